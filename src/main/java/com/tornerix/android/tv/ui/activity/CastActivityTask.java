/*
 * Runs one of five actions on a CastActivity, chosen by an integer code fixed at construction, so
 * each action can be handed over as a Runnable. Code 1 calls onPrepared and code 3 calls
 * onComplete. Code 2 shows the control panel and schedules the activity's hide task after
 * Constant.HIDE_DELAY. Code 0 releases the session and stops the player, and any other code calls
 * onError.
 */
package com.tornerix.android.tv.ui.activity;

import com.tornerix.android.tv.App;

import config.Constant;
import player.Session;
import util.ViewUtil;

public final class CastActivityTask implements Runnable {

    public final int action;
    public final CastActivity activity;

    public CastActivityTask(CastActivity castActivity, int action) {
        this.action = action;
        this.activity = castActivity;
    }

    @Override
    public final void run() {
        CastActivity castActivity = this.activity;
        switch (action) {
            default: {
                castActivity.onError();
                return;
            }
            case 3: {
                castActivity.onComplete();
                return;
            }
            case 2: {
                ViewUtil.show(castActivity.binding.control.panel);
                App.post(castActivity.hideTask, Constant.HIDE_DELAY);
                return;
            }
            case 1: {
                castActivity.onPrepared();
                return;
            }
            // Case 0 leaves the switch to reach the release code below, while every other case
            // returns first.
            case 0: 
        }
        // Case 0: release the current session and stop playback
        castActivity.setState(5);
        Session session = castActivity.player.session;
        // The player may have no session, so release is skipped then, but reset and stop still
        // run.
        if (session != null) {
            session.release();
        }
        castActivity.player.reset();
        castActivity.player.stop();
    }
}
