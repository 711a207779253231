/*
 * Screen that shows no layout of its own and gates entry to native detection. Users who refused
 * the service contract are sent to the contract page and the screen closes. Otherwise it makes
 * sure microphone and camera permission are held before calling GarraDorWrapper.startNativeDetect.
 * A listener on the shared permission delegate closes the screen when either button is pressed.
 * That listener is cleared in each handler and again in onDestroy.
 */
package com.ralrerel.hcwidget.garrador;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import unnamed.ArrayUtils;
import unnamed.EventListener2;
import unnamed.ListenerRegistry2;
import unnamed.GarraDorWrapper;
import unnamed.PermissionUtils;
import unnamed.RouterManager;
import unnamed.UserDataCenter;

public class DetectBridgeActivity extends HCBaseActivity {
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public String getTAG() {
        return "DetectBridgeActivity";
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewAndEventListeners(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已拒绝服务协议
        if (UserDataCenter.getInstance().isRefuseContract()) {
            HCLog.e(getTAG(), "onCreate RefuseServiceContract");
            RouterManager.routeToOpenServiceContract();
            finish();
            return;
        }
        // The listener is installed before the check, so both branches below run with it already
        // in place; onDestroy clears it again.
        addPermissionListener(); // 设置权限监听
        // Both permissions must already be granted. If either one is missing, both are requested
        // together.
        boolean permission = PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO,
                getPackageName()) && PermissionUtils.checkPermission(this, Manifest.permission.CAMERA, getPackageName());
        if (permission) {
            GarraDorWrapper.getInstance().startNativeDetect(this);
            // The event is dispatched after detection starts. The permission-result path
            // dispatches the same event once the user answers.
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("bridge_enter_face_detect");
        } else {
            // Request code 888 must match the check in onRequestPermissionsResult, which is where
            // detection starts after a grant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA}, 888);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HCLog.i(getTAG(), "on Destroy");
        // This clears the shared delegate's listener, which still points at this activity if
        // neither button was pressed.
        HCApplicationCenter.getInstance().getPermissionDelegate().setListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For an empty result array the code only logs and returns, so neither detection nor
        // finish runs.
        if (ArrayUtils.isEmpty(grantResults)) {
            HCLog.i(getTAG(), "empty grant result");
            return;
        }

        boolean permissionAllGranted = PermissionUtils.allPermissionsGranted(permissions, grantResults);
        HCLog.i(getTAG(), "permission requestCode:" + requestCode + ", " + "is all granted:" + permissionAllGranted);

        // Only the code used in onCreate is acted on; other codes are logged above and otherwise
        // ignored.
        if (requestCode == 888) {
            if (permissionAllGranted) {
                GarraDorWrapper.getInstance().startNativeDetect(this);
            } else {
                finish();
            }
            // The event is dispatched whether permission was granted or denied, so it also fires
            // while the screen is closing.
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("bridge_enter_face_detect");
        }
    }

    /**
     * Each handler clears the listener before finishing, so the delegate holds no listener for
     * this screen once either button has been pressed.
     */
    public final void addPermissionListener() {
        HCLog.i(getTAG(), "add permission listener");
        HCApplicationCenter.getInstance().getPermissionDelegate().setListener(new EventListener2() {
            @Override
            public void onConfirm() {
                HCLog.i(getTAG(), "click ok btn");
                HCApplicationCenter.getInstance().getPermissionDelegate().setListener(null);
                DetectBridgeActivity.this.finish();
            }

            @Override
            public void onCancel() {
                HCLog.i(getTAG(), "click cancel btn");
                HCApplicationCenter.getInstance().getPermissionDelegate().setListener(null);
                DetectBridgeActivity.this.finish();
            }
        });
    }
}
