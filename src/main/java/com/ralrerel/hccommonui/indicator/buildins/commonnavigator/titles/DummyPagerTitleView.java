/*
 * Plain View that implements the selection and scroll callbacks as no-ops, so it can fill a title
 * slot while drawing nothing and ignoring both selection and scroll progress.
 */
package com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;

import unnamed.AnimationListener2;

public class DummyPagerTitleView extends View implements AnimationListener2 {
    public DummyPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }
}
