/*
 * Supplies a list of child result fragments as pages, where each page index is the list index. A
 * null list gives zero pages, so getItem is not asked for any page. destroyItem is overridden with
 * an empty body and does not call the superclass. As a result, the adapter never detaches a
 * fragment whose page leaves the retained window.
 */
package com.ralrerel.hcsearch.presentation.result.view.uiadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrerel.hcsearch.presentation.result.view.HCSearchResultChildFragment;

import java.util.List;

/**
 * Adapter for search result fragments
 *
 */

public class SearchResultPagerAdapter extends FragmentPagerAdapter {

    public List<HCSearchResultChildFragment> fragments;

    public SearchResultPagerAdapter(FragmentManager fm, List<HCSearchResultChildFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // pages are not destroyed
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
