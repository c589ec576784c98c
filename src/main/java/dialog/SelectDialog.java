package dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.ghtv.R;

import callback.SelectCallback;

import select.SelectAdapter;

import java.util.List;

/** A dialog listing numbers: the clicked one goes to the callback and the dialog closes. */
public class SelectDialog extends Dialog {

    public final SelectCallback callback;

    public SelectDialog(Context context, List<Integer> items, SelectCallback callback) {
        super(context);
        // callback is set before the adapter exists, so no click can see it null.
        this.callback = callback;
        setContentView(R.layout.dialog_list);
        // This lookup must follow setContentView, because before it there is no list to find.
        RecyclerView list = findViewById(R.id.list);
        list.setAdapter(new SelectAdapter(this, items));
    }
}
