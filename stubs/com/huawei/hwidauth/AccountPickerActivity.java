// Stand-in for the vendor account-picker SDK's sign-in screen (HMS account kit, no served
// package). A plain form: account and password go to the sign-in service stand-in (the login url
// of the sign-in options, a BackendStub data file), whose answer is either an authorization code,
// handed back to the app, or an error shown here. Back leaves the picker with status 6
// (cancelled); the two links hand the choice of IAM or account login back to the app.
package com.huawei.hwidauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AccountPickerActivity extends Activity {
    public static final String EXTRA_LOGIN_URL = "picker_login_url";

    public static final String EXTRA_REDIRECT_URI = "picker_redirect_uri";

    public static final String EXTRA_DEVICE_INFO = "picker_device_info";

    public static final String EXTRA_RESULT = "HUAWEIID_SIGNIN_RESULT";

    public static final int STATUS_CANCELLED = 6;

    private static final int RESULT_OTHER_LOGIN = 8;

    private EditText accountView;

    private EditText passwordView;

    private TextView errorView;

    private Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Sign in with your account");
        accountView = new EditText(this);
        accountView.setHint("Account");
        passwordView = new EditText(this);
        passwordView.setHint("Password");
        passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        errorView = new TextView(this);
        signInButton = new Button(this);
        signInButton.setText("Log In");
        signInButton.setOnClickListener(v -> signIn());
        Button iamLogin = new Button(this);
        iamLogin.setText("IAM User");
        iamLogin.setOnClickListener(v -> chooseOtherLogin("iam_login"));
        Button accountLogin = new Button(this);
        accountLogin.setText("Account Login");
        accountLogin.setOnClickListener(v -> chooseOtherLogin("account_login"));
        root.addView(title);
        root.addView(accountView);
        root.addView(passwordView);
        root.addView(errorView);
        root.addView(signInButton);
        root.addView(iamLogin);
        root.addView(accountLogin);
        setContentView(root);
    }

    private void signIn() {
        String account = accountView.getText().toString().trim();
        String password = passwordView.getText().toString();
        if (account.isEmpty() || password.isEmpty()) {
            errorView.setText("Enter your account and password.");
            return;
        }
        errorView.setText("");
        signInButton.setEnabled(false);
        String body;
        try {
            body = new JSONObject()
                .put("account", account)
                .put("password", password)
                .put("redirect_uri", getIntent().getStringExtra(EXTRA_REDIRECT_URI))
                .put("device_info", getIntent().getStringExtra(EXTRA_DEVICE_INFO))
                .toString();
        } catch (JSONException e) {
            return;
        }
        String loginUrl = getIntent().getStringExtra(EXTRA_LOGIN_URL);
        new Thread(() -> {
            JSONObject answer = post(loginUrl, body);
            runOnUiThread(() -> onAnswer(answer));
        }, "account-picker").start();
    }

    private void onAnswer(JSONObject answer) {
        signInButton.setEnabled(true);
        String code = answer == null ? "" : answer.optString("code");
        if (code.isEmpty()) {
            String message = answer == null ? "" : answer.optString("error_msg");
            errorView.setText(message.isEmpty() ? "The sign-in service cannot be reached." : message);
            return;
        }
        try {
            JSONObject account = new JSONObject().put("code", code).put("state", answer.optString("state"));
            JSONObject status = new JSONObject().put("statusCode", 0).put("statusMessage", "");
            finishWith(RESULT_OK, new JSONObject().put("status", status).put("huaweiId", account));
        } catch (JSONException e) {
            errorView.setText("The sign-in service cannot be reached.");
        }
    }

    private void chooseOtherLogin(String type) {
        setResult(RESULT_OTHER_LOGIN, new Intent().putExtra("retValue", type));
        finish();
    }

    @Override
    public void onBackPressed() {
        try {
            JSONObject status = new JSONObject().put("statusCode", STATUS_CANCELLED).put("statusMessage", "sign-in cancelled");
            finishWith(RESULT_CANCELED, new JSONObject().put("status", status));
        } catch (JSONException e) {
            finish();
        }
    }

    private void finishWith(int resultCode, JSONObject result) {
        setResult(resultCode, new Intent().putExtra(EXTRA_RESULT, result.toString()));
        finish();
    }

    /** The service's JSON answer, or null when it cannot be reached. */
    private static JSONObject post(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            return new JSONObject(buffer.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
