/*
 * Shows the service-contract consent page and acts on the user's choice. onCreate colours the
 * status bar, inflates the layout and calls initView, which labels the two buttons, routes both to
 * onClick and turns two phrases of the policy text into tappable spans. Accepting clears the
 * pending-contract flag, shows an advert, marks the contract accepted and opens the main activity.
 * Declining records an exit and ends the whole process. Back only moves the task to the
 * background, so the page stays until a button is pressed.
 */
package com.ralrerel.hclauncher.servicecontract;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.transition.ActivityTransition;
import com.lormenia.portalapp.foundation.DeviceUtils;
import unnamed.StringUtils;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.advert.AdvertManager;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.language.StringResources;
import unnamed.ActivityUtils2;
import unnamed.ActivityStack;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.exit.ExitRecorder;
import com.ralrerel.hcmobileframework.router.PageRouter;

import java.util.HashMap;
import java.util.Map;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class HCServiceContractActivity extends HCActivity implements View.OnClickListener {
    private static final String TAG = "HCServiceContractActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);
        setContentView(R.layout.pages_service_contract);
        // Runs after setContentView because the findViewById calls in initView need the inflated
        // layout.
        initView();
    }

    private void initView() {
        TextView tv_content = findViewById(R.id.tv_text);
        // Going by ids, this variable holds the decline button and the next one holds the accept
        // button; onClick branches on the ids, not on these names.
        HCSubmitButton tv_allow = findViewById(R.id.btn_not_allow);
        HCSubmitButton tv_title = findViewById(R.id.tv_allow);
        tv_title.setText(StringResources.getString("t_agree_title"));
        setPrivacyLinks(tv_content);
        tv_allow.setText(StringResources.getString("m_global_not_agree"));
        // Both buttons share this activity as listener, and onClick tells them apart by view id.
        tv_allow.setOnClickListener(this);
        tv_title.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_allow) {
            // The pending flag is written only when it is currently set.
            if(DataCenter2.getInstance().isContractPending()) {
                DataCenter2.getInstance().setContractPending(false);
            }
            // The advert is shown and acceptance recorded before the main activity starts, and
            // this page finishes last.
            AdvertManager.getInstance().showAdvert(this);
            DataCenter2.getInstance().setContractAccepted(true);
            ActivityUtils2.startMainActivity(this);
            ActivityTransition.applyFinishAnimation(this);
            finish();
        } else if (v.getId() == R.id.btn_not_allow) {
            // The exit is recorded first, then the calling thread pauses 500 ms before every
            // activity is finished and the process is killed.
            ExitRecorder.getInstance().record("2");
            SystemClock.sleep(500);
            ActivityStack.getInstance().finishAll();
            Process.killProcess(Process.myPid());
            // Reached only if the process is still alive after killProcess.
            System.exit(0);
        }
    }

    /**
     * With empty content nothing is changed, so the TextView keeps its layout text and gets no
     * movement method.
     */
    private void setPrivacyLinks(TextView privacyPolicy) {
        String privacyPolicyContent = StringResources.getStringValue("d_privacy_policy_content");
        if (!StringUtils.isEmpty(privacyPolicyContent)) {
            SpannableStringBuilder privacyPolicyText = new SpannableStringBuilder(privacyPolicyContent);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            String agreement = getResources().getString(com.ralrerel.hccommonui.R.string.custom_dialog_agreement);
            String privacy = getResources().getString(com.ralrerel.hccommonui.R.string.custom_dialog_privacy);
            // Both phrases must occur in the content, since indexOf returns -1 otherwise and
            // setSpan rejects a negative start; only the first occurrence is linked, e.g. "Read
            // Terms" with "Terms" gives the span 5 to 10.
            int agreementIndexStart = privacyPolicyContent.indexOf(agreement);
            int privacyIndexStart = privacyPolicyContent.indexOf(privacy);
            privacyPolicyText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 服务协议
                    Map<String, String> mapParams = new HashMap<String, String>();
                    mapParams.put("requestUrl", "http://www.provider.example/declaration/sa_cua.html");
                    mapParams.put("pageTitle", "示例用户协议");
                    // Opens the "galaxy" page through PageRouter, passing the address and title as
                    // parameters.
                    PageRouter.getInstance().navigate(HCApplicationCenter.getInstance().openPage("galaxy", mapParams));
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#6882DA"));
                    // Replaces ClickableSpan's default link style with a fixed colour and no
                    // underline.
                    ds.setUnderlineText(false);
                }
            }, agreementIndexStart, agreementIndexStart + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyPolicyText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // 隐私政策
                    Map<String, String> mapParams = new HashMap<String, String>();
                    mapParams.put("requestUrl", "https://www.provider.example/mobile_app/api_page/sa_prp.html");
                    mapParams.put("pageTitle", "示例隐私政策");
                    PageRouter.getInstance().navigate(HCApplicationCenter.getInstance().openPage("galaxy", mapParams));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#6882DA"));
                    ds.setUnderlineText(false);
                }
            }, privacyIndexStart, privacyIndexStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Set after both spans are attached, so the TextView receives the finished text.
            privacyPolicy.setText(privacyPolicyText);
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so neither choice is
        // made by pressing back.
        moveTaskToBack(true);
    }
}
