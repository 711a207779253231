/*
 * Pages through a fixed list of ImageView objects in a ViewPager, adding each view to the
 * container when its page is created and removing it when the page is destroyed.
 */
package com.ralrerel.hchomepage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Must be assigned before the adapter is used, because getCount reads its size directly.
     */
    public List<ImageView> imageViews;

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.imageViews.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        ImageView imageView = this.imageViews.get(position);
        // An ImageView can have only one parent, so each one must be detached before it is
        // instantiated again.
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the ImageView itself, so identity is the match.
        return view == object;
    }
}
