package player;

import android.view.KeyEvent;

import com.tornerix.android.tv.App;

import java.util.function.LongFunction;

/** The seek gathered while a seek key is held. */
public class SeekState {
    public long offset;
    private Runnable pending;

    /** Left and right add -10 s and 10 s; the seek made from the offset runs once presses stop for 500 ms. */
    public boolean gather(int keyCode, LongFunction<Runnable> seek) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false;
        // Presses add up: three rights and one left give 20000 ms.
        offset += keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 10000 : -10000;
        // Cancelling the waiting seek restarts the 500 ms wait on every press.
        App.cancel(pending);
        // The seek is built from the running total, not from this press alone.
        pending = seek.apply(offset);
        App.post(pending, 500);
        return true;
    }

    /** Drops the seek not yet run. */
    public void cancel() {
        App.cancel(pending);
    }
}
