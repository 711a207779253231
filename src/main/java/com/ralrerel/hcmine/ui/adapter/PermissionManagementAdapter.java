/*
 * Shows one row per permission string, with a title, a description and a live granted or denied
 * status, and sends every row tap to the system settings page for this app. The constructor fills
 * the title and description maps from string resources once. updatePermissions replaces the rows,
 * and onBindViewHolder queries the grant state each time a row is bound, so statuses follow the
 * device only when rows are rebound.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemPermissionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppExitUtils;
import unnamed.MapUtils;
import unnamed.SafeListUtils;
import unnamed.TextStyleUtils;

/**
 * Adapter for displaying permission management items with state.
 *
 */
public class PermissionManagementAdapter extends RecyclerView.Adapter<PermissionManagementAdapter.PermissionItemHolder> {

    private static final String TAG = "PermissionManagementAdapter";

    /**
     * Rows in display order; changes made through updatePermissions also notify the list, direct
     * edits to this list do not.
     */
    public final List<String> permissions = new ArrayList<>();
    /**
     * Keyed by the permission string; a permission with no entry here shows an empty description.
     */
    public final Map<String, String> descriptions = new HashMap<>();
    public final Map<String, String> titles = new HashMap<>();

    // ViewHolder for permission item
    public static class PermissionItemHolder extends RecyclerView.ViewHolder {
        public final ItemPermissionBinding binding;

        public PermissionItemHolder(@NonNull ItemPermissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Texts are loaded once here, so the maps hold entries only for the four permissions
     * populateTexts knows.
     */
    public PermissionManagementAdapter(Context context) {
        populateTexts(context);
    }

    /**
     * Every row opens the same settings page whatever permission it shows; the permission itself
     * is only logged.
     */
    private void onPermissionClicked(String permission, View view) {
        HCLog.d(TAG, permission + " clicked");
        openAppSettings(view.getContext());
    }

    /**
     * Builds a package URI for this app and opens its application details screen in system
     * settings, where the user can change grants; a null context does nothing.
     */
    public final void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Uri uri = Uri.fromParts("package", AppExitUtils.getPackageName(context), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        context.startActivity(intent);
    }

    public final void populateTexts(Context ctx) {
        if (ctx == null) {
            return;
        }
        // Both storage permissions map to the same storage texts, so listing both gives two rows
        // with identical wording.
        descriptions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, ctx.getString(R.string.mine_permission_management_storage_desc));
        descriptions.put(Manifest.permission.READ_EXTERNAL_STORAGE, ctx.getString(R.string.mine_permission_management_storage_desc));
        descriptions.put(Manifest.permission.CAMERA, ctx.getString(R.string.mine_permission_management_camera_desc));
        descriptions.put(Manifest.permission.RECORD_AUDIO, ctx.getString(R.string.mine_permission_management_mic_desc));

        titles.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, ctx.getString(R.string.mine_permission_management_storage));
        titles.put(Manifest.permission.READ_EXTERNAL_STORAGE, ctx.getString(R.string.mine_permission_management_storage));
        titles.put(Manifest.permission.CAMERA, ctx.getString(R.string.mine_permission_management_camera));
        titles.put(Manifest.permission.RECORD_AUDIO, ctx.getString(R.string.mine_permission_management_mic));
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionItemHolder holder, int position) {
        String permission = SafeListUtils.getItemAt(permissions, position);

        // 检查权限状态
        Context context = holder.binding.getRoot().getContext();
        // Checked on every bind rather than cached, so a grant changed in settings shows once the
        // row is rebound.
        boolean isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

        // 设置权限名称和描述
        holder.binding.tvName.setText(MapUtils.getOrDefaultValue(titles, permission, permission));
        // The description falls back to an empty string, while the title set just above falls back
        // to the raw permission string, which is what an unmapped permission shows.
        holder.binding.tvDescription.setText(MapUtils.getOrDefaultValue(descriptions, permission, ""));

        // 设置权限状态
        holder.binding.tvStatus.setText(isGranted ? R.string.mine_permission_management_granted : R.string.mine_permission_management_denied);

        // The lambda captures this row's permission, so a recycled holder gets a new listener for
        // its new row on each bind.
        holder.binding.bgMain.setOnClickListener(v -> onPermissionClicked(permission, v));
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    @NonNull
    @Override
    public PermissionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Colors and sizes are applied once per created holder, not per bind, since they do not
        // depend on the row.
        ItemPermissionBinding binding = ItemPermissionBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);

        binding.tvName.setTextColor(TextStyleUtils.getColor("app_mine_permission_item_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvName, "app_mine_permission_item_title_text_size");

        binding.tvDescription.setTextColor(TextStyleUtils.getColor("app_mine_permission_item_description_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvDescription, "app_mine_permission_item_description_text_size");

        return new PermissionItemHolder(binding);
    }

    /**
     * A null list leaves the rows unchanged, while an empty list clears them.
     */
    public void updatePermissions(List<String> newPermissions) {
        if (newPermissions == null)
            return;

        // The size is read before clear so the removal notice covers all old rows; for 3 old and 2
        // new permissions this sends remove(0, 3) and then insert(0, 2).
        int size = permissions.size();
        permissions.clear();
        notifyItemRangeRemoved(0, size);

        // Copies the entries into the adapter's own list, so later edits to newPermissions do not
        // change the rows.
        permissions.addAll(newPermissions);
        notifyItemRangeInserted(0, permissions.size());
    }
}
