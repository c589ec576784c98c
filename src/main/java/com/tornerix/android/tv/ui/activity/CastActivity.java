package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.tornerix.android.tv.App;

import action.CastSeekTask;
import app.task.ActionRunnable;
import config.Constant;
import databinding.ActivityCastBinding;
import databinding.ViewControlBinding;
import errors.ErrorCallback;
import player.Players;
import player.SeekState;

/**
 * The screen that plays a media URL cast to the app; the URL is the data of its intent. Player
 * events come back as posted CastActivityTasks; a finished seek refreshes the time at once.
 */
public class CastActivity extends Activity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener,
        SurfaceHolder.Callback, ErrorCallback {

    public Players player = new Players();
    public SeekState seekState = new SeekState();
    public ActivityCastBinding binding;
    // 1 preparing, 2 playing, 3 complete, 4 failed, 5 stopped
    public int state;
    /**
     * Posted with a delay by resetHide, which cancels first so only the last post hides the panel.
     */
    public final Runnable hideTask = () -> binding.control.panel.setVisibility(View.GONE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityCastBinding(getLayoutInflater());
        setContentView(binding.root);
        binding.surface.getHolder().addCallback(this);
        setState(1);
        player.play(this, getIntent().getDataString(), this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posted for every key, whether or not the seek takes it.
        App.post(new CastActivityTask(this, 2));
        boolean seek = seekState.gather(keyCode, offset -> new ActionRunnable(new CastSeekTask(this, offset), 16));
        // Refreshes at once so the gathered offset shows before the seek is applied.
        updateSeek();
        // The key counts as handled only when the seek takes it; other keys get the default
        // handling.
        return seek || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen ends the cast.
        new CastActivityTask(this, 0).run();
        // Finishing here means coming back starts a new cast rather than resuming this one.
        finish();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void onPrepared() {
        player.media.start();
        // getDuration is in milliseconds; updateSeek divides by 1000 for the time text.
        binding.control.seek.setMax(player.media.getDuration());
        setState(2);
        updateSeek();
    }

    public void onComplete() {
        setState(3);
        finish();
    }

    public void onError() {
        setState(4);
        finish();
    }

    /** Shows the position, with the seek being gathered, against the duration. */
    public void updateSeek() {
        ViewControlBinding control = binding.control;
        // Adds the pending offset: 60000 ms plus a 10000 ms offset shows 01:10 against the
        // duration.
        long position = player.getPosition() + seekState.offset;
        control.seek.setProgress((int) position);
        control.time.setText(DateUtils.formatElapsedTime(position / 1000) + " / "
                + DateUtils.formatElapsedTime(control.seek.getMax() / 1000));
    }

    public void resetHide() {
        App.cancel(hideTask);
        App.post(hideTask, Constant.HIDE_DELAY);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Player callbacks only post a task, so the work runs on the main thread through App's
        // handler.
        App.post(new CastActivityTask(this, 1));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        App.post(new CastActivityTask(this, 3));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        App.post(new CastActivityTask(this, 4));
        // True marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        updateSeek();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is attached only once the surface exists.
        player.media.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
