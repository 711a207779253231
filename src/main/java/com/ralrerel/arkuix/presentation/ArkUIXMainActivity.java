/*
 * Routes an incoming intent to one of five fixed hcloud URLs chosen by its destPage extra, then
 * closes itself. onCreate reads destPage and calls jumpToPage. jumpToPage uses getIntentParams to
 * turn the intent's remaining string extras into parameters, has HCApplicationCenter build the
 * final URL, opens it through Router and finishes. A null intent or an unmatched destPage logs an
 * error, shows a toast and finishes without navigating.
 */
package com.ralrerel.arkuix.presentation;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * Entry activity of ArkUIX application
 *
 */
public class ArkUIXMainActivity extends HCBaseActivity {
    private static final String TAG = "ArkUIXMainActivity";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_arkuix_main;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    /**
     * Only String-valued extras are copied, so numbers, booleans and other types are dropped. A
     * null intent or an intent without extras yields an empty map, never null.
     */
    public final Map<String, String> getIntentParams(Intent intent){
        Map<String, String> params = new HashMap<>();
        if (intent == null) {
            return params;
        }
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            Iterator<String> keyIterator = bundle.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                Object vObj = bundle.get(key);
                if (vObj instanceof String) {
                    String vStr = (String)vObj;
                    params.put(key, vStr);
                }
            }
        }
        // destPage only selects the target, so it is removed to keep it out of the built URL's
        // parameters; for example extras {destPage=search, q=abc} give {q=abc}.
        params.remove("destPage");
        return params;
    }

    public final void jumpToPage(String url, Intent intent) {
        Map<String, String> params = getIntentParams(intent);
        String realUrl = HCApplicationCenter.getInstance().buildUrl(url, params);
        Router.getInstance().openUrl(realUrl);
        // Finishing right after openUrl removes this activity once the target page has been
        // requested.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jumpRes ends true only when an intent was present but destPage matched none of the five
        // names, so the failure log can tell a missing intent apart from an unknown destPage.
        boolean jumpRes = false;
        String destPage = "";
        Intent intent = getIntent();
        if (intent != null) {
            destPage = intent.getStringExtra("destPage");
            HCLog.i(TAG, "jump to page:" + destPage);

            // Each matching branch returns right after jumpToPage, so the failure path below runs
            // only when nothing matched.
            if (StringUtils.isEqual(destPage, "tagManagePage")) {
                jumpToPage("hcloud://cloudapp/tagManage", intent);
                return;
            } else if (StringUtils.isEqual(destPage, "productPage")) {
                jumpToPage("hcloud://cloudapp/cloudProduct", intent);
                return;
            } else if (StringUtils.isEqual(destPage, "search")) {
                jumpToPage("hcloud://cloudapp/search", intent);
                return;
            } else if (StringUtils.isEqual(destPage, "setting")) {
                jumpToPage("hcloud://cloudapp/setting", intent);
                return;
            } else if (StringUtils.isEqual(destPage, "message")) {
                jumpToPage("hcloud://cloudapp/message", intent);
                return;
            } else {
                jumpRes = true;
            }
        }
        // Reached when the intent is null or destPage matched no case; the activity still
        // finishes, so it never stays on screen.
        HCLog.e(TAG ,"jump failed, has intent:" + jumpRes + ", destPage:" + destPage);
        ToastUtils.show(HCLanguage.getString("errMsg_later_reload"));
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewAndEventListeners(View parent) {
    }
}
