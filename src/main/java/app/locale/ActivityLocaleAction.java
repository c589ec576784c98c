/*
 * Applies the current locale to an activity and reports errors, with the branch chosen by tag. Tag
 * 0 treats owner as a LocaleController: it applies that controller's locale to the activity and
 * its application context, then re-applies the activity's manifest label as its title. Any other
 * tag treats owner as an ErrorCallback and notifies it. Both branches return NodeImpl.INSTANCE.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import core.NodeImpl;

import runtime.Lambda;
import runtime.Preconditions;

import errors.ErrorCallback;

import support.DummyPlayerSupport;

public final class ActivityLocaleAction extends Lambda implements Function1 {
    public final int tag;
    public final Object owner;

    public ActivityLocaleAction(Object owner, int tag) {
        super(1);
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            case 0:
                Activity it = (Activity) arg;
                Preconditions.checkNotNullParameter(it, "it");
                Locale locale = ((LocaleController) owner).localeSource.getLocale();
                Preconditions.checkNotNullParameter(locale, "locale");
                DummyPlayerSupport.applyLocale(it, locale);
                Context appContext = it.getApplicationContext();
                // The application context is a separate Context whose resources would otherwise
                // keep the old locale; the check skips applying the locale a second time when the
                // two are the same object.
                if (appContext != it) {
                    Preconditions.checkNotNullExpressionValue(appContext, "appContext");
                    DummyPlayerSupport.applyLocale(appContext, locale);
                }
                try {
                    ActivityInfo info = it.getPackageManager().getActivityInfo(
                            it.getComponentName(), PackageManager.GET_META_DATA);
                    // A labelRes of 0 means no label resource is declared, so the title is left
                    // alone; otherwise setting it again looks the string up under the new locale.
                    if (info.labelRes != 0) {
                        it.setTitle(info.labelRes);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return NodeImpl.INSTANCE;
            default:
                Throwable e = (Throwable) arg;
                ((ErrorCallback) owner).onError();
                return NodeImpl.INSTANCE;
        }

    }
}
