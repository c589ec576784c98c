package common;

/** A plain holder shared by several jobs. */
public class Holder {
    public Object value;
    public Object extra;
    public Object owner;
    public int position;
}
