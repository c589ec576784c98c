package state;

/** The type of ViewUtils.sharedState, a slot other code sets and reads. */
public class SharedState {
}
