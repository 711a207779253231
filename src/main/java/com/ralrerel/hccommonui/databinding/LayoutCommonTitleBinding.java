/*
 * Binds the shared title bar layout: a LinearLayout root with close, menu and icon images, several
 * right-side and left-menu containers, two relative layouts for the close and more controls, a
 * title text and a status view. inflate creates it unattached, optionally adds it to a parent, and
 * calls bind. bind checks twelve children in a fixed order, from iv_close to view_status. It fills
 * container with the root itself rather than a looked-up child. The first missing id stops the
 * process, and its resource name appears in the thrown NullPointerException.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

/**
 * 通用的title布局
 *
 */
public final class LayoutCommonTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivLeftIcon;

    @NonNull
    public final AppCompatImageView ivLeftMenuAddConversation;

    @NonNull
    public final AppCompatImageView ivLeftMenuMore;

    @NonNull
    public final AppCompatImageView ivSmartClose;

    @NonNull
    public final LinearLayout llCommonRightIcon;

    @NonNull
    public final LinearLayout llLeftMenu;

    @NonNull
    public final LinearLayout llSmartProgramRightIcon;

    @NonNull
    public final RelativeLayout rlSmartProgramClose;

    @NonNull
    public final RelativeLayout rlSmartProgramMore;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewStatus;

    /**
     * Takes all fourteen references as given. container is expected to be the same object as
     * rootView when built through bind, but this constructor does not enforce it.
     */
    public LayoutCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose,
                                    @NonNull AppCompatImageView ivLeftIcon,
                                    @NonNull AppCompatImageView ivLeftMenuAddConversation,
                                    @NonNull AppCompatImageView ivLeftMenuMore,
                                    @NonNull AppCompatImageView ivSmartClose,
                                    @NonNull LinearLayout llCommonRightIcon, @NonNull LinearLayout llLeftMenu,
                                    @NonNull LinearLayout llSmartProgramRightIcon,
                                    @NonNull RelativeLayout rlSmartProgramClose,
                                    @NonNull RelativeLayout rlSmartProgramMore,
                                    @NonNull LinearLayout container, @NonNull TextView tvTitle,
                                    @NonNull View viewStatus) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLeftIcon = ivLeftIcon;
        this.ivLeftMenuAddConversation = ivLeftMenuAddConversation;
        this.ivLeftMenuMore = ivLeftMenuMore;
        this.ivSmartClose = ivSmartClose;
        this.llCommonRightIcon = llCommonRightIcon;
        this.llLeftMenu = llLeftMenu;
        this.llSmartProgramRightIcon = llSmartProgramRightIcon;
        this.rlSmartProgramClose = rlSmartProgramClose;
        this.rlSmartProgramMore = rlSmartProgramMore;
        this.container = container;
        this.tvTitle = tvTitle;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout attributes produce no LayoutParams until
        // some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only informs layout parameters here. Attaching is done below so that bind
        // receives the title root itself.
        View root = inflater.inflate(R.layout.layout_common_title, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so a break always reports the failing one. For
        // example, with ll_left_menu absent, the first six lookups pass, id becomes
        // R.id.ll_left_menu, and the later five are skipped.
        missingId: {
            id = R.id.iv_close;
            // The AppCompatImageView type comes from the variable, so a view of an unrelated class
            // with this id throws ClassCastException instead of the missing-view error.
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_left_menu_add_conversation;
            AppCompatImageView ivLeftMenuAddConversation = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftMenuAddConversation == null) {
                break missingId;
            }

            id = R.id.iv_left_menu_more;
            AppCompatImageView ivLeftMenuMore = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftMenuMore == null) {
                break missingId;
            }

            id = R.id.iv_smart_close;
            AppCompatImageView ivSmartClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSmartClose == null) {
                break missingId;
            }

            id = R.id.ll_common_right_icon;
            LinearLayout llCommonRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (llCommonRightIcon == null) {
                break missingId;
            }

            id = R.id.ll_left_menu;
            LinearLayout llLeftMenu = ViewBindings.findChildViewById(rootView, id);
            if (llLeftMenu == null) {
                break missingId;
            }

            id = R.id.ll_smart_program_right_icon;
            LinearLayout llSmartProgramRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (llSmartProgramRightIcon == null) {
                break missingId;
            }

            id = R.id.rl_smart_program_close;
            RelativeLayout rlSmartProgramClose = ViewBindings.findChildViewById(rootView, id);
            if (rlSmartProgramClose == null) {
                break missingId;
            }

            id = R.id.rl_smart_program_more;
            RelativeLayout rlSmartProgramMore = ViewBindings.findChildViewById(rootView, id);
            if (rlSmartProgramMore == null) {
                break missingId;
            }

            // container is the root cast to LinearLayout, not a child. id still holds
            // rl_smart_program_more at this point, but nothing here can break, and id is
            // overwritten before the next lookup, so error messages are unaffected.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_status;
            // Typed as plain View, so any view class with this id is accepted.
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The same root object fills both
            // rootView and container.
            return new LayoutCommonTitleBinding((LinearLayout) rootView, ivClose, ivLeftIcon,
                    ivLeftMenuAddConversation, ivLeftMenuMore, ivSmartClose, llCommonRightIcon, llLeftMenu,
                    llSmartProgramRightIcon, rlSmartProgramClose, rlSmartProgramMore, container, tvTitle, viewStatus);
        }
        // The numeric id of the first missing view becomes its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
