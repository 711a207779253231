/*
 * Holds a RelativeLayout root and eleven child views, among them a header, a label RecyclerView, a
 * no-label placeholder group and several text views. bind resolves the eleven IDs one after
 * another and hands the results, with the root cast to RelativeLayout, to the constructor. The
 * first ID that cannot be found ends the search and is named in a NullPointerException, so later
 * IDs are not looked up. getRoot returns the root passed to bind.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityInterestLabelManageBinding implements ViewBinding {
    /**
     * Filled from R.id.iv_no_label_icon and typed as AppCompatImageView, so a view of another type
     * under that ID fails bind with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatImageView noLabelIcon;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final LinearLayout noLabelLayout;

    /**
     * labelsRoot comes from R.id.ll_labels_root and labelsList from R.id.rv_labels; the field
     * names do not repeat the IDs, so trace the layout by ID.
     */
    @NonNull
    public final LinearLayout labelsRoot;

    @NonNull
    public final RecyclerView labelsList;

    @NonNull
    public final TextView edit;

    @NonNull
    public final TextView gotoAddLabel;

    @NonNull
    public final TextView myLabel;

    @NonNull
    public final TextView noLabelText;

    @NonNull
    public final TextView noLabelTitle;

    @NonNull
    public final TextView tip;

    @NonNull
    public final RelativeLayout root;

    /**
     * Parameter order follows the order in which bind finds the views, with root first; the
     * constructor itself performs no checks.
     */
    public ActivityInterestLabelManageBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView noLabelIcon,
            @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout noLabelLayout,
            @NonNull LinearLayout labelsRoot, @NonNull RecyclerView labelsList, @NonNull TextView edit,
            @NonNull TextView gotoAddLabel, @NonNull TextView myLabel, @NonNull TextView noLabelText,
            @NonNull TextView noLabelTitle, @NonNull TextView tip) {
        this.root = root;
        this.noLabelIcon = noLabelIcon;
        this.layoutHeader = layoutHeader;
        this.noLabelLayout = noLabelLayout;
        this.labelsRoot = labelsRoot;
        this.labelsList = labelsList;
        this.edit = edit;
        this.gotoAddLabel = gotoAddLabel;
        this.myLabel = myLabel;
        this.noLabelText = noLabelText;
        this.noLabelTitle = noLabelTitle;
        this.tip = tip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityInterestLabelManageBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID
        // whose lookup returned null, and the code after the block can name it.
        int id;
        missingId: {
            id = R.id.iv_no_label_icon;
            AppCompatImageView noLabelIcon = ViewBindings.findChildViewById(rootView, id);
            if (noLabelIcon == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_no_label;
            LinearLayout noLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLabelLayout == null) {
                break missingId;
            }

            id = R.id.ll_labels_root;
            LinearLayout labelsRoot = ViewBindings.findChildViewById(rootView, id);
            if (labelsRoot == null) {
                break missingId;
            }

            id = R.id.rv_labels;
            RecyclerView labelsList = ViewBindings.findChildViewById(rootView, id);
            if (labelsList == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.tv_goto_add_label;
            TextView gotoAddLabel = ViewBindings.findChildViewById(rootView, id);
            if (gotoAddLabel == null) {
                break missingId;
            }

            id = R.id.tv_my_label;
            TextView myLabel = ViewBindings.findChildViewById(rootView, id);
            if (myLabel == null) {
                break missingId;
            }

            id = R.id.tv_no_label_text;
            TextView noLabelText = ViewBindings.findChildViewById(rootView, id);
            if (noLabelText == null) {
                break missingId;
            }

            id = R.id.tv_no_label_title;
            TextView noLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (noLabelTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views; the cast assumes the layout's
            // root element is a RelativeLayout.
            return new ActivityInterestLabelManageBinding((RelativeLayout) rootView, noLabelIcon, layoutHeader,
                    noLabelLayout, labelsRoot, labelsList, edit, gotoAddLabel, myLabel, noLabelText, noLabelTitle, tip);
        }
        // Example: if rv_labels is absent, the four earlier lookups succeed, the break leaves id
        // at R.id.rv_labels, and the message is "Missing required view with ID: " followed by that
        // ID's package:id/rv_labels name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
