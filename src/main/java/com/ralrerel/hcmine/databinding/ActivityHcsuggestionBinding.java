/*
 * Binds a ConstraintLayout root holding a divider, a TabLayout, a GHWebView and an error block
 * made of an image, a LinearLayout and two TextViews. bind looks up seven children by id and
 * builds a holder exposing them as final fields only when all are found. getRoot returns the root,
 * typed as ConstraintLayout rather than a plain View.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

public final class ActivityHcsuggestionBinding implements ViewBinding {
    /**
     * Kept as a plain View and looked up without a cast, so a view of any type with this id will
     * bind.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView networkErrorIcon;
    @NonNull
    public final LinearLayout networkErrorLayout;
    @NonNull
    public final TextView networkErrorText;
    @NonNull
    public final TextView reloadPromptText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final GHWebView webView;

    /**
     * Argument order is root, divider, image, error container, tabs, error text, reload text, then
     * web view. The two TextViews share a type, so swapping them compiles but binds the wrong
     * text.
     */
    public ActivityHcsuggestionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull GHWebView webView) {
        this.rootLayout = constraintLayout;
        this.divider = view;
        this.networkErrorIcon = imageView;
        this.networkErrorLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.networkErrorText = textView;
        this.reloadPromptText = textView2;
        this.webView = webView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and i is updated first, so the
     * thrown message names the first missing id. If tab_layout is absent, the two text views and
     * webView are never looked up. The root is cast last, after all seven lookups succeed.
     */
    @NonNull
    public static ActivityHcsuggestionBinding bind(@NonNull View view) {
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, i);
        if (divider != null) {
            i = R.id.iv_network_error;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ll_network_error;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        i = R.id.tv_network_error;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tv_reload_prompt;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.webView;
                                GHWebView webView = (GHWebView) ViewBindings.findChildViewById(view, i);
                                if (webView != null) {
                                    return new ActivityHcsuggestionBinding((ConstraintLayout) view, divider, imageView, linearLayout, tabLayout, textView, textView2, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
