package subtitle;

/** An old-style subtitle: cues by time. */
public interface LegacySubtitle {
}
