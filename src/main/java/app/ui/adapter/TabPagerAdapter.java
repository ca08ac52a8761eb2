package app.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import o0.i_2;
import o0.p_2;

/**
 * The page count comes from fragments alone; titles is not consulted here.
 */
public class TabPagerAdapter extends p_2 {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(i_2 fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int a() {
        return fragments.size();
    }
}
