package format;

/** A media format, as built by a MediaFormatHelper. */
public class CodecHolder {

    public final String mime;

    public CodecHolder(MediaFormatHelper helper) {
        // The MIME type is taken once, so a later change to helper.mime is not seen here.
        this.mime = helper.mime;
    }
}
