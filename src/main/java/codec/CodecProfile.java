package codec;

import android.media.MediaCodecInfo;

/** Which of the device's codecs a query takes. */
public interface CodecProfile {

    /** Decoders that are not software-only. */
    CodecProfile HW_DECODER = info -> !info.isEncoder() && !info.isSoftwareOnly();

    /**
     * True keeps the codec in the query's result; false skips it.
     */
    boolean accepts(MediaCodecInfo info);
}
