/*
 * Shows the user's TOTP accounts, switching between an "add account" layout when there are none
 * and a list of live codes when there are some. Accounts are added by the QR scanner or by manual
 * entry, and are backed up to or restored from an encrypted JSON file. `totpAuthUrls` and
 * `countdown` are shared state. The `TOTPManager` progress listener overwrites them and calls
 * `refreshMfaList`, and restore, duplicate detection and the backup menu read them. A restore runs
 * the permission check, then the file picker, then decryption, then `handleRestoredList`, then the
 * optional duplicate dialog, and ends in `saveRestoredTotps`.
 */
package com.ralrerel.hcauthenticator;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrerel.hcauthenticator.adapter.HCMFAListAdapter;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.mfa.HCMFABackupItemModel;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;
import com.ralrerel.hcwidget.mfa.callback.HCTOTPSaveFailedType;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import lib.analytics.sdk.event.EventReporter;
import lib.analytics.sdk.event.EventTracker;
import lib.analytics.sdk.event.TrackEvent;
import lib.core.backup.BackupActionSheet;
import lib.core.backup.adapter.DuplicateItemAdapter;
import lib.core.foundation.i18n.ResourceStrings;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.core.foundation.storage.cipher.CipherStore;
import lib.core.foundation.storage.counter.CounterCallback;
import lib.core.foundation.storage.counter.CounterStore;
import lib.core.foundation.storage.preference.PreferenceStore;
import lib.core.router.navigation.ScanNavigator;
import lib.core.ui.actionsheet.ActionMenuItem;
import lib.core.ui.actionsheet.ActionMenuItemClickListener;
import lib.core.ui.actionsheet.ActionMenuSheet;
import lib.core.ui.dialog.CommonDialog;
import unnamed.FontsUtil;
import unnamed.ToastUtils;
import lib.core.ui.transition.ActivityTransition;
import unnamed.DensityUtils;
import lib.core.utils.helper.EncodeUtils;
import unnamed.FileUtils;
import unnamed.StringUtils;
import lib.core.widget.mfa.sheet.LostMfaSheet;
import lib.core.widget.totp.TOTPManager;
import lib.core.widget.totp.callback.TOTPProgressListener;
import lib.core.widget.totp.callback.TOTPSaveCallback;
import lib.core.widget.totp.code.SecretCodeGenerator;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class HCAuthenticatorActivity extends HCBaseActivity {
    private static final String TAG = "HCAuthenticatorActivity";

    /**
     * Created in `initMfaListViews`, so `refreshMfaList` must not run with a non-empty account
     * list before that method has run.
     */
    public HCMFAListAdapter mfaListAdapter;
    public RelativeLayout addMfaLayout;
    /**
     * Current accounts from `TOTPManager`. They are loaded once in `initViewAndEventListeners` and
     * replaced on each progress callback. Their names are compared when detecting duplicates
     * during a restore.
     */
    public List<HCTOTPAuthURL> totpAuthUrls;
    public Gson gson;
    /**
     * Upper end of the countdown value passed to each list item. `countdown` holds this value
     * until the first progress callback rescales it.
     */
    private final static int TOTP_COUNTDOWN = 12;
    public int countdown = TOTP_COUNTDOWN;
    public RelativeLayout mfaListLayout;
    public TextView lostNoMfaText;
    public TextView lostMfaText;

    /**
     * Storage permission result for a restore. If it is granted, the picker opens right away. If
     * it is denied, a toast is shown and no restore is attempted.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    openRestoreFilePicker();
                } else {
                    ToastUtils.show(ResourceStrings.getString("m_restore_failed_need_storage"));
                }
            });

    // 自定义Contract类
    public final ActivityResultContract<String, Uri> filePickerContract = new ActivityResultContract<String, Uri>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String authBackupPath) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            if (!TextUtils.isEmpty(authBackupPath)) {
                File backUpFile = new File(authBackupPath);
                if (backUpFile.exists()) {
                    Uri fileUri = Uri.fromFile(backUpFile);
                    intent.setData(fileUri);
                }
            }
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, @Nullable Intent intent) {
            // A cancelled pick or an absent result intent maps to null, which both launchers using
            // this contract treat as "nothing chosen".
            if (intent == null || resultCode != RESULT_OK) {
                return null;
            }
            return intent.getData();
        }
    };

    /**
     * Restore pipeline: picked Uri, then file path, then file text, then decryption with the
     * shared cipher, then a Gson list of backup items. Any exception along the way is logged and
     * leaves the list null.
     */
    public final ActivityResultLauncher<String> restoreFileLauncher = registerForActivityResult(
            filePickerContract, file -> {
                if (file == null) {
                    return;
                }
                // A null path skips the read entirely and falls through to the failure branch
                // below.
                String backUppath = FileUtils.getPathFromUri(HCAuthenticatorActivity.this, file);
                String jsonRestore;
                List<HCMFABackupItemModel> mfaItemModels = null;
                try {
                    if (backUppath != null) {
                        String backupMfaList = EncodeUtils.readFileContent(backUppath);
                        jsonRestore = CipherStore.getInstance().getCipher().decrypt(backupMfaList);
                        Type type = new TypeToken<List<HCMFABackupItemModel>>() {
                        }.getType();
                        // `gson` is created in `initData`, so that must have run before a restore
                        // result arrives.
                        mfaItemModels = gson.fromJson(jsonRestore, type);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "mfa restore error " + e);
                }
                // A null list from any failure and an empty backup file are both reported as a
                // failed restore. Only a non-empty list goes on to duplicate handling.
                if (mfaItemModels == null || mfaItemModels.size() <= 0) {
                    EventReporter.getInstance().report("", "MFA_restore_result", "expose", null, "failure");
                    ToastUtils.show(ResourceStrings.getString("m_mfa_restore_fail"));
                } else {
                    handleRestoredList(mfaItemModels);
                }
            });

    /**
     * Receives the result of the backup-account screen. Only a missing result intent aborts
     * silently; the result code is not checked.
     */
    public final ActivityResultLauncher<Intent> backupPickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent intent = result.getData();

                if (intent == null) {
                    return;
                }
                // An empty path in the result is treated as a failed backup.
                String authBackupPath = intent.getStringExtra("authBackupPath");
                if (StringUtils.isEmpty(authBackupPath)) {
                    ToastUtils.show(ResourceStrings.getString("m_mfa_backup_fail"));
                    return;
                }
                // Stores the path so `openRestoreFilePicker` can read it back under the same key
                // and offer it as the picker input.
                PreferenceStore.getInstance().save(authBackupPath, "authBackupPath");
                showBackupSuccessDialog(authBackupPath);
                File backUpFile = new File(authBackupPath);
                EventReporter.getInstance().report("", "MFA_backup_backup_store", "click", backUpFile.getName(), "success");
            });

    /**
     * Only a successful add (RESULT_OK) prompts the user to back up. A cancelled add shows
     * nothing.
     */
    public final ActivityResultLauncher<Intent> addAccountLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    showBackupReminderDialog();
                }
            });
    /**
     * Reuses the path-based picker contract so the success dialog can open the picker at the file
     * just written. The launch input is a file path, not an Intent.
     */
    public final ActivityResultLauncher<String> backupCheckLauncher = registerForActivityResult(
            filePickerContract, uri -> {
            });

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hc_authenticator;
    }

    @Override
    public String getTitleContentText() {
        return ResourceStrings.getString("m_mfa_title");
    }

    @Override
    public int getTitleRightIconResId() {
        return R.drawable.svg_icon_detail;
    }

    @Override
    public void initData() {
        // The Gson instance is kept for the later restore parsing.
        gson = new Gson();
        Intent reminderIntent = getIntent();
        // A caller can ask for the backup reminder as soon as the screen opens. `onNewIntent`
        // repeats this check for intents delivered to an existing instance.
        boolean needBackupReminder = reminderIntent.getBooleanExtra("authBackupReminder", false);
        if (needBackupReminder) {
            showBackupReminderDialog();
        }
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        // The accounts must be loaded before `initMfaListViews`, because its `refreshMfaList` call
        // and its exposure event both read this list.
        totpAuthUrls = TOTPManager.getInstance().getAuthURLList();
        // Both layout groups must be bound before any `showMfaList` call, since that method sets
        // the visibility of `addMfaLayout` and `mfaListLayout` without null checks.
        initAddMfaViews();
        initMfaListViews();
        if (totpAuthUrls == null || totpAuthUrls.isEmpty()) {
            showMfaList(false);
        } else {
            showMfaList(true);
        }
        // Each progress tick replaces the account list, rescales the countdown and rebuilds every
        // row with freshly generated codes.
        TOTPManager.getInstance().addProgressListener(new TOTPProgressListener() {
            @Override
            public void onProgress(List<HCTOTPAuthURL> authURLList, int progress) {
                Logger.info(TAG, "addMfaProgressListener success  progress ：" + progress);
                totpAuthUrls = authURLList;
                // Integer arithmetic maps progress onto 0..12. For example, progress 15 gives
                // 12*15/30 = 180/30 = 6, and progress 30 gives 12.
                countdown = (int) (TOTP_COUNTDOWN * progress / 30);
                refreshMfaList();
            }
        });
        // Runs after the views are set up because the tip popup is anchored to `titleView`.
        showMfaTipIfNeeded();
    }

    /**
     * Records the click, then opens manual secret entry through `addAccountLauncher`, so a
     * successful add triggers the backup reminder.
     */
    public final void openManualInput() {
        TrackEvent trackEventInput = new TrackEvent();
        trackEventInput.setPositionId("");
        trackEventInput.setEventName("MFA_input");
        trackEventInput.setEventType("click");
        EventTracker.getInstance().track(trackEventInput);

        Intent intent = new Intent(this, HCAuthAddSecretActivity.class);
        addAccountLauncher.launch(intent);
        ActivityTransition.openTransition(this);
    }

    public final void openScanner() {
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setPositionId("");
        trackEvent.setEventName("MFA_scan");
        trackEvent.setEventType("click");
        EventTracker.getInstance().track(trackEvent);

        // Routes to the registered "qrcode" module. No result comes back to this activity, so a
        // scanned account appears only through the next progress callback.
        ScanNavigator.getInstance().navigate(HCApplicationCenter.getInstance().getModule("qrcode"));
    }

    /**
     * Sets the first two characters in a medium sans-serif face. Text shorter than two characters,
     * or empty text, is returned unstyled.
     */
    public final SpannableString boldLeadingText(String text) {
        SpannableString spannableString = new SpannableString(text);
        if (!StringUtils.isEmpty(text) && text.length() >= 2) {
            spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Opens the detail screen for a tapped row and records a click event.
     */
    public final void showMfaDetail(int position, HCMFAListItemModel model) {
        DecimalFormat decimalFormat = new DecimalFormat("000");
        // The position id is the one-based, zero-padded row index. For example, position 0 gives
        // "001" and position 11 gives "012".
        String mfaItemIndex = decimalFormat.format(position + 1);
        EventReporter.getInstance().report("HCApp.MFA.MFA." + mfaItemIndex, "MFA_detail", "click", model.getName(), null);
        // Accounts are looked up by display name, which is why restored duplicates are renamed
        // before they are saved.
        HCTOTPAuthURL authURL = TOTPManager.getInstance().getAuthURL(model.getName());
        Intent intent = new Intent(HCAuthenticatorActivity.this, HCAuthMFADetailActivity.class);
        intent.putExtra("authURL", authURL);
        startActivity(intent);
        ActivityTransition.openTransition(this);
    }

    /**
     * Binds the empty-state layout: title, description, four guide steps and the scan, manual and
     * lost-device entry points. Every click is routed through `onClick`.
     */
    public final void initAddMfaViews() {
        addMfaLayout = (RelativeLayout) findViewById(R.id.layout_add_mfa);
        TextView addMfaTitleTextView = (TextView) findViewById(R.id.tv_add_mfa_title);
        addMfaTitleTextView.setText(ResourceStrings.getString("m_mfa_add_dynamic_code"));
        Typeface font = FontsUtil.getTypeface(this);
        addMfaTitleTextView.setTypeface(font);
        TextView addMfaDescTextView = (TextView) findViewById(R.id.tv_add_mfa_desc);
        addMfaDescTextView.setText(ResourceStrings.getString("m_mfa_add_desc"));

        TextView courseStepOne = (TextView) findViewById(R.id.tv_add_mfa_course_step_one);
        courseStepOne.setText(boldLeadingText(ResourceStrings.getString("m_mfa_add_course_step_one")));

        TextView courseStepTwo = (TextView) findViewById(R.id.tv_add_mfa_course_step_two);
        courseStepTwo.setText(boldLeadingText(ResourceStrings.getString("m_mfa_add_course_step_two")));

        TextView courseStepThree = (TextView) findViewById(R.id.tv_add_mfa_course_step_three);
        courseStepThree.setText(boldLeadingText(ResourceStrings.getString("m_mfa_add_course_step_three")));

        TextView courseStepFour = (TextView) findViewById(R.id.tv_add_mfa_course_step_four);
        courseStepFour.setText(boldLeadingText(ResourceStrings.getString("m_mfa_add_course_step_four")));

        HCSubmitButton addMfaButton = (HCSubmitButton) findViewById(R.id.btn_add_mfa_scan);
        addMfaButton.setText(ResourceStrings.getString("m_mfa_add_scan"));
        addMfaButton.setOnClickListener(this);
        TextView manualMfaButton = (TextView) findViewById(R.id.tv_add_mfa_manual);
        manualMfaButton.setText(ResourceStrings.getString("m_mfa_add_manual"));
        manualMfaButton.setOnClickListener(this);

        lostNoMfaText = (TextView) findViewById(R.id.tv_lost_nomfa);
        lostNoMfaText.setOnClickListener(this);
        lostMfaText = (TextView) findViewById(R.id.tv_lost_mfa);
        lostMfaText.setOnClickListener(this);

    }

    /**
     * Binds the list layout: the optional notice banner, the RecyclerView with its adapter, and
     * the add button. It ends with an exposure event that carries the account count.
     */
    public final void initMfaListViews() {
        mfaListLayout = (RelativeLayout) findViewById(R.id.layout_mfa_list);
        RelativeLayout mfaListNotice = (RelativeLayout) findViewById(R.id.layout_mfa_list_notice);
        TextView mfaListNoticeTextView = (TextView) findViewById(R.id.tv_mfa_list_notice);
        String notice = ResourceStrings.getString("m_mfa_notice");
        // An empty notice string hides the whole banner rather than showing an empty row.
        if (StringUtils.isEmpty(notice)) {
            mfaListNotice.setVisibility(View.GONE);
        } else {
            mfaListNotice.setVisibility(View.VISIBLE);
            if (notice.contains("请勿删除或卸载APP")) {
                SpannableStringBuilder span = new SpannableStringBuilder(notice);
                int color = getResources().getColor(R.color.hc_color_c6);
                ForegroundColorSpan hwFontColor = new ForegroundColorSpan(color);
                int index = notice.indexOf("请勿删除或卸载APP");
                // 10 is the length of the matched phrase (seven Chinese characters plus "APP"), so
                // the span starts at the phrase's `indexOf` and covers exactly that phrase.
                span.setSpan(hwFontColor, index, index + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mfaListNoticeTextView.setText(span);
            } else {
                mfaListNoticeTextView.setText(notice);
            }
        }

        RecyclerView mfaRecyclerView = (RecyclerView) findViewById(R.id.recycler_mfa);
        mfaRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mfaListAdapter = new HCMFAListAdapter(this);
        mfaListAdapter.setClickListener(new HCMFAListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HCMFAListItemModel model) {
                showMfaDetail(position, model);
            }
        });
        mfaRecyclerView.setAdapter(mfaListAdapter);
        // Fills the list straight away from `totpAuthUrls`. Without this, the rows would stay
        // empty until the first progress callback.
        refreshMfaList();

        HCSubmitButton btnAddMfa = findViewById(R.id.btn_add_mfa);
        btnAddMfa.setText(ResourceStrings.getString("m_global_add"));
        btnAddMfa.setOnClickListener(this);
        EventReporter.getInstance().report("", "MFA_list", "expose",
                totpAuthUrls == null ? "0" : String.valueOf(totpAuthUrls.size()), null);
    }

    /**
     * One handler serves all clickable views registered in the init methods. Both lost-device
     * links open the same sheet.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_add_mfa_scan) {
            openScanner();
        } else if (view.getId() == R.id.tv_add_mfa_manual) {
            openManualInput();
        } else if (view.getId() == R.id.btn_add_mfa) {
            showAddMfaMenu();
        } else if (view.getId() == R.id.tv_lost_nomfa) {
            showLostMfaSheet();
        } else if (view.getId() == R.id.tv_lost_mfa) {
            showLostMfaSheet();
        }
    }

    public final void showLostMfaSheet() {
        LostMfaSheet lostMfaSheet = LostMfaSheet.newInstance().withActivity(this);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(lostMfaSheet, "mfaLostActionSheet");
        // `commitAllowingStateLoss` avoids an IllegalStateException when the tap lands after the
        // activity's state has been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Rebuilds the whole row list from `totpAuthUrls`. Each row gets a newly generated code and
     * the shared `countdown`. An empty or null list switches to the add layout instead.
     */
    public final void refreshMfaList() {
        if (totpAuthUrls == null || totpAuthUrls.isEmpty()) {
            showMfaList(false);
        } else {
            showMfaList(true);
            List<HCMFAListItemModel> modelList = new ArrayList<>();
            // Rows are shown in reverse of the manager's order. For example, a list [A, B, C] is
            // displayed as C, B, A.
            for (int i = totpAuthUrls.size() - 1; i >= 0; i--) {
                HCTOTPAuthURL authURL = totpAuthUrls.get(i);
                HCMFAListItemModel model = new HCMFAListItemModel();
                model.setName(authURL.getName());
                model.setNumber(SecretCodeGenerator.getInstance().generateCode(authURL.getSecret()));
                model.setCountdown(countdown);
                model.setRemark(authURL.getRemark());
                modelList.add(model);
            }
            mfaListAdapter.setItems(modelList);
        }
    }

    /**
     * Passes the last stored backup path to the picker contract. A null or missing file simply
     * opens the picker with no path.
     */
    public final void openRestoreFilePicker() {
        String authBackupPath = (String) PreferenceStore.getInstance()
                .get("authBackupPath", new TypeToken<String>() {
                }.getType());
        restoreFileLauncher.launch(authBackupPath);
    }

    /**
     * Handles an intent delivered to the running instance, so the backup reminder can still be
     * requested without recreating the screen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean needBackupReminder = intent.getBooleanExtra("authBackupReminder", false);
        if (needBackupReminder) {
            showBackupReminderDialog();
        }
    }

    /**
     * Saves every item through `TOTPManager` and then reports one overall success or failure toast
     * and event. Any `onFailure` callback flips the shared flag to false.
     */
    public final void saveRestoredTotps(List<HCMFABackupItemModel> restoredBackups) {
        // An AtomicBoolean is used because the anonymous callbacks can only capture effectively
        // final variables, and they must still be able to clear the flag.
        final AtomicBoolean allSaved = new AtomicBoolean(true);
        for (HCMFABackupItemModel authURL : restoredBackups) {
            TOTPManager.getInstance().saveBackupItem(authURL, new TOTPSaveCallback() {
                @Override
                public void onSuccess(HCTOTPAuthURL authURL) {
                    Logger.info(TAG, "restoreTOTPList success");
                }

                @Override
                public void onFailure(HCTOTPSaveFailedType responseCode) {
                    allSaved.set(false);
                }
            });
        }

        if (allSaved.get()) {
            EventReporter.getInstance().report("", "MFA_restore_result", "expose", null, "success");
            ToastUtils.show(ResourceStrings.getString("m_mfa_restore_success"));
        } else {
            EventReporter.getInstance().report("", "MFA_restore_result", "expose", null, "failure");
            ToastUtils.show(ResourceStrings.getString("m_mfa_restore_fail"));
        }
    }

    /**
     * Shows a two-item sheet, scan then manual entry. Each item logs its own event before
     * delegating to `openScanner` or `openManualInput`.
     */
    public final void showAddMfaMenu() {
        ActionMenuSheet actionMenuSheet = new ActionMenuSheet();

        List<ActionMenuItem> itemList = new ArrayList<>();
        ActionMenuItem scanItem = new ActionMenuItem();
        scanItem.setTitle(ResourceStrings.getString("m_mfa_add_scan"));
        scanItem.setMenuItemOnClickListener(new ActionMenuItemClickListener(actionMenuSheet, scanItem) {

            @Override
            public void onMenuItemClick(View view, ActionMenuItem item) {
                TrackEvent trackEvent = new TrackEvent();
                trackEvent.setPositionId("");
                trackEvent.setEventName("MFA_add_scan");
                trackEvent.setEventType("click");
                trackEvent.setContent("");
                trackEvent.setResult("");
                EventTracker.getInstance().track(trackEvent);

                openScanner();
            }
        });

        ActionMenuItem manualItem = new ActionMenuItem();
        manualItem.setTitle(ResourceStrings.getString("m_mfa_add_manual"));
        manualItem.setMenuItemOnClickListener(new ActionMenuItemClickListener(actionMenuSheet, manualItem) {

            @Override
            public void onMenuItemClick(View view, ActionMenuItem item) {
                TrackEvent trackEvent = new TrackEvent();
                trackEvent.setPositionId("");
                trackEvent.setEventName("MFA_add_input");
                trackEvent.setEventType("click");
                trackEvent.setContent("");
                trackEvent.setResult("");
                EventTracker.getInstance().track(trackEvent);

                openManualInput();
            }
        });

        itemList.add(scanItem);
        itemList.add(manualItem);
        actionMenuSheet.setMenuItems(itemList);
        actionMenuSheet.show(getFragmentManager(), "AddMFA");
    }

    /**
     * Non-cancellable prompt. "Backup now" opens the backup-account screen, whose result is
     * handled by `backupPickLauncher`. "Later" only logs an event.
     */
    public final void showBackupReminderDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(ResourceStrings.getString("m_mfa_backup_reminder_title"));
        builder.setCancelable(false);
        builder.setPositiveButton(ResourceStrings.getString("m_mfa_backup_now"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                TrackEvent trackEventBackupNow = new TrackEvent();
                trackEventBackupNow.setPositionId("");
                trackEventBackupNow.setEventName("MFA_add_backup_now");
                trackEventBackupNow.setEventType("click");
                EventTracker.getInstance().track(trackEventBackupNow);
                openBackupAccountPage();
            }
        });
        builder.setNegativeButton(ResourceStrings.getString("m_mfa_backup_later"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                TrackEvent trackEventBackupIgnore = new TrackEvent();
                trackEventBackupIgnore.setPositionId("");
                trackEventBackupIgnore.setEventName("MFA_add_backup_later");
                trackEventBackupIgnore.setEventType("click");
                EventTracker.getInstance().track(trackEventBackupIgnore);
            }
        });
        builder.create().show();
    }

    /**
     * The title appends the backup file's name. "Look" opens the picker at the saved path through
     * `backupCheckLauncher`, and the other button only logs an event.
     */
    public final void showBackupSuccessDialog(String path) {
        File backupFile = new File(path);
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(ResourceStrings.getString("m_mfa_backup_success") + backupFile.getName());
        builder.setCancelable(false);
        builder.setPositiveButton(ResourceStrings.getString("d_global_look"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TrackEvent trackEventBackupCheck = new TrackEvent();
                trackEventBackupCheck.setPositionId("");
                trackEventBackupCheck.setEventName("MFA_backup_backup_check");
                trackEventBackupCheck.setEventType("click");
                EventTracker.getInstance().track(trackEventBackupCheck);
                backupCheckLauncher.launch(path);
            }
        });
        builder.setNegativeButton(ResourceStrings.getString("m_hwcloud_know"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                TrackEvent trackEventKnow = new TrackEvent();
                trackEventKnow.setPositionId("");
                trackEventKnow.setEventName("MFA_backup_backup_cancel");
                trackEventKnow.setEventType("click");
                EventTracker.getInstance().track(trackEventKnow);
            }
        });
        builder.create().show();
    }

    /**
     * The lists are the non-duplicate items and the name-clashing items from a restore. "Keep"
     * renames the clashes and saves both lists together. "Ignore" saves only the non-duplicates.
     */
    public final void showDuplicateDialog(final List<HCMFABackupItemModel> filterBackupList, final List<HCMFABackupItemModel> duplicateBackupList) {
        EventReporter.getInstance().report("", "MFA_restore_duplication", "expose", null, null);
        EventReporter.getInstance().report("", "MFA_restore_duplicate_item", "expose", String.valueOf(duplicateBackupList.size()), null);

        DuplicateItemAdapter adapter = new DuplicateItemAdapter(this, duplicateBackupList);
        final ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        Map<String, String> countMap = new HashMap<>();
        countMap.put("count", String.valueOf(duplicateBackupList.size()));
        builder.setTitle(ResourceStrings.getFormattedString("m_mfa_restore_duplicate_title", countMap));
        builder.setContentView(listView);
        builder.setCancelable(false);
        builder.setPositiveButton(ResourceStrings.getString("m_mfa_keep_restore"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventReporter.getInstance().report("", "MFA_restore_continue", "click", null, null);
                //修改重复账号名称，并合并全部账号
                for (HCMFABackupItemModel item : duplicateBackupList) {
                    String duplicateName = item.getName();
                    //遍历totpAuthUrls,找到和duplicateName一样的账号
                    //把结果放到集合中
                    //找到集合中序号最小，同时序号不连续的数字最小值
                    int suffix = 0;
                    // The TreeSet keeps the existing numeric suffixes of "name_N" accounts sorted
                    // ascending and unique, so the scan below walks them from smallest to largest.
                    Set<Integer> indices = new TreeSet<>();
                    for (HCTOTPAuthURL url : totpAuthUrls) {
                        int lastIndex = url.getName().lastIndexOf("_");
                        // An existing account counts only if the text before its last underscore
                        // equals the duplicate's name and the text after it is numeric. For
                        // example, "mail_2" counts for "mail", but "mail" itself and "mail_x" do
                        // not.
                        if (lastIndex > 0 && url.getName().substring(0, lastIndex).equals(duplicateName) && StringUtils.isNumeric(url.getName().substring(lastIndex + 1))) {
                            indices.add(Integer.parseInt(url.getName().substring(lastIndex + 1)));
                        }
                    }
                    // Stops at the first suffix whose successor is absent. With suffixes {1, 2, 4}
                    // this stops at 2, and with {2, 3} it stops at 3. With no suffixes at all,
                    // `suffix` stays 0.
                    for (int index : indices) {
                        if (!indices.contains(index + 1)) {
                            suffix = index; // 找到最后一个连续序号
                            break;
                        }
                    }
                    //拼接名称
                    suffix = suffix + 1;
                    // The new name uses the stopping suffix plus one. For example, {1, 2, 4} gives
                    // "mail_3", {2, 3} gives "mail_4", and no suffixes gives "mail_1".
                    item.setName(duplicateName + "_" + suffix);
                }
                // Mutates the caller's filtered list so that the renamed items are saved in the
                // same pass as the non-duplicates.
                filterBackupList.addAll(duplicateBackupList);
                saveRestoredTotps(filterBackupList);
            }

        });
        builder.setNegativeButton(ResourceStrings.getString("m_mfa_ignore"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventReporter.getInstance().report("", "MFA_restore_skip", "click", null, null);
                // When every restored item was a duplicate and the user skips them, nothing is
                // saved, but the restore is still reported as a success.
                if (filterBackupList.isEmpty()) {
                    EventReporter.getInstance().report("", "MFA_restore_result", "expose", null, "success");
                    ToastUtils.show(ResourceStrings.getString("m_mfa_restore_success"));
                } else {
                    saveRestoredTotps(filterBackupList);
                }

            }
        });
        builder.create().show();
    }

    /**
     * Shows exactly one of the two layouts: the add layout when `hasMfa` is false and the list
     * layout when it is true.
     */
    public final void showMfaList(final boolean hasMfa) {
        // The visibility change is posted to the UI thread so that callers on any thread can use
        // this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addMfaLayout.setVisibility(hasMfa ? View.GONE : View.VISIBLE);
                mfaListLayout.setVisibility(hasMfa ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * With no existing accounts, everything is saved directly. Otherwise items whose names match
     * an existing account are split out and confirmed through the duplicate dialog.
     */
    public final void handleRestoredList(List<HCMFABackupItemModel> restoredList) {
        if (totpAuthUrls == null || totpAuthUrls.isEmpty()) {
            saveRestoredTotps(restoredList);
        } else {
            List<HCMFABackupItemModel> duplicateBackupList = new ArrayList<>();
            // An item is added once for each existing account with the same name.
            for (HCTOTPAuthURL authURL : totpAuthUrls) {
                for (HCMFABackupItemModel backupItem : restoredList) {
                    if (authURL.getName().equals(backupItem.getName())) {
                        duplicateBackupList.add(backupItem);
                    }
                }
            }

            if (duplicateBackupList.isEmpty()) {
                saveRestoredTotps(restoredList);
            } else {
                // Removes the duplicates from `restoredList` itself, so the list passed on to the
                // dialog contains only non-clashing items.
                restoredList.removeAll(duplicateBackupList);
                showDuplicateDialog(restoredList, duplicateBackupList);
            }
        }
    }

    /**
     * Shows the shortcut tip unless the screen was opened from the shortcut. The tip appears only
     * while the stored counter is below 3, and the counter is increased each time it is shown.
     */
    public final void showMfaTipIfNeeded() {
        if (!"shortcut".equals(getIntent().getStringExtra("fromPage"))) {
            CounterStore.getInstance().get("mfa_tip_count", new CounterCallback() {
                @Override
                public void onCompletion(Object value) {
                    int count;
                    // A missing or non-Integer stored value counts as 0, so the first launch shows
                    // the tip.
                    if (value instanceof Integer) {
                        count = (int) value;
                    } else {
                        count = 0;
                    }
                    if (count < 3) {
                        // Posting to `baseView` runs the popup on the UI thread, even if the
                        // counter callback arrives on another thread.
                        baseView.post(() -> showShortcutTip());
                        count++;
                        CounterStore.getInstance().put(count, "mfa_tip_count");
                    }
                }
            });
        }
    }

    /**
     * Inflates the shared tip layout into a wrap-content popup pinned under the title bar.
     */
    public final void showShortcutTip() {
        PopupWindow popupWindow = new PopupWindow();
        View popView = LayoutInflater.from(this).inflate(com.ralrerel.hccommonui.R.layout.pop_shortcut_tip, null);
        TextView tipText = popView.findViewById(com.ralrerel.hccommonui.R.id.tv_content);
        tipText.setText(ResourceStrings.getString("m_global_shortcut_tips"));
        popupWindow.setContentView(popView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set alongside outside-touchable and focusable, so a tap outside
        // the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The vertical offset is 42dp plus the status bar height. For example, at density 3 with a
        // 72px status bar, this is 126 + 72 = 198px.
        int popoverTopMargin = DensityUtils.dp2px(this, 42)
                + DensityUtils.getStatusBarHeight(this);
        popupWindow.showAtLocation(titleView, Gravity.TOP, 0, popoverTopMargin);
    }

    /**
     * A runtime storage permission is requested only on API 23 through 32. Older and newer
     * releases go straight to the picker.
     */
    public void checkStoragePermissionAndRestore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                openRestoreFilePicker();
            }
        } else {
            openRestoreFilePicker();
        }
    }

    /**
     * Starts the backup screen through `backupPickLauncher`, so the saved path comes back in its
     * result.
     */
    public void openBackupAccountPage() {
        backupPickLauncher.launch(new Intent(this, HCAuthBackupAccountActivity.class));
        ActivityTransition.openTransition(this);
    }

    /**
     * Logs the back click before the base handling runs, then applies the closing transition.
     */
    @Override
    public void onBackClick() {
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setPositionId("");
        trackEvent.setEventName("back");
        trackEvent.setEventType("click");
        trackEvent.setContent(ResourceStrings.getString("m_global_mfa") + " " + HCAuthenticatorActivity.class.getSimpleName());
        trackEvent.setResult("");
        EventTracker.getInstance().track(trackEvent);
        super.onBackClick();
        ActivityTransition.closeTransition(this);
    }

    @Override
    public void onRightIconClick() {
        super.onRightIconClick();
        EventReporter.getInstance().report("", "MFA_menu", "click", null, null);
        // The sheet is told whether any accounts exist, using the same null-or-empty test as
        // `refreshMfaList`.
        BackupActionSheet backupActionSheet = BackupActionSheet.newInstance(totpAuthUrls != null && !totpAuthUrls.isEmpty());
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(backupActionSheet, "mfaBackupActionSheet");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls `release` on the shared `TOTPManager` when the screen is destroyed. The progress
        // listener was registered in `initViewAndEventListeners`.
        TOTPManager.getInstance().release();
    }

    @Override
    public String getTAG() {
        return TAG;
    }
}
