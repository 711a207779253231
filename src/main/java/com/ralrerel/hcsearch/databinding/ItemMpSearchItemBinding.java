/*
 * Wraps one search-result row layout so callers get typed view fields instead of repeated id
 * lookups. bind looks up ten child views by resource id under the given root, in a fixed order,
 * and stops at the first lookup that returns null. A failed lookup is turned into a
 * NullPointerException whose message names the missing id. The root itself is stored twice, as
 * root and as container. The constructor only stores what it is given, and getRoot hands back the
 * root LinearLayout.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcsearch.R;

public final class ItemMpSearchItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView logoImage;

    /**
     * The same object as root: bind passes the cast root view for both, so it is not a separate
     * child view.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * 标签容器
     */
    @NonNull
    public final LinearLayout allTagsContainer;

    /**
     * 头部布局
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * 标签容器（普通标签）
     */
    @NonNull
    public final LinearLayout normalTagsContainer;

    /**
     * 图标容器
     */
    @NonNull
    public final RelativeLayout logoContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView priceText;

    /**
     * 特殊标签
     */
    @NonNull
    public final TextView specialTagText;

    /**
     * 标签示例
     */
    @NonNull
    public final TextView tagSampleText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the references without checking them. Code that calls this directly instead of
     * through bind must supply non-null views itself.
     */
    public ItemMpSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
        @NonNull LinearLayout container, @NonNull LinearLayout allTagsContainer,
        @NonNull LinearLayout headerLayout, @NonNull LinearLayout normalTagsContainer,
        @NonNull RelativeLayout logoContainer, @NonNull TextView contentText,
        @NonNull TextView priceText, @NonNull TextView specialTagText,
        @NonNull TextView tagSampleText, @NonNull TextView titleText) {
        this.root = rootView;
        this.logoImage = logoImage;
        this.container = container;
        this.allTagsContainer = allTagsContainer;
        this.headerLayout = headerLayout;
        this.normalTagsContainer = normalTagsContainer;
        this.logoContainer = logoContainer;
        this.contentText = contentText;
        this.priceText = priceText;
        this.specialTagText = specialTagText;
        this.tagSampleText = tagSampleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMpSearchItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // missing, which the error message after the block needs.
        int id;
        // Labelled block: any break skips the return and falls through to the throw below, so the
        // method never returns a partly filled binding.
        missingId: {
            id = R.id.iv_mp_search_item_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // Not looked up by id, so it needs no null check. The cast throws ClassCastException
            // if the inflated root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.ll_mp_search_item_all_tags;
            LinearLayout allTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (allTagsContainer == null) {
                break missingId;
            }

            id = R.id.ll_mp_search_item_header;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.ll_mp_search_item_normal_tags;
            LinearLayout normalTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (normalTagsContainer == null) {
                break missingId;
            }

            id = R.id.rl_mp_search_item_logo;
            RelativeLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.tv_mp_search_item_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_mp_search_item_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_mp_search_item_special_tag;
            TextView specialTagText = ViewBindings.findChildViewById(rootView, id);
            if (specialTagText == null) {
                break missingId;
            }

            id = R.id.tv_mp_search_item_tag_sample;
            TextView tagSampleText = ViewBindings.findChildViewById(rootView, id);
            if (tagSampleText == null) {
                break missingId;
            }

            id = R.id.tv_mp_search_item_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new ItemMpSearchItemBinding((LinearLayout) rootView, logoImage, container,
                allTagsContainer, headerLayout, normalTagsContainer, logoContainer, contentText,
                priceText, specialTagText, tagSampleText, titleText);
        }
        // Turns the numeric id into its resource name so the exception shows a readable view id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
