/*
 * Shows a three-column grid with one item per app theme, each built from a colour and a style
 * resource, and marks the one whose position is saved under "AppliedTheme". Choosing an item
 * stores its position under that key and restarts the activity through ThemeHelper, whose
 * applyTheme turns the stored number into a style. A banner ad fills the ad_banner frame.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;

public class ThemeFragment extends BaseFragment implements ThemeAdapter.ThemeSelectListener {
    private View rootView;
    private RecyclerView recyclerView;
    private ThemeAdapter themeAdapter;
    private List<ThemeItem> themes = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_theme, container, false);
        recyclerView = rootView.findViewById(R.id.rvTheme);
        initThemes();
        themeAdapter = new ThemeAdapter(getActivity(),themes, this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(themeAdapter);

        // The saved position defaults to 0, the first item, if no theme was ever chosen.
        themeAdapter.setSelectedPosition(ThemeHelper.getPreferenceInt(getActivity(), "AppliedTheme"));
        FrameLayout adContainer = rootView.findViewById(R.id.ad_banner);
        AdHelper.loadBanner(getActivity(), adContainer);
        return rootView;
    }

    private void initThemes() {
        // List order is the contract: the clicked position is what gets saved, and applyTheme maps
        // that number to a style, so reordering changes what saved values mean.
        themes = new ArrayList<>();
        themes.add(new ThemeItem(getResources().getColor(R.color.red), R.style.AppTheme_red));
        themes.add(new ThemeItem(getResources().getColor(R.color.purple), R.style.AppTheme_Purple));
        themes.add(new ThemeItem(getResources().getColor(R.color.orange), R.style.AppTheme_orange));
        themes.add(new ThemeItem(getResources().getColor(R.color.vine), R.style.AppTheme_vine));
        themes.add(new ThemeItem(getResources().getColor(R.color.green), R.style.AppTheme_Green));
        themes.add(new ThemeItem(getResources().getColor(R.color.primary_pink), R.style.AppTheme_Green));



    }

    @Override
    public void onThemeSelected(int position) {
        // Saved before the restart, which reads the same key.
        ThemeHelper.putPreferenceInt(getActivity(), "AppliedTheme", position);
        ThemeHelper.restartWithTheme(getActivity());
    }
}
