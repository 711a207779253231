package unnamed;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Switches the app out of basic mode: that needs the user's consent to the service contract, so
 * the contract page is opened, and it sets the mode once the user agrees.
 */
public class ModeSwitcher {

    /**
     * The route type tells the contract page what to do after consent; "routeToMinePage" also
     * sends the user to login.
     */
    public static void switchMode(String routeType) {
        Map<String, String> params = new HashMap<>();
        params.put("routeType", routeType);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().buildCloudAppUrl("serviceContractOpen", params));
    }

    /**
     * Switches the app to basic mode: the contract counts as refused, the mode is stored before the
     * "change_app_mode" update so listeners read it, and the calling page closes.
     */
    public static void switchToBasicMode(Activity activity) {
        UserDataCenter.getInstance().setRefuseContract(true);
        UserDataCenter.getInstance().setAppMode("modeBasic");
        ListenerRegistry2.getInstance().dispatchUpdate("change_app_mode", "modeBasic");
        activity.finish();
    }

    /**
     * Shows a contract text whose user agreement, privacy policy and collected-information titles
     * open those documents.
     */
    public static void setClickableText(Activity activity, TextView textView, String text) {
        String[] titles = {
            activity.getString(com.ralrerel.hccommonui.R.string.custom_dialog_agreement),
            activity.getString(com.ralrerel.hccommonui.R.string.custom_dialog_privacy),
            activity.getString(com.ralrerel.hccommonui.R.string.custom_collect_info)
        };
        SpannableString spannable = StringUtils.buildClickableText(text, titles, Arrays.asList(
            new LinkSpan(RouterManager::routeToUserAgreement),
            new LinkSpan(RouterManager::routeToPrivacyPolicy),
            new LinkSpan(RouterManager::routeToCollectInfo)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }

    private static class LinkSpan extends ClickableSpan {
        private final Runnable route;

        LinkSpan(Runnable route) {
            this.route = route;
        }

        @Override
        public void onClick(View widget) {
            route.run();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xFF6882DA);
            ds.setUnderlineText(false);
        }
    }
}
