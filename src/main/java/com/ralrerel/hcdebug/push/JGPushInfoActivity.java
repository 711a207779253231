/*
 * Shows a debug screen for push setup: the app key, the current registration id, the package name
 * and the app version. initViews fills the labels once and registers this activity as the click
 * listener for six buttons. onClick acts on two of them: it re-reads the registration id from
 * PushTokenStore into the label, or copies the stored id to the clipboard. The RegistrationId
 * field links the two actions, so the copy button uses the last id that was read.
 */
package com.ralrerel.hcdebug.push;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmessage.PushTokenStore;

public class JGPushInfoActivity extends Activity implements View.OnClickListener {

    private Button initButton;
    private Button settingButton;
    private Button stopPushButton;
    private Button resumePushButton;
    private Button getRegistrationIdButton;
    private Button copyRegistrationIdButton;

    private TextView regIdView;
    private EditText msgRecView;

    /**
     * Set in initViews and updated on each getRegistrationId click; the copy action reads this
     * field rather than asking PushTokenStore again.
     */
    private String RegistrationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jgpush_info);

        initViews();
    }

    private void initViews() {
        TextView appKeyView = (TextView) findViewById(R.id.tv_appkey);
        String appkey = AppInfoHelper.getAppKey(getApplicationContext());
        // A null app key is shown as a fixed error text instead of the word "null".
        if (null == appkey) {
            appkey = "AppKey异常";
        }
        appKeyView.setText("AppKey: " + appkey);

        regIdView = (TextView) findViewById(R.id.tv_regId);
        RegistrationId = PushTokenStore.getRegistrationId();
        regIdView.setText("RegId: " + RegistrationId);

        String packageName = getPackageName();
        TextView pkg = (TextView) findViewById(R.id.tv_package);
        pkg.setText("PackageName: " + packageName);

        String version = AppInfoHelper.getVersion(getApplicationContext());
        TextView versionView = (TextView) findViewById(R.id.tv_version);
        versionView.setText("Version: " + version);

        initButton = (Button) findViewById(R.id.init);
        initButton.setOnClickListener(this);

        stopPushButton = (Button) findViewById(R.id.stopPush);
        stopPushButton.setOnClickListener(this);

        resumePushButton = (Button) findViewById(R.id.resumePush);
        resumePushButton.setOnClickListener(this);

        getRegistrationIdButton = (Button) findViewById(R.id.getRegistrationId);
        getRegistrationIdButton.setOnClickListener(this);

        copyRegistrationIdButton = (Button) findViewById(R.id.copyRegistrationId);
        copyRegistrationIdButton.setOnClickListener(this);

        settingButton = (Button) findViewById(R.id.setting);
        settingButton.setOnClickListener(this);

        // The message field is looked up here, but none of the shown methods write to it.
        msgRecView = (EditText) findViewById(R.id.msg_rec);
    }

    @Override
    public void onClick(View v) {

        // The id is re-read on each click so it can appear after setup finishes. An empty result
        // leaves the old label and shows a toast instead.
        if (v.getId() == R.id.getRegistrationId) {
            RegistrationId = PushTokenStore.getRegistrationId();
            if (!RegistrationId.isEmpty()) {
                regIdView.setText("RegId:" + RegistrationId);
            } else {
                Toast.makeText(this, "Get registration fail, JPush init failed!", Toast.LENGTH_SHORT).show();
            }
        }

        if (v.getId() == R.id.copyRegistrationId){
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the id under the label "RegistrationId". If getRegistrationId was never
            // clicked, this is the value read in initViews.
            clipboard.setPrimaryClip(ClipData.newPlainText("RegistrationId", RegistrationId));
        }
    }
}
