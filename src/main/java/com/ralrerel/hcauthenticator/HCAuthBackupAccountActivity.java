/*
 * Shows the stored TOTP accounts as a checkable list and writes the checked ones to a folder the
 * user picks, as one encoded JSON file. initViewAndEventListeners reads the accounts from
 * HCTOTPManager, and initViews wires the select-all row and adapter before bindAuthUrlData fills
 * the list. A backup click stops if nothing is checked and asks for storage permission on API 23
 * and up; startBackup then opens the folder picker. The picker callback serialises the checked
 * items with the gson built in initData, encodes them, saves them under an "mfa_" timestamp name,
 * returns the path as "authBackupPath" and finishes.
 */
package com.ralrerel.hcauthenticator;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrerel.hcauthenticator.adapter.HCMFABackupListAdapter;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.mfa.HCMFABackupItemModel;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import lib.analytics.tracker.event.TrackEventHelper;
import lib.common.ui.activity.ActivityUtils;
import unnamed.ToastUtils;
import unnamed.FileUtils;
import lib.common.utils.tools.PathUtils;
import unnamed.StringUtils;
import lib.common.foundation.language.ResourceStrings;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.common.foundation.security.codec.SecureEncoder;
import lib.common.widget.mfa.HCTOTPManager;
import lib.common.widget.mfa.totp.TOTPGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HCAuthBackupAccountActivity extends HCBaseActivity {

    /**
     * Holds the item models and their checked state; the backup click and the picker callback both
     * read the selection through getCheckedItems.
     */
    public HCMFABackupListAdapter backupListAdapter;

    /**
     * Taken from HCTOTPManager once, when the views are set up; nothing here reloads it
     * afterwards.
     */
    public List<HCTOTPAuthURL> authURLS;

    public Gson gson;

    /**
     * Registered as a field initialiser because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. A grant goes straight on to startBackup; a
     * denial shows a toast and no picker opens.
     */
    public final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        startBackup();
                    } else {
                        ToastUtils.show(ResourceStrings.getString("m_backup_failed_need_storage"));
                    }
                }
            });

    public final ActivityResultLauncher<Uri> openDocumentTreeLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri treeUri) {
                    // A null URI means the user left the picker without choosing; the activity
                    // stays open and sets no result.
                    if (treeUri == null) {
                        return;
                    }
                    // 获取目录的真实路径
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(
                            treeUri, DocumentsContract.getTreeDocumentId(treeUri));
                    // The tree URI is turned into a plain file path because FileUtils.saveFile
                    // takes a directory path rather than a URI.
                    String path = PathUtils.getPathFromUri(HCAuthBackupAccountActivity.this, documentUri);
                    List<HCMFABackupItemModel> selectedData = backupListAdapter.getCheckedItems();
                    // Each item carries the account secret as well as name, remark and add time,
                    // and the whole JSON array goes through the SecureEncoder codec before its
                    // bytes are written.
                    String result = SecureEncoder.getInstance().getCodec().encode(gson.toJson(selectedData));
                    // The name is "mfa_" plus year, month, day, hour, minute and second joined by
                    // underscores, so it changes only once per second.
                    String fileName = "mfa_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
                            .format(System.currentTimeMillis());

                    String filePath = FileUtils.saveFile(path, fileName, result.getBytes());
                    // An empty path is only reported to tracking; the activity still returns
                    // RESULT_OK with that empty path, so the caller has to check "authBackupPath"
                    // itself.
                    if (StringUtils.isEmpty(filePath)) {
                        TrackEventHelper.getInstance().report("", "MFA_backup_backup_store", "click", fileName, "failure");
                    }
                    Intent intent = new Intent();
                    intent.putExtra("authBackupPath", filePath);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });

    @Override
    public String getTAG() {
        return "HCAuthBackupAccountActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_backup_account;
    }

    @Override
    public String getTitleContentText() {
        return ResourceStrings.getString("m_mfa_backup_account");
    }

    @Override
    public void initData() {
        gson = new Gson();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        authURLS = HCTOTPManager.getInstance().getAuthUrls();
        initViews();
    }

    public final void initViews() {
        CheckBox cbAll = findViewById(R.id.cb_mfa_backup_all);
        LinearLayout llCheckAll = findViewById(R.id.ll_check_all);
        llCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = !cbAll.isChecked();
                String isChecked2 = isChecked ? "已选" : "空选";
                TrackEventHelper.getInstance().report("", "MFA_backup_selectAll", "click", isChecked2, null);
                cbAll.setChecked(isChecked);
                backupListAdapter.setAllChecked(isChecked);
            }
        });

        HCSubmitButton btBackup = findViewById(R.id.btn_backup_mfa);
        btBackup.setText(ResourceStrings.getString("m_mfa_start_backup"));
        btBackup.setOnClickListener(this);
        RecyclerView rlView = findViewById(R.id.recycler_mfa);
        rlView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        backupListAdapter = new HCMFABackupListAdapter(this);
        backupListAdapter.setOnAllCheckedListener(new HCMFABackupListAdapter.OnAllCheckedListener() {
            @Override
            public void onAllChecked(boolean checked) {
                String isChecked = checked ? "已选" : "空选";
                TrackEventHelper.getInstance().report("", "MFA_backup_selectAll", "expose", isChecked, null);
                cbAll.setChecked(checked);
            }
        });
        rlView.setAdapter(backupListAdapter);
        bindAuthUrlData();
    }

    /**
     * With no stored accounts the adapter is never given items and the list stays empty.
     */
    public final void bindAuthUrlData() {
        if (authURLS == null || authURLS.isEmpty()) {
            return;
        }
        List<HCMFABackupItemModel> backupItems = new ArrayList<>();
        // entries are listed in reverse order
        for (int i = authURLS.size() - 1; i >= 0; i--) {
            HCTOTPAuthURL authURL = authURLS.get(i);
            HCMFABackupItemModel itemModel = new HCMFABackupItemModel();
            itemModel.setName(authURL.getName());
            // The displayed code is the TOTP value computed from the secret at bind time; nothing
            // in this class recomputes it later.
            itemModel.setNumber(TOTPGenerator.getInstance().generateCode(authURL.getSecret()));
            itemModel.setRemark(authURL.getRemark());
            itemModel.setSecret(authURL.getSecret());
            String addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(authURL.getAddTime());
            itemModel.setAddTime(addTime);
            backupItems.add(itemModel);
        }
        backupListAdapter.setItems(backupItems);
    }

    public final void startBackup() {
        try {
            // Passed to the picker as its starting location: the root of external storage.
            Uri envUri = Uri.fromFile(Environment.getExternalStorageDirectory());
            openDocumentTreeLauncher.launch(envUri);
        } catch (ActivityNotFoundException e) {
            Logger.logError(getTAG(), "startBackup occurs exception");
            ToastUtils.show(ResourceStrings.getString("m_mfa_backup_fail"));
        }
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_backup_mfa) {
            TrackEventHelper.getInstance().report("", "MFA_backup_backup", "click", null, null);
            // An empty selection stops here, before any permission prompt or picker.
            if (backupListAdapter.getCheckedItems().size() == 0) {
                ToastUtils.show(ResourceStrings.getString("m_mfa_please_check"));
                return;
            }
            // Runtime permission checks only exist from API 23; older releases grant storage
            // access at install time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    startBackup();
                }
            } else {
                startBackup();
            }
        }
    }
}
