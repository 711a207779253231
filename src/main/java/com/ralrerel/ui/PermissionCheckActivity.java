/*
 * Gates app start-up on storage and phone-state permissions, then sends the user to the right
 * first screen. On API 23 and above, it requests any missing permission. A refusal shows a dialog
 * that opens a vendor permission screen and kills the process. Once access is in place,
 * handleIntent reads an optional hcloudschema value from the launch URI into the scheme field. If
 * MainActivity already roots a running task, that value is routed there directly. Otherwise it
 * boots the framework and walks chained cache lookups (BootPage, user info, account history,
 * gesture settings) to pick GuideActivity or MainActivity. Every exit that starts another screen
 * releases the micro apps and finishes this activity.
 */
package com.ralrerel.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.ralrerel.R;
import unnamed.StringUtils;
import com.ralrerel.hccommonui.dialog.CustomDialog;
import com.ralrerel.hclauncher.guidepages.GuideActivity;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmobileframework.bootloader.BootLoader;
import com.ralrerel.hcmobileframework.router.Router;
import com.ralrerel.hcmobileframework.microapp.manager.MicroAppManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionCheckActivity extends AppCompatActivity {

    private static final String TAG = "PermissionCheckActivity";
    /**
     * Stays empty unless handleIntent finds hcloudschema in the launch query; checkBootPage reads
     * it to decide whether to cache it.
     */
    private String scheme = "";

    /**
     * 请求权限列表
     */

    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Stops scanning at the first denied permission and then requests the whole array, including
     * ones already granted. Below API 23 permissions are granted at install, so it goes straight
     * to handleIntent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isDenied = false;
            for (String permission : permissions) {
                Logger.d(TAG, "permission = " + permission);
                if (PackageManager.PERMISSION_DENIED == checkSelfPermission(permission)) {
                    Logger.d(TAG, "isPermissionDenied | permission = " + permission);
                    isDenied = true;
                    break;
                }
            }
            if (isDenied) {
                // The request code 321 is not checked when the result arrives; every result goes
                // through onRequestPermissionsResult the same way.
                requestPermissions(permissions, 321);
            } else {
                handleIntent();
            }
        } else {
            handleIntent();
        }
    }

    /**
     * 从 query 中截取 hcloudschema= 之后的内容
     */
    private String parseScheme(String query) {
        if (StringUtils.isEmpty(query)) {
            return "";
        }
        // Any occurrence of the marker counts, not just a whole parameter name.
        int idx = query.indexOf("hcloudschema=");
        if (idx == -1) {
            return "";
        }
        // 13 is the length of "hcloudschema=", so everything after the marker is kept, including
        // later parameters. For example, query "a=1&hcloudschema=xyz&b=2" yields "xyz&b=2".
        String scheme = query.substring(idx + 13);
        Logger.d(TAG, "scheme = " + scheme);
        return scheme;
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            Uri data = intent.getData();
            // A launch without a data URI, such as from the home screen, boots normally with
            // scheme left empty.
            if (null == data) {
                BootLoader.getInstance().init(getApplicationContext());
                BootLoader.getInstance().start();
                checkBootPage();
                return;
            }
            String dataString = intent.getDataString();
            String scheme = data.getScheme();
            String host = data.getHost();
            String query = data.getQuery();
            Logger.d(TAG, "dataString = " + dataString + " | scheme = " + scheme + " | host = " + host + " | query = " + query);
            // Kept in the field rather than a local so checkBootPage can cache it if a full boot
            // follows.
            this.scheme = parseScheme(query);
            if (!StringUtils.isNullOrEmpty(this.scheme)) {
                Intent router = new Intent();
                router.setClassName(getPackageName(), MainActivity.class.getName());
                ComponentName componentName = router.resolveActivity(getPackageManager());
                boolean bIsExist = false;
                if (null != componentName) {
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        // Checks at most 10 tasks. A match means MainActivity is the root of a
                        // running task, so the app is already booted and the scheme can be opened
                        // in place without BootLoader.
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
                        for (ActivityManager.RunningTaskInfo runningTaskInfo : taskInfo) {
                            if (runningTaskInfo.baseActivity.equals(componentName)) {
                                bIsExist = true;
                                break;
                            }
                        }
                    }
                }

                Logger.d(TAG, "bIsExist = " + bIsExist);
                if (bIsExist) {
                    Router.getInstance().openUrl(this.scheme);
                    finish();
                    return;
                }
            }
        }
        // Reached when there is no intent, no hcloudschema value, or no running MainActivity task.
        // The scheme field may still be set here and is cached by checkBootPage.
        BootLoader.getInstance().init(getApplicationContext());
        BootLoader.getInstance().start();
        checkBootPage();
    }

    /**
     * Caches a non-empty scheme under "hcloudSchema" so it can be read back by that key after
     * boot. It then branches on the cached BootPage flag.
     */
    private void checkBootPage() {
        if (!StringUtils.isNullOrEmpty(scheme)) {
            CacheManager.getInstance().save(scheme, "hcloudSchema");
        }
        CacheManager.getInstance().get("BootPage", new CacheCallback2() {
            @Override
            public void onCompletion(Object data, HCCacheMetaData hcCacheMetaData) {
                // Only the exact string "true" continues to the login checks. A missing or any
                // other value opens GuideActivity instead.
                if (data != null && "true".equals(data)) {
                    checkUserInformation();
                } else {
                    Intent intent = new Intent(PermissionCheckActivity.this, GuideActivity.class);
                    startActivity(intent);
                    MicroAppManager.getInstance().release();
                    finish();
                }
            }
        });
    }


    /**
     * With no cached user information, MainActivity opens without a gesture check.
     */
    private void checkUserInformation() {
        CacheManager.getInstance().get("userInformationEncrypt", new CacheCallback2() {
            @Override
            public void onCompletion(Object data, HCCacheMetaData hcCacheMetaData) {
                if (data == null) {
                    openMainActivity();
                } else {
                    loadHistoryAccount((String) data);
                }
            }
        });
    }

    /**
     * The cached user JSON must hold string fields userType and userId. If either is missing,
     * getString throws JSONException and the catch falls back to MainActivity.
     */
    private void loadHistoryAccount(String data) {
        //读取账户类型 和 身份信息
        try {
            JSONObject jsonObject = new JSONObject(data);
            final String userType = jsonObject.getString("userType");
            final String userId = jsonObject.getString("userId");
            //读取历史账户信息
            CacheManager.getInstance().get("historyAccountEncrypt", new CacheCallback2() {
                @Override
                public void onCompletion(Object data, HCCacheMetaData hcCacheMetaData) {
                    if (null == data) {
                        openMainActivity();
                    } else {
                        verifyGesturePassword((String) data, userType, userId);
                    }
                }
            });
        } catch (JSONException ex) {
            openMainActivity();
        }
    }

    /**
     * Picks the history list by account type: userType "p" or "0" selects individualHistory, and
     * any other value, for example "1", selects enterpriseHistory. A list absent from the JSON
     * leaves jsonArray null and opens MainActivity.
     */
    private void verifyGesturePassword(String data, String userType, String userId) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray individualJsonArray = null;
            JSONArray enterpriseJsonArray = null;
            if (jsonObject.has("individualHistory")) {
                individualJsonArray = jsonObject.getJSONArray("individualHistory");
            }
            if (jsonObject.has("enterpriseHistory")) {
                enterpriseJsonArray = jsonObject.getJSONArray("enterpriseHistory");
            }
            JSONArray jsonArray = individualJsonArray;
            if ((!userType.equals("p")) && (!userType.equals("0"))) {
                jsonArray = enterpriseJsonArray;
            }
            if (jsonArray == null) {
                openMainActivity();
                return;
            }
            boolean isUserExist = false;
            // Only the first entry whose userId matches decides the outcome. The break makes sure
            // exactly one screen is started for it.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject userInformation = jsonArray.getJSONObject(i);
                // An entry without userId throws JSONException here, which ends the loop through
                // the catch and opens MainActivity.
                String userIdHistory = userInformation.getString("userId");
                if (userId.equals(userIdHistory)) {
                    isUserExist = true;
                    if (userInformation.has("gesturePassword")) {
                        JSONObject gesturePassword = userInformation.getJSONObject("gesturePassword");
                        // Keys are read with their stored spelling. STARTUPVERIFIY must be present
                        // once gesturePassword exists, or the catch opens MainActivity.
                        String isVerify = gesturePassword.getString("STARTUPVERIFIY");
                        // Only the string "true" triggers the check; the stored GUESTUREPASSWORD
                        // value is passed as the "gesturePassword" extra for MainActivity to
                        // verify.
                        if (isVerify.equals("true")) {
                            //进入手势密码验证页
                            String verify = gesturePassword.getString("GUESTUREPASSWORD");
                            Intent mainActivity = new Intent(PermissionCheckActivity.this, MainActivity.class);
                            mainActivity.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            mainActivity.putExtra("gesturePassword", verify);
                            PermissionCheckActivity.this.startActivity(mainActivity);
                            MicroAppManager.getInstance().release();
                            PermissionCheckActivity.this.finish();
                        } else {
                            openMainActivity();
                        }

                    } else {
                        openMainActivity();
                    }
                    break;
                }
            }
            // No matching history entry means no gesture settings apply, so MainActivity opens
            // plainly.
            if (!isUserExist) {
                openMainActivity();
            }
        } catch (JSONException ex) {
            openMainActivity();
        }
    }

    /**
     * Shared exit for most branches. It releases micro apps before finishing so this launcher
     * activity does not remain in the back stack.
     */
    private void openMainActivity() {
        Intent intent = new Intent(PermissionCheckActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        PermissionCheckActivity.this.startActivity(intent);
        MicroAppManager.getInstance().release();
        PermissionCheckActivity.this.finish();
    }

    /**
     * Receives the result of the permission request. An empty grantResults array asks again with
     * the full field array.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d(TAG, "grantResults.length = " + grantResults.length);
        if (grantResults.length <= 0) {
            requestPermissions(this.permissions, 321);
            return;
        }
        boolean isDenied = false;
        // Does not break early, so each denied permission is logged before deciding.
        for (int i = 0; i < grantResults.length; i++) {
            Logger.d(TAG, "onRequestPermissionsResult = " + i + ", " + permissions[i] + ", " + grantResults[i]);
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                Logger.d(TAG, "onRequestPermissionsResult permissions[i] = " + permissions[i]);
                isDenied = true;
            }
        }
        Logger.d(TAG, "onRequestPermissionsResult isDenied = " + isDenied);
        if (!isDenied) {
            handleIntent();
        } else {
            // The positive button opens a brand-specific permission screen, chosen from the
            // lowercased Build.BRAND, or the standard app details page. Both buttons then end the
            // process, so the user must relaunch after granting. Cancelling the dialog runs
            // neither button.
            new CustomDialog.Builder(this).setMessage(getString(R.string.remind_setting_permission))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.custom_dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String brand = Build.BRAND;
                            Logger.d(TAG, "brand = " + brand);
                            if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
                                openMiuiPermissionEditor();
                            } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
                                openMeizuSecurity();
                            } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
                                openHuaweiManager();
                            } else {
                                startActivity(createAppDetailsIntent());
                            }
                            exitApp();
                        }
                    }).setNegativeButton(getString(R.string.custom_dialog_refuse), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                    Process.killProcess(Process.myPid());
                }
            }).create().show();

        }
    }

    /**
     * Tries two known MIUI editor component names in turn. Where a component cannot be started,
     * startActivity throws and the next option runs, ending at the standard app details page.
     */
    private void openMiuiPermissionEditor() {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getPackageName());
                startActivity(intent);
            } catch (Exception e1) {
                startActivity(createAppDetailsIntent());
            }
        }
    }

    private void openMeizuSecurity() {
        try {
            // The Meizu security screen receives the package through the "packageName" extra.
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", "com.ralrerel");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(createAppDetailsIntent());
        }

    }

    private void openHuaweiManager() {
        try {
            Intent intent = new Intent();
            // Opens the Huawei permission manager's main screen without naming this package, so
            // the user must find the app there.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(createAppDetailsIntent());
        }

    }

    /**
     * 获取应用详情页面intent
     */
    private Intent createAppDetailsIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        return intent;
    }

    /**
     * Finishes first, then kills the process, so no further callbacks or boot steps run.
     */
    private void exitApp() {
        finish();
        Process.killProcess(Process.myPid());
    }
}
