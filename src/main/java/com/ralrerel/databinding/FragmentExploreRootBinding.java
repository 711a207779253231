/*
 * Holds typed references to the views of the explore root screen and builds them from an inflated
 * view tree. The static bind looks up each required child by id in a fixed order, and hands the
 * tip and network-error subtrees to their own bind methods, so a missing view inside either
 * subtree is reported by that nested bind. The constructor only stores what bind found, and
 * getRoot returns the root that bind was given.
 */
package com.ralrerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.R;
import com.ralrerel.hccommonui.indicator.MagicIndicator;

/**
 * Every field is final and set once in the constructor; when built by bind, rootView and
 * containerLayout are the same RelativeLayout object, so either one reaches the root.
 */
public final class FragmentExploreRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView appModeIcon;

    @NonNull
    public final RelativeLayout appModeLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final AppCompatImageView messageIcon;

    @NonNull
    public final AppCompatImageView messageUnreadIcon;

    @NonNull
    public final RelativeLayout refreshLayout;

    /**
     * Nested binding for the tip subtree, created by LayoutBasicTipBinding.bind from the view
     * found under layout_basic_tip; its own fields reach that subtree's views.
     */
    @NonNull
    public final LayoutBasicTipBinding basicTipLayout;

    /**
     * Nested binding created from the view found under layout_error_network.
     */
    @NonNull
    public final LayoutNetErrorBinding netErrorLayout;

    @NonNull
    public final TextView refreshTextView;

    @NonNull
    public final ImageView refreshLoadingIcon;

    @NonNull
    public final AppCompatImageView scanIcon;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView searchTextView;

    @NonNull
    public final View statusView;

    @NonNull
    public final MagicIndicator magicTab;

    @NonNull
    public final ViewPager viewPager;

    public FragmentExploreRootBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatImageView appModeIcon, @NonNull AppCompatImageView messageIcon,
                                       @NonNull AppCompatImageView messageUnreadIcon,
                                       @NonNull ImageView refreshLoadingIcon,
                                       @NonNull AppCompatImageView scanIcon,
                                       @NonNull LayoutBasicTipBinding basicTipLayout,
                                       @NonNull LayoutNetErrorBinding netErrorLayout,
                                       @NonNull LinearLayout searchLayout,
                                       @NonNull MagicIndicator magicTab,
                                       @NonNull RelativeLayout containerLayout,
                                       @NonNull RelativeLayout appModeLayout,
                                       @NonNull RelativeLayout messageLayout,
                                       @NonNull RelativeLayout refreshLayout, @NonNull TextView refreshTextView,
                                       @NonNull TextView searchTextView, @NonNull ViewPager viewPager,
                                       @NonNull View statusView) {
        this.rootView = rootView;
        this.appModeIcon = appModeIcon;
        this.messageIcon = messageIcon;
        this.messageUnreadIcon = messageUnreadIcon;
        this.refreshLoadingIcon = refreshLoadingIcon;
        this.scanIcon = scanIcon;
        this.basicTipLayout = basicTipLayout;
        this.netErrorLayout = netErrorLayout;
        this.searchLayout = searchLayout;
        this.magicTab = magicTab;
        this.appModeLayout = appModeLayout;
        this.containerLayout = containerLayout;
        this.messageLayout = messageLayout;
        this.refreshLayout = refreshLayout;
        this.refreshTextView = refreshTextView;
        this.searchTextView = searchTextView;
        this.viewPager = viewPager;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a RelativeLayout root: the root is cast to RelativeLayout once the first nine
     * lookups succeed, so any other root type fails there with ClassCastException instead of the
     * NullPointerException below.
     */
    @NonNull
    public static FragmentExploreRootBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return and falling through
        // to the exception, with id still holding the failed lookup's id. Example: if both
        // iv_message and tv_search are absent, iv_message is checked first, so it is the one
        // reported.
        missingId:
        {
            id = R.id.iv_app_mode;
            AppCompatImageView appModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (appModeIcon == null) {
                break missingId;
            }

            id = R.id.iv_message;
            AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.iv_message_unread;
            AppCompatImageView messageUnreadIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageUnreadIcon == null) {
                break missingId;
            }

            id = R.id.iv_refresh_loading;
            ImageView refreshLoadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshLoadingIcon == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
            if (scanIcon == null) {
                break missingId;
            }

            id = R.id.layout_basic_tip;
            View basicTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (basicTipLayout == null) {
                break missingId;
            }
            // Binding the nested layout here means a missing view inside it throws from
            // LayoutBasicTipBinding.bind, naming that inner id rather than one of this layout's.
            LayoutBasicTipBinding viewBasicTipLayout = LayoutBasicTipBinding.bind(basicTipLayout);

            id = R.id.layout_error_network;
            View netErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (netErrorLayout == null) {
                break missingId;
            }
            LayoutNetErrorBinding viewNetErrorLayout = LayoutNetErrorBinding.bind(netErrorLayout);

            id = R.id.ll_search;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.magic_tab;
            MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
            if (magicTab == null) {
                break missingId;
            }

            // No lookup is needed for the container, because it is the root itself.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.rl_app_mode;
            RelativeLayout appModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (appModeLayout == null) {
                break missingId;
            }

            id = R.id.rl_message;
            RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.rl_refresh;
            RelativeLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_refresh_text;
            TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
            if (refreshTextView == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchTextView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_status;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            return new FragmentExploreRootBinding((RelativeLayout) rootView, appModeIcon, messageIcon,
                    messageUnreadIcon, refreshLoadingIcon, scanIcon, viewBasicTipLayout, viewNetErrorLayout,
                    searchLayout, magicTab, containerLayout, appModeLayout, messageLayout, refreshLayout,
                    refreshTextView, searchTextView, viewPager, statusView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
