/*
 * Holds direct references to the views of the item_colloected_detail layout, so callers reach its
 * title row, image, divider and four title/content text pairs without searching the tree again. An
 * instance comes either from inflate, which builds the layout and hands the new root to bind, or
 * from bind alone on an existing view. bind looks up each child by id in a fixed order. It builds
 * the binding only when all seventeen are found, and otherwise throws naming the first missing id.
 * Every field is final, so one instance stays tied to one view tree.
 */
package com.ralrerel.hcmine.databinding;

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

import com.ralrerel.hcmine.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still get the root through
 * getRoot; the typed child fields need this concrete class.
 */
public final class ItemColloectedDetailBinding implements ViewBinding {
    /**
     * Root of the layout, also returned by getRoot. bind casts the view it receives to
     * LinearLayout, so the layout's root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Kept as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final LinearLayout llCollected;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llInformation;

    @NonNull
    public final LinearLayout llPurpose;

    @NonNull
    public final LinearLayout llScene;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Each section (collected, information, purpose, scene) has a title and a content TextView,
     * looked up separately, so a layout missing only one of the pair still fails bind.
     */
    @NonNull
    public final TextView tvCollectedContent;

    @NonNull
    public final TextView tvCollectedTitle;

    @NonNull
    public final TextView tvInformationContent;

    @NonNull
    public final TextView tvInformationTitle;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvPurposeContent;

    @NonNull
    public final TextView tvPurposeTitle;

    @NonNull
    public final TextView tvSceneContent;

    @NonNull
    public final TextView tvSceneTitle;

    public ItemColloectedDetailBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
            @NonNull ImageView ivDetail, @NonNull LinearLayout llCollected,
            @NonNull LinearLayout llDetail, @NonNull LinearLayout llInformation,
            @NonNull LinearLayout llPurpose, @NonNull LinearLayout llScene,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvCollectedContent,
            @NonNull TextView tvCollectedTitle, @NonNull TextView tvInformationContent,
            @NonNull TextView tvInformationTitle, @NonNull TextView tvItemTitle,
            @NonNull TextView tvPurposeContent, @NonNull TextView tvPurposeTitle,
            @NonNull TextView tvSceneContent, @NonNull TextView tvSceneTitle) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.ivDetail = ivDetail;
        this.llCollected = llCollected;
        this.llDetail = llDetail;
        this.llInformation = llInformation;
        this.llPurpose = llPurpose;
        this.llScene = llScene;
        this.rlTitle = rlTitle;
        this.tvCollectedContent = tvCollectedContent;
        this.tvCollectedTitle = tvCollectedTitle;
        this.tvInformationContent = tvInformationContent;
        this.tvInformationTitle = tvInformationTitle;
        this.tvItemTitle = tvItemTitle;
        this.tvPurposeContent = tvPurposeContent;
        this.tvPurposeTitle = tvPurposeTitle;
        this.tvSceneContent = tvSceneContent;
        this.tvSceneTitle = tvSceneTitle;
    }

    /**
     * Returns the same view that bind received as its root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent with attachToParent false, so the root gets layout params suited to
     * parent without being added; it is added afterwards only when the flag is true, and then
     * parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ItemColloectedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_colloected_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree goes through the same lookups as any view passed to bind.
        return bind(root);
    }

    /**
     * Before each lookup the id is written into id, so a break carries the id of the view just
     * searched for. findChildViewById searches the descendants of rootView, not rootView itself.
     * When every lookup succeeds, the binding is returned from inside the block and the code after
     * it never runs.
     */
    @NonNull
    public static ItemColloectedDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Labelled block acting as one exit for every failed lookup, so the error handling is
        // written once below it instead of after each of the seventeen checks.
        missingId: {
            // Example: if both bottom_divider and tv_scene_title are absent, the break happens
            // here and the error names bottom_divider, since checking stops at the first miss.
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.ll_collected;
            LinearLayout llCollected = ViewBindings.findChildViewById(rootView, id);
            if (llCollected == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_information;
            LinearLayout llInformation = ViewBindings.findChildViewById(rootView, id);
            if (llInformation == null) {
                break missingId;
            }

            id = R.id.ll_purpose;
            LinearLayout llPurpose = ViewBindings.findChildViewById(rootView, id);
            if (llPurpose == null) {
                break missingId;
            }

            id = R.id.ll_scene;
            LinearLayout llScene = ViewBindings.findChildViewById(rootView, id);
            if (llScene == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_collected_content;
            TextView tvCollectedContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectedContent == null) {
                break missingId;
            }

            id = R.id.tv_collected_title;
            TextView tvCollectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectedTitle == null) {
                break missingId;
            }

            id = R.id.tv_information_content;
            TextView tvInformationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationContent == null) {
                break missingId;
            }

            id = R.id.tv_information_title;
            TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_purpose_content;
            TextView tvPurposeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPurposeContent == null) {
                break missingId;
            }

            id = R.id.tv_purpose_title;
            TextView tvPurposeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPurposeTitle == null) {
                break missingId;
            }

            id = R.id.tv_scene_content;
            TextView tvSceneContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneContent == null) {
                break missingId;
            }

            id = R.id.tv_scene_title;
            TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneTitle == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root is cast here, after the
            // children, so a missing child is reported before a root of the wrong type would raise
            // ClassCastException.
            return new ItemColloectedDetailBinding((LinearLayout) rootView, bottomDivider, ivDetail,
                    llCollected, llDetail, llInformation, llPurpose, llScene, rlTitle,
                    tvCollectedContent, tvCollectedTitle, tvInformationContent, tvInformationTitle,
                    tvItemTitle, tvPurposeContent, tvPurposeTitle, tvSceneContent, tvSceneTitle);
        }
        // Turns the numeric id into its resource name in package:type/entry form, for example
        // com.ralrerel.hcmine:id/iv_detail, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is appended to a fixed prefix and thrown as NullPointerException; nothing is
        // returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
