/*
 * Gesture-unlock screen for a returning user. Each drawn lock pattern is compared with the saved
 * gesture password passed in the launching intent, and fingerprint login is offered when the
 * stored gesture settings enable it. A remaining-attempts counter starts at 5, is kept in the
 * cache under "gestureActionCount" and drops by one on every wrong pattern. handleVerifyResult
 * turns each outcome into display and navigation. A correct pattern or fingerprint opens the main
 * screen, while running out of attempts, tapping forget or switching account clears the login
 * cache and session, publishes a logout message and routes to the login page.
 */
package com.ralrerel.hclauncher.lockpattern.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringUtils;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.lockpattern.util.PatternUtils;
import com.ralrerel.hclauncher.lockpattern.widget.FingerprintVerifier;
import com.ralrerel.hclauncher.lockpattern.widget.GestureSettingsCallback;
import com.ralrerel.hclauncher.lockpattern.widget.GestureSettingsLoader;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;
import com.ralrerel.hclauncher.lockpattern.widget.VerifySuccessCallback;
import com.ralrerel.hcmiddleware.analytics.Analytics;
import com.ralrerel.hcmiddleware.data.DataCompletionCallback;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.messenger.login.LoginMessenger;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmiddleware.session.SessionManager;
import com.ralrerel.hcmobileframework.microapp.MicroApp;
import com.ralrerel.hcmobileframework.microapp.manager.MicroAppManager;
import com.ralrerel.hcmobileframework.router.Router;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginVerifyActivity extends AppCompatActivity {

    private static final String TAG = "LoginVerifyActivity";

    private LockPatternView lockPatternView;
    private TextView messageView;
    private Button forgetButton;
    private Button accountSwitchButton;
    private TextView userNameView;
    private LinearLayout loginLayout;
    private Button hiddenForgetButton;

    private String gesturePassword;//手势保存的手势密码
    private String userType;
    /**
     * Wrong-pattern allowance. onCreate overwrites it with the cached count when one exists, so
     * earlier failures carry over to a new visit, and reaching 0 sends the user to login.
     */
    private int remainingAttempts = 5;

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {


        @Override
        public void onPatternStart() {
            // Clears any earlier pattern, including one still shown in error mode, before a new
            // drag begins.
            lockPatternView.clearPattern();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern != null) {

                // Compares the drawn cells with gesturePassword, which onCreate reads from the
                // launching intent.
                if (PatternUtils.checkPattern(pattern, gesturePassword)) {
                    //正确及格，跳到Activity
                    handleVerifyResult(1);
                } else {
                    //错误输入
                    remainingAttempts--;
                    // Stored before the UI updates, so the reduced count outlives this activity.
                    // For example, from 5 a wrong pattern stores 4 and the message shows 4.
                    CacheManager.getInstance().put(remainingAttempts, "gestureActionCount");
                    handleVerifyResult(2);
                }
            }
        }
    };

    private void checkTouchIdLogin() {
        new GestureSettingsLoader().init().load(new GestureSettingsCallback() {
            @Override
            public void onLoaded(JSONObject gestureAction, JSONObject lastHistoryUser) {
                //判断是否已经设定了指纹密码
                if (!gestureAction.has("gesturePassword")) {
                    // Without a gesturePassword entry no fingerprint option was set, so only
                    // pattern input is offered.
                    return;
                }
                try {
                    // The fingerprint prompt appears only when the nested TOUCHIDVERIFIY field is
                    // the exact string "true". A missing field, or a gesturePassword that is not
                    // an object, throws JSONException, which is only printed.
                    if (!"true".equals(gestureAction.getJSONObject("gesturePassword").getString("TOUCHIDVERIFIY"))) {
                        return;
                    }

                    FingerprintVerifier fingerprintVerifier = new FingerprintVerifier(LoginVerifyActivity.this);

                    // Only success is handled. It takes the same route as a correct pattern and
                    // bypasses the attempt counter.
                    fingerprintVerifier.verify(new VerifySuccessCallback() {
                        @Override
                        public void onSuccess() {
                            //登录成功
                            gotoMainActivity();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_gesture);
        initViews();
        loadUserType();
        checkTouchIdLogin();

        gesturePassword = getIntent().getStringExtra("gesturePassword");
        // Restores the attempt counter left by an earlier visit. When nothing is cached, the
        // default of 5 stays.
        CacheManager.getInstance().get("gestureActionCount", new CacheCallback2() {
            @Override
            public void onCompletion(Object result, HCCacheMetaData metaData) {
                if (result != null) {
                    // The cast expects the Integer stored by the pattern listener.
                    remainingAttempts = (Integer) result;
                }
            }
        });
    }

    private void initViews() {

        loginLayout = (LinearLayout) findViewById(R.id.ll_login);
        // Shows the login variant of the layout and hides the other forget button.
        loginLayout.setVisibility(View.VISIBLE);

        hiddenForgetButton = (Button) findViewById(R.id.btn_pwd_forget);
        hiddenForgetButton.setVisibility(View.GONE);

        lockPatternView = (LockPatternView) findViewById(R.id.lockPatternView_login);
        messageView = (TextView) findViewById(R.id.tv_message_login);
        forgetButton = (Button) findViewById(R.id.btn_pwd_forget_login);
        forgetButton.setText(ResourceManager.getString("oper_global_forget_gesture_password"));
        userNameView = (TextView) findViewById(R.id.tv_name_user);

        // The last user's name is cached as a JSON string with a userName field.
        CacheManager.getInstance().get("LAST_LOGIN_USER_NAME_Encrypt", new CacheCallback2() {
            @Override
            public void onCompletion(Object result, HCCacheMetaData metaData) {

                if (!StringUtils.isEmpty((String)result)) {
                    try {
                        // Throws JSONException when the cached text is not JSON or lacks userName,
                        // and the name view is then left unchanged.
                        String name = new JSONObject((String) result).getString("userName");
                        // setText is posted to the UI thread, whatever thread delivers the cache
                        // callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                userNameView.setText(name);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackEvent("gestureVerifyPage", "'forgetGesturePwd'", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
                // Forgetting the gesture goes through the same logout path used when attempts run
                // out.
                gotoLoginPage();
            }
        });

        accountSwitchButton = (Button) findViewById(R.id.btn_account_switch);
        accountSwitchButton.setText(ResourceManager.getString("oper_global_toggle_login"));
        accountSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Analytics.getInstance().trackEvent("gestureVerifyPage", "changeLogin", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");

                //切换到登录页面。
                CacheManager.getInstance().remove("userInformationEncrypt", new DataCompletionCallback() {
                    @Override
                    public void onCompletion() {
                        // Runs only after userInformationEncrypt has been removed, so login opens
                        // after that entry is gone. Unlike gotoLoginPage, it does not save the
                        // history account.
                        clearLoginCache();
                        SessionManager.clear(LoginVerifyActivity.this);

                        //告知微应用登出
                        LoginMessenger.getInstance().publish("logout");

                        // The clearTop scene matches LoginOriginalSceneEnum.CLEAR_TOP.
                        Router.getInstance().openUrl("hcloud://cloudapp/login?originalScene=clearTop");
                    }
                });
            }
        });

        lockPatternView.setOnPatternListener(patternListener);
        // Puts the grid in its default display mode before any input arrives.
        handleVerifyResult(0);

    }

    // 0：初始状态，1：验证成功，2：验证失败
    private void handleVerifyResult(int state) {

        switch (state) {

            case 0:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;

            case 1:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                gotoMainActivity();
                break;

            case 2:
                // Reached on the fifth wrong pattern from a fresh count of 5. The message shows a
                // literal 0, and the user is routed to login, where clearLoginCache removes the
                // counter.
                if (remainingAttempts <= 0) {
                    messageView.setText(ResourceManager.getString("m_please_input_password_wrong") + "0" + ResourceManager.getString("m_alarm_times"));
                    lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                    // The error pattern stays visible for 600 ms before clearing.
                    lockPatternView.clearPatternDelayed(600L);
                    gotoLoginPage();
                } else {
                    messageView.setText(ResourceManager.getString("m_please_input_password_wrong") + remainingAttempts + ResourceManager.getString("m_alarm_times"));
                    lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                    lockPatternView.clearPatternDelayed(600L);
                }

                break;

            default:
        }
    }

    /**
     * 跳转主页。
     */
    private void gotoMainActivity() {
        // Dropping the counter on success makes the next visit start again from 5.
        CacheManager.getInstance().remove("gestureActionCount");
        Intent intent = new Intent();
        // The main screen is opened by implicit action, and finish() removes this lock screen from
        // the back stack.
        intent.setAction("com.ralrerel.MainActivity");
        startActivity(intent);
        finish();
    }

    private void gotoLoginPage() {
        Logger.log(TAG, "moveToLogin");

        Analytics.getInstance().trackEvent("gestureVerifyPage", "'forgetGesturePwd'", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");


        new GestureSettingsLoader().init().load(new GestureSettingsCallback() {
            @Override
            public void onLoaded(JSONObject gestureAction, JSONObject lastHistoryUser) {
                try {
                    gestureAction.put("gesturePassword", "null");

                    // The last history user is saved under historyAccountEncrypt before the user
                    // information is removed.
                    CacheManager.getInstance().put(lastHistoryUser.toString(), "historyAccountEncrypt");

                    CacheManager.getInstance().remove("userInformationEncrypt", new DataCompletionCallback() {
                        @Override
                        public void onCompletion() {
                            clearLoginCache();
                            SessionManager.clear(LoginVerifyActivity.this);

                            //告知微应用登出
                            LoginMessenger.getInstance().publish("logout");

                            Router.getInstance().openUrl("hcloud://cloudapp/login?originalScene=clearTop");
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void loadUserType() {
        new GestureSettingsLoader().init().load(new GestureSettingsCallback() {
            @Override
            public void onLoaded(JSONObject gestureAction, JSONObject lastHistoryUser) {
                // optString avoids a JSONException when userType is missing.
                userType = gestureAction.optString("userType");
            }
        });
    }

    private void clearLoginCache() {

        // Removes the attempt counter and all DataCenter data. The encrypted gesture entry is
        // removed asynchronously, and its completion is only logged.
        CacheManager.getInstance().remove("gestureActionCount");
        DataCenter.getInstance().clear();
        CacheManager.getInstance().remove("gestureAfterEncrypt", new DataCompletionCallback() {

            @Override
            public void onCompletion() {
                Logger.log(TAG, "gestureAfterEncrypt remove");
            }
        });
    }


    /**
     * 在该处销毁掉服务微应用。
     * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes whatever micro app is current, including when finish() follows a successful
        // unlock.
        MicroApp productApp = MicroAppManager.getInstance().getCurrentApp();
        if (productApp != null) {
            MicroAppManager.getInstance().closeApp(productApp, false);
        }
    }
}
