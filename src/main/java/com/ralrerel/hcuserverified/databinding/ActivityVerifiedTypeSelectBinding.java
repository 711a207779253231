/*
 * Gives typed access to the views of a selection layout rooted in a LinearLayout. The static bind
 * method looks up seventeen child ids in a fixed order and passes them, with the root, to the
 * constructor, which fills the public final fields. If any id is absent, bind throws a
 * NullPointerException naming the first missing one. Callers reach individual views through the
 * fields and the whole tree through getRoot.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcuserverified.R;

/**
 * Implements ViewBinding; since the fields are final, one instance always describes the single
 * tree it was bound from.
 */
public final class ActivityVerifiedTypeSelectBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * flBank and flFace are FrameLayouts found under fl_bank and fl_face, the first two ids bind
     * checks.
     */
    @NonNull
    public final FrameLayout flBank;

    @NonNull
    public final FrameLayout flFace;

    /**
     * RelativeLayouts for rl_bank_card and rl_face; bind also looks up rl_developer between them,
     * so all three ids must exist in the layout.
     */
    @NonNull
    public final RelativeLayout rlBankCard;

    @NonNull
    public final RelativeLayout rlFace;

    /**
     * Each text view is found under the snake_case form of its name, for example
     * tvBankCardVerifiedDesc from R.id.tv_bank_card_verified_desc.
     */
    @NonNull
    public final TextView tvBankCardVerified;

    @NonNull
    public final TextView tvBankCardVerifiedDesc;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvUserVerifiedPersonal;

    @NonNull
    public final TextView tvUserVerifiedUser;

    @NonNull
    public final TextView tvUserVerifiedUserDesc;

    /**
     * Parameter order matches bind's lookup order, and many adjacent parameters share the TextView
     * type. A reordering on one side that is not mirrored on the other would still compile but
     * would put views into the wrong fields.
     */
    public ActivityVerifiedTypeSelectBinding(@NonNull LinearLayout rootView,
                                             @NonNull FrameLayout flBank,
                                             @NonNull FrameLayout flFace,
                                             @NonNull AppCompatImageView imageBankCard,
                                             @NonNull AppCompatImageView imageTypeDeveloper,
                                             @NonNull ImageView imageTypeFace,
                                             @NonNull RelativeLayout rlBankCard,
                                             @NonNull RelativeLayout rlDeveloper,
                                             @NonNull RelativeLayout rlFace,
                                             @NonNull TextView tvBankCardVerified,
                                             @NonNull TextView tvBankCardVerifiedDesc,
                                             @NonNull TextView tvDeveloperDesc,
                                             @NonNull TextView tvDeveloperTitle,
                                             @NonNull TextView tvFeedback,
                                             @NonNull TextView tvUserVerifiedDeveloper,
                                             @NonNull TextView tvUserVerifiedPersonal,
                                             @NonNull TextView tvUserVerifiedUser,
                                             @NonNull TextView tvUserVerifiedUserDesc) {
        this.rootLayout = rootView;
        this.flBank = flBank;
        this.flFace = flFace;
        this.rlBankCard = rlBankCard;
        this.rlFace = rlFace;
        this.tvBankCardVerified = tvBankCardVerified;
        this.tvBankCardVerifiedDesc = tvBankCardVerifiedDesc;
        this.tvFeedback = tvFeedback;
        this.tvUserVerifiedPersonal = tvUserVerifiedPersonal;
        this.tvUserVerifiedUser = tvUserVerifiedUser;
        this.tvUserVerifiedUserDesc = tvUserVerifiedUserDesc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Walks the ids from fl_bank to tv_user_verified_user_desc. image_bank_card and
     * image_type_developer are taken as AppCompatImageView and image_type_face as a plain
     * ImageView, so a view of an unrelated class at one of those ids fails the cast implied by
     * findViewById's generic return.
     */
    @NonNull
    public static ActivityVerifiedTypeSelectBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a failure it holds the id that came back null.
        int id;
        // A failed check falls out to the end of this block and on to the throw; success returns
        // from the innermost if.
        missingId:
        {
            id = R.id.fl_bank;
            FrameLayout flBank = rootView.findViewById(id);
            if (flBank != null) {
                id = R.id.fl_face;
                FrameLayout flFace = rootView.findViewById(id);
                if (flFace != null) {
                    id = R.id.image_bank_card;
                    AppCompatImageView imageBankCard = rootView.findViewById(id);
                    if (imageBankCard != null) {
                        id = R.id.image_type_developer;
                        AppCompatImageView imageTypeDeveloper = rootView.findViewById(id);
                        if (imageTypeDeveloper != null) {
                            id = R.id.image_type_face;
                            ImageView imageTypeFace = rootView.findViewById(id);
                            if (imageTypeFace != null) {
                                id = R.id.rl_bank_card;
                                RelativeLayout rlBankCard = rootView.findViewById(id);
                                if (rlBankCard != null) {
                                    id = R.id.rl_developer;
                                    RelativeLayout rlDeveloper = rootView.findViewById(id);
                                    if (rlDeveloper != null) {
                                        id = R.id.rl_face;
                                        RelativeLayout rlFace = rootView.findViewById(id);
                                        if (rlFace != null) {
                                            id = R.id.tv_bank_card_verified;
                                            TextView tvBankCardVerified = rootView.findViewById(id);
                                            if (tvBankCardVerified != null) {
                                                id = R.id.tv_bank_card_verified_desc;
                                                TextView tvBankCardVerifiedDesc = rootView.findViewById(id);
                                                if (tvBankCardVerifiedDesc != null) {
                                                    id = R.id.tv_developer_desc;
                                                    TextView tvDeveloperDesc = rootView.findViewById(id);
                                                    if (tvDeveloperDesc != null) {
                                                        id = R.id.tv_developer_title;
                                                        TextView tvDeveloperTitle = rootView.findViewById(id);
                                                        if (tvDeveloperTitle != null) {
                                                            id = R.id.tv_feedback;
                                                            TextView tvFeedback = rootView.findViewById(id);
                                                            if (tvFeedback != null) {
                                                                id = R.id.tv_user_verified_developer;
                                                                TextView tvUserVerifiedDeveloper = rootView.findViewById(id);
                                                                if (tvUserVerifiedDeveloper != null) {
                                                                    id = R.id.tv_user_verified_personal;
                                                                    TextView tvUserVerifiedPersonal = rootView.findViewById(id);
                                                                    if (tvUserVerifiedPersonal != null) {
                                                                        id = R.id.tv_user_verified_user;
                                                                        TextView tvUserVerifiedUser = rootView.findViewById(id);
                                                                        if (tvUserVerifiedUser != null) {
                                                                            id = R.id.tv_user_verified_user_desc;
                                                                            TextView tvUserVerifiedUserDesc = rootView.findViewById(id);
                                                                            if (tvUserVerifiedUserDesc != null) {
                                                                                // The cast requires the root to be a LinearLayout
                                                                                // and runs only once all seventeen children are
                                                                                // found.
                                                                                return new ActivityVerifiedTypeSelectBinding((LinearLayout) rootView,
                                                                                        flBank, flFace, imageBankCard, imageTypeDeveloper,
                                                                                        imageTypeFace, rlBankCard, rlDeveloper, rlFace,
                                                                                        tvBankCardVerified, tvBankCardVerifiedDesc, tvDeveloperDesc,
                                                                                        tvDeveloperTitle, tvFeedback, tvUserVerifiedDeveloper,
                                                                                        tvUserVerifiedPersonal, tvUserVerifiedUser,
                                                                                        tvUserVerifiedUserDesc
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
            // Only reached after a null lookup.
            break missingId;
        }
        // Example: if rl_developer is missing while fl_bank through rl_bank_card are present, id
        // equals R.id.rl_developer, and getResourceName gives its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops any of these ids therefore fails immediately at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
