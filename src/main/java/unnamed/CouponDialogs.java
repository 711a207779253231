/*
 * Shows the two outcome dialogs for receiving a coupon, built with ThreeButtonDialogBuilder using
 * localized text from HCLanguage. The failure dialog has a single acknowledge button. The success
 * dialog adds a right button whose click resolves the given application's scheme through
 * HCApplicationCenter and opens it with Router.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

public final class CouponDialogs {

  public static void showReceiveFailedDialog(Context context, String message) {
    // When StringUtils.isEmpty reports the message empty, a localized default failure text is
    // shown instead of it.
    String dialogMessage = StringUtils.isEmpty(message)
        ? HCLanguage.getString("d_coupon_center_failed")
        : message;
    // Title and content are aligned to the start edge, and the single button gets no click
    // listener.
    new ThreeButtonDialogBuilder(context).isSingleButton(true).showTitle(true)
        .setTitleText(HCLanguage.getString("t_web_adaptcheck_title")).setContentText(dialogMessage)
        .setTitleTextLocation(Gravity.START)
        .setTitleContentLocation(Gravity.START)
        .setSingleButtonTextColor(
            TextStyleUtils.getColor("app_mine_coupons_receive_dialog_filed_text_color"))
        .setSingleButtonText(HCLanguage.getString("d_global_i_know"), null).create().show();
  }

  /**
   * hcApplicationInfo is captured by the right button's lambda and not read until that button is
   * clicked.
   */
  public static void showReceiveSuccessDialog(Context context, HCApplicationInfo hcApplicationInfo) {
    new ThreeButtonDialogBuilder(context)
        .setTitleText(HCLanguage.getString("t_web_adaptcheck_title"))
        .showTitle(true).setContentText(HCLanguage.getString("d_coupon_center_success"))
        .setTitleTextLocation(Gravity.START)
        .setTitleContentLocation(Gravity.START)
        .setLeftButton(HCLanguage.getString("d_global_i_know"), null)
        .setRightButtonColor(
            TextStyleUtils.getColor("app_mine_coupons_receive_dialog_success_text_color"))
        .setRightButton(HCLanguage.getString("d_coupon_center_promptly_use"), (dialog, which) ->
            launchApplication(hcApplicationInfo, dialog, which))
        .create().show();
  }

  public static void launchApplication(HCApplicationInfo hcApplicationInfo,
      DialogInterface dialog, int which) {
    // Only hcApplicationInfo decides the destination: the scheme from resolveApplicationScheme is
    // passed straight to Router.openUrl.
    Router.getInstance().openUrl(HCApplicationCenter.getInstance()
        .resolveApplicationScheme(hcApplicationInfo));
  }
}
