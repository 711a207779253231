/*
 * Dialog builder that hides the title or content view when its text is empty before the base
 * setter runs, and adds setButtonNumber to hide the button row or switch to one button.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.content.Context;
import android.view.View;

import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;

import unnamed.StringUtils;

public class GalaxyApiDialogBuilder extends ThreeButtonDialogBuilder {

    public GalaxyApiDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public ThreeButtonDialogBuilder setContentText(String contentText) {
        // This override only ever hides the view: a later call with non-empty text does not make
        // it visible again here.
        if (StringUtils.isEmpty(contentText)) {
            binding.tvContent.setVisibility(View.GONE);
        }
        return super.setContentText(contentText);
    }

    @Override
    public ThreeButtonDialogBuilder setTitleText(String titleText) {
        if (StringUtils.isEmpty(titleText)) {
            binding.tvTitle.setVisibility(View.GONE);
        }
        return super.setTitleText(titleText);
    }

    /**
     * Zero or below hides the button row. 1 switches to single-button layout.
     * Larger values leave the layout as it is.
     */
    public GalaxyApiDialogBuilder setButtonNumber(int showButtonNumber) {
        if (showButtonNumber <= 0) {
            binding.llButtons.setVisibility(View.GONE);
        } else if (showButtonNumber == 1) {
            isSingleButton(true);
        }
        // Returns this subtype so calls can still be chained with this class's own methods.
        return this;
    }
}
