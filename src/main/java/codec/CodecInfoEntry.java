package codec;

import android.media.MediaCodecInfo;

/** One decoder found for a format. */
public class CodecInfoEntry {

    /**
     * Capabilities for the one MIME type the entry was queried with.
     */
    public final MediaCodecInfo.CodecCapabilities info;

    public CodecInfoEntry(MediaCodecInfo.CodecCapabilities info) {
        this.info = info;
    }
}
