package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.tornerix.android.tv.ui.activity.CastActivityTest.press;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.view.*;
import android.view.ViewGroup.LayoutParams;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.catvod.crawler.Spider;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.StartTest;
import com.tornerix.android.tv.bean.*;
import com.tornerix.android.tv.ui.activity.*;
import com.tornerix.android.tv.ui.custom.*;

import action.*;
import audio.HandlerWrapper;
import common.Holder;
import dialog.ListDialog;
import dropdown.*;
import fragment.*;
import player.Players;
import session.*;
import setting.Setting;
import sync.CountdownTask;
import time.Clock;
import transition.*;
import util.ScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

/** Each action group as its owners post it, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    /**
     * Runs the action right away on the calling thread, so its effects can be checked on the next
     * line.
     */
    private static void run(Object target, int action) {
        new ActionRunnable(target, action).run();
    }

    /**
     * Moves the main looper clock forward by ms and runs every task that falls due in that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int focused(RecyclerView list) {
        return list.getChildAdapterPosition(list.getFocusedChild());
    }

    /**
     * Commits at once, then idles for a second so that posted scroll and focus steps have run.
     */
    private static void show(ShownFragment fragment) {
        Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle(1000);
    }

    private static ActivityController<VideoActivity> video() {
        // Gives "v" a 60 s length before setup, because the shadow player cannot prepare a source
        // it has no media info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return Robolectric.buildActivity(VideoActivity.class, new Intent(null, Uri.parse("v"))).setup();
    }

    @Test
    public void listsOpenOnTheirItemInUse() {
        ArrayList<Track> tracks = new ArrayList<>();
        ArrayList<Episode> episodes = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Track 30 is selected. Episodes 12 and 20 are both selected, and the first one wins.
            tracks.add(new Track("t" + i, i == 30));
            episodes.add(new Episode("e" + i, i == 12 || i == 20));
        }
        TrackFragment track = new TrackFragment(tracks);
        show(track);
        assertEquals(30, focused(track.binding.recycler));
        EpisodeFragment episode = new EpisodeFragment(episodes);
        show(episode);
        assertEquals(12, focused(episode.binding.recycler));
        // The dialog takes its row from the stored "current_index" (25), not from the 12 passed to
        // it.
        Setting.prefs().edit().putInt("current_index", 25).commit();
        ListDialog dialog = new ListDialog(StartTest.launch(), tracks, 12);
        dialog.show();
        idle(1000);
        assertEquals(25, focused(dialog.recycler));
    }

    @Test
    public void noSelectedItemScrollsToZero() {
        DanmakuFragment danmaku = new DanmakuFragment(new ArrayList<>(List.of(new Danmaku("a", false), new Danmaku("b", false))));
        show(danmaku);
        // Focus is moved to row 1 first, so ending on row 0 proves that action 5 scrolled back.
        // idle(0) runs the posted step.
        danmaku.binding.recycler.getChildAt(1).requestFocus();
        run(danmaku, 5);
        idle(0);
        assertEquals(0, focused(danmaku.binding.recycler));
    }

    @Test
    public void videoAppliesTheGatheredSeek() {
        ActivityController<VideoActivity> controller = video();
        VideoActivity video = controller.get();
        // Right, right, left adds up to +10 s. After 600 ms it shows "00:10" and the pending
        // offset is cleared. The label hides 5 s later.
        press(video, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT);
        idle(600);
        assertEquals("00:10", video.seekView.getText().toString());
        assertEquals(0, video.seekState.offset);
        idle(5000);
        assertEquals(View.GONE, video.seekView.getVisibility());
        // A call on the freed player throws, as on a device.
        ShadowMediaPlayer media = shadowOf(video.player.media);
        media.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A seek pressed just before pause and stop must not reach the freed player, and the
        // player still ends in END.
        press(video, KeyEvent.KEYCODE_DPAD_RIGHT);
        controller.pause().stop();
        idle(600);
        assertEquals(ShadowMediaPlayer.State.END, media.getState());
    }

    @Test
    public void castSeekWithoutSourceChangesNothing() {
        ActivityController<CastActivity> cast = CastActivityTest.cast(new ShadowMediaPlayer.MediaInfo(60000, 0));
        press(cast.get(), KeyEvent.KEYCODE_DPAD_RIGHT);
        cast.pause().stop();
        idle(500);
        // With no source, the 10 s offset from one right press stays pending and is never applied.
        assertEquals(10000, cast.get().seekState.offset);
    }

    @Test
    public void screenActionsWork() throws Exception {
        Activity activity = StartTest.launch();
        CustomSeekView seek = video().get().seekView;
        idle(45000);
        // After 45 s of playback, action 18 refreshes the label to "00:45".
        run(seek, 18);
        assertEquals("00:45", seek.getText().toString());

        CustomTitleView title = new CustomTitleView(activity, null);
        title.setFocusable(true);
        activity.addContentView(title, new LayoutParams(9, 9));
        title.requestFocus();
        // performClick reports false. The blocked flag must be cleared again within 500 ms.
        assertFalse(title.performClick());
        idle(500);
        assertFalse(title.blocked);

        PopupView popup = new PopupView(activity);
        popup.show(0);
        idle(0);
        Dialog dialog = popup.dialog.dialog;
        assertTrue(dialog.isShowing());
        // The dialog is 80% of the screen width, e.g. 1920 px gives 1536.
        assertEquals((int) (ScreenUtil.getWidth() * 0.8F), dialog.getWindow().getAttributes().width);
        // Action 20 must reuse the dialog that is already shown rather than build a new one.
        run(new PopupTask(popup), 20);
        assertSame(dialog, popup.dialog.dialog);

        int[] priority = new int[1];
        // The priority is read inside the runnable, so the check covers the thread as action 21
        // leaves it.
        Thread thread = new Thread(new ActionRunnable((Runnable) () -> priority[0] = Process.getThreadPriority(Process.myTid()), 21));
        thread.start();
        thread.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);

        TextView view = new TextView(activity), gone = new TextView(activity);
        Clock clock = new Clock("HH:mm", view, gone, null);
        int[] ticks = new int[1];
        clock.callback = () -> ticks[0]++;
        activity.addContentView(view, new LayoutParams(9, 9));
        activity.addContentView(gone, new LayoutParams(9, 9));
        idle(0);
        // Both views show the same formatted time after the first tick.
        assertEquals(clock.format.format(clock.date), gone.getText().toString());
        ((ViewGroup) gone.getParent()).removeView(gone);
        assertEquals(clock.format.format(clock.date), view.getText().toString());
        idle(60000);
        assertTrue(ticks[0] > 1);
        ((ViewGroup) view.getParent()).removeView(view);
        int stopped = ticks[0];
        // Once its last view is detached, the clock stops, and two more minutes add no ticks.
        idle(120000);
        assertEquals(stopped, ticks[0]);
    }

    private static String cacheShown() throws InterruptedException {
        StorageActivity storage = Robolectric.setupActivity(StorageActivity.class);
        // The size arrives from another thread. This polls up to 500 times every 10 ms and idles
        // the looper so the posted result is shown.
        for (int i = 0; i < 500 && storage.cacheSize.length() == 0; i++) {
            Thread.sleep(10);
            idle(0);
        }
        return storage.cacheSize.getText().toString();
    }

    @Test
    public void storageShowsTheCacheSizeAndZeroAsZeroKb() throws Exception {
        assertEquals("0 KB", cacheShown());
        new File(Setting.getCacheDir(), "d").mkdir();
        Files.write(new File(Setting.getCacheDir(), "d/a").toPath(), new byte[1536]);
        // 1536 bytes in a subfolder show as "1.5 KB". An empty cache shows "0 KB", not a blank.
        assertEquals("1.5 KB", cacheShown());
    }

    /**
     * Wraps a real looper handler and records every post, so a test can see whether anything was
     * posted.
     */
    private static HandlerWrapper playback(HandlerThread thread, List<Runnable> posted) {
        thread.start();
        return new HandlerWrapper(new Handler(thread.getLooper())) {
            @Override
            public void post(Runnable task) {
                posted.add(task);
                super.post(task);
            }
        };
    }

    @Test
    public void backgroundActionsWork() throws Exception {
        Transition transition = new Transition();
        int[] ended = {0};
        transition.listener.add(s -> ended[0]++);
        // Action 24 fires each end listener once and then empties the list.
        run(transition, 24);
        assertEquals(1, ended[0]);
        assertTrue(transition.listener.isEmpty());

        SessionTask.State state = new SessionTask.State();
        state.active = true;
        Players player = video().get().player;
        idle(0);
        // Action 26 on an active session pauses the player.
        run(new SessionTask(state, new SessionTask.Owner(player)), 26);
        assertFalse(player.media.isPlaying());

        HandlerThread thread = new HandlerThread("playback");
        HandlerWrapper wrapper = playback(thread, new ArrayList<>());
        Holder holder = new Holder();
        holder.value = wrapper;
        run(new AudioSessionTask(App.instance, holder), 27);
        CountDownLatch ran = new CountDownLatch(1);
        // The looper runs posts in order, so once this later post has run, the task posted by
        // action 27 has run too.
        wrapper.handler.post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals(holder.extra, wrapper.sessionId);
        // Action 0 on a HandlerThread quits it.
        run(thread, 0);
        thread.join();
        assertFalse(thread.isAlive());

        AutoCompleteTextView field = new AutoCompleteTextView(App.instance);
        run(new DropdownTask(field), 28);
        assertTrue(field.isActivated());
        DropdownState dropdown = new DropdownState(field);
        dropdown.showing = true;
        // Action 99 hides the dropdown and deactivates the field.
        run(dropdown, 99);
        assertFalse(dropdown.showing || field.isActivated());

        boolean[] destroyed = new boolean[1];
        run(new Spider() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        }, 1);
        assertTrue(destroyed[0]);
    }

    @Test
    public void countdownCompletesAtZeroAndItsExtraTickFails() {
        CountdownTask countdown = new CountdownTask(1);
        // Count 1: the first tick reaches zero and completes. A second tick stores an
        // IllegalStateException in error instead of throwing.
        run(countdown, 25);
        assertTrue(countdown.completed);
        assertNull(countdown.error);
        run(countdown, 25);
        assertTrue(countdown.error instanceof IllegalStateException);
    }

    @Test
    public void deadHandlerThreadGetsNoPost() throws Exception {
        HandlerThread thread = new HandlerThread("playback");
        List<Runnable> posted = new ArrayList<>();
        Holder holder = new Holder();
        holder.value = playback(thread, posted);
        // The thread is quit and joined before the task runs, so the task must post nothing.
        thread.quit();
        thread.join();
        run(new AudioSessionTask(App.instance, holder), 27);
        assertTrue(posted.isEmpty());
    }
}
