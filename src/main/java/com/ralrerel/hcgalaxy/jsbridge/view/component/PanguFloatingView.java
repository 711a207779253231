/*
 * A floating button whose image switches between a colourful and a common drawable, driven by one
 * boolean flag. Each delivered click flips the flag and redraws the image. updateColorfulFlag sets
 * the flag directly, for example when an attached popup closes. moveToEdge supplies a bottom
 * margin taken from a dimension resource.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.component;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.databinding.LayoutPanguFloatingViewBinding;
import com.ralrerel.hcmobileframework.multiapp.floatview.FloatingView;

import unnamed.DimenUtils;

public class PanguFloatingView extends FloatingView {

    private static final String TAG = "PanguFloatingView";

    private final LayoutPanguFloatingViewBinding viewBinding;

    /**
     * Starts false, so the common image is shown until the first click.
     */
    private boolean isColorFul = false;

    public PanguFloatingView(Context context) {
        this(context, R.layout.layout_pangu_floating_view);
    }

    public PanguFloatingView(@NonNull Context context, @LayoutRes int layoutId) {
        super(context, null);

        inflate(context, layoutId, this);

        // The layout was just inflated into this view, so its root is child 0 and the binding
        // attaches there.
        viewBinding = LayoutPanguFloatingViewBinding.bind(getChildAt(0));

        updateButtonImage();
    }

    @Override
    public void deliverClickEvent() {
        super.deliverClickEvent();

        // The parent handling runs first, then the flag is toggled: false becomes true, which
        // shows the colourful drawable.
        isColorFul = !isColorFul;
        updateButtonImage();
    }

    @Override
    public void moveToEdge() {
        // The bottom margin comes from the protect-margin dimension, with 80 passed as the last
        // argument.
        super.moveToEdge(DimenUtils.getDimenPx(
                getContext(),
                R.dimen.pangu_pop_btn_protect_margin_bottom,
                80
        ));
    }

    private void updateButtonImage() {
        HCLog.i(TAG, "button colorful:" + isColorFul);
        viewBinding.floatingButton.setImageResource(
                isColorFul ? R.drawable.pangu_icon_colorful_bg : R.drawable.pangu_icon_common_bg
        );
    }

    /**
     * Does not toggle; it sets the given value and redraws, so repeated calls with the same value
     * leave the image unchanged.
     */
    public void updateColorfulFlag(boolean isColorFul) {
        this.isColorFul = isColorFul;
        updateButtonImage();
    }
}
