package fragment;

import android.content.Context;
import android.view.View;

import com.tornerix.android.tv.bean.Episode;
import com.tornerix.android.tv.ui.adapter.EpisodeAdapter;

import databinding.GridBinding;

import java.util.ArrayList;

/** The episode grid, opening on the episode in use. */
public class EpisodeFragment extends ShownFragment {
    public final EpisodeAdapter adapter;
    public GridBinding binding;

    public EpisodeFragment(ArrayList<Episode> episodes) {
        // 8 is the action posted on every resume.
        super(8);
        adapter = new EpisodeAdapter(episodes);
    }

    @Override
    protected View bind(Context context) {
        // A fresh binding is made for each view over the same adapter, so binding always refers to
        // the latest view.
        binding = new GridBinding(context, adapter);
        return binding.recycler;
    }
}
