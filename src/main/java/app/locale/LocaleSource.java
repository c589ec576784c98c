package app.locale;

import java.util.Locale;

import app.util2.ViewUtils;

import setting.Setting;

/** The language saved under "language" as a tag ("fr", "zh-TW"); none saved means the device's. */
public class LocaleSource {

    public Locale getLocale() {
        String tag = Setting.prefs().getString("language", "");
        // An empty or absent value falls back to the device's default locale.
        return tag.isEmpty() ? Locale.getDefault() : ViewUtils.parseLocale(tag).get();
    }
}
