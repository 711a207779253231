/*
 * Builds the privacy-policy agreement text and shows the dialog that asks for consent.
 * buildPolicyText makes the privacy-policy phrase inside the localised agreement sentence
 * clickable, opening the policy through RouterManager. showPolicyDialog puts that text in an
 * AlertDialogBuilder dialog that cannot be dismissed by tapping outside; the agree button calls
 * the AgreeListener and cancel does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralrerel.hcwidget.R;

public class PrivacyPolicyDialogs {
    public static SpannableStringBuilder buildPolicyText() {
        // Both strings come from HCLanguage; the link is placed only if the first appears inside
        // the second.
        String textStr = HCLanguage.getLocalString("m_global_privacy_policy");
        String agreementText = HCLanguage.getLocalString("m_verified_agree_certification");
        if (!StringUtils.isEmpty(agreementText) && agreementText.contains(textStr)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(agreementText);
            // Only the first occurrence of the phrase is linked; e.g. a phrase found at index 10
            // with length 14 spans 10 to 24.
            int start = agreementText.indexOf(textStr);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    RouterManager.routeToPrivacyPolicy();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Link colour is fixed and the underline removed, overriding the default link
                    // styling.
                    ds.setColor(Color.parseColor("#6882DA"));
                    ds.setUnderlineText(false);
                }
            }, start, start+textStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        } else {
            // When the phrase is missing the agreement text is shown without any link.
            return new SpannableStringBuilder(agreementText);
        }
    }

    public static void showPolicyDialog(Activity activity, AgreeListener listener) {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity);
        builder.setTitle(HCLanguage.getString("d_global_privacy_policy"))
                .setMessage(buildPolicyText(), true)
                .setCancelOutsideDisabled(true)
                .setDefaultPositiveTextColor(activity.getResources().getColor(R.color.hc_color_c1))
                .setPositiveButton(HCLanguage.getString("t_agree_title"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null listener makes the agree button only close the dialog.
                        if (listener != null) {
                            listener.onAgree();
                        }
                    }
                }).setNegativeButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // The dialog is skipped for a finishing or destroyed activity, since a window cannot be
        // shown for an activity that is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            builder.create().show();
        }
    }


    public interface AgreeListener {
        void onAgree();
    }
}
