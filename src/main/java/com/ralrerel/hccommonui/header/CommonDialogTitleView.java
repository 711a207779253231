/*
 * A dialog header row: it inflates its title layout into itself, gives the title a medium
 * typeface, and lets callers set the title text and wire the cancel button to dismiss a given
 * dialog.
 */
package com.ralrerel.hccommonui.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hccommonui.databinding.CommonUiViewDialogTitleBinding;

import unnamed.DismissibleDialog;
import unnamed.FontUtil;

/**
 * Common default dialog title view
 */
public class CommonDialogTitleView extends LinearLayout {
    public CommonUiViewDialogTitleBinding binding;

    public CommonDialogTitleView(Context context) {
        this(context, null);
    }

    public CommonDialogTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDialogTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated layout as a child of this view, so binding is usable
        // once construction ends.
        binding = CommonUiViewDialogTitleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvFilterTitle.setTypeface(FontUtil.loadMediumTypeface(context));
    }

    public void setTitleAndDismissAction(String title, DismissibleDialog commonDialog) {
        binding.tvFilterTitle.setText(title);
        // Each call replaces the button's listener, so it dismisses the dialog passed last; a null
        // dialog makes the tap do nothing.
        binding.ibFilterCancel.setOnClickListener(view -> dismissDialog(commonDialog, view));
    }

    public static void dismissDialog(DismissibleDialog commonDialog, View view) {
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }
}
