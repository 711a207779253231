/*
 * Binds the guide activity layout to typed fields. inflate builds the view tree from
 * activity_pages_guide and hands it to bind, which looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * is cast to RelativeLayout, and getRoot returns that same view, so callers pass it to
 * setContentView. The single-argument inflate is the no-parent shortcut that GuideActivity uses.
 */
package com.ralrerel.hclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.guidepages.HCReboundView;
import com.ralrerel.hclauncher.guidepages.HCViewPage;

/**
 * The type Activity pages guide binding.
 */
public final class ActivityPagesGuideBinding implements ViewBinding {
    /**
     * The top-level view of the layout; bind passes the same object for both this field and root,
     * so the two always refer to one view.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The Experience now btn.
     */
    @NonNull
    public final HCSubmitButton experienceNowBtn;

    /**
     * The Iv light dots.
     */
    @NonNull
    public final ImageView ivLightDots;

    /**
     * The Ll dots holder.
     */
    @NonNull
    public final LinearLayout llDotsHolder;

    /**
     * The Ll text container.
     */
    @NonNull
    public final LinearLayout llTextContainer;

    /**
     * The Rebound view.
     */
    @NonNull
    public final HCReboundView reboundView;

    /**
     * The Rl dots.
     */
    @NonNull
    public final RelativeLayout rlDots;

    /**
     * The Rl skip.
     */
    @NonNull
    public final RelativeLayout rlSkip;

    /**
     * The Root.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * The Tv text.
     */
    @NonNull
    public final TextView tvText;

    /**
     * The Tv title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The Vp guide.
     */
    @NonNull
    public final HCViewPage vpGuide;

    /**
     * Takes views already found by bind and only stores them; it performs no lookup or null check
     * of its own.
     */
    public ActivityPagesGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
            @NonNull HCSubmitButton experienceNowBtn, @NonNull ImageView ivLightDots,
            @NonNull LinearLayout llDotsHolder, @NonNull LinearLayout llTextContainer,
            @NonNull HCReboundView reboundView, @NonNull RelativeLayout rlDots, @NonNull RelativeLayout rlSkip,
            @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull HCViewPage vpGuide) {
        this.rootView = rootView;
        this.root = root;
        this.experienceNowBtn = experienceNowBtn;
        this.ivLightDots = ivLightDots;
        this.llDotsHolder = llDotsHolder;
        this.llTextContainer = llTextContainer;
        this.reboundView = reboundView;
        this.rlDots = rlDots;
        this.rlSkip = rlSkip;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.vpGuide = vpGuide;
    }

    /**
     * Inflate activity pages guide binding.
     *
     * @param inflater       the inflater
     * @param container      the container
     * @param attachToParent whether to add the inflated view to the container
     * @return the activity pages guide binding
     */
    @NonNull
    public static ActivityPagesGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        // Inflating with attachToParent false lets container supply layout parameters without
        // adding the view, so the add below happens at most once.
        View view = inflater.inflate(R.layout.activity_pages_guide, container, false);
        if (attachToParent) {
            // Adding here rather than inside inflate keeps the returned view as the layout root
            // instead of the container.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind activity pages guide binding.
     *
     * @param rootView the root view
     * @return the activity pages guide binding
     */
    @NonNull
    public static ActivityPagesGuideBinding bind(@NonNull View rootView) {
        // Casting first means a layout whose root is not a RelativeLayout fails with
        // ClassCastException before any child lookup.
        RelativeLayout root = (RelativeLayout) rootView;

        // viewId is reassigned before each lookup, so when a lookup fails it still holds the id
        // that was missing.
        int viewId = R.id.experience_now_btn;
        // Each null result breaks out of this labelled block, skipping the return and reaching the
        // throw. For example, if rl_skip is absent, the first six lookups succeed, viewId is
        // R.id.rl_skip, and the message names that resource.
        missingId: {
            HCSubmitButton experienceNowBtn = ViewBindings.findChildViewById(rootView, viewId);
            if (experienceNowBtn == null) {
                break missingId;
            }

            viewId = R.id.iv_light_dots;
            ImageView ivLightDots = ViewBindings.findChildViewById(rootView, viewId);
            if (ivLightDots == null) {
                break missingId;
            }

            viewId = R.id.ll_dots_holder;
            LinearLayout llDotsHolder = ViewBindings.findChildViewById(rootView, viewId);
            if (llDotsHolder == null) {
                break missingId;
            }

            viewId = R.id.ll_text_container;
            LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (llTextContainer == null) {
                break missingId;
            }

            viewId = R.id.rebound_view;
            HCReboundView reboundView = ViewBindings.findChildViewById(rootView, viewId);
            if (reboundView == null) {
                break missingId;
            }

            viewId = R.id.rl_dots;
            RelativeLayout rlDots = ViewBindings.findChildViewById(rootView, viewId);
            if (rlDots == null) {
                break missingId;
            }

            viewId = R.id.rl_skip;
            RelativeLayout rlSkip = ViewBindings.findChildViewById(rootView, viewId);
            if (rlSkip == null) {
                break missingId;
            }

            viewId = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, viewId);
            if (tvText == null) {
                break missingId;
            }

            viewId = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle == null) {
                break missingId;
            }

            viewId = R.id.vp_guide;
            HCViewPage vpGuide = ViewBindings.findChildViewById(rootView, viewId);
            if (vpGuide == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null, so every field of the binding
            // is set.
            return new ActivityPagesGuideBinding(((RelativeLayout) rootView), root, experienceNowBtn,
                ivLightDots, llDotsHolder, llTextContainer, reboundView, rlDots, rlSkip, tvText, tvTitle, vpGuide);
        }
        // getResourceName turns the numeric id into its package-qualified name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Inflate activity pages guide binding.
     *
     * @param inflater the inflater
     * @return the activity pages guide binding
     */
    @NonNull
    public static ActivityPagesGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container the view is detached and has no parent layout parameters until the
        // caller attaches it, as setContentView does.
        return inflate(inflater, null, false);
    }

    /**
     * Required by ViewBinding; returns the layout root that bind received.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
