package filters;

/** A danmaku filter taking its settings. */
public interface DanmuFilter {

    void setData(Object data);
}
