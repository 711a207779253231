/*
 * A layout view that inflates the network message layout into itself and replaces its text with
 * the localized network error string. The three constructors chain into the last one, so inflation
 * and text setup happen whichever constructor is used.
 */
package com.ralrerel.hcwidget.network;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.databinding.ViewNetworkMessageBinding;

import unnamed.HCLanguage;

/**
 * Network error view.
 */
public class HCNetworkErrorView extends LinearLayout {
    public ViewNetworkMessageBinding networkMessageBinding;

    public HCNetworkErrorView(Context context) {
        this(context, null);
    }

    public HCNetworkErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCNetworkErrorView(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attachToParent set to true adds the inflated content as children of
        // this LinearLayout.
        networkMessageBinding = ViewNetworkMessageBinding.inflate(LayoutInflater.from(context), this, true);
        String errorContent = HCLanguage.getString("t_global_network_error");
        // A null or empty lookup keeps whatever text the layout already holds, and only a log line
        // is written.
        if (null != errorContent && errorContent.length() > 0) {
            networkMessageBinding.authenticationText.setText(errorContent);
        } else {
            HCLog.i("HCNetworkErrorView", "use default tips");
        }
    }
}
