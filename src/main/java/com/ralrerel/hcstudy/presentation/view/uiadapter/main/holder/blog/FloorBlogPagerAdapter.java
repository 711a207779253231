/*
 * Backs a ViewPager with its own list of blog content fragments and lets callers swap the whole
 * set. refresh removes the old fragments through the FragmentManager and then replaces the list.
 * Because getItemPosition returns POSITION_NONE, the pager then rebuilds every page.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.blog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.presentation.view.BaseBlogContentFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

public class FloorBlogPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "STUDY_FloorBlogPagerAdapter";

    public List<BaseBlogContentFragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public FloorBlogPagerAdapter(@NonNull FragmentManager fm, List<BaseBlogContentFragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        // The entries are copied into the adapter's own list, so adding to or removing from the
        // caller's list later does not change the pages. A size of 0 leaves the pager with no
        // pages.
        if (CollectionUtils.getSize(fragments) > 0) {
            this.fragments.addAll(fragments);
        }
    }

    public void refresh(List<BaseBlogContentFragment> newFragments) {
        // Null or empty input leaves the current fragments in place rather than clearing the
        // pager.
        if (newFragments == null || newFragments.isEmpty()) {
            HCLog.e(TAG, "refresh, but input in empty");
            return;
        }

        if (!fragments.isEmpty() && fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commit();
            // executePendingTransactions runs the removal right away. The old fragments are
            // therefore gone from the manager before the list is swapped and notifyDataSetChanged
            // asks for new items.
            fragmentManager.executePendingTransactions();
        }

        fragments.clear();
        fragments.addAll(newFragments);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Guards positions past the end of the current list, for example position 3 when the list
        // now holds 2 fragments. In that case only the superclass handling runs.
        if (fragments.size() <= position) {
            HCLog.e(TAG, "destroy, invalid position");
            return;
        }

        HCLog.i(TAG, "destroyItem:" + position);

        // After the superclass has handled the fragment, this also detaches the fragment's root
        // view from the pager container.
        container.removeView(fragments.get(position).getView());
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        if (fragments.size() <= position) {
            HCLog.e(TAG, "invalid position");
            return null;
        }

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * fragmentStatePagerAdapter中更新需复写这个方法，否则notifyDataSetChanged()不管用
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
