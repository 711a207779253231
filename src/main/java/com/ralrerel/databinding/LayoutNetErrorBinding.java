/*
 * Holds typed references to a network-error layout: an authentication area with its text, a
 * no-network icon and a LinearLayout. bind resolves four children by id in a fixed order, stops at
 * the first absent one, and passes the found views to the constructor along with the root cast to
 * RelativeLayout. Unlike the tip binding, it keeps no separate container field.
 * FragmentExploreRootBinding calls bind on the view found under its layout_error_network id.
 */
package com.ralrerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.R;

public final class LayoutNetErrorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout authenticationLayout;

    @NonNull
    public final AppCompatImageView noNetworkIcon;

    @NonNull
    public final LinearLayout netWorkLayout;

    @NonNull
    public final TextView authenticationTextView;

    public LayoutNetErrorBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout authenticationLayout,
                                  @NonNull AppCompatImageView noNetworkIcon,
                                  @NonNull LinearLayout netWorkLayout, @NonNull TextView authenticationTextView) {
        this.rootView = rootView;
        this.authenticationLayout = authenticationLayout;
        this.noNetworkIcon = noNetworkIcon;
        this.netWorkLayout = netWorkLayout;
        this.authenticationTextView = authenticationTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNetErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // Breaking out jumps past the return to the exception, where id still holds the failed
        // lookup's id. If all four children exist but the root is not a RelativeLayout, the cast
        // in the return throws ClassCastException instead.
        missingId:
        {
            id = R.id.authentication_layout;
            RelativeLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
            if (authenticationLayout == null) {
                break missingId;
            }

            id = R.id.iv_no_network;
            AppCompatImageView noNetworkIcon = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkIcon == null) {
                break missingId;
            }

            id = R.id.ll_net_work;
            LinearLayout netWorkLayout = ViewBindings.findChildViewById(rootView, id);
            if (netWorkLayout == null) {
                break missingId;
            }

            id = R.id.textview_authentication;
            TextView authenticationTextView = ViewBindings.findChildViewById(rootView, id);
            if (authenticationTextView == null) {
                break missingId;
            }

            return new LayoutNetErrorBinding((RelativeLayout) rootView, authenticationLayout,
                    noNetworkIcon, netWorkLayout, authenticationTextView);
        }
        // getResourceName turns the numeric id into its resource name so the message shows which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
