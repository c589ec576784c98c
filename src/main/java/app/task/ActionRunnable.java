/*
 * Runs one of many small UI or background jobs, chosen by the integer action id, on a target
 * object that each branch casts to the type it expects. The constructor only stores the pair, and
 * run() does all the work in one switch. Jobs include scrolling recycler lists to a selected row,
 * applying pending seek offsets, stepping a countdown, formatting the cache size, and showing a
 * popup as a floating dialog. Any id outside 0 to 28 falls to the default branch, which treats the
 * target as a DropdownState. The caller must pair each id with the matching target type, or run()
 * throws ClassCastException.
 */
package app.task;

import android.app.Dialog;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.CastActivity;
import com.tornerix.android.tv.ui.activity.IndexRunnable;
import com.tornerix.android.tv.ui.activity.StorageActivity;
import com.tornerix.android.tv.ui.activity.TextRunnable;
import com.tornerix.android.tv.ui.activity.VideoActivity;
import com.tornerix.android.tv.ui.adapter.OptionAdapter;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;
import com.tornerix.android.tv.ui.custom.CustomSeekView;
import com.tornerix.android.tv.ui.custom.CustomTitleView;
import com.github.catvod.crawler.Spider;

import action.CastSeekTask;
import action.PopupTask;
import action.PopupView;
import action.VideoSeekTask;
import audio.AudioRunnable;
import audio.HandlerWrapper;
import callback.DialogCallback;
import clock.ClockCallback;
import clock.ClockTask;
import common.Holder;
import config.Registry;
import config.Selection;
import dialog.ChoiceDialog;
import dialog.ListDialog;
import dropdown.DropdownState;
import dropdown.DropdownTask;
import event.StateEvent;
import file.FileUtil;
import floating.FloatDialog;
import fragment.DanmakuFragment;
import fragment.EpisodeFragment;
import fragment.SelectFragment;
import fragment.TrackFragment;
import grid.GridHost;
import option.OptionList;
import panel.RecyclerPanel;
import session.AudioSessionTask;
import session.SessionTask;
import setting.Setting;
import sync.CountdownTask;
import system.Services;
import time.Clock;
import transition.Transition;
import transition.TransitionState;
import util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.Date;

public final class ActionRunnable implements Runnable {
	
    /**
     * Its real type is fixed by actionId, and it is not checked until run() casts it.
     */
    public final Object target;
    public final int actionId;
    
    public ActionRunnable(Object obj, int id) {
        this.actionId = id;
        this.target = obj;
    }
    
    @Override
    public final void run() {
        switch (actionId) {
            // Ids are handled in descending order here; their order has no effect because every
            // branch returns.
            case 28:
                ((DropdownTask) this.target).setShowing(true);
                return;
            case 27:
                AudioSessionTask audioTask = (AudioSessionTask) this.target;
                // A fresh audio session id is requested from the system AudioManager on each run.
                Integer sessionId = Services.getAudioManager(audioTask.context).generateAudioSessionId();
                Holder holder = audioTask.holder;
                // The id is recorded on the holder before the liveness check, so it is stored even
                // when the post below is skipped.
                holder.extra = sessionId;
                AudioRunnable audioRunnable = new AudioRunnable(holder, sessionId, 0);
                HandlerWrapper wrapper = (HandlerWrapper) holder.value;
                // only post while the handler thread is still running
                if (wrapper.handler.getLooper().getThread().isAlive()) {
                    wrapper.post(audioRunnable);
                    return;
                }
                return;
            case 26:
                SessionTask sessionTask = (SessionTask) this.target;
                // When the session state is inactive this branch does nothing.
                if (sessionTask.state.active) {
                    sessionTask.owner.controller.update(3, false);
                    return;
                }
                return;
            case 25:
                CountdownTask countdown = (CountdownTask) this.target;
                // The decrement and check happen under the countdown's lock so that concurrent
                // runs cannot both see the same value. Once finished is set, further runs do
                // nothing.
                synchronized (countdown.lock) {
                    if (!countdown.finished) {
                        // Example: starting from remaining 2, the first run leaves 1 and does
                        // nothing, and the second reaches 0 and completes. A run that takes it
                        // from 0 to -1 reports an IllegalStateException through fail().
                        long left = countdown.remaining -= 1L;
                        if (left <= 0L) {
                            if (left < 0L) {
                                countdown.fail(new IllegalStateException());
                            } else {
                                countdown.complete();
                            }
                        }
                    }
                }
                return;
            case 24:
                Transition transition = (Transition) this.target;
                TransitionState transitionState = transition.getState();
                // The event is built from the state read once above, so dispatch and the event
                // carry the same state. The listener is told of completion only after dispatch
                // returns.
                StateEvent stateEvent = new StateEvent(transitionState, 12);
                transition.dispatch(transitionState, 1028, stateEvent);
                transition.listener.onComplete();
                return;
            case 23:
                long size = FileUtil.getSize(Setting.getCacheDir());
                String sizeText;
                // A size of zero or less is handled apart because log10 of 0 is negative infinity
                // and would give a meaningless unit index.
                if (size <= 0L) {
                    sizeText = "0 KB";
                } else {
                    // pick the largest 1024-based unit that fits
                    String[] units = {"bytes", "KB", "MB", "GB", "TB"};
                    double bytes = size;
                    // The unit index is the base-1024 logarithm, truncated. Example: 1536 bytes
                    // gives about 1.058, so index 1, and 1536 / 1024 formats as "1.5 KB". 500
                    // bytes gives index 0, "500 bytes".
                    int group = (int) (Math.log10(bytes) / Math.log10(1024.0));
                    sizeText = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, group)) + " " + units[group];
                }
                // The text is handed to the storage activity through App.post rather than set
                // directly from this runnable.
                App.post(new TextRunnable((StorageActivity) this.target, sizeText, 13));
                return;
            case 22:
                Clock clock = ((ClockTask) this.target).clock;
                // The same Date instance is reused and overwritten on each tick.
                Date date = clock.date;
                try {
                    date.setTime(System.currentTimeMillis());
                    ClockCallback clockCallback = clock.callback;
                    if (clockCallback != null) {
                        clockCallback.onTick();
                    }
                    // Views that are null are skipped. Any exception from the callback or the
                    // formatting is swallowed, so one bad tick does not stop the caller.
                    for (TextView textView : clock.views) {
                        if (textView != null) {
                            textView.setText(clock.format.format(date));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            case 21:
                // The background priority lets the wrapped runnable run below normal threads.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.target).run();
                return;
            case 20:
                PopupView popupView = ((PopupTask) this.target).view;
                // The popup is shown only once: after this branch stores the dialog, later runs do
                // nothing. It also does nothing while there is no current activity.
                if (popupView.dialog == null && App.instance.activity != null) {
                    // The view is detached first because an Android view can have only one parent,
                    // and adding it to the dialog while attached would throw.
                    if (popupView.getParent() != null) {
                        ((ViewGroup) popupView.getParent()).removeView(popupView);
                    }
                    FloatDialog floatDialog = new FloatDialog(popupView);
                    Dialog dialog = floatDialog.dialog;
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // The dialog covers 80% of each screen dimension; for example, a screen 1080
                    // pixels high gives a height of 864.
                    attributes.height = (int) (ScreenUtil.getHeight() * 0.8F);
                    attributes.width = (int) (ScreenUtil.getWidth() * 0.8F);
                    dialog.getWindow().setAttributes(attributes);
                    dialog.getWindow().setDimAmount(0.0F);
                    dialog.show();
                    popupView.dialog = floatDialog;
                    // The pending task on the popup is cancelled once the dialog is shown.
                    App.cancel(popupView.pendingTask);
                    return;
                }
                return;
            case 19:
                ((CustomTitleView) this.target).blocked = false;
                return;
            case 18:
                ((CustomSeekView) this.target).refresh();
                return;
            case 17:
                VideoSeekTask videoSeek = (VideoSeekTask) this.target;
                // The offset is relative to the current position. Example: at position 60000 with
                // an offset of 10000, the player seeks to 70000. The offset is cleared after the
                // seek.
                long j = videoSeek.offset;
                VideoActivity videoActivity = videoSeek.activity;
                videoActivity.player.seekTo(videoActivity.player.getPosition() + j);
                videoActivity.seekState.offset = 0L;
                videoActivity.updateSeek();
                videoActivity.resetHide();
                return;
            case 16:
                CastSeekTask castSeek = (CastSeekTask) this.target;
                long j2 = castSeek.offset;
                CastActivity castActivity = castSeek.activity;
                // With no source set, nothing happens and the pending offset stays in place.
                // Unlike the video branch, the offset is cleared before seeking.
                if (!TextUtils.isEmpty(castActivity.player.source)) {
                    castActivity.seekState.offset = 0L;
                    castActivity.player.seekTo(j2 + castActivity.player.getPosition());
                    castActivity.updateSeek();
                    castActivity.resetHide();
                    return;
                }
                return;
            case 15:
                TrackFragment trackFragment = (TrackFragment) this.target;
                CustomRecyclerView customRecyclerView = trackFragment.binding.recycler;
                // Scans for the first selected track. If none is selected or the list is empty, it
                // falls back to row 0.
                int trackIndex = 0;
                while (true) {
                    if (trackIndex >= trackFragment.adapter.items.size()) {
                        trackIndex = 0;
                        break;
                    } else if (trackFragment.adapter.items.get(trackIndex).isSelected()) {
                        break;
                    }
                    trackIndex++;
                }
                customRecyclerView.moveToPosition(trackIndex);
                return;
            case 14:
                CustomRecyclerView panelRecycler = ((RecyclerPanel) ((Holder) this.target).value).recycler;
                Selection selection = Registry.selection;
                // indexOf gives -1 when the current item is not in the list, and that value is
                // passed on unchanged.
                panelRecycler.moveToPosition(selection.getItems().indexOf(selection.getCurrent()));
                return;
            case 13:
                SelectFragment selectFragment = (SelectFragment) this.target;
                CustomRecyclerView customRecyclerView2 = selectFragment.binding.recycler;
                int selectedPosition = selectFragment.adapter.position;
                customRecyclerView2.moveToPosition(selectedPosition);
                return;
            case 12:
                ((ListDialog) ((DialogCallback) this.target).dialog).recycler.moveToPosition(Setting.getCurrentIndex());
                return;
            case 11:
                ((ListDialog) ((DialogCallback) this.target).dialog).recycler.moveToPosition(0);
                return;
            case 10:
                // Same lookup as the panel branch above, but against the option list and a choice
                // dialog.
                CustomRecyclerView choiceRecycler = ((ChoiceDialog) ((DialogCallback) this.target).dialog).recycler;
                OptionList optionList = Registry.options;
                choiceRecycler.moveToPosition(optionList.getItems().indexOf(optionList.getCurrent()));
                return;
            case 9:
                ((ListDialog) ((DialogCallback) this.target).dialog).recycler.moveToPosition(Setting.getSelectedIndex());
                return;
            case 8:
                EpisodeFragment episodeFragment = (EpisodeFragment) this.target;
                // Uses the first activated episode, or row 0 if none is activated.
                int selectedEpisode = 0;
                for (int index = 0; index < episodeFragment.adapter.list.size(); index++) {
                    if (episodeFragment.adapter.list.get(index).isActivated()) {
                        selectedEpisode = index;
                        break;
                    }
                }
                episodeFragment.binding.recycler.setSelectedPosition(selectedEpisode);
                // The selection is set at once, and the same index is passed to IndexRunnable
                // again 300 ms later.
                episodeFragment.binding.recycler.postDelayed(new IndexRunnable(episodeFragment, selectedEpisode, 3), 300L);
                return;
            case 7:
                ((ChoiceDialog) ((DialogCallback) this.target).dialog).recycler.moveToPosition(((OptionAdapter) ((DialogCallback) this.target).adapter).position);
                return;
            case 6:
                ((ListDialog) ((android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2) this.target).OoOo0oO0o0o0oOo0).recycler.moveToPosition(0);
                return;
            case 5:
                DanmakuFragment danmakuFragment = (DanmakuFragment) this.target;
                CustomRecyclerView customRecyclerView3 = danmakuFragment.binding.recycler;
                // Same first-selected-or-zero scan as the track branch, applied to the danmaku
                // items.
                int danmakuIndex = 0;
                while (true) {
                    if (danmakuIndex >= danmakuFragment.adapter.items.size()) {
                        danmakuIndex = 0;
                        break;
                    } else if (danmakuFragment.adapter.items.get(danmakuIndex).isSelected()) {
                        break;
                    }
                    danmakuIndex++;
                }
                customRecyclerView3.moveToPosition(danmakuIndex);
                return;
            case 4:
                Holder positionHolder = (Holder) this.target;
                ((ListDialog) positionHolder.owner).recycler.moveToPosition(positionHolder.position);
                return;
            case 3:
                ((ListDialog) ((android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2) this.target).OoOo0oO0o0o0oOo0).recycler.moveToPosition(0);
                return;
            case 2:
                ((GridHost) this.target).binding.recycler.moveToPosition(0);
                return;
            case 1:
                ((Spider) this.target).destroy();
                return;
            case 0:
                ((HandlerThread) this.target).quit();
                return;
            default:
                DropdownState dropdownState = (DropdownState) this.target;
                // The anchor's current popup state is both passed to setShowing and written to the
                // showing field, so the two stay the same.
                boolean popupShowing = dropdownState.anchor.isPopupShowing();
                dropdownState.setShowing(popupShowing);
                dropdownState.showing = popupShowing;
                return;
        }
    }
}
