package app.ui.controller;

import static org.junit.Assert.*;

import android.media.AudioManager;

import com.tornerix.android.tv.App;

import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.zip.DeflaterOutputStream;

import cue.SubtitleCue;
import danmaku.*;
import filters.MaxLinesFilter;
import legacy.LegacySubtitles;
import master.flame.danmaku.ui.widget.DanmakuView;
import setting.Setting;
import subtitle.*;

@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    // palette, 2x1 bitmap, 100x50 plane with the bitmap at (10, 5), end
    static final int[] SET = {0x14, 0, 7, 0, 0, 1, 235, 128, 128, 255,
            0x15, 0, 13, 0, 0, 0, 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1,
            0x16, 0, 19, 0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 5, 0x80, 0, 0};

    /**
     * Writes the low 8 bits of each int, so table values can be given as unsigned bytes.
     */
    static byte[] bytes(int[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int[] part : parts) for (int b : part) out.write(b);
        return out.toByteArray();
    }

    @Test
    public void danmakuSettingsTakeTheStoredValues() {
        Setting.prefs().edit().putInt("danmu_speed", 0).putInt("danmu_alpha", 50).putFloat("danmu_size", 1.5f)
                .putInt("danmu_line", 3).apply();
        DialogController controller = new DialogController(6);
        DanmuConfig config = (DanmuConfig) controller.second;
        // Speed 0 gives a scroll speed of 2.4. Alpha 50 gives 127, since 255 × 50 / 100 truncates.
        assertEquals(2.4f, config.scrollSpeed, 0);
        assertEquals(127, config.display.paint.transparency);
        assertEquals(1.5f, config.display.paint.textScale, 0);
        assertEquals(3, (int) ((MaxLinesFilter) config.filters.filters.get("1018_Filter")).maxLines.get(6));

        config.factory.scrollDuration = new DanmuDuration(4000);
        config.factory.fixedDuration = new DanmuDuration(3800);
        Setting.prefs().edit().putInt("danmu_speed", 3).apply();
        // Speed 3 scales 4000 to 3200. The max duration is then the larger value, the fixed 3800.
        controller.applyDanmakuSettings();
        assertEquals(3200, config.factory.scrollDuration.value);
        assertEquals(3800, config.factory.maxDuration);

        DanmakuView view = new DanmakuView(App.instance);
        view.oOo0oO0o0O0O0Oo0 = new DanmakuView.DrawHandler();
        controller.third = view;
        // The view is ready only once its draw handler's flag is set.
        assertFalse(controller.isDanmakuReady());
        view.oOo0oO0o0O0O0Oo0.OoOoOo0O0o0oO0o0 = true;
        assertTrue(controller.isDanmakuReady());
    }

    @Test
    public void rendererVolumeIsAPercentOfTheMusicStream() {
        AudioManager audio = App.instance.getSystemService(AudioManager.class);
        new DialogController(App.instance).setVolume("Master", new UnsignedIntegerTwoBytes(40));
        // Stream 3 is music. 40 becomes 40% of its max, truncated, e.g. max 15 gives 6.
        assertEquals(audio.getStreamMaxVolume(3) * 40 / 100, audio.getStreamVolume(3));
    }

    @Test
    public void displaySetGivesOneBitmapCueFromItsOffsetSkippingATruncatedSection() throws Exception {
        byte[] data = bytes(new int[]{0x16, 0xff, 0xff}, SET, new int[]{0x14, 0, 50, 1, 2});
        // Offset 3 skips the three leading bytes. The trailing five bytes are a truncated section
        // that must be skipped, leaving one cue.
        LegacySubtitles subtitle = (LegacySubtitles) new DialogController(21).parseToLegacy(3, data, data.length - 3);
        assertEquals(1, subtitle.cues.get(0).cues.size());
        SubtitleCue cue = subtitle.cues.get(0).cues.get(0);
        assertEquals(2, cue.bitmap.getWidth());
        assertEquals(0xFFEBEBEB, cue.bitmap.getPixel(1, 0));
        // Horizontal position is x over plane width: 10 / 100 = 0.1.
        assertEquals(0.1f, cue.position, 1e-6);

        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(bytes(SET));
        }
        data = zipped.toByteArray();
        List<TimedCues> output = new ArrayList<>();
        // Deflated input is inflated before parsing and gives the same 2 px wide bitmap.
        new DialogController(21).parse(data, 0, data.length, new ParseOptions(), output::add);
        assertEquals(2, output.get(0).cues.get(0).bitmap.getWidth());
    }
}
