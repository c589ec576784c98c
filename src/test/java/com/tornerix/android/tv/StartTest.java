package com.tornerix.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.tornerix.android.ghtv.R;
import com.tornerix.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The start: the launcher intent brings the home screen up under App. Run it to see the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity as Android would and returns it, resumed. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setPackage(App.instance.getPackageName());
        // get(0) throws if nothing in the package answers the leanback launcher intent, so a
        // broken manifest fails here.
        ResolveInfo info = App.instance.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // HomeActivity is built whatever resolved; the resolved name only goes into the intent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(HomeActivity.class, main);
        // setup() takes the activity through create, start and resume and makes it visible.
        return controller.setup().get();
    }

    @Test
    public void launcherShowsHomeUnderApp() {
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        assertSame(home, App.instance.activity);
        TextView title = home.findViewById(R.id.title);
        System.out.println("Home screen shows: " + title.getText());
        assertEquals("Home", title.getText().toString());
    }

    @Test
    public void postDelayAndCancelRunOrDropTasks() {
        List<String> ran = new ArrayList<>();
        // A task posted without a delay runs on the next idle.
        App.post(() -> ran.add("now"));
        App.post(() -> ran.add("later"), 1000);
        Runnable dropped = () -> ran.add("dropped");
        App.post(dropped, 500);
        App.cancel(dropped);
        // idle() runs only tasks already due, so only "now" has run here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("now"), ran);
        // One second brings the 1000 ms task due; the cancelled 500 ms task never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("now", "later"), ran);
    }

    @Test
    public void executeRunsOffTheMainThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the lambda hand the worker thread back to the test.
        Thread[] thread = new Thread[1];
        App.execute(() -> {
            thread[0] = Thread.currentThread();
            done.countDown();
        });
        // The timeout makes a task that never runs fail the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(thread[0] != Looper.getMainLooper().getThread());
    }
}
