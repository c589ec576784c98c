package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import config.Constant;
import databinding.ViewControlBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CastActivityTest {

    /**
     * ShadowMediaPlayer serves the MediaInfo registered for this URL, so nothing is fetched over
     * the network.
     */
    static final String URL = "http://127.0.0.1/a.mp4";

    public static ActivityController<CastActivity> cast(MediaInfo info) {
        // The info is registered before building because the player looks it up when its data
        // source is set.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), info);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        return Robolectric.buildActivity(CastActivity.class, intent).setup();
    }

    public static void press(Activity activity, int... keys) {
        for (int key : keys) activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsShowsControlsAndStopsWhenLeft() {
        // MediaInfo(60000, 0) is a 60 s clip that is ready after 0 ms.
        ActivityController<CastActivity> controller = cast(new MediaInfo(60000, 0));
        CastActivity activity = controller.get();
        // Idling at 0 ms lets the prepare callback and the start of playback run.
        idleFor(0);
        MediaPlayer media = activity.player.media;
        assertEquals(2, activity.state);
        assertTrue(media.isPlaying());
        ViewControlBinding control = activity.binding.control;
        // The time reads position / duration as mm:ss, and 60000 ms shows as 01:00.
        assertEquals("00:00 / 01:00", control.time.getText().toString());

        // Twenty seconds of playback move the position to 00:20 before the panel is shown.
        idleFor(20000);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        idleFor(0);
        assertEquals(View.VISIBLE, control.panel.getVisibility());
        assertEquals("00:20 / 01:00", control.time.getText().toString());
        // With no further key, the panel hides once Constant.HIDE_DELAY has passed.
        idleFor(Constant.HIDE_DELAY);
        assertEquals(View.GONE, control.panel.getVisibility());

        MediaSession session = activity.player.session.media;
        // A callback is set here so the null check below proves that stopping clears it.
        session.setCallback(new MediaSession.Callback() {});
        // Pause then stop releases the session callback, the source and the player, and finishes
        // the screen.
        controller.pause().stop();
        assertNull(ReflectionHelpers.getField(session, "mCallback"));
        assertEquals(5, activity.state);
        assertNull(activity.player.source);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void heldSeekKeysSeekThePlayer() {
        CastActivity activity = cast(new MediaInfo(60000, 0)).get();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        idleFor(0);
        activity.binding.control.seek.requestFocus();
        // Two right presses move the position from 00:00 to 00:20; after 500 ms the pending offset
        // is back to 0.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        idleFor(500);
        assertEquals(0, activity.seekState.offset);
        assertEquals("00:20 / 01:00", activity.binding.control.time.getText().toString());
    }

    @Test
    public void completionEndsTheScreen() {
        CastActivity activity = cast(new MediaInfo(1000, 0)).get();
        // A 1 s clip with 2 s elapsed has reached completion.
        idleFor(2000);
        assertEquals(3, activity.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playerErrorsAndUnknownActionsAreErrors() {
        MediaInfo info = new MediaInfo(60000, 0);
        // The shadow player reports an error 500 ms into playback.
        info.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        CastActivity failing = cast(info).get();
        idleFor(1000);
        assertEquals(4, failing.state);

        // Setting this data source now throws IOException before any playback.
        ShadowMediaPlayer.addException(DataSource.toDataSource(URL), new IOException());
        CastActivity unreadable = cast(new MediaInfo()).get();
        idleFor(0);
        assertEquals(4, unreadable.state);

        CastActivity playing = cast(new MediaInfo(60000, 0)).get();
        idleFor(0);
        // An action code the task does not handle is treated as an error and finishes the screen.
        new CastActivityTask(playing, 9).run();
        assertEquals(4, playing.state);
        assertTrue(playing.isFinishing());
    }
}
