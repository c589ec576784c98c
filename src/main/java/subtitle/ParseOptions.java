package subtitle;

/** Options of one parse. */
public class ParseOptions {
}
