/*
 * Binds a LinearLayout root containing an EditText, an HCItemEditText, an ImageView, two inner
 * LinearLayouts and four TextViews. bind finds nine children by id in a fixed order and builds a
 * holder only when every one exists; otherwise it throws, naming the first missing id. The root
 * also serves as contentLayout, so the holder has eleven fields but only ten distinct views.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmine.R;

public final class ActivityEditAddressBinding implements ViewBinding {
    @NonNull
    public final TextView addressTitle;
    @NonNull
    public final EditText addressDetailInput;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final HCItemEditText codeInput;
    /**
     * This is the same object as rootLayout, because bind passes the root view for both arguments.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout editAreaLayout;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView detailNumberText;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameter names do not follow the fields. linearLayout2 becomes contentLayout, linearLayout3
     * becomes editAreaLayout and linearLayout4 becomes errorLayout, while the four TextViews map
     * in order to title, area, detail number and error text.
     */
    public ActivityEditAddressBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull HCItemEditText codeInput, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = linearLayout;
        this.addressDetailInput = editText;
        this.codeInput = codeInput;
        this.rightImage = imageView;
        this.contentLayout = linearLayout2;
        this.editAreaLayout = linearLayout3;
        this.errorLayout = linearLayout4;
        this.addressTitle = textView;
        this.areaText = textView2;
        this.detailNumberText = textView3;
        this.errorText = textView4;
    }

    /**
     * Lookups run in this order: et_address_detail, et_code, iv_right_image, ll_edit_area,
     * ll_error, then the four text ids. Because i is set before each lookup, if tv_area is absent
     * the exception names tv_area and the last two ids are never searched.
     */
    @NonNull
    public static ActivityEditAddressBinding bind(@NonNull View view) {
        int i = R.id.et_address_detail;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.et_code;
            HCItemEditText codeInput = (HCItemEditText) ViewBindings.findChildViewById(view, i);
            if (codeInput != null) {
                i = R.id.iv_right_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root is cast only after the first three lookups succeed. A root that is
                    // not a LinearLayout but has those three children therefore throws
                    // ClassCastException instead of reporting a later missing view.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.ll_edit_area;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.ll_error;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout3 != null) {
                            i = R.id.tv_address_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_area;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_detail_number;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tv_error;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            // The root is passed twice, filling rootLayout and
                                            // contentLayout. The views found for ll_edit_area and
                                            // ll_error follow in that order and land in
                                            // editAreaLayout and errorLayout.
                                            return new ActivityEditAddressBinding(linearLayout, editText, codeInput, imageView, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
