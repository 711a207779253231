/*
 * Intercepts an activity's runtime permission requests through ActivityCompat's permission
 * delegate hook and remembers which permissions were refused, persisting that set through
 * CacheManager. requestPermissions drops permissions that are already granted. If any remaining
 * permission was refused before, it shows a go-to-settings dialog and consumes the request.
 * Otherwise it shows a rationale dialog and lets the system request go ahead. After the rationale,
 * application-wide lifecycle callbacks wait for a resume; onReturnFromSettings then closes the
 * dialog, rechecks each permission and saves the denied set.
 */
package com.ralrerel.hcmiddleware.permissiondelegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CacheManager;
import unnamed.AlertDialogBuilder;
import unnamed.EventListener2;
import unnamed.HCLanguage;
import unnamed.ListenerAware;
import unnamed.OneTimeActivityCallbacks;
import unnamed.PermissionDialogHelper;
import unnamed.StringUtils;

/**
 * <p>
 *     应用申请权限 拦截器
 */
public class HCPermissionDelegate implements ActivityCompat.PermissionCompatDelegate, ListenerAware {
    private static final String TAG = "HCPermissionDelegate";
    /**
     * Permissions refused at least once; a name is removed whenever it is seen granted. The
     * synchronizedSet wrapper synchronizes each single call.
     */
    public final Set<String> deniedPermissions;
    /**
     * Only the rationale dialog is stored here, so that onReturnFromSettings can dismiss it; it is
     * null when none is showing.
     */
    public Dialog dialog;
    /**
     * Told by the settings dialog's buttons: onConfirm before settings open, onCancel on cancel.
     * When it is null, nothing is notified.
     */
    public EventListener2 listener;

    /**
     * 恢复缓存中已被拒绝的权限
     */
    public HCPermissionDelegate() {
        deniedPermissions = Collections.synchronizedSet(new HashSet<>());
        // The cached value is the JSON array that onReturnFromSettings saves under the same key,
        // so the two key strings must stay identical.
        CacheManager.getInstance().readData("permission_delegate_permission_denied", this::restoreDeniedPermissions);
        PermissionDialogHelper.loadPermissionTexts();
    }

    private void onGotoSettingsClick(Activity activity, DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onConfirm();
        }
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        activity.startActivity(i);
    }

    private void onCancelClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void restoreDeniedPermissions(Object value, HCCacheMetaData data) {
        // Values that are not strings, or are empty, are ignored. For example, a cached
        // ["android.permission.CAMERA"] adds CAMERA to the set, while malformed JSON is logged and
        // the set keeps what it already had.
        if (value instanceof String && !StringUtils.isEmpty((String) value)) {
            Gson gson = new Gson();
            try {
                // The TypeToken subclass carries ArrayList<String>, so Gson builds a list of
                // strings.
                Type type = new StringListTypeToken(this).getType();
                ArrayList<String> list = gson.fromJson((String) value, type);
                deniedPermissions.addAll(list);
            } catch (JsonSyntaxException e) {
                HCLog.e(TAG, "HCPermissionDelegate constructor occurs exception.");
            }
        }
    }

    /**
     * 跳转权限前弹出对话框  该对话框为友好提示弹窗，非原生系统弹框。
     */
    public final void showRationaleDialog(@NonNull Activity activity, @NonNull List<String> permissions) {
        // The dialog is kept in the field for onReturnFromSettings to dismiss. The resume watch is
        // armed right after it shows, so the system request that follows is observed.
        dialog = PermissionDialogHelper.createDialog(activity, PermissionDialogHelper.getTitle(permissions),
                PermissionDialogHelper.getPurposeText(permissions, activity.getLocalClassName()));
        dialog.show();
        watchActivityResume(activity, permissions);
    }

    /**
     * 跳转至设置授权需要的权限
     */
    public final void showGoToSettingsDialog(@NonNull Activity activity, @NonNull List<String> permissions) {
        // This dialog is not stored in the dialog field. Its positive button opens the app's
        // details page in system settings; its negative button only notifies the listener.
        new AlertDialogBuilder.Builder(activity)
                .setTitle(PermissionDialogHelper.getTitle(permissions))
                .setMessage(PermissionDialogHelper.getRationaleText(permissions))
                .setPositiveButton(HCLanguage.getString("m_global_goto_open"), (dialog, which) -> onGotoSettingsClick(activity, dialog, which))
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"), (dialog, which) -> onCancelClick(dialog, which))
                .create()
                .show();
    }

    /**
     * 已被拒绝的权限
     */
    public Set<String> getDeniedPermissions() {
        return deniedPermissions;
    }

    /**
     * 过滤未通过的权限
     *
     * @param permissions 应请求的权限
     * @return 未通过的权限
     */
    public final List<String> filterUngranted(@NonNull Activity activity, @NonNull String[] permissions) {
        // Keeps the input order. For example, [CAMERA, LOCATION] with CAMERA already granted
        // returns [LOCATION] and, as a side effect, removes CAMERA from deniedPermissions.
        List<String> result = new LinkedList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                result.add(permission);
            } else {
                deniedPermissions.remove(permission);
            }
        }
        return result;
    }

    /**
     * 更新权限的拒绝状态
     */
    public void updateDeniedState(@NonNull Activity activity, @NonNull String permission) {
        // Both denial branches add the permission, so the stored set does not tell a refusal that
        // can be asked again from a permanent one; only the log differs.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            HCLog.i(TAG, permission + " granted");
            deniedPermissions.remove(permission);
        } else if (activity.shouldShowRequestPermissionRationale(permission)) {
            //表示拒绝但该权限没有被勾选不再提示
            HCLog.i(TAG, permission + " denied once");
            deniedPermissions.add(permission);
        } else {
            //被勾选不再提示
            HCLog.i(TAG, permission + " denied permanently");
            deniedPermissions.add(permission);
        }
    }

    /**
     * 判断两个集合是否有共同元素
     *
     * @return 是否存在
     */
    public <T> boolean containsAny(Collection<T> a, Collection<T> b) {
        // Returns true at the first element of a that is found in b; an empty a returns false.
        for (T element : a) {
            if (b.contains(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限申请结束后关闭提示框并更新拒绝状态
     *
     * @param permissionList 待授权的权限列表
     */
    public void onReturnFromSettings(@NonNull Activity activity, @NonNull List<String> permissionList) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // Each permission is rechecked against the activity that resumed.
        for (String permission : permissionList) {
            updateDeniedState(activity, permission);
        }

        Gson gson = new Gson();
        // The whole denied set is written each time, including permissions from earlier requests,
        // not just the ones in this call.
        String deniedStr = gson.toJson(new ArrayList<>(deniedPermissions));
        HCLog.v(TAG, "denied permissions: " + deniedStr);

        CacheManager.getInstance().saveData(deniedStr, "permission_delegate_permission_denied");
    }

    /**
     * 监听页面恢复，以更新权限的拒绝状态
     */
    public void watchActivityResume(@NonNull Activity requestActivity, @NonNull List<String> permissions) {
        // Shared by the callbacks. An activity start sets the flag, so the resume right after it
        // is ignored. A resume with no start before it, such as after the system permission dialog
        // paused the activity, runs onReturnFromSettings.
        AtomicBoolean skipNextResume = new AtomicBoolean(false);
        // Registered on the Application, so these callbacks see every activity, not only
        // requestActivity; only onActivityStopped checks identity.
        requestActivity.getApplication().registerActivityLifecycleCallbacks(new OneTimeActivityCallbacks() {
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                HCLog.v(TAG, "onActivityPaused " + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                HCLog.v(TAG, "onActivityResumed " + activity.getLocalClassName());
                if (skipNextResume.get()) {
                    skipNextResume.set(false);
                    return;
                }
                // Passes the activity that resumed, which may differ from requestActivity. The
                // superclass handling runs after the state update.
                HCPermissionDelegate.this.onReturnFromSettings(activity, permissions);
                super.onActivityResumed(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                HCLog.v(TAG, "onSaveInstanceState " + activity.getLocalClassName());
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                HCLog.v(TAG, "onActivityStarted " + activity.getLocalClassName());
                skipNextResume.set(true);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                HCLog.v(TAG, "onActivityStopped " + activity.getLocalClassName());
                // The superclass stop handling runs only for the requesting activity; for other
                // activities the stop is only logged.
                if (activity == requestActivity) {
                    super.onActivityStopped(activity);
                }
            }
        });
    }

    @Override
    public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        // Returning false leaves every activity result to ActivityCompat's normal handling.
        return false;
    }

    /**
     * Returning false lets ActivityCompat make the normal system request; returning true means the
     * delegate handled it and no system request is made.
     */
    @Override
    public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
        List<String> ungrantedPermissions = filterUngranted(activity, permissions);
        // With everything granted the normal request still runs, so the permission result callback arrives.
        if (ungrantedPermissions.isEmpty()) {
            // 没有需要申请的权限
            return false;
        }

        // For example, with LOCATION ungranted and already in deniedPermissions, the settings
        // dialog shows and true is returned. With nothing previously refused, the rationale shows
        // and false is returned.
        boolean deniedBefore = containsAny(ungrantedPermissions, deniedPermissions);
        HCLog.i(TAG, activity.getLocalClassName() + " is requesting: " + ungrantedPermissions + ", is denied before:" + deniedBefore);
        // 曾被拒绝时拦截并引导至设置，否则展示说明后继续系统申请
        if (deniedBefore) {
            showGoToSettingsDialog(activity, ungrantedPermissions);
        } else {
            showRationaleDialog(activity, ungrantedPermissions);
            return false;
        }
        return true;
    }

    @Override
    public void setListener(EventListener2 listener) {
        // Replaces any earlier listener; passing null stops button notifications.
        this.listener = listener;
    }

}
