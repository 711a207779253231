/*
 * Serves a fixed list of prebuilt page views to a ViewPager. instantiateItem adds the view at a
 * position to the container and returns it as that page's key, destroyItem removes it, and the
 * page count is the list size. The adapter keeps the caller's list reference.
 */
package com.ralrerel.hclauncher.guidepages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import unnamed.SafeListUtils;

/**
 * ViewPagerAdapter
 */
public class ViewPagerAdapter extends PagerAdapter {
    public final List<View> views;

    public ViewPagerAdapter(List<View> view) {
        views = view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each key is the page view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public @NonNull Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = SafeListUtils.getItemAt(views, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }
}
