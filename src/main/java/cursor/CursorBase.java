package cursor;

/** Turns the links of one result kind of a source into ids and urls. */
public class CursorBase {
}
