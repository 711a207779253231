/*
 * Shows the empty-result layout through data binding and forwards clicks on its phone number text
 * to an optional PhoneClickListener.
 */
package com.ralrerel.hcsearch.presentation.result.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hcsearch.databinding.SearchViewResultNoDataBinding;

import unnamed.PhoneClickListener;

public class SearchNoResultView extends LinearLayout {
    public PhoneClickListener phoneClickListener;

    public SearchViewResultNoDataBinding binding;

    public SearchNoResultView(Context context) {
        // Each constructor chains to the three-argument one, so the layout is inflated exactly
        // once whichever constructor is used.
        this(context, null);
    }

    public SearchNoResultView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchNoResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this view adds the bound layout's views as children of this LinearLayout.
        binding = SearchViewResultNoDataBinding
            .inflate(LayoutInflater.from(context), this, true);

        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set, or after it is set to null, are ignored.
                if (null != phoneClickListener) {
                    phoneClickListener.onPhoneClick();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null turns forwarding off.
     */
    public void setPhoneClickListener(PhoneClickListener clickListener) {
        this.phoneClickListener = clickListener;
    }

}
