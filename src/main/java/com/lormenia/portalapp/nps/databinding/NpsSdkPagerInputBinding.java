/*
 * Connects the nps_sdk_pager_input layout to typed fields: a RelativeLayout root, an inner
 * RelativeLayout and LinearLayout, an edit text, an over button and a number text. inflate creates
 * the view detached, optionally adds it to parent, and calls bind. bind resolves each child by id
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.lormenia.portalapp.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.nps.R;

public final class NpsSdkPagerInputBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /** over button. */
    @NonNull
    public final TextView overButton;

    /** content edit text. */
    @NonNull
    public final EditText contentEditText;

    /** parent layout. */
    @NonNull
    public final LinearLayout parentLayout;

    /** root relative layout. */
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    /** number text. */
    @NonNull
    public final TextView numberText;

    public NpsSdkPagerInputBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView overButton,
        @NonNull EditText contentEditText, @NonNull LinearLayout parentLayout,
        @NonNull RelativeLayout rootRelativeLayout, @NonNull TextView numberText) {
        this.rootLayout = rootLayout;
        this.overButton = overButton;
        this.contentEditText = contentEditText;
        this.parentLayout = parentLayout;
        this.rootRelativeLayout = rootRelativeLayout;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NpsSdkPagerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind needs; parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.nps_sdk_pager_input, parent, false);
        // A non-null parent is required when attaching, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpsSdkPagerInputBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id at the failing id. The order btn_over, et_content_view,
        // ll_parent, rl_root, tv_number decides which id is reported when several are absent.
        missingId: {
            id = R.id.btn_over;
            TextView overButton = ViewBindings.findChildViewById(rootView, id);
            if (overButton == null) {
                break missingId;
            }

            id = R.id.et_content_view;
            EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
            if (contentEditText == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            // findChildViewById searches the root's descendants and not the root itself, so
            // rl_root must be a view inside the layout, separate from rootLayout.
            id = R.id.rl_root;
            RelativeLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootRelativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; other types throw ClassCastException.
            return new NpsSdkPagerInputBinding((RelativeLayout) rootView, overButton, contentEditText, parentLayout,
                rootRelativeLayout, numberText);
        }
        // Full resource name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
