/*
 * Supplies a ViewPager with a fixed list of Fragments, paged by index. The constructor copies the
 * given list into the adapter's own list, getCount and getItem read from it, and destroyItem
 * removes a page's fragment view from the pager after the base class has handled the fragment.
 * Because getItemPosition reports every item as changed, notifyDataSetChanged makes the pager drop
 * and rebuild its pages.
 */
package com.ralrerel.explore;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;

/**
 * 描述：fragment适配器
 */
public class ExploreBoothTabPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    public FragmentManager fragmentManager;

    public ExploreBoothTabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        fragments = new ArrayList<>();
        fragmentManager = fm;
        // Copying into a new ArrayList keeps later edits to the caller's list from changing the
        // page count.
        if (SafeListUtils.getSize(fragmentList) > 0) {
            fragments.addAll(fragmentList);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragments.size() <= position) {
            HCLog.e("ExploreBoothTabPagerAdapter", "invalid position");
            return null;
        }

        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        if (fragments.size() <= position) {
            HCLog.e("ExploreBoothTabPagerAdapter", "destroy, invalid position");
            return;
        }

        HCLog.i("ExploreBoothTabPagerAdapter", "destroyItem:" + position);
        container.removeView(fragments.get(position).getView());
    }
}
