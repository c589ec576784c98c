package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.StartTest;
import com.tornerix.android.tv.ui.activity.CastActivity;
import com.tornerix.android.tv.ui.activity.CastActivityTest;

import core.NodeImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.util.Locale;

import setting.Setting;

@RunWith(RobolectricTestRunner.class)
public class LocaleTest {

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void savedLanguageRetitlesEachScreenAndBothContexts() {
        // commit writes synchronously, so the value is stored before the launch reads it.
        Setting.prefs().edit().putString("language", "fr").commit();
        Activity home = StartTest.launch();
        // The title comes from the screen's label resource, so it follows the saved language.
        assertEquals("Accueil", home.getTitle().toString());
        assertEquals("fr", locale(home).getLanguage());
        assertEquals("fr", locale(App.instance).getLanguage());

        // An empty language falls back to the device default Locale, for the activity and the
        // application alike.
        Setting.prefs().edit().putString("language", "").commit();
        App.instance.localeController.apply(home);
        assertEquals("Home", home.getTitle().toString());
        assertEquals(Locale.getDefault(), locale(home));
        assertEquals(Locale.getDefault(), locale(App.instance));
    }

    @Test
    public void screenWithoutLabelResourceKeepsItsTitle() {
        Setting.prefs().edit().putString("language", "fr").commit();
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // A title set in code has no label resource to reload, so apply must keep it while still
        // switching the locale.
        plain.setTitle("Mine");
        App.instance.localeController.apply(plain);
        assertEquals("Mine", plain.getTitle().toString());
        assertEquals("fr", locale(plain).getLanguage());
    }

    @Test
    public void errorIsForwarded() {
        CastActivity cast = CastActivityTest.cast(new MediaInfo()).get();
        // Forwarding a throwable returns NodeImpl.INSTANCE and moves the activity's state to 4.
        assertSame(NodeImpl.INSTANCE, new ActivityLocaleAction(cast, 1).invoke(new Throwable()));
        assertEquals(4, cast.state);
    }
}
