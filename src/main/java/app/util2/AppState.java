package app.util2;

/** The type of ViewUtils.appState, a slot other code sets and reads. */
public class AppState {
}
