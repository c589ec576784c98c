package app.ui.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.ghtv.R;
import com.tornerix.android.tv.StartTest;
import com.tornerix.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import setting.Setting;
import store.Store;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Clicks a row in the newest dialog. The list is either the content root or its first child.
     */
    static void click(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View view = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) (view instanceof RecyclerView ? view : ((ViewGroup) view).getChildAt(0));
        // Rows may load later, so this waits up to 50 × 100 ms, then idles once more so the holder
        // is bound.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() <= position; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Picking a row must close the dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens a control's dialog, picks a row, and checks the stored preference.
     */
    static void choose(Activity activity, int control, int position, String key, Object expected) {
        activity.findViewById(control).performClick();
        click(position);
        assertEquals(expected, Setting.prefs().getAll().get(key));
    }

    @Test
    public void homeMenuKeyListsTheOtherActionsAndRunsTheChosenOne() {
        Activity home = StartTest.launch();
        home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // The menu key lists the other actions, and row 1 finishes the home activity.
        click(1);
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingDialogsHandTheClickedItemToTheirCallback() throws Exception {
        // Two live URLs stored one per line, so row 1 picks the second.
        Setting.prefs().edit().putString("lives", "http://a/1.m3u\nhttp://b/2.m3u").apply();
        File backup = new File(Store.backupDir(), "b1.json");
        backup.getParentFile().mkdirs();
        Files.write(backup.toPath(), "{\"danmu_line\":5,\"danmu_size\":2}".getBytes());
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        choose(activity, R.id.live, 1, "live", "http://b/2.m3u");
        choose(activity, R.id.menu_key, 1, "home_menu_key", 1);
        choose(activity, R.id.doh, 1, "doh", "https://cloudflare-dns.com/dns-query");
        // Restoring row 0 writes the backup's values to both prefs and the store.
        choose(activity, R.id.restore, 0, "danmu_line", 5);
        assertEquals(2f, Store.getDanmuSize(), 0);
        // Row 2 sets "fr", and a freshly launched home shows the French title.
        choose(activity, R.id.language, 2, "language", "fr");
        assertEquals("Accueil", ((TextView) StartTest.launch().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void emptyLiveListShowsNoDialog() {
        // With no live URLs stored, the click shows no dialog at all.
        Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.live).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
