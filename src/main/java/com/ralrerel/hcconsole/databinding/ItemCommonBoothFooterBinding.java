/*
 * Binds the item_common_booth_footer layout to typed fields. Its LinearLayout root holds a booth
 * section with a title and a product RecyclerView, and a feedback block with a description and a
 * second text view. inflate builds the root for a parent and hands it to bind. bind looks up all
 * six children by id in a fixed order and fails on the first one absent.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemCommonBoothFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout boothLayout;

    @NonNull
    public final TextView btnBottomFeedback;

    @NonNull
    public final LinearLayout clBottomFeedback;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvFeedbackDesc;

    @NonNull
    public final TextView tvTitle;

    public ItemCommonBoothFooterBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout boothLayout, @NonNull TextView btnBottomFeedback,
        @NonNull LinearLayout clBottomFeedback, @NonNull RecyclerView rvProduct,
        @NonNull TextView tvFeedbackDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.boothLayout = boothLayout;
        this.btnBottomFeedback = btnBottomFeedback;
        this.clBottomFeedback = clBottomFeedback;
        this.rvProduct = rvProduct;
        this.tvFeedbackDesc = tvFeedbackDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonBoothFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment, if requested, is done by
        // addView afterwards, so that bind receives the inflated root rather than the parent. A
        // null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_common_booth_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonBoothFooterBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the six lookups and read only after a break, so it names
        // the view that ended the search. A later id is never reported while an earlier one is
        // absent; for example, with booth_layout and tv_title both missing, the message names
        // booth_layout.
        missingId: {
            id = R.id.booth_layout;
            LinearLayout boothLayout = ViewBindings.findChildViewById(rootView, id);
            if (boothLayout == null) {
                break missingId;
            }

            id = R.id.btn_bottom_feedback;
            TextView btnBottomFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnBottomFeedback == null) {
                break missingId;
            }

            id = R.id.cl_bottom_feedback;
            LinearLayout clBottomFeedback = ViewBindings.findChildViewById(rootView, id);
            if (clBottomFeedback == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_feedback_desc;
            TextView tvFeedbackDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass, so a root of the wrong type
            // surfaces as ClassCastException, not as a missing-view error.
            return new ItemCommonBoothFooterBinding((LinearLayout) rootView, boothLayout,
                btnBottomFeedback, clBottomFeedback, rvProduct, tvFeedbackDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
