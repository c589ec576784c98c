package history;

/** One entry of a short history. */
public class HistoryEntry {
}
