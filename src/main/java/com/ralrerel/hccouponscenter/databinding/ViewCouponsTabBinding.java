/*
 * Holds typed references to the views of a coupons tab layout whose root is a
 * CouponsFloorPagerLinearLayout holding a ViewPager, a MagicIndicator and two edge views. The
 * static bind method looks up each child by resource id under the given root. It builds the
 * binding only when every child is found and otherwise throws a NullPointerException. getRoot
 * returns the root view so the caller can attach it.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.nested.CouponsFloorPagerLinearLayout;

public final class ViewCouponsTabBinding implements ViewBinding  {

    @NonNull
    public final CouponsFloorPagerLinearLayout root;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final MagicIndicator indicator;

    /**
     * Points at the same object as root, because bind casts the root view itself instead of
     * looking up a child for it.
     */
    @NonNull
    public final CouponsFloorPagerLinearLayout container;

    @NonNull
    public final View viewLeftAlpha;

    @NonNull
    public final View viewRightAlpha;



    public ViewCouponsTabBinding(@NonNull CouponsFloorPagerLinearLayout rootView, @NonNull ViewPager viewPager,
                                  @NonNull MagicIndicator indicator, @NonNull CouponsFloorPagerLinearLayout container,
                                  @NonNull View viewLeftAlpha, @NonNull
                                          View viewRightAlpha) {
        this.root = rootView;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.container = container;
        this.viewLeftAlpha = viewLeftAlpha;
        this.viewRightAlpha = viewRightAlpha;
    }

    @Override
    @NonNull
    public CouponsFloorPagerLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewCouponsTabBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still set to the lookup that failed. For example, if the pager is found but the
        // indicator is not, id is R.id.indicator when the message is built.
        missingId:
        {
            id = R.id.cc_view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The root serves as its own container, so a root of any other type fails here with a
            // ClassCastException after the pager and indicator are found and before the two edge
            // views are checked.
            CouponsFloorPagerLinearLayout container = (CouponsFloorPagerLinearLayout) rootView;

            id = R.id.view_left_alpha;
            View viewLeftAlpha = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftAlpha == null) {
                break missingId;
            }

            id = R.id.view_right_alpha;
            View viewRightAlpha = ViewBindings.findChildViewById(rootView, id);
            if (viewRightAlpha == null) {
                break missingId;
            }
            return new ViewCouponsTabBinding((CouponsFloorPagerLinearLayout) rootView, viewPager, indicator, container, viewLeftAlpha, viewRightAlpha);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message
        // gives a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
