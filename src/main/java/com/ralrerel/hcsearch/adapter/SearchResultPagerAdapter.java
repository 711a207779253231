/*
 * Serves a list of HCBaseResultFragment pages to a ViewPager, in list order. The list reference is
 * stored, not copied, and a null list gives zero pages.
 */
package com.ralrerel.hcsearch.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrerel.hcsearch.fragment.HCBaseResultFragment;

import java.util.List;

public class SearchResultPagerAdapter extends FragmentPagerAdapter {

    private List<HCBaseResultFragment> fragments;

    public SearchResultPagerAdapter(FragmentManager fm, List<HCBaseResultFragment> data) {
        super(fm);
        this.fragments = data;
    }

    @Override
    public int getCount() {

        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments == null ? null : fragments.get(position);
    }

    /**
     * Left empty and without calling super, so a page leaving the offscreen range is never
     * detached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
