package com.tornerix.android.tv.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.ghtv.R;
import com.tornerix.android.tv.StartTest;

import dialog.SelectDialog;
import files.FileDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static View row(android.app.Dialog dialog, int position) {
        // Idle first so the rows are laid out; findViewHolderForAdapterPosition gives null for a
        // row that is not.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    FileDialog fileDialog(List<Object> opened) throws Exception {
        folder.newFile("a.txt");
        folder.newFile("b.txt");
        // The callback records the file and the thread it ran on.
        FileDialog dialog = new FileDialog(StartTest.launch(), folder.getRoot(), file -> {
            opened.add(file);
            opened.add(Thread.currentThread());
        });
        dialog.dialog.show();
        return dialog;
    }

    @Test
    public void fileRowOpensItsFileAndCloses() throws Exception {
        List<Object> opened = new ArrayList<>();
        FileDialog dialog = fileDialog(opened);
        // Rows follow name order, so position 1 is b.txt.
        row(dialog.dialog, 1).performClick();
        // Sleep and idle in turn, up to 250 × 20 ms = 5 s, so work finishing on another thread can
        // post the callback.
        for (int i = 0; i < 250 && opened.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File b = new File(folder.getRoot(), "b.txt");
        // The callback must arrive on the main thread, and the dialog closes after opening.
        assertEquals(List.of(b, Looper.getMainLooper().getThread()), opened);
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void deleteRemovesFileAndRowAndClosesWhenNoneLeft() throws Exception {
        FileDialog dialog = fileDialog(new ArrayList<>());
        View first = row(dialog.dialog, 0).findViewById(R.id.delete);
        // Deleting one of two files keeps the dialog open with one row left.
        first.performClick();
        assertFalse(new File(folder.getRoot(), "a.txt").exists());
        assertEquals(1, dialog.adapter.items.size());
        assertTrue(dialog.dialog.isShowing());

        // A row whose file already left the list changes nothing.
        first.performClick();
        assertEquals(1, dialog.adapter.items.size());
        assertTrue(dialog.dialog.isShowing());

        // Deleting the last row closes the dialog.
        row(dialog.dialog, 0).findViewById(R.id.delete).performClick();
        assertFalse(new File(folder.getRoot(), "b.txt").exists());
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void selectRowGivesItsNumberAndCloses() {
        List<Integer> picked = new ArrayList<>();
        // Position 1 of the options 5, 10 and 15 gives 10.
        SelectDialog dialog = new SelectDialog(StartTest.launch(), List.of(5, 10, 15), picked::add);
        dialog.show();
        row(dialog, 1).performClick();
        assertEquals(List.of(10), picked);
        assertFalse(dialog.isShowing());
    }
}
