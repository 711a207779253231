/*
 * Inflates the floor title layout into this LinearLayout and switches it between two display
 * modes. updateContent shows the subtitle area, hides the text-more icon, and wires a click
 * callback only when the enter-more icon is shown. showTitleOnly shows the text-more icon, hides
 * the subtitle area and always wires the callback. Clicks are handled on the binding root, the
 * inflated child, not on this view.
 */
package com.ralrerel.hccommonui.floortitleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hccommonui.databinding.ViewFloorTitleViewBinding;

import unnamed.DebouncedClickListener;
import unnamed.FloorClickCallback;
import unnamed.FontsUtil;

public class FloorTitleView extends LinearLayout {
    public ViewFloorTitleViewBinding binding;

    public FloorTitleView(Context context) {
        this(context, null);
    }

    public FloorTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so inflation and the title typeface apply
     * whichever constructor is used.
     */
    public FloorTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewFloorTitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.headerTitle.setTypeface(FontsUtil.getTypeface(context));
    }

    public void updateContent(String title, boolean showEnterMoreIcon, String subtitle, FloorClickCallback callback) {
        binding.textMoreIcon.setVisibility(GONE);
        binding.subtitleLayout.setVisibility(VISIBLE);
        binding.headerTitle.setText(title);
        // Hiding the icon does not touch the click listener, so a listener set by an earlier call
        // stays active.
        if (!showEnterMoreIcon) {
            binding.enterMoreIcon.setVisibility(GONE);
        } else {
            binding.enterMoreIcon.setVisibility(VISIBLE);
            binding.getRoot().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // callback is checked only when the click fires; a null callback gives a click
                    // that does nothing.
                    if (callback != null) {
                        callback.onFloorClick();
                    }
                }
            });
        }
    }

    public void showTitleOnly(String title, FloorClickCallback callback) {
        binding.textMoreIcon.setVisibility(VISIBLE);
        binding.subtitleLayout.setVisibility(GONE);
        binding.headerTitle.setText(title);
        setClickCallback(callback);
    }

    /**
     * Each call replaces the root's previous listener, since a view holds a single
     * OnClickListener.
     */
    public final void setClickCallback(FloorClickCallback callback) {
        binding.getRoot().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (callback != null) {
                    callback.onFloorClick();
                }
            }
        });
    }

    public static void applyClickCallback(FloorTitleView view, FloorClickCallback callback) {
        view.setClickCallback(callback);
    }
}
