/*
 * Pages a fixed set of HCTabListContentFragment instances for a ViewPager, one per tab. The
 * fragments are copied into the adapter's own list at construction and the list is not changed
 * afterwards. getItem hands them out by position. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged treats all pages as removed and rebuilds them.
 */
package com.ralrerel.hcconsole.console.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.console.fragment.HCTabListContentFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;

public class ConsoleTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<HCTabListContentFragment> fragmentList;

    private FragmentManager fragmentManager;

    public ConsoleTabPagerAdapter(@NonNull FragmentManager fm, List<HCTabListContentFragment> fl) {
        super(fm);
        fragmentList = new ArrayList<HCTabListContentFragment>();
        fragmentManager = fm;

        if (SafeListUtils.size(fl) > 0) {
            fragmentList.addAll(fl);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After the base class removes the page, the fragment's view is also taken out of the
        // container. A position beyond the list is only logged.
        if (fragmentList.size() <= position) {
            HCLog.e("ConsoleTabPagerAdapter", "destroy, invalid position");
            return;
        }
        HCLog.i("ConsoleTabPagerAdapter", "destroyItem:" + position);
        container.removeView(fragmentList.get(position).getView());
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragmentList.size() <= position) {
            HCLog.e("ConsoleTabPagerAdapter", "invalid position");
            return null;
        }
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
