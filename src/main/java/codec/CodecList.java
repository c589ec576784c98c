package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.Arrays;

import format.CodecHolder;

/** The device's decoders for a format. */
public class CodecList {

    public final ArrayList<CodecInfoEntry> entries = new ArrayList<>();

    public int getLength() {
        return entries.size();
    }

    public Object get(int index) {
        return entries.get(index);
    }

    /** The decoders the profile takes for the holder's MIME type, with the secure or tunneled feature when required. */
    public static CodecList getList(CodecProfile profile, CodecHolder holder, boolean secure, boolean tunneling) throws CodecException {
        // An empty list means no decoder matched; it is not a failure.
        CodecList list = new CodecList();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                // Capabilities are only asked for a type the codec lists as supported.
                if (!profile.accepts(info) || !Arrays.asList(info.getSupportedTypes()).contains(holder.mime)) continue;
                MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(holder.mime);
                // Secure and tunneled are separate filters; asking for both keeps only decoders
                // with both.
                if (secure && !caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) continue;
                if (tunneling && !caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback)) continue;
                list.entries.add(new CodecInfoEntry(caps));
            }
        } catch (RuntimeException e) {
            throw new CodecException(e);
        }
        return list;
    }
}
