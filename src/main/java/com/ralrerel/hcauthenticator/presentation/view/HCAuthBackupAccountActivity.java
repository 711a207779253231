/*
 * Lets the user tick authenticator entries and write them as a backup into a directory chosen
 * through the system picker, returning the backup path to the caller. The view model is created
 * first and asked to load the list, then the adapter is filled from it; the select-all row and the
 * adapter's all-checked callback keep the selectAll flag, its icon and the view model in step.
 * Pressing backup requires at least one checked entry, asks for storage permission only below
 * Android 12, then opens the directory picker, whose result dispatches the save and finishes with
 * RESULT_OK and an authBackupPath extra. State updates are only logged.
 */
package com.ralrerel.hcauthenticator.presentation.view;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ActivityAuthBackupAccountBinding;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.presentation.model.viewmodel.AuthBackupAccountViewModel;
import com.ralrerel.hcauthenticator.presentation.view.uiadapter.HCMFABackupListAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BackupEvent;
import unnamed.BackupState;
import unnamed.HCLanguage;
import unnamed.ToastUtils;

/**
 * mfa备份页面
 */
public class HCAuthBackupAccountActivity extends HCBaseActivity {
    public ActivityAuthBackupAccountBinding binding;

    public AuthBackupAccountViewModel viewModel;

    public HCMFABackupListAdapter adapter;

    /**
     * Mirrors whether every entry is checked; changed both by the select-all row and by the
     * adapter's callback.
     */
    public boolean selectAll = false;

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    public final ActivityResultLauncher<Uri> directoryLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // The picker returns null when dismissed. In that case nothing is saved and
                    // the screen stays open.
                    if (uri == null) {
                        return;
                    }
                    // Checked items are read from the adapter when the folder comes back, so this
                    // is the selection at that moment.
                    List<HCMFABackupItemDO> checkedItems = adapter.getCheckedItems();
                    viewModel.dispatchIntent(new BackupEvent.SaveBackupEvent(HCAuthBackupAccountActivity.this, uri, checkedItems));
                    // Read straight after the dispatch and passed back unchanged as
                    // authBackupPath, whatever the view model holds at this point.
                    String authBackupPath = viewModel.getBackupResult();
                    Intent intent = new Intent();
                    intent.putExtra("authBackupPath", authBackupPath);
                    HCAuthBackupAccountActivity.this.setResult(Activity.RESULT_OK, intent);
                    HCAuthBackupAccountActivity.this.finish();
                }
            });

    private void onSelectAllClick(View view) {
        // Flips the flag, then pushes the new state to the view model, the icon and every adapter
        // item.
        selectAll = !selectAll;
        // The value given to setBackupPassword is one of two string resources, picked by the flag.
        viewModel.setBackupPassword(getString(selectAll ? R.string.event_checked : R.string.event_unchecked));
        updateSelectAllIcon();
        adapter.checkAll(selectAll);
    }

    private void setSelectAll(boolean isChecked) {
        // Called from the adapter, so it updates only the view model, the flag and the icon, and
        // leaves the item check states to the adapter that reported them.
        viewModel.setBackupPassword(getString(isChecked ? R.string.event_checked : R.string.event_unchecked));
        selectAll = isChecked;
        updateSelectAllIcon();
    }

    /**
     * Only logs which state arrived; the list itself is read directly in loadBackupList.
     */
    private void handleState(BackupState state) {
        StringBuilder sb = new StringBuilder();
        sb.append("initViewModel ");
        if (state instanceof BackupState.BackupListState) {
            sb.append("GetTOTPAuthURLListIntentState");
        } else if (state instanceof BackupState.SaveBackupState) {
            sb.append("SaveBackupDataState");
        } else {
            sb.append("else");
        }
        HCLog.i("HCAuthBackupAccountActivity", sb.toString());
    }

    private void onPermissionResult(Boolean isGranted) {
        // A grant continues straight into the picker; a refusal shows a toast and the picker is
        // not opened.
        if (isGranted) {
            startBackup();
        } else {
            ToastUtils.show(HCLanguage.getString("m_backup_failed_need_storage"));
        }
    }

    public final void setupViews() {
        binding.llCheckAll.setOnClickListener(view -> onSelectAllClick(view));
        binding.btnBackupMfa.setText(HCLanguage.getString("m_mfa_start_backup"));
        binding.btnBackupMfa.setOnClickListener(this);
        binding.btnBackupMfa.setNewVersionButton(7);
        binding.recyclerMfa.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new HCMFABackupListAdapter(this);
        adapter.setOnAllCheckedListener(isChecked -> setSelectAll(isChecked));
        binding.recyclerMfa.setAdapter(adapter);
        // Fills the adapter once it is attached, reading the list from the view model created in
        // initViewModel.
        loadBackupList();
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AuthBackupAccountViewModel();
            }
        }).get(AuthBackupAccountViewModel.class);
        viewModel.getState().observe(this, state -> handleState(state));
        // The load is requested before setupViews reads getBackupItemList.
        viewModel.dispatchIntent(new BackupEvent.LoadBackupListEvent());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_backup_account;
    }

    @Override
    public String getTAG() {
        return "HCAuthBackupAccountActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_mfa_backup_account");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityAuthBackupAccountBinding.bind(rootView);
        // initViewModel must run before setupViews, which calls loadBackupList and so needs
        // viewModel already set.
        initViewModel();
        setupViews();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    public final void loadBackupList() {
        List<HCMFABackupItemDO> backupItemList = viewModel.getBackupItemList();
        adapter.updateItems(backupItemList);
    }

    public final void updateSelectAllIcon() {
        binding.cbMfaBackupAll.setImageResource(selectAll
                ? R.drawable.svg_selected_icon : R.drawable.svg_not_selected_icon);
    }

    public final void startBackup() {
        try {
            HCLog.i("HCAuthBackupAccountActivity", "startBackup click");
            // The app's external files directory is passed as the picker's starting location;
            // ActivityNotFoundException is thrown when no app can handle the tree picker.
            directoryLauncher.launch(Uri.fromFile(getExternalFilesDir(null)));
        } catch (ActivityNotFoundException e) {
            HCLog.e("HCAuthBackupAccountActivity", "startBackup occurs exception");
            ToastUtils.show(HCLanguage.getString("m_mfa_backup_fail"));
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        // The exit animation is applied after the base back handling.
        ActivityUtils.applyExitTransition(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_backup_mfa) {
            // Cleared before each attempt, including ones that stop at the empty-selection check.
            viewModel.clearBackupState();
            if (adapter.getCheckedItems().size() == 0) {
                ToastUtils.show(HCLanguage.getString("m_mfa_please_check"));
                return;
            }

            // From Android 12 (API 31) the picker opens without asking for WRITE_EXTERNAL_STORAGE;
            // older versions request it first when not granted and continue in onPermissionResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startBackup();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                startBackup();
            }
        }
    }
}
