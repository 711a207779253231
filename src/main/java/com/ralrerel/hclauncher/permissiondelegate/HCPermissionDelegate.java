/*
 * Intercepts runtime permission requests as an ActivityCompat permission delegate.
 * requestPermissions drops permissions that are already granted. If any remaining permission was
 * denied before, it shows a settings dialog and reports the request as handled. Otherwise it shows
 * an explanation dialog and lets the system request go ahead. A lifecycle callback then waits for
 * a qualifying resume, checks each permission again, updates the shared denied set and caches it,
 * and the constructor reads that cache back.
 */
package com.ralrerel.hclauncher.permissiondelegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import unnamed.StringUtils;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.log.Logger;
import com.app.permission.util.ActivityLifecycleCallbacksAdapter;
import com.app.permission.util.PermissionDialogUtil;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;

import d.d.b.d_2;
import d.d.b.r;
import d.f.c.c.f.c_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Permission Manager is responsible for requesting app permission
 */

public class HCPermissionDelegate implements ActivityCompat.PermissionCompatDelegate {
    /**
     * Cache key under which refreshPermissionState writes the denied list and from which the
     * constructor reads it.
     */
    private static final String PERMISSIONS_DELEGATE_PERMISSION_DENIED = "permission_delegate_permission_denied";

    /**
     * Shared by the cache restore, the request checks and the lifecycle callback; it holds every
     * permission last seen denied, whether once or permanently, and a permission leaves it once it
     * is seen granted.
     */
    public final Set<String> deniedPermissions;

    /**
     * Holds the explanation dialog that is showing, so refreshPermissionState can dismiss and
     * clear it.
     */
    public Dialog permissionDialog;

    public HCPermissionDelegate() {
        deniedPermissions = Collections.synchronizedSet(new HashSet<>());
        CacheManager.getInstance().readCache(PERMISSIONS_DELEGATE_PERMISSION_DENIED, this::restoreDeniedPermissions);
        PermissionDialogUtil.init();
    }

    private void restoreDeniedPermissions(Object cache, HCCacheMetaData hcCacheMetaData) {
        // Anything other than a non-empty string leaves the set as it is.
        if (!(cache instanceof String) || StringUtils.isEmpty((String) cache)) {
            return;
        }
        d_2 fgson = new d_2();
        try {
            Type type = new c_2<ArrayList<String>>() {
            }.b();
            // addAll merges with what the set already holds. If the conversion throws r, the set
            // is unchanged and only an error is logged.
            ArrayList<String> deniedPermList = (ArrayList<String>) fgson.j((String) cache, type);
            deniedPermissions.addAll(deniedPermList);
        } catch (r e) {
            Logger.error(TAG, "HCPermissionDelegate constructor occurs exception.");
        }
    }


    private static final String TAG = "HCPermissionDelegate";

    /**
     * The dialog is kept in the field so that the refresh started by watchActivityResume can
     * dismiss it after the permission flow returns.
     */
    public final void showPermissionDialog(@NonNull final Activity callingActivity, @NonNull final List<String> permissions) {
        permissionDialog = PermissionDialogUtil.createPermissionDialog(callingActivity,
                PermissionDialogUtil.getPermissionDescription(permissions),
                PermissionDialogUtil.getPermissionApp(permissions, callingActivity.getLocalClassName()));
        permissionDialog.show();

        watchActivityResume(callingActivity, permissions);
    }

    /**
     * Unlike the explanation dialog, this dialog is not stored and no resume watcher is
     * registered, so the denied set is only updated by a later request.
     */
    public final void showSettingsDialog(@NonNull final Activity callingActivity, @NonNull final List<String> permissions) {
        Dialog settingDialog = PermissionDialogUtil.createSettingsDialog(callingActivity, permissions);
        settingDialog.show();
    }

    /**
     * Returns the permissions that are still denied, in request order, and drops any granted ones
     * from deniedPermissions. For example, requesting CAMERA and LOCATION with CAMERA granted
     * returns only LOCATION and removes CAMERA from the set.
     */
    public final List<String> collectUngrantedPermissions(@NonNull Activity callingActivity, @NonNull String[] permissions) {
        List<String> ungrantedPermissions = new LinkedList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(callingActivity, permission) == PackageManager.PERMISSION_DENIED) {
                ungrantedPermissions.add(permission);
            } else {
                deniedPermissions.remove(permission);
            }
        }
        return ungrantedPermissions;
    }

    /**
     * Start requesting permissions that haven't been granted
     *
     * @param callingActivity specific target activity
     * @param permissions     all permissions that the activity wants to obtain
     * @param requestCode     request code
     * @return if requesting permission action has been intercepted
     */
    @Override
    public boolean requestPermissions(@NonNull Activity callingActivity, @NonNull final String[] permissions, int requestCode) {
        List<String> ungrantedPermissions = collectUngrantedPermissions(callingActivity, permissions);
        // False leaves the request to ActivityCompat's normal flow.
        if (ungrantedPermissions.isEmpty()) {
            return false;
        }
        Logger.info(TAG, callingActivity.getLocalClassName() + " is requesting: " + ungrantedPermissions);

        // Any overlap with earlier denials sends the user to the settings dialog, and returning
        // true stops ActivityCompat from making the system request.
        if (containsAny(ungrantedPermissions, deniedPermissions)) {
            showSettingsDialog(callingActivity, ungrantedPermissions);
            return true;
        } else {
            // The explanation dialog is shown and false lets the system request run alongside it.
            showPermissionDialog(callingActivity, ungrantedPermissions);
        }
        return false;
    }


    @Override
    public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        // Activity results are not handled here; false leaves them to the activity.
        return false;
    }

    /**
     * Verify whether the permission is granted, denied once or denied permanently
     */

    public void recordPermissionState(@NonNull Activity activity, @NonNull String permission) {
        // Both denial branches add the permission to the set and differ only in the log message.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            Logger.info(TAG, permission + " granted");
            deniedPermissions.remove(permission);
        } else if (activity.shouldShowRequestPermissionRationale(permission)) {
            Logger.info(TAG, permission + " denied once");
            deniedPermissions.add(permission);
        } else {
            Logger.info(TAG, permission + " denied permanently");
            deniedPermissions.add(permission);
        }
    }

    /**
     * Stops at the first element of p1 that p2 contains; an empty p1 returns false.
     */
    public <T> boolean containsAny(Collection<T> p1, Collection<T> p2) {
        boolean containsAny = false;
        for (T p1T : p1) {
            if (p2.contains(p1T)) {
                containsAny = true;
                break;
            }
        }
        return containsAny;
    }

    public void refreshPermissionState(@NonNull Activity activity, @NonNull List<String> permissions) {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }

        for (String permission : permissions) {
            recordPermissionState(activity, permission);
        }

        // Writes a list copy of the whole denied set, not only these permissions, so the cache
        // matches the set.
        CacheManager.getInstance().writeCache(new ArrayList<>(deniedPermissions), PERMISSIONS_DELEGATE_PERMISSION_DENIED);
    }

    public void watchActivityResume(@NonNull Activity callingActivity, @NonNull final List<String> permissions) {
        // onActivityStarted sets this flag so the resume that follows a start is ignored. Only a
        // resume with no start since the last resume refreshes the state: start then resume is
        // skipped, while pause then resume refreshes.
        AtomicBoolean skipNextResume = new AtomicBoolean(false);
        Activity hostActivity = callingActivity;
        hostActivity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Logger.debug(TAG, "onActivityResumed " + activity.getLocalClassName());

                if (skipNextResume.get()) {
                    skipNextResume.set(false);
                    return;
                }

                refreshPermissionState(activity, permissions);
                // Unregistering after the refresh makes the watcher act at most once per dialog.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                super.onActivityResumed(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // If the host is destroyed before any qualifying resume, the callback is removed
                // so it does not stay registered with no refresh ever run.
                if (activity == hostActivity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }


            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                Logger.debug(TAG, "onSaveInstanceState " + activity.getLocalClassName());
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Logger.debug(TAG, "onActivityPaused " + activity.getLocalClassName());
            }


            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Logger.debug(TAG, "onActivityStarted " + activity.getLocalClassName());
                /*
                 The resume that follows a start is not treated as a return from the permission flow
                 */
                skipNextResume.set(true);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The host's own stop is passed to the adapter without logging.
                if (activity == hostActivity) {
                    super.onActivityStopped(activity);
                    return;
                }
                Logger.debug(TAG, "onActivityStopped " + activity.getLocalClassName());
            }
        });
    }

}
