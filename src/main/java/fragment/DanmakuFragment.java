package fragment;

import com.tornerix.android.tv.bean.Danmaku;
import com.tornerix.android.tv.ui.adapter.ItemAdapter;

import java.util.ArrayList;

/** The player's danmaku list, opening on the selected entry. */
public class DanmakuFragment extends RecyclerFragment<ItemAdapter<Danmaku>> {

    public DanmakuFragment(ArrayList<Danmaku> items) {
        // 5 is the action posted each time this list is shown.
        super(5, new ItemAdapter<>(items));
    }
}
