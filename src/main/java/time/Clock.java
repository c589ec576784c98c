package time;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.tornerix.android.tv.App;

import app.task.ActionRunnable;
import clock.ClockCallback;
import clock.ClockTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Shows the time in its text views, ticking at each new minute while they are on screen. */
public class Clock implements View.OnAttachStateChangeListener {
    public final Date date = new Date();
    public final List<TextView> views = new ArrayList<>();
    public final SimpleDateFormat format;
    public ClockCallback callback;
    /**
     * Updates the text views once; the loop below decides when it runs.
     */
    private final Runnable tick = new ActionRunnable(new ClockTask(this), 22);
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            tick.run();
            // Waits until the next minute boundary: at 45.3 s past the minute, the delay is 14,700
            // ms.
            App.post(this, DateUtils.MINUTE_IN_MILLIS - System.currentTimeMillis() % DateUtils.MINUTE_IN_MILLIS);
        }
    };

    public Clock(String pattern, TextView... textViews) {
        format = new SimpleDateFormat(pattern, Locale.getDefault());
        for (TextView view : textViews) {
            views.add(view);
            // A null view stays in the list but is never watched.
            if (view == null) continue;
            view.addOnAttachStateChangeListener(this);
            // An attached view will get no attach event, so the loop starts now.
            if (view.isAttachedToWindow()) onViewAttachedToWindow(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Cancels first, so several views attaching still leave only one loop running.
        App.cancel(loop);
        App.post(loop);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        for (TextView other : views) {
            // Stops the loop only when no other listed view is still attached.
            if (other != null && other != view && other.isAttachedToWindow()) return;
        }
        App.cancel(loop);
    }
}
