/*
 * Binds ten required child views of a LinearLayout-rooted layout into final fields: one submit
 * button, two relative layouts and seven text views. The static bind method looks each child up by
 * ID in field order and passes all of them to the constructor, which only stores them. Any missing
 * ID makes bind throw, so an instance always has every field set. A caller passes the root view to
 * bind and uses getRoot to place it on screen.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;

public final class ActivityAuthMfaDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HCSubmitButton btnDelete;
    @NonNull
    public final RelativeLayout rlAccountParent;
    @NonNull
    public final RelativeLayout rlRemark;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAccountTitle;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRemarkTitle;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are stored as given with no checks; the NonNull annotations do not stop a null
     * from reaching a field.
     */
    public ActivityAuthMfaDetailBinding(@NonNull LinearLayout root, @NonNull HCSubmitButton btnDelete,
                                        @NonNull RelativeLayout rlAccountParent, @NonNull RelativeLayout rlRemark,
                                        @NonNull TextView tvAccount, @NonNull TextView tvAccountTitle,
                                        @NonNull TextView tvAddTime, @NonNull TextView tvDetail,
                                        @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle,
                                        @NonNull TextView tvTime) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.rlAccountParent = rlAccountParent;
        this.rlRemark = rlRemark;
        this.tvAccount = tvAccount;
        this.tvAccountTitle = tvAccountTitle;
        this.tvAddTime = tvAddTime;
        this.tvDetail = tvDetail;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root passed in must be a LinearLayout holding all ten IDs below; each view must also
     * match the type it is cast to, or a ClassCastException is thrown at that cast.
     */
    @NonNull
    public static ActivityAuthMfaDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds exactly the ID whose view was null.
        int id;
        // The labeled block lets every lookup share one throw: a break skips the return and lands
        // on the exception below.
        missingId: {
            id = R.id.btn_delete;
            HCSubmitButton btnDelete = (HCSubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.rl_account_parent;
            RelativeLayout rlAccountParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAccountParent == null) {
                break missingId;
            }

            id = R.id.rl_remark;
            RelativeLayout rlRemark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRemark == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_title;
            TextView tvAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_add_time;
            TextView tvAddTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_remark_title;
            TextView tvRemarkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast without a check; any root other than a LinearLayout throws
            // ClassCastException instead of the missing-view exception.
            return new ActivityAuthMfaDetailBinding((LinearLayout) rootView, btnDelete, rlAccountParent, rlRemark,
                    tvAccount, tvAccountTitle, tvAddTime, tvDetail, tvRemark, tvRemarkTitle, tvTime);
        }
        // Only the first missing view is reported; for example, if tv_add_time and tv_time are
        // both absent, id stops at tv_add_time because it is looked up earlier, and the message
        // names only that one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
