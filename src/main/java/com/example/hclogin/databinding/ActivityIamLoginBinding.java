/*
 * Binds twenty-seven child views under a RelativeLayout root. bind looks each one up by resource
 * ID in a fixed nested order and casts it to its field type. Only when every view is present does
 * it pass them all to the constructor, which stores them in public final fields. The shared id
 * variable holds the ID being tried, so a failed lookup ends in a NullPointerException that names
 * it. Callers then read the fields directly, and getRoot returns the root given to bind.
 */
package com.example.hclogin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;

public final class ActivityIamLoginBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor parameters. Each field is
     * final and set once, and a successful bind gives every one a non-null view.
     */
    @NonNull
    public final ListView accountList;
    /**
     * bind casts the view found under et_account_pwd to CustomerEditText, so the layout must use
     * that class there or binding fails with ClassCastException; the same holds for et_iam_account
     * and et_iam_sub_account.
     */
    @NonNull
    public final CustomerEditText accountPwdEdit;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout editParentLayout;
    @NonNull
    public final TextView findPwdText;
    @NonNull
    public final TextView idLoginMantleText;
    @NonNull
    public final CustomerEditText iamAccountEdit;
    @NonNull
    public final LinearLayout iamAccountHistoryLayout;
    @NonNull
    public final LinearLayout iamAccountLayout;
    /**
     * Comes from the ID ll_iam_login_root_view; it is a looked-up child and a different object
     * from rootView.
     */
    @NonNull
    public final LinearLayout iamLoginRootLayout;
    /**
     * rl_iam_title_parent and ll_iam_title yield two separate views: this RelativeLayout field and
     * the LinearLayout iamTitleLayout.
     */
    @NonNull
    public final RelativeLayout iamTitleParentLayout;
    @NonNull
    public final RelativeLayout mantleIdLayout;
    @NonNull
    public final LinearLayout mantleLayout;
    @NonNull
    public final TextView mantleMessageText;
    @NonNull
    public final RelativeLayout otherFunctionParentLayout;
    /**
     * Looked up as btn_login and cast to HCSubmitButton, while knowButton, found under btn_know,
     * only needs to be a TextView.
     */
    @NonNull
    public final HCSubmitButton loginButton;
    @NonNull
    public final CustomerEditText iamSubAccountEdit;
    @NonNull
    public final LinearLayout iamSubAccountHistoryLayout;
    @NonNull
    public final LinearLayout iamSubAccountLayout;
    /**
     * Comes from lv_sub_account, checked right after lv_account; both views must be ListView
     * instances or the casts in bind throw.
     */
    @NonNull
    public final ListView subAccountList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View statusBarView;
    /**
     * Comes from the ID title, which lacks the tv_ prefix carried by the other TextView IDs bound
     * here.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout iamTitleLayout;

    /**
     * Holds the same view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * btn_know is the first ID bind checks, so if it is absent the message names it whatever else
     * is also missing.
     */
    @NonNull
    public final TextView knowButton;

    /**
     * Stores arguments as given, with no null checks. Many parameters share a type, so swapping
     * two LinearLayout or TextView arguments would still compile but bind the wrong views. The
     * call at the end of bind must keep exactly this order.
     */
    public ActivityIamLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView knowButton, @NonNull HCSubmitButton loginButton, @NonNull CustomerEditText accountPwdEdit, @NonNull CustomerEditText iamAccountEdit, @NonNull CustomerEditText iamSubAccountEdit, @NonNull ImageView arrowImage, @NonNull ImageView backImage, @NonNull LinearLayout editParentLayout, @NonNull LinearLayout iamAccountLayout, @NonNull LinearLayout iamAccountHistoryLayout, @NonNull LinearLayout iamLoginRootLayout, @NonNull LinearLayout iamSubAccountLayout, @NonNull LinearLayout iamSubAccountHistoryLayout, @NonNull LinearLayout iamTitleLayout, @NonNull LinearLayout mantleLayout, @NonNull ListView accountList, @NonNull ListView subAccountList, @NonNull RelativeLayout backLayout, @NonNull RelativeLayout iamTitleParentLayout, @NonNull RelativeLayout mantleIdLayout, @NonNull RelativeLayout otherFunctionParentLayout, @NonNull View statusBarView, @NonNull TextView titleText, @NonNull TextView findPwdText, @NonNull TextView idLoginMantleText, @NonNull TextView mantleMessageText, @NonNull TextView subtitleText) {
        // Each field refers to the same view object that bind found, not a copy.
        this.rootView = rootView;
        this.knowButton = knowButton;
        this.loginButton = loginButton;
        this.accountPwdEdit = accountPwdEdit;
        this.iamAccountEdit = iamAccountEdit;
        this.iamSubAccountEdit = iamSubAccountEdit;
        this.arrowImage = arrowImage;
        this.backImage = backImage;
        this.editParentLayout = editParentLayout;
        this.iamAccountLayout = iamAccountLayout;
        this.iamAccountHistoryLayout = iamAccountHistoryLayout;
        this.iamLoginRootLayout = iamLoginRootLayout;
        this.iamSubAccountLayout = iamSubAccountLayout;
        this.iamSubAccountHistoryLayout = iamSubAccountHistoryLayout;
        this.iamTitleLayout = iamTitleLayout;
        this.mantleLayout = mantleLayout;
        this.accountList = accountList;
        this.subAccountList = subAccountList;
        this.backLayout = backLayout;
        this.iamTitleParentLayout = iamTitleParentLayout;
        this.mantleIdLayout = mantleIdLayout;
        this.otherFunctionParentLayout = otherFunctionParentLayout;
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.findPwdText = findPwdText;
        this.idLoginMantleText = idLoginMantleText;
        this.mantleMessageText = mantleMessageText;
        this.subtitleText = subtitleText;
    }

    // Looks up every required child view; throws naming the first one missing.
    @NonNull
    public static ActivityIamLoginBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only by the throw at the end, so whichever
        // lookup returns null leaves its own ID there.
        int id = R.id.btn_know;
        // findChildViewById returns null when no view under rootView has the ID. The cast fails
        // with ClassCastException if the view found is of another class.
        TextView knowButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (knowButton != null) {
            id = R.id.btn_login;
            HCSubmitButton loginButton = (HCSubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (loginButton != null) {
                id = R.id.et_account_pwd;
                CustomerEditText accountPwdEdit = (CustomerEditText) ViewBindings.findChildViewById(rootView, id);
                if (accountPwdEdit != null) {
                    id = R.id.et_iam_account;
                    CustomerEditText iamAccountEdit = (CustomerEditText) ViewBindings.findChildViewById(rootView, id);
                    if (iamAccountEdit != null) {
                        id = R.id.et_iam_sub_account;
                        CustomerEditText iamSubAccountEdit = (CustomerEditText) ViewBindings.findChildViewById(rootView, id);
                        if (iamSubAccountEdit != null) {
                            id = R.id.iv_arrow;
                            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (arrowImage != null) {
                                id = R.id.iv_back;
                                ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (backImage != null) {
                                    // From here, IDs with the ll_ prefix are cast to LinearLayout;
                                    // later lv_ IDs go to ListView and rl_ IDs to RelativeLayout,
                                    // matching the field types.
                                    id = R.id.ll_edit_parent;
                                    LinearLayout editParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (editParentLayout != null) {
                                        id = R.id.ll_iam_account;
                                        LinearLayout iamAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (iamAccountLayout != null) {
                                            id = R.id.ll_iam_account_history;
                                            LinearLayout iamAccountHistoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (iamAccountHistoryLayout != null) {
                                                id = R.id.ll_iam_login_root_view;
                                                LinearLayout iamLoginRootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (iamLoginRootLayout != null) {
                                                    id = R.id.ll_iam_sub_account;
                                                    LinearLayout iamSubAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (iamSubAccountLayout != null) {
                                                        id = R.id.ll_iam_sub_account_history;
                                                        LinearLayout iamSubAccountHistoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (iamSubAccountHistoryLayout != null) {
                                                            id = R.id.ll_iam_title;
                                                            LinearLayout iamTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (iamTitleLayout != null) {
                                                                id = R.id.ll_mantle;
                                                                LinearLayout mantleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (mantleLayout != null) {
                                                                    id = R.id.lv_account;
                                                                    ListView accountList = (ListView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (accountList != null) {
                                                                        id = R.id.lv_sub_account;
                                                                        ListView subAccountList = (ListView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (subAccountList != null) {
                                                                            id = R.id.rl_back;
                                                                            RelativeLayout backLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (backLayout != null) {
                                                                                id = R.id.rl_iam_title_parent;
                                                                                RelativeLayout iamTitleParentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (iamTitleParentLayout != null) {
                                                                                    // The field name mantleIdLayout does not follow this
                                                                                    // ID's wording, so trace views by their R.id names
                                                                                    // rather than by field names.
                                                                                    id = R.id.rl_mantle_huawei_id;
                                                                                    RelativeLayout mantleIdLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (mantleIdLayout != null) {
                                                                                        id = R.id.rl_other_function_parent;
                                                                                        RelativeLayout otherFunctionParentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (otherFunctionParentLayout != null) {
                                                                                            id = R.id.status_bar;
                                                                                            // No cast is applied, so any View subclass is
                                                                                            // accepted for status_bar and only an absent view
                                                                                            // can fail this step.
                                                                                            View statusBarView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (statusBarView != null) {
                                                                                                id = R.id.title;
                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleText != null) {
                                                                                                    id = R.id.tv_find_pwd;
                                                                                                    TextView findPwdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (findPwdText != null) {
                                                                                                        // IDs here mix cases, as in tv_idLogin_mantle. A
                                                                                                        // misspelt R.id name fails to compile rather than
                                                                                                        // failing at run time.
                                                                                                        id = R.id.tv_idLogin_mantle;
                                                                                                        TextView idLoginMantleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (idLoginMantleText != null) {
                                                                                                            id = R.id.tv_mantle_message;
                                                                                                            TextView mantleMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (mantleMessageText != null) {
                                                                                                                id = R.id.tv_subtitle;
                                                                                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                // tv_subtitle is the last lookup, so a layout
                                                                                                                // missing only this view still runs all 26 earlier
                                                                                                                // lookups before throwing.
                                                                                                                if (subtitleText != null) {
                                                                                                                    // Reached only when all 27 lookups succeed. rootView
                                                                                                                    // is cast to RelativeLayout here, so a root of
                                                                                                                    // another class throws ClassCastException even after
                                                                                                                    // every child was found.
                                                                                                                    return new ActivityIamLoginBinding((RelativeLayout) rootView, knowButton, loginButton, accountPwdEdit, iamAccountEdit, iamSubAccountEdit, arrowImage, backImage, editParentLayout, iamAccountLayout, iamAccountHistoryLayout, iamLoginRootLayout, iamSubAccountLayout, iamSubAccountHistoryLayout, iamTitleLayout, mantleLayout, accountList, subAccountList, backLayout, iamTitleParentLayout, mantleIdLayout, otherFunctionParentLayout, statusBarView, titleText, findPwdText, idLoginMantleText, mantleMessageText, subtitleText);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_know and btn_login exist but et_account_pwd does not, id still holds
        // R.id.et_account_pwd. The message then ends with that ID's full resource name, in
        // package:id/et_account_pwd form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same RelativeLayout that bind cast and passed to the constructor.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
