/*
 * Pages through a list of CouponsTabListFragment instances using the state pager adapter.
 * setFragments removes the old fragments from the manager, installs the new list and refreshes.
 * Because getItemPosition reports every page as gone, that refresh rebuilds all pages from the new
 * list.
 */
package com.ralrerel.hccouponscenter.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.view.CouponsTabListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;

public class CouponsTabPagerAdapter extends FragmentStatePagerAdapter {
    public List<CouponsTabListFragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public CouponsTabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);

        fragmentManager = fm;
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，刷新数据时重新创建页面
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SafeListUtils.getItemAt(fragments, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setFragments(List<CouponsTabListFragment> frags) {
        // Empty input is ignored, and the current pages stay.
        if (SafeListUtils.isEmpty(frags)) {
            HCLog.e("ConsoleTabPagerAdapter", "refresh, but input in empty");
            return;
        }

        if (!SafeListUtils.isEmpty(fragments)) {
            // The old fragments are removed in one transaction, and executePendingTransactions
            // runs it at once. They are therefore detached before notifyDataSetChanged asks for
            // pages from the new list.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commit();
            //立即执行挂起的事务
            fragmentManager.executePendingTransactions();
        }

        fragments.clear();
        fragments.addAll(frags);

        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);

        // The list may have been replaced by a shorter one since this page was created, so the
        // index is checked before the fragment's view is removed from the container.
        if (fragments.size() <= position) {
            HCLog.e("ConsoleTabPagerAdapter", "destroy, invalid position");
            return;
        }

        HCLog.i("ConsoleTabPagerAdapter", "destroyItem:" + position);
        container.removeView(fragments.get(position).getView());
    }
}
