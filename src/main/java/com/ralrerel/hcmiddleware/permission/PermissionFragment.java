/*
 * Requests several runtime permissions at once through an AndroidX result launcher created in
 * onCreate, and receives a map from permission to granted flag in onPermissionResult. The result
 * handler first asks hasPermissionBuilder whether there is anything to report to, then splits the
 * map into granted and denied lists.
 */
package com.ralrerel.hcmiddleware.permission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionFragment extends Fragment {

    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen while the fragment is being created, before it starts, which
        // is why it sits in onCreate. permissionLauncher stays null until then.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
    }

    public final boolean hasPermissionBuilder() {
        // 尚无权限申请对象
        if (!isNotNull(null)) {
            HCLog.w("HCPermission", "PermissionBuilder should not be null at this time, so we can do nothing in this case.");
            return false;
        }
        return true;
    }


    public final boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * 回调
     */
    public final void onPermissionResult(Map<String, Boolean> result) {
        if (!hasPermissionBuilder()) {
            return;
        }

        List<String> denied = new ArrayList<>();
        List<String> granted = new ArrayList<>();
        // Entries are sorted by their boolean flag, and each list keeps the map's iteration order.
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            String permission = entry.getKey();
            Boolean grantResult = entry.getValue();
            if (grantResult) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }

        // 权限申请对象为空，无法回调结果
        throw new NullPointerException();
    }
}
