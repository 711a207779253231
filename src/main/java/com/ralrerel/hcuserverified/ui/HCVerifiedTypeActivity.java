/*
 * Loads the user's verification status and shows one of three fragments in a single container, or
 * a no-network or system-busy panel when the load fails. initData starts the query, and
 * VerifiedApi reports back through a VerifiedCallback. That callback turns each outcome into a
 * Message for the handler, which changes every view and swaps fragments on the thread that owns
 * it. The fragments call back through VerifiedTypeListener to restart, start personal verification
 * or open a company verification web page. The title shown by the base activity comes from the
 * title field, which updateTitle sets.
 */
package com.ralrerel.hcuserverified.ui;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmiddleware.analytics.Analytics;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.router.Router;
import unnamed.MicroApplication;
import unnamed.MicroAppManager;
import com.ralrerel.hcuserverified.api.VerifiedApi;
import com.ralrerel.hcuserverified.api.VerifiedCallback;
import com.ralrerel.hcuserverified.api.VerifiedTypeListener;
import com.ralrerel.hcuserverified.helper.FaceVerifier;
import com.ralrerel.hcuserverified.helper.ViewStateManager;
import com.ralrerel.hcuserverified.ui.fragment.AuditResultFragment;
import com.ralrerel.hcuserverified.ui.fragment.VerifiedResultFragment;
import com.ralrerel.hcuserverified.ui.fragment.VerifyStartFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import com.ralrerel.hcuserverified.R;

/**
 * Hosts the verification-type and result pages and receives fragment actions as the
 * VerifiedTypeListener.
 */
public class HCVerifiedTypeActivity extends HCBaseActivity implements VerifiedTypeListener{


    /**
     * Set to this activity in initData and used as the Context when onPersonalVerified builds its
     * Intent.
     */
    private Context context;
    /**
     * Created in initData and used only to close this activity after personal verification starts.
     */
    private FaceVerifier verifiedNavigator;

    private FrameLayout replaceContainer;
    //页面标题名称
    private String title = "";
    /**
     * Panels that ViewStateManager shows and hides; initViewAndEventListeners sets them before
     * initData triggers the first load.
     */
    private RelativeLayout loadingView;
    private ViewStateManager viewStateManager;
    private RelativeLayout noNetLayout;
    private RelativeLayout systemBusyLayout;

    /**
     * Log tag, also returned by getTAG.
     */
    private final String tag = "HCVerifiedTypeActivity";

    /**
     * The values for Message.what that the handler switches on; sendResultMessage sends dataMsg
     * and errorMsg, and the callback's onStart sends loadingMsg.
     */
    private final int loadingMsg = 1;
    // 展示数据
    private final int dataMsg = 2;
    // 错误信息
    private final int errorMsg = 3;

    /**
     * Last status string read by the handler; onPersonalVerified forwards it, so it stays empty
     * until a data message has arrived.
     */
    private String verifyStatus = "";

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_verified_type;
    }

    @Override
    protected String getTitleContentText()
    {
        // Stays empty until updateTitle runs, so the title is blank while the first load is in
        // progress.
        return title;
    }

    @Override
    protected void initViewAndEventListeners(View parentView) {

        ((TextView) parentView.findViewById(R.id.tv_net_error_pager)).setText(ResourceManager.getString("m_verified_net_error_pager_message"));
        ((TextView) parentView.findViewById(R.id.tv_system_busy)).setText(ResourceManager.getString("exp_90000003"));


        replaceContainer = (FrameLayout) parentView.findViewById(R.id.fl_replace);
        loadingView = parentView.findViewById(R.id.background_loading);
        noNetLayout = (RelativeLayout) parentView.findViewById(R.id.rl_no_net);
        systemBusyLayout = (RelativeLayout) parentView.findViewById(R.id.rl_system_busy);
        // Both reload buttons send their clicks to this activity's onClick, which tells them apart
        // by view id.
        Button rv_net_error_start = parentView.findViewById(R.id.btn_errornet_facestart);
        rv_net_error_start.setText(ResourceManager.getString("btn_reload"));
        rv_net_error_start.setOnClickListener(this);

        Button rv_system_busy_start = parentView.findViewById(R.id.btn_system_busy_facestart);
        rv_system_busy_start.setText(ResourceManager.getString("btn_reload"));
        rv_system_busy_start.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // viewStateManager must be created before loadVerifiedStatus, because the handler uses it
        // as soon as the callback reports a start or a result.
        context = this;
        verifiedNavigator = new FaceVerifier();
        viewStateManager = new ViewStateManager();
        loadVerifiedStatus();
    }

    @Override
    public void onClick(View v) {
        // Both branches do the same work: log the restart event, hide the panel that was tapped
        // and query the status again.
        if(v.getId() == R.id.btn_errornet_facestart) {
            Analytics.getInstance().trackEvent("userVerifiedResultPage", "verifiedRestart", "btn", "", "YOUR_ANALYTICS_APP_ID");
            viewStateManager.hideErrorView(noNetLayout);
            loadVerifiedStatus();
        } else if(v.getId() == R.id.btn_system_busy_facestart){
            Analytics.getInstance().trackEvent("userVerifiedResultPage", "verifiedRestart", "btn", "", "YOUR_ANALYTICS_APP_ID");
            viewStateManager.hideErrorView(systemBusyLayout);
            loadVerifiedStatus();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles a relaunch of this activity. Only when the "exist" extra is true does it leave
        // the current micro application; "touser" additionally opens the main screen first.
        if (null != intent) {
            boolean exist = intent.getBooleanExtra("exist", false);
            boolean touser = intent.getBooleanExtra("touser", false);
            if (exist) {
                if (touser) {
                    Intent mainIntent = new Intent();
                    // This is an implicit intent matched by action string, so it relies on some
                    // activity declaring that action.
                    mainIntent.setAction("com.ralrerel.MainActivity");
                    startActivity(mainIntent);
                }

                //获取当前的微应用
                MicroApplication currentApp =
                        MicroAppManager.getInstance().getCurrentApplication();
                if (null != currentApp) {
                    //　销毁当前微应用
                    MicroAppManager.getInstance().exitApplication(currentApp, false);
                }
            }
        }
    }

    /**
     *返回上一页
     */
    @Override
    protected void onBackClick() {
        Logger.info(tag,"finsh");
        // Picks the analytics page name from the current title: the verify-start title counts as
        // the type page, and every other title counts as the result page.
        if(title.equals(ResourceManager.getString("m_usv_verify"))) {
            Analytics.getInstance().trackEvent("userVerifiedTypePage", "back", "btn", "", "YOUR_ANALYTICS_APP_ID");
        } else {
            Analytics.getInstance().trackEvent("userVerifiedResultPage", "back", "btn", "", "YOUR_ANALYTICS_APP_ID");
        }
        // Back does not call finish() here; it exits the whole current micro application, if there
        // is one.
        MicroApplication currentApp =
                MicroAppManager.getInstance().getCurrentApplication();
        if (null != currentApp) {
            //　销毁当前微应用
            MicroAppManager.getInstance().exitApplication(currentApp, false);
        }
    }

    /**
     * 更新标题
     *
     * @param key 变量
     */
    private void updateTitle(String key)
    {
        // Resolves the key through ResourceManager and asks the base class to redraw, which reads
        // the new value back through getTitleContentText.
        title = ResourceManager.getString(key);
        refreshTitleContentText();
    }

    private void loadVerifiedStatus() {
        // Every callback path goes through the handler, so the views are only touched on the
        // handler's thread.
        VerifiedApi.queryVerifiedStatus(this, new VerifiedCallback() {
            @Override
            public void onStart() {
                handler.sendEmptyMessage(loadingMsg);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    // Each failure sends errorMsg with a string code: no data field or an empty
                    // returnCode give "responsesuccessnodata", a parse failure gives
                    // "responsesuccessparsebodyerror", and any other returnCode is sent as it is.
                    JSONObject jsonObj = new JSONObject(result.toString());
                    String returnCode = jsonObj.optString("returnCode");
                    String returnMsg = jsonObj.optString("returnMsg");
                    Log.i("UserInfo", "data = "+ result.toString());
                    if(!StringUtils.isEmpty(returnCode)) {
                        // Only this exact returnCode with a "data" object reaches the data path.
                        // For example "00000001" goes to the else branch and ends up on the
                        // system-busy panel.
                        if("00000000".equals(returnCode)) {
                            if (jsonObj.has("data")) {
                                JSONObject dataObject = jsonObj.getJSONObject("data");
                                sendResultMessage(dataMsg, dataObject);
                            } else {
                                Logger.info(tag, " response not data");
                                sendResultMessage(errorMsg, "responsesuccessnodata");
                            }
                        } else {
                            Logger.info(tag, "scan  failed code = " + returnCode + " msg = " + returnMsg);
                            sendResultMessage(errorMsg, returnCode);
                        }
                    } else {
                        Logger.error(tag, " returnCode is empty");
                        sendResultMessage(errorMsg, "responsesuccessnodata");
                    }
                } catch (JSONException e) {
                    Logger.error(tag, " JSONException");
                    sendResultMessage(errorMsg, "responsesuccessparsebodyerror");
                }
            }

            @Override
            public void onFailure(String code, String key, Object desc) {
                // The failure code is passed on unchanged; the handler checks it only for
                // "requestnonet".
                sendResultMessage(errorMsg, code);
            }

        });
    }

    /**
     * Made with the no-argument Handler constructor while the activity is being built, so it is
     * tied to the Looper of that thread and handleMessage runs there.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case loadingMsg:
                    viewStateManager.showLoading(loadingView);
                    break;
                case dataMsg:
                    viewStateManager.hideLoading(loadingView);
                    JSONObject obj = (JSONObject)msg.obj;
                    // optString returns "" for a missing key, so a missing status falls into the
                    // system-busy branch below instead of the fragment branches.
                    String userVerifyStatus = obj.optString("userVerifyStatus");
                    verifyStatus = userVerifyStatus;
                    String verifiedName = obj.optString("verifiedName");
                    String verifiedType = obj.optString("verifiedType");
                    String identifyType = obj.optString("identifyType");
                    String verifiedNumber = obj.optString("verifiedNumber");

                    if(obj == null || StringUtils.isEmpty(obj.toString()) || StringUtils.isEmpty(userVerifyStatus)) {
                        updateTitle("m_verified_audit_results");
                        viewStateManager.showSystemBusy(systemBusyLayout);
                        Logger.info(tag, "data is empty ");
                        break;
                    }
                    // Status "1" shows the start fragment with no arguments; "3" shows the audit
                    // result; any other non-empty value shows the verified result. The last two
                    // both get the four identity fields in a Bundle.
                    if("1".equals(userVerifyStatus)) {
                        updateTitle("m_usv_verify");
                        VerifyStartFragment verifyStartFragment = new VerifyStartFragment();
                        // Replacing fragments is skipped once the activity is destroyed or
                        // finishing, and commitAllowingStateLoss lets the commit run even after
                        // state has been saved.
                        if(!isDestroyed() && !isFinishing()) {
                            FragmentTransaction verifyTransaction = getFragmentManager().beginTransaction();
                            verifyTransaction.replace(R.id.fl_replace, verifyStartFragment);
                            verifyTransaction.commitAllowingStateLoss();
                        }
                    } else if("3".equals(userVerifyStatus)) {
                        updateTitle("m_verified_audit_results");
                        AuditResultFragment auditResultFragment = new AuditResultFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("verifiedName", verifiedName);
                        bundle.putString("verifiedType", verifiedType);
                        bundle.putString("identifyType", identifyType);
                        bundle.putString("verifiedNumber", verifiedNumber);
                        auditResultFragment.setArguments(bundle);
                        if(!isDestroyed() && !isFinishing()) {
                            FragmentTransaction auditTransaction = getFragmentManager().beginTransaction();
                            auditTransaction.replace(R.id.fl_replace, auditResultFragment);
                            auditTransaction.commitAllowingStateLoss();
                        }
                    } else { // 其他结果
                        updateTitle("m_verified_audit_results");
                        VerifiedResultFragment verifiedResultFragment = new VerifiedResultFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("verifiedName", verifiedName);
                        bundle.putString("verifiedType", verifiedType);
                        bundle.putString("identifyType", identifyType);
                        bundle.putString("verifiedNumber", verifiedNumber);
                        verifiedResultFragment.setArguments(bundle);
                        if(!isDestroyed() && !isFinishing()) {
                            FragmentTransaction verifiedResultFragmentTransition = getFragmentManager().beginTransaction();
                            verifiedResultFragmentTransition.replace(R.id.fl_replace, verifiedResultFragment);
                            verifiedResultFragmentTransition.commitAllowingStateLoss();
                        }
                    }
                    break;
                case errorMsg:
                    viewStateManager.hideLoading(loadingView);
                    String errorCode = (String)msg.obj;
                    updateTitle("m_verified_audit_results");
                    // Only "requestnonet" shows the no-network panel. Every other code, including
                    // the marker strings from onSuccess, shows the system-busy panel.
                    if("requestnonet".equals(errorCode)) {
                        viewStateManager.showNoNet(noNetLayout);
                    } else {
                        viewStateManager.showSystemBusy(systemBusyLayout);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 发送结果到界面UI
     *
     * @param what 消息标识
     * @param obj 消息结果
     */
    private void sendResultMessage(int what, Object obj)
    {
        // Wraps what and obj into a new Message. Data messages carry a JSONObject and error
        // messages carry a String, and the handler casts msg.obj to match.
        Message m = new Message();
        m.what = what;
        m.obj = obj;
        handler.sendMessage(m);
    }

    @Override
    public void onRestartVerified() {
        Analytics.getInstance().trackEvent("userVerifiedResultPage", "restartVeriried", "btn", "", "YOUR_ANALYTICS_APP_ID");
        updateTitle("m_usv_verify");
        VerifyStartFragment verifyStartFragment = new VerifyStartFragment();
        if(!isDestroyed() && !isFinishing()) {
            FragmentTransaction verifyTransaction = getFragmentManager().beginTransaction();
            verifyTransaction.replace(R.id.fl_replace, verifyStartFragment);
            verifyTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onPersonalVerified() {
        Analytics.getInstance().trackEvent("userVerifiedTypePage", "personalVerified", "btn", "", "YOUR_ANALYTICS_APP_ID");
        // Passes the last loaded status on to the start activity, then closes this one through
        // FaceVerifier.
        Intent intent = new Intent(context, HCVerifiedStartActivity.class);
        intent.putExtra("verifiedStatus", verifyStatus);
        startActivity(intent);
        verifiedNavigator.finishActivity(this);
    }

    @Override
    public void onCompanyVerified() {
        try {
            Analytics.getInstance().trackEvent("userVerifiedTypePage", "companyVerified", "btn", "", "YOUR_ANALYTICS_APP_ID");
            // Both the page address and the localized title are URL-encoded so they can sit inside
            // the query string of the routed scheme URL.
            String schemeUrl = "hcloud://cloudapp/reactNative?componentName=homePageEntry&pageName=UserWebview&pageUrl=" +
                    URLEncoder.encode("https://account.huaweicloud.com/usercenter/mobile/?hws_route_url=mobile/companycertification", "UTF-8") +
                    "&title=" + URLEncoder.encode(ResourceManager.getString("m_business_user_title"), "UTF-8");

            Router.getInstance().openUrl(schemeUrl);
        } catch (UnsupportedEncodingException e) {
            Logger.error(getTAG(), "to webview Encoding exception!!!");
        }
    }

    @Override
    protected String getTAG() {
        return tag;
    }
}
