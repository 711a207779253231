/*
 * Binds the bank-card verification start screen under a RelativeLayout root. bind finds twelve
 * views in a fixed order: a modify text, the start button, five icons, a confirm row and four text
 * views. It then calls the constructor. The first ID that findViewById cannot resolve is named in
 * a NullPointerException. The public fields expose the text views, the start button, and the inner
 * and outer icons.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcuserverified.R;

public final class ActivityBankCardVerifiedStartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found under R.id.btn_modify but held as a TextView. Any TextView subclass at that ID
     * satisfies the type.
     */
    @NonNull
    public final TextView modifyText;

    /**
     * Filled from R.id.btn_verified_start.
     */
    @NonNull
    public final HCSubmitButton verifiedStartButton;

    /**
     * The inner and outer icons come from R.id.iv_inner and R.id.iv_outer.
     */
    @NonNull
    public final ImageView innerIcon;

    @NonNull
    public final ImageView outerIcon;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Filled from R.id.tv_user_verified_operate_confirm, the last ID bind checks.
     */
    @NonNull
    public final TextView confirmText;

    /**
     * Parameter order follows bind's lookup order. Five ImageViews and five TextViews sit side by
     * side, so a positional slip compiles silently and mismatches fields.
     */
    public ActivityBankCardVerifiedStartBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView modifyText, @NonNull HCSubmitButton verifiedStartButton,
        @NonNull ImageView centerIcon, @NonNull ImageView innerIcon, @NonNull ImageView leftIcon,
        @NonNull ImageView outerIcon, @NonNull ImageView rightIcon, @NonNull LinearLayout confirmLayout,
        @NonNull TextView centerText, @NonNull TextView leftText, @NonNull TextView rightText,
        @NonNull TextView confirmText) {
        this.rootLayout = rootView;
        this.modifyText = modifyText;
        this.verifiedStartButton = verifiedStartButton;
        this.innerIcon = innerIcon;
        this.outerIcon = outerIcon;
        this.centerText = centerText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.confirmText = confirmText;
    }

    /**
     * Returns the RelativeLayout root given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBankCardVerifiedStartBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched so that the code after the block can name it if the search
        // breaks off.
        int id;
        // All twelve lookups must pass to reach the return. The first null jumps past it.
        missingId: {
            id = R.id.btn_modify;
            TextView modifyText = rootView.findViewById(id);
            if (modifyText == null) {
                break missingId;
            }

            id = R.id.btn_verified_start;
            HCSubmitButton verifiedStartButton = rootView.findViewById(id);
            if (verifiedStartButton == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView centerIcon = rootView.findViewById(id);
            if (centerIcon == null) {
                break missingId;
            }

            id = R.id.iv_inner;
            ImageView innerIcon = rootView.findViewById(id);
            if (innerIcon == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_outer;
            ImageView outerIcon = rootView.findViewById(id);
            if (outerIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            LinearLayout confirmLayout = rootView.findViewById(id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView centerText = rootView.findViewById(id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.tv_user_verified_operate_confirm;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout. A root of another type throws ClassCastException
            // even though every child was found.
            return new ActivityBankCardVerifiedStartBinding((RelativeLayout) rootView, modifyText,
                verifiedStartButton, centerIcon, innerIcon, leftIcon, outerIcon, rightIcon,
                confirmLayout, centerText, leftText, rightText, confirmText);
        }
        // Builds a readable message from the ID's resource name, such as btn_modify if that view
        // was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
