package fragment;

import com.tornerix.android.tv.bean.Track;
import com.tornerix.android.tv.ui.adapter.ItemAdapter;

import java.util.ArrayList;

/** The player's tracks, opening on the selected one. */
public class TrackFragment extends RecyclerFragment<ItemAdapter<Track>> {

    public TrackFragment(ArrayList<Track> tracks) {
        // 15 is the action posted each time this list is shown.
        super(15, new ItemAdapter<>(tracks));
    }
}
