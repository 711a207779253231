/*
 * Holds typed references to the views of a feedback layout whose root is a LinearLayout, so
 * callers read fields instead of calling findViewById themselves. The static bind method looks up
 * every required child of a given root in a fixed order. It then either passes them all to the
 * constructor or throws a NullPointerException naming the first id it could not find. The fields
 * are final and set once in the constructor, so one binding describes exactly one inflated view
 * tree, and getRoot returns the same root that bind received.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcuserverified.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every view is exposed
 * as a public final field with no setter.
 */
public final class ActivityVerifiedFeedBackBinding implements ViewBinding {
    /**
     * The root view passed to bind, kept as its LinearLayout type and returned unchanged by
     * getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found under R.id.btn_submit, the first id bind checks, so a layout missing it fails before
     * any other lookup is made.
     */
    @NonNull
    public final HCSubmitButton submitButton;

    /**
     * Five check boxes named First through Five; each shares its suffix with one llXxx and one
     * tvXxx field below.
     */
    @NonNull
    public final CheckBox cbFirst;

    @NonNull
    public final CheckBox cbFive;

    @NonNull
    public final CheckBox cbFour;

    @NonNull
    public final CheckBox cbThree;

    @NonNull
    public final CheckBox cbTwo;

    /**
     * LinearLayouts matched by suffix to the check boxes; bind looks them up only after all five
     * check boxes were found.
     */
    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llFive;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    /**
     * tvSelectTitle is the only text field without a matching check box and layout; bind looks it
     * up between tv_four and tv_three.
     */
    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvSelectTitle;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    public ActivityVerifiedFeedBackBinding(@NonNull LinearLayout rootView,
                                           @NonNull HCSubmitButton submitButton,
                                           @NonNull CheckBox cbFirst,
                                           @NonNull CheckBox cbFive,
                                           @NonNull CheckBox cbFour,
                                           @NonNull CheckBox cbThree,
                                           @NonNull CheckBox cbTwo,
                                           @NonNull LinearLayout llFirst,
                                           @NonNull LinearLayout llFive,
                                           @NonNull LinearLayout llFour,
                                           @NonNull LinearLayout llThree,
                                           @NonNull LinearLayout llTwo,
                                           @NonNull TextView tvFirst,
                                           @NonNull TextView tvFive,
                                           @NonNull TextView tvFour,
                                           @NonNull TextView tvSelectTitle,
                                           @NonNull TextView tvThree,
                                           @NonNull TextView tvTwo) {
        this.rootLayout = rootView;
        this.submitButton = submitButton;
        this.cbFirst = cbFirst;
        this.cbFive = cbFive;
        this.cbFour = cbFour;
        this.cbThree = cbThree;
        this.cbTwo = cbTwo;
        this.llFirst = llFirst;
        this.llFive = llFive;
        this.llFour = llFour;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.tvFirst = tvFirst;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvSelectTitle = tvSelectTitle;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Searches rootView and its descendants for seventeen ids and builds the binding only if all
     * are present. The order is btn_submit, the five cb ids, the five ll ids, then tv_first,
     * tv_five, tv_four, tv_select_title, tv_three, tv_two.
     */
    @NonNull
    public static ActivityVerifiedFeedBackBinding bind(@NonNull View rootView) {
        // Assigned before each findViewById, so when a lookup returns null this still holds the id
        // of the view that was missing.
        int id;
        // Labelled block: a failed null check drops out of the nested ifs to the end of this block
        // and on to the throw, while a full match leaves through the return inside.
        missingId:
        {
            id = R.id.btn_submit;
            HCSubmitButton submitButton = rootView.findViewById(id);
            if (submitButton != null) {
                id = R.id.cb_first;
                CheckBox cbFirst = rootView.findViewById(id);
                if (cbFirst != null) {
                    id = R.id.cb_five;
                    CheckBox cbFive = rootView.findViewById(id);
                    if (cbFive != null) {
                        id = R.id.cb_four;
                        CheckBox cbFour = rootView.findViewById(id);
                        if (cbFour != null) {
                            id = R.id.cb_three;
                            CheckBox cbThree = rootView.findViewById(id);
                            if (cbThree != null) {
                                id = R.id.cb_two;
                                CheckBox cbTwo = rootView.findViewById(id);
                                if (cbTwo != null) {
                                    id = R.id.ll_first;
                                    LinearLayout llFirst = rootView.findViewById(id);
                                    if (llFirst != null) {
                                        id = R.id.ll_five;
                                        LinearLayout llFive = rootView.findViewById(id);
                                        if (llFive != null) {
                                            id = R.id.ll_four;
                                            LinearLayout llFour = rootView.findViewById(id);
                                            if (llFour != null) {
                                                id = R.id.ll_three;
                                                LinearLayout llThree = rootView.findViewById(id);
                                                if (llThree != null) {
                                                    id = R.id.ll_two;
                                                    LinearLayout llTwo = rootView.findViewById(id);
                                                    if (llTwo != null) {
                                                        id = R.id.tv_first;
                                                        TextView tvFirst = rootView.findViewById(id);
                                                        if (tvFirst != null) {
                                                            id = R.id.tv_five;
                                                            TextView tvFive = rootView.findViewById(id);
                                                            if (tvFive != null) {
                                                                id = R.id.tv_four;
                                                                TextView tvFour = rootView.findViewById(id);
                                                                if (tvFour != null) {
                                                                    id = R.id.tv_select_title;
                                                                    TextView tvSelectTitle = rootView.findViewById(id);
                                                                    if (tvSelectTitle != null) {
                                                                        id = R.id.tv_three;
                                                                        TextView tvThree = rootView.findViewById(id);
                                                                        if (tvThree != null) {
                                                                            id = R.id.tv_two;
                                                                            TextView tvTwo = rootView.findViewById(id);
                                                                            if (tvTwo != null) {
                                                                                // The root itself must be a LinearLayout; the cast
                                                                                // runs only after all lookups succeed, so a wrong
                                                                                // root type appears as a ClassCastException rather
                                                                                // than as the missing-view error.
                                                                                return new ActivityVerifiedFeedBackBinding(
                                                                                        (LinearLayout) rootView, submitButton,
                                                                                        cbFirst, cbFive, cbFour, cbThree,
                                                                                        cbTwo, llFirst, llFive, llFour, llThree,
                                                                                        llTwo, tvFirst, tvFive, tvFour,
                                                                                        tvSelectTitle, tvThree, tvTwo
                                                                                );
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
            // Reached only when some lookup returned null, since a complete match has already
            // returned.
            break missingId;
        }
        // Example: if every view through ll_three is found but ll_two is not, id still holds
        // R.id.ll_two here, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked exception at bind time instead of as a null field
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
