/*
 * Shows which of three runtime permissions (external storage write, camera, audio recording) the
 * app either holds or has recorded as denied, and offers a link to the system app-details settings
 * page. initViewAndEventListeners binds the views, styles the two hint texts and attaches a
 * vertical list adapter. Each onResume then rebuilds the adapter's list, so changes made in system
 * settings appear when the user comes back. The settings link goes through onSettingsLinkClick to
 * openAppSettings.
 */
package com.ralrerel.hcmine.ui.activity.permissionmanagement;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityPermissionManagementBinding;
import com.ralrerel.hcmine.ui.adapter.PermissionManagementAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import unnamed.ActivityUtils;
import unnamed.AppExitUtils;
import unnamed.CastUtils;
import unnamed.TextStyleUtils;

public class PermissionManagementActivity extends HCBaseActivity {

    /**
     * Checked in this order on every refresh; the displayed list keeps this order after filtering.
     * Arrays.asList gives a fixed-size list, so entries cannot be added or removed at runtime.
     */
    public final List<String> permissions = Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO);
    public ActivityPermissionManagementBinding binding;

    private void onSettingsLinkClick(View v) {
        openAppSettings();
    }

    public final void openAppSettings() {
        String packageName = AppExitUtils.getPackageName(this);
        // A "package:" URI built from the app's package name makes the application-details
        // settings action open this app's own page.
        Uri uri = Uri.fromParts("package", packageName, null);
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_permission_management;
    }

    @Override
    public String getTAG() {
        return "PermissionManagementActivity";
    }

    @Override
    public String getTitleContentText() {
        return getString(R.string.mine_permission_management);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityPermissionManagementBinding.bind(view);

        binding.hint.setTextColor(TextStyleUtils.getColor("app_mine_permission_tip_common_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.hint, "app_mine_permission_tip_common_text_size");

        binding.hintLink.setTextColor(TextStyleUtils.getColor("app_mine_permission_tip_link_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.hintLink, "app_mine_permission_tip_link_text_size");

        // The adapter is created only here; updatePermissionList later gets it back from the
        // RecyclerView, so that method does nothing until views are bound.
        PermissionManagementAdapter adapter = new PermissionManagementAdapter(this);
        binding.permissionList.setAdapter(adapter);
        binding.permissionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.hint.setText(R.string.mine_permission_management_hint);
        binding.hintLink.setText(R.string.mine_permission_management_hint_link);
        binding.hintLink.setOnClickListener(v -> onSettingsLinkClick(v));
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.applyCloseTransition(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in initData picks up grants or revocations the user made in
        // system settings after openAppSettings.
        updatePermissionList();
    }

    public final void updatePermissionList() {
        PermissionManagementAdapter adapter = CastUtils.castOrNull(binding.permissionList.getAdapter(),
                PermissionManagementAdapter.class);

        // A null adapter means there is nothing to update yet, so the refresh ends quietly.
        if (adapter == null) {
            return;
        }

        // A permission is listed if it is granted now or is in this denied set; one that is
        // neither is left out. For example, camera granted, audio recording in the set and storage
        // in neither gives [CAMERA, RECORD_AUDIO].
        Set<String> permissionSet = HCApplicationCenter.getInstance().getPermissionDelegate().getDeniedPermissions();
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED;

            if (isPermissionGranted || permissionSet.contains(permission)) {
                permissionList.add(permission);
            }
        }

        // The adapter is handed the whole filtered list on each resume.
        adapter.updatePermissions(permissionList);
    }
}
