/*
 * Binds the action_sheet_mfa layout: a RelativeLayout root holding a background layout, a
 * RecyclerView list, cancel and lost-MFA texts and a title. inflate builds the view tree and
 * passes it to bind, which looks up each child by id and either returns a binding holding all five
 * children or throws naming the first id it could not find.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ActionSheetMfaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView cancelText;

    /**
     * 丢失MFA
     */
    @NonNull
    public final TextView mfaLostText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes views already found by bind; it performs no lookups or checks of its own.
     */
    public ActionSheetMfaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgLayout,
        @NonNull RecyclerView list, @NonNull TextView cancelText, @NonNull TextView mfaLostText,
        @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.list = list;
        this.cancelText = cancelText;
        this.mfaLostText = mfaLostText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the parent's layout params are used without adding the
     * view, then adds it by hand when asked; attaching requires a non-null parent.
     */
    @NonNull
    public static ActionSheetMfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_sheet_mfa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any child missing from the inflated layout makes bind throw, so a returned binding
        // always has all five views.
        return bind(root);
    }

    @NonNull
    public static ActionSheetMfaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId:
        {
            // Children are checked in a fixed order, and id always holds the one being checked, so
            // if rv_list is absent the loop breaks with id equal to R.id.rv_list and the error
            // names that id.
            id = R.id.ll_bg;
            LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_mfa_lost;
            TextView mfaLostText = ViewBindings.findChildViewById(rootView, id);
            if (mfaLostText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose root is another type fails
            // here with a ClassCastException.
            return new ActionSheetMfaBinding((RelativeLayout) rootView, bgLayout, list, cancelText, mfaLostText,
                titleText);
        }
        // Reached only by a break, turning the id of the missing child into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
