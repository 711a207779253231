/*
 * LinearLayout header for filter dialogs: construction inflates the title layout into this view
 * and sets its typeface from FontsUtil, and bindTitle later fills in the text and wires the cancel
 * image to dismiss the given dialog.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hcsearch.databinding.SearchViewFilterDialogTitleBinding;

import unnamed.FontsUtil;
import unnamed.DismissibleDialog;

/**
 * description filter dialog title view
 *
 */
public class FilterDialogTitleView extends LinearLayout {
    public SearchViewFilterDialogTitleBinding binding;

    public FilterDialogTitleView(Context context) {
        this(context, null);
    }

    public FilterDialogTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDialogTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true makes the inflated title layout a child of this view.
        binding = SearchViewFilterDialogTitleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleText.setTypeface(FontsUtil.getTypeface(context));
    }

    public void bindTitle(String title, DismissibleDialog dialog) {
        binding.titleText.setText(title);
        binding.cancelButton.setOnClickListener(view -> {
            // A null dialog leaves the button inert; calling bindTitle again replaces the earlier
            // title and listener.
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
}
