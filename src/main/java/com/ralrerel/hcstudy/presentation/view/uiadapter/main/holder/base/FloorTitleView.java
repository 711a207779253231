/*
 * Provides a floor header that inflates its title layout into itself and sets the title text. It
 * can also show a more icon, and a debounced click then passes a message to a MessageListener.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hcstudy.databinding.ViewFloorTitleViewBinding;

import unnamed.DebouncedClickListener2;
import unnamed.FontUtil;
import unnamed.MessageListener;

public class FloorTitleView extends LinearLayout {
    public ViewFloorTitleViewBinding mBinding;

    /**
     * Static entry point used by the click handler; it forwards to notifyCallback on the given
     * view.
     */
    public static void dispatchCallback(FloorTitleView entity, String message, MessageListener listener) {
        entity.notifyCallback(message, listener);
    }

    public FloorTitleView(Context context) {
        this(context, null);
    }

    public FloorTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloorTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // LinearLayout and mBinding gives access to them.
        mBinding = ViewFloorTitleViewBinding.inflate(LayoutInflater.from(context),this,true);
        mBinding.headerSubTitle.setTypeface(FontUtil.loadMediumTypeface(context));
    }

    /**
     * The else branch hides the icon and clears any click listener set by an earlier call with
     * showRightIcon true.
     */
    public void setupTitle(String title, boolean showRightIcon, String message, MessageListener listener) {
        mBinding.headerSubTitle.setText(title);

        if (showRightIcon) {
            mBinding.enterMoreIcon.setVisibility(VISIBLE);
            // Each call builds a new listener that captures that call's message and listener, and
            // it replaces any handler from an earlier setupTitle. The whole subtitleLayout is the
            // click target, not only the icon.
            DebouncedClickListener2 debouncedClickListener = new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    dispatchCallback(FloorTitleView.this, message, listener);
                }
            };
            mBinding.subtitleLayout.setOnClickListener(debouncedClickListener);
        }else {
            mBinding.enterMoreIcon.setVisibility(GONE);
            mBinding.subtitleLayout.setOnClickListener(null);
        }
    }

    public final void notifyCallback(String msg, MessageListener listener) {
        // A null listener turns the click into a no-op.
        if (listener != null) {
            listener.onMessage(msg);
        }
    }
}
