/*
 * Base activity that asks at runtime for storage, camera and audio permissions on resume, and
 * offers the app's system settings page when a request comes back with a denial. onResume calls
 * requestMissingPermissions, which uses filterDeniedPermissions to pick the permissions still
 * needing a request and then calls requestPermissions by reflection with request code 0. The
 * answer arrives in onRequestPermissionsResult, where a denial shows a non-cancelable dialog and
 * clears checkPermissionsOnResume so later resumes stop asking. The checks run only when both the
 * device and the app's target are API 23 or higher.
 */
package com.garrador.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.ResourceUtil;

public class CheckPermissionsActivity extends Activity {

  /**
   * Permissions checked on each resume; the field is public and non-final, so a subclass can
   * replace the array before onResume runs.
   */
  public String[] permissions = {
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO};

  /**
   * Cleared after a denied request and not set back in this class, so once false, onResume no
   * longer re-prompts for this activity instance.
   */
  public boolean checkPermissionsOnResume = true;

  /**
   * 显示确定是否需要去权限设置界面的提示框
   */
  public final void showPermissionDialog() {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    dialog.setTitle(ResourceUtil.lookup(getApplicationContext(), "string","notifyTitle"));
    dialog.setMessage(ResourceUtil.lookup(getApplicationContext(), "string","notifyMsg"));
    dialog.setNegativeButton(ResourceUtil.lookup(getApplicationContext(), "string","cancel"), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Cancel closes this activity with the permissions still ungranted.
        finish();
      }
    });
    dialog.setPositiveButton(ResourceUtil.lookup(getApplicationContext(), "string","setting"), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        goToAppSettings(CheckPermissionsActivity.this);

      }
    });
    // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick cancel or
    // settings.
    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * @param permissions 需要申请权限
   */
  public final void requestMissingPermissions(String... permissions) {
    try {
      //API 大于等于23才使用 23及以上的版本才支持requestPermissions API
      if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
        //获取所有为禁止的权限列表
        List<String> missingPermissions = filterDeniedPermissions(permissions);
        //如果没有权限就申请权限
        if (null != missingPermissions && missingPermissions.size() > 0) {
          String[] missing = missingPermissions.toArray(new String[missingPermissions.size()]);
          // Looked up by reflection on the runtime class; any failure lands in the catch below and
          // nothing is requested.
          Method requestPermissionsMethod = getClass().getMethod("requestPermissions", String[].class, int.class);
          // Request code 0 is the value onRequestPermissionsResult matches.
          requestPermissionsMethod.invoke(this, missing, 0);
        }
      }
    } catch (Throwable ignored) {
    }
  }

  /**
   * 判断权限是否全部允许授权.
   */
  public final boolean allGranted(int[] permissions) {
    for (int permission : permissions) {
      // A single non-granted entry decides the result; an empty array returns true.
      if (permission != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }


  /**
   * 查询是否缺少权限.
   *
   * @return 缺少的权限
   */
  public final List<String> filterDeniedPermissions(String[] requestPermissions) {
    List<String> missingPermissions = new ArrayList<>();
    if (Build.VERSION.SDK_INT >= 23 && this.getApplicationInfo().targetSdkVersion >= 23) {
      try {
        for (String requestPermission : requestPermissions) {
          Method checkSelfPermissionMethod = this.getClass().getMethod("checkSelfPermission", String.class);
          Method shouldShowRequestPermissionRationaleMethod = this.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
          int checkResult = (Integer) checkSelfPermissionMethod.invoke(this, requestPermission);
          // A permission counts as missing when it is not granted, or when the system reports that
          // a rationale should be shown for it.
          if (checkResult != PackageManager.PERMISSION_GRANTED
              || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, requestPermission)) {
            missingPermissions.add(requestPermission);
          }
        }
      } catch (Throwable ignored) {
      }
    }
    // If a reflective call throws midway, the list holds only the permissions found before the
    // failure; below API 23 it is empty.
    return missingPermissions;
  }

  /**
   * 跳转到当前应用的设置界面.
   */
  public final void openAppDetailsSettings() {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    // The package URI points the settings screen at this app's own details page, where permissions
    // can be granted by hand.
    intent.setData(Uri.parse("package:" + this.getPackageName()));
    startActivity(intent);
  }

  /**
   * 按下返回键的时候finish掉activiy.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the activity directly and the key is reported as consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @TargetApi(23)
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 0) {
      // An empty grantResults array, as when the request is interrupted, counts as all granted and
      // shows no dialog.
      if (!this.allGranted(grantResults)) {
        showPermissionDialog();
        checkPermissionsOnResume = false;
      }
    }
    return;
  }

  /**
   * Static helper that the dialog's settings button uses to reach the enclosing activity.
   */
  public static void goToAppSettings(CheckPermissionsActivity activity) {
    activity.openAppDetailsSettings();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (Build.VERSION.SDK_INT >= 23 && this.getApplicationInfo().targetSdkVersion >= 23) {
      if (checkPermissionsOnResume) {
        this.requestMissingPermissions(permissions);
      }
    }
  }
}
