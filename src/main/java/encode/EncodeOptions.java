package encode;

/** The options of one encoding. */
public class EncodeOptions {
}
