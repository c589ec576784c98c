package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.custom.CustomSeekView;

import action.VideoSeekTask;
import app.task.ActionRunnable;
import player.Players;
import player.SeekState;

/** Plays the video of its intent; left and right seek by 10 s a press, applied once the presses stop. */
public class VideoActivity extends Activity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener {
    public Players player = new Players();
    public SeekState seekState = new SeekState();
    public CustomSeekView seekView;
    private final Runnable hide = () -> seekView.setVisibility(View.GONE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seekView = new CustomSeekView(this, player);
        setContentView(seekView);
        player.play(this, getIntent().getDataString(), this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the seek takes it; others get the default handling.
        return seekState.gather(keyCode, offset -> new ActionRunnable(new VideoSeekTask(this, offset), 17))
                || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen frees the player, as the cast screen does, and drops a pending seek.
        seekState.cancel();
        player.session.release();
        player.reset();
        player.stop();
        // Finishing means returning starts playback anew.
        finish();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts as soon as prepared; this screen keeps no play state.
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        finish();
        // True keeps MediaPlayer from also calling onCompletion, which would finish a second time.
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        updateSeek();
    }

    public void updateSeek() {
        seekView.refresh();
    }

    /** Shows the seek bar again for 5 s. */
    public void resetHide() {
        seekView.setVisibility(View.VISIBLE);
        // Cancelling first leaves one pending hide, so the bar stays 5 s after the last press.
        App.cancel(hide);
        App.post(hide, 5000);
    }
}
