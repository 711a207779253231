/*
 * Pages through a fixed list of views that are already built. Each page's key object is its own
 * view.
 */
package com.ralrerel.hccouponscenter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter constructor(var viewList: List<View> = ArrayList()) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return viewList.size
    }

    /**
     * Adds the view for this position and returns it as the key that isViewFromObject compares.
     * The view must not already have a parent.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(viewList[position])
    }
}
