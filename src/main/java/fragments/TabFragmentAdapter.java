/*
 * ViewPager2 adapter that takes its page count and the fragment for each position from the
 * GeneralFragmentTab that hosts it.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    public final GeneralFragmentTab tabs;

    @Override
    public final int getItemCount() {
        return this.tabs.getTabCount();
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.tabs.getTabFragment(position);
    }

    public TabFragmentAdapter(GeneralFragmentTab tabs) {
        // Passing the fragment binds the page fragments to its child FragmentManager and its
        // lifecycle.
        super(tabs);
        this.tabs = tabs;
    }
}
