/*
 * Submits a survey result to the save-survey endpoint at the base URL of the first registered NPS
 * listener. Without network it shows a toast and returns before any request or loading state.
 * Otherwise the submit button shows loading. Either outcome hides the loading, reports a click
 * event and closes the dialog, which also clears NpsManager. Only success shows a toast. Business
 * failures and transport errors share one path, and each reports the code it received.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.nps.model.ResultNpsData;
import com.lormenia.portalapp.nps.view.HCSubmitButton;
import com.lormenia.portalapp.uba.UBAStatManager;

/**
 * NpsLogic
 *
 *
 */
public class NpsLogic {
    public static void npsSubmit(Activity activity, ResultNpsData data, final HCSubmitButton button, final NpsDialog dialog) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            HCLog.d("NpsLogic", "npsSubmit no net");
            Toast.makeText(activity, LanguageManager3.getInstance().getString("t_global_network_error"), Toast.LENGTH_SHORT).show();
            return;
        }
        HCRemoteContext httpContext = new HCRemoteContext();
        httpContext.setContext(activity);
        httpContext.setBaseUrl(NpsManager.getFirstListener().getBaseUrl());
        httpContext.setService("");
        httpContext.setServiceName("/v1/mservice/voc/save-survey");
        httpContext.setParams(data);
        // Loading starts only after the network check passes, so the early return never leaves a
        // spinner showing.
        showButtonLoading(activity, button);
        RestRequestManager.getInstance().request(httpContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(final String response) {
                Toast.makeText(activity, LanguageManager3.getInstance().getString("t_nps_submit_success_message"), Toast.LENGTH_SHORT).show();
                hideLoading(activity, button);
                reportSurveyEvent("RealnameAuthenticationQuestionnaire_submit", "success");
                dismissDialog(dialog);
                HCLog.i("NpsLogic", "npsSubmit success");
            }

            @Override
            public void failureCallback(String bizCode, final String bizDesc, String stdDesc) {
                // Only bizCode reaches the report, and bizDesc and stdDesc are dropped; a bizCode
                // of 4001 is reported as the value failure_4001.
                onFailure(bizCode);
            }

            @Override
            public void errorCallback(final String errorCode, final String exception) {
                onFailure(errorCode);
            }

            private void onFailure(String errorCode) {
                hideLoading(activity, button);
                reportSurveyEvent("RealnameAuthenticationQuestionnaire_submit", "failure_" + errorCode);
                dismissDialog(dialog);
                HCLog.i("NpsLogic", "npsSubmit onFail");
            }
        });
    }

    public static void hideLoading(Activity activity, HCSubmitButton button) {
        hideButtonLoading(activity, button);
    }

    public static void dismissDialog(NpsDialog dialog) {
        closeSurvey(dialog);
    }

    /**
     * A null button is skipped, so the submit flow also works without one.
     */
    public static void hideButtonLoading(Activity activity, HCSubmitButton button) {
        if (button != null) {
            button.hideLoading(activity);
        }
    }

    public static void showButtonLoading(Activity activity, HCSubmitButton button) {
        if (button != null) {
            button.showLoading(activity);
        }
    }

    /**
     * NpsManager.clear runs even when the dialog is null.
     */
    public static void closeSurvey(NpsDialog npsDialog) {
        if (npsDialog != null) {
            npsDialog.dismiss();
        }
        NpsManager.clear();
    }


    /**
     * 上报问卷事件
     */
    public static void reportSurveyEvent(String label, String value) {
        // Position and label are left empty. The survey label goes into category and the outcome
        // into value, and action is fixed to click.
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory(label);
        statInfo.setAction("click");
        statInfo.setLabel("");
        statInfo.setValue(value);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }
}
