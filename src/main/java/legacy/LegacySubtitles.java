package legacy;

import java.util.ArrayList;
import java.util.List;

import subtitle.CueParser;
import subtitle.LegacySubtitle;
import subtitle.ParseOptions;
import subtitle.TimedCues;

/** An old-style subtitle: the timed cue lists a parser gave. */
public class LegacySubtitles implements LegacySubtitle {

    public final List<TimedCues> cues = new ArrayList<>();

    public static LegacySubtitle create(CueParser parser, byte[] data, int offset, int length) {
        LegacySubtitles subtitle = new LegacySubtitles();
        // Each cue list the parser emits is appended in the order it is given. The parser gets
        // default ParseOptions.
        parser.parse(data, offset, length, new ParseOptions(), subtitle.cues::add);
        return subtitle;
    }
}
