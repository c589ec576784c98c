package subtitle;

import media.ResultConsumer;

/** Parses subtitle data into timed cues. */
public interface CueParser {

    void parse(byte[] data, int offset, int length, ParseOptions options, ResultConsumer<TimedCues> output);

    /**
     * The argument order differs from parse: here the offset comes before the data.
     */
    LegacySubtitle parseToLegacy(int offset, byte[] data, int length);

    /** 2: the cues replace the previous ones. */
    int getReplacementBehavior();

    void reset();
}
