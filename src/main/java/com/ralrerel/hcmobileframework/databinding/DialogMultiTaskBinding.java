/*
 * Binds the multi-task dialog layout. inflate turns the dialog_multi_task resource into a view
 * tree, and bind looks up six child views by id and packs them with the RelativeLayout root into a
 * holder of final fields. Both inflate overloads go through bind. A layout missing any of the six
 * ids fails with an exception that names the first absent id.
 */
package com.ralrerel.hcmobileframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmobileframework.R;

public final class DialogMultiTaskBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RecyclerView rvTasks;

    @NonNull
    public final TextView tvConsole;

    @NonNull
    public final TextView tvReturn;

    /**
     * Stores the given views as they are; bind is the path that checks they exist before calling
     * this.
     */
    public DialogMultiTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
        @NonNull ImageView ivBg, @NonNull LinearLayout llBack, @NonNull RecyclerView rvTasks,
        @NonNull TextView tvConsole, @NonNull TextView tvReturn) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.llBack = llBack;
        this.rvTasks = rvTasks;
        this.tvConsole = tvConsole;
        this.tvReturn = tvReturn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMultiTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached, and its layout_ attributes get no
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMultiTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind must receive; attaching happens separately below.
        View root = inflater.inflate(R.layout.dialog_multi_task, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMultiTaskBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rv_tasks;
            RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
            if (rvTasks == null) {
                break missingId;
            }

            id = R.id.tv_console;
            TextView tvConsole = ViewBindings.findChildViewById(rootView, id);
            if (tvConsole == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException here.
            return new DialogMultiTaskBinding((RelativeLayout) rootView, ivBack, ivBg, llBack,
                rvTasks, tvConsole, tvReturn);
        }
        // id still holds the first lookup that failed. For example, it is R.id.ll_back when
        // iv_back and iv_bg were found, and it is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
