/*
 * Shows a form for creating or editing an SSH credential (nickname, username, password, private
 * key) and writes it to the local SSH database. The intent extra actionType picks the mode. With 0
 * the form starts empty and is inserted as new. With 1 the Certification passed as actionData
 * fills the fields. Any value other than 0 saves as an update. The same value picks the analytics
 * category sent for each field tap and for the confirm click. Confirm starts disabled and is
 * enabled once the username is non-empty. It saves, reports the click and leaves through
 * onBackClick.
 */
package com.ralrerel.hcssh.ui.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.databinding.ActivityHccertificationBinding;

import java.util.Collections;

import unnamed.ActivityTaskStack;
import unnamed.ActivityUtils;
import unnamed.Certification;
import unnamed.ClickDebouncer;
import unnamed.ConsoleConfigManager;
import unnamed.EditTextUtils;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.MultitaskingUbaTracker;
import unnamed.RootViewHeightWatcher;
import unnamed.SshDatabaseDao;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.TaskActivityHolder;
import unnamed.TaskEntry;
import unnamed.UserDataCenter;
import unnamed.ViewHitTest;

/**
 * 新建或者编辑证书页面
 */
public class HCCertificationActivity extends AbsMultiTaskActivity implements HCItemEditText.OnEditTextClickListener {
    private static final String TAG = "HCCertificationActivity";

    public ActivityHccertificationBinding binding;

    /**
     * Selection start of the private-key field, recorded on every focus change of that field and
     * restored by togglePasswordVisibility.
     */
    public int cursorPosition;

    /**
     * 0 means create and any other value means edit. Set in getTitleContentText, not in initData.
     */
    public int actionType;

    /**
     * The credential being edited, read from the intent only when actionType is 1.
     * updateExistingCertification takes its id and connection id from here.
     */
    public Certification certification;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hccertification;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        // actionType is assigned here as a side effect. initData and the stat methods read it, so
        // they rely on this method having run first.
        actionType = getIntent().getIntExtra("actionType", 0);
        if (actionType == 0) {
            return HCLanguage.getString("m_ssh_create_certification");
        }
        return HCLanguage.getString("m_ssh_edit_certification");
    }

    @Override
    public String getTitleRightTextStr() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (configModel != null && configModel.getMultiTaskOpen()) {
            return "浮窗显示";
        }
        return "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only edit mode reads the actionData extra. In create mode the fields stay empty and
        // certification stays null.
        if (1 == actionType) {
            certification = (Certification) getIntent().getSerializableExtra("actionData");
            fillCertification(certification);
        }
    }

    @Override
    public void initData() {
        // Not use
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityHccertificationBinding.bind(rootView);
        String taskDescription = HCLanguage.getString("m_ssh_home_title");
        ActivityManager.TaskDescription description;
        // The TaskDescription constructor taking an icon resource id exists only from API 28.
        // Older versions need the icon decoded into a Bitmap first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            description = new ActivityManager.TaskDescription(taskDescription, R.mipmap.icon_logo_multi_task);
        } else {
            description = new ActivityManager.TaskDescription(taskDescription,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_multi_task));
        }
        setTaskDescription(description);
        // The password field gets copy and paste disabled. The other fields keep them.
        EditTextUtils.disableCopyAndPaste(binding.etPassword.getEdText());
        setTexts();
        // Starts disabled. The username change listener in setListeners enables it once the
        // username is non-empty.
        binding.btnConfirm.setEnabled(false);
        setListeners();
    }

    @Override
    public boolean canScreenShot() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected. Every event, handled or not, still goes on to super so
        // normal touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            HCLog.i(TAG, "click down event.");
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            // The focused view is read before focus moves to baseView. That way hideSoftInput gets
            // the field that had the keyboard, not the root view.
            View view = getCurrentFocus();
            boolean etNicknameTouch = ViewHitTest.isPointInView(binding.etNickname, x, y);
            boolean etUsernameTouch = ViewHitTest.isPointInView(binding.etUsername, x, y);
            boolean etPasswordTouch = ViewHitTest.isPointInView(binding.etPassword, x, y);
            boolean etPrivateKeyTouch = ViewHitTest.isPointInView(binding.etPrivatekey, x, y);
            // A touch inside any of the four input fields leaves focus alone, so the user can move
            // between fields without the keyboard closing.
            if (etNicknameTouch || etUsernameTouch
                    || etPasswordTouch || etPrivateKeyTouch) {
                HCLog.i(TAG, "touch other");
            } else {
                // A touch anywhere else makes the root view focusable and gives it focus, taking
                // focus from the fields, then hides the soft keyboard.
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
                ClickDebouncer.hideSoftInput(view);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Maps null to an empty string so setText never receives null. Any other text is returned
     * unchanged.
     */
    public final String nonNullString(String text) {
        return text == null ? "" : text;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setListeners() {
        binding.etNickname.setOnEditTextClickListener(this);
        binding.etUsername.setOnEditTextClickListener(this);
        binding.etPassword.setOnEditTextClickListener(this);
        // The private-key field reports focus through a plain focus listener rather than the
        // edit-text click listener the other three use. It stores the cursor on both gaining and
        // losing focus but sends a stat event only on gain.
        binding.etPrivatekey.setOnFocusChangeListener((v, hasFocus) -> {
            cursorPosition = binding.etPrivatekey.getSelectionStart();
            if (hasFocus) {
                sendStatEvent(v.getId());
            }
        });
        binding.etUsername.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            @Override
            public void onTextChanged(String text) {
                // Confirm is enabled whenever the username is non-empty. Nickname, password and
                // key do not affect it.
                binding.btnConfirm.setEnabled(!StringUtils.isEmpty(text));
            }

            @Override
            public void onFocusChanged(boolean isFocus) {

            }
        });
        binding.btnConfirm.setOnClickListener(this);
        final RootViewHeightWatcher watcher = new RootViewHeightWatcher(baseView);
        watcher.setListener(new RootViewHeightWatcher.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                HCLog.i(TAG, "certification baseView onSoftKeyboardShow.");
            }

            @Override
            public void onKeyboardHidden() {
                // When the keyboard closes, focus moves to baseView so no field keeps focus
                // without a keyboard.
                HCLog.i(TAG, "certification baseView onSoftKeyboardClosed.");
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
            }
        });
        // Press-and-hold reveal: DOWN and MOVE show the text, UP hides it. Returning true consumes
        // every touch, so the icon gets no click handling.
        binding.ivVisiable.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                togglePasswordVisibility(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                togglePasswordVisibility(false);
            }
            return true;
        });
    }

    public final void setTexts() {
        binding.tvAlias.setText(HCLanguage.getString("m_ssh_alias"));
        binding.tvUsername.setText(HCLanguage.getString("m_ssh_username"));
        binding.tvRequired.setText(HCLanguage.getString("m_ssh_required"));
        binding.tvPassword.setText(HCLanguage.getString("m_login_pwd"));
        binding.tvKey.setText(HCLanguage.getString("m_ssh_key"));
        binding.tvKeyTips.setText(getString(R.string.ssh_private_key_tips));
        binding.btnConfirm.setText(HCLanguage.getString("oper_global_confirm"));
        binding.etNickname.setHint(HCLanguage.getString("m_work_order_input"));
        binding.etUsername.setHint(HCLanguage.getString("m_ssh_edit_list_username"));
        binding.etPassword.setHint(HCLanguage.getString("m_work_order_input"));
        binding.etPrivatekey.setHint((HCLanguage.getString("m_work_order_input")));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Confirm writes to the database first and then reports the stat. onBackClick sends its
        // own back event and closes the page, so the page is left after every confirm.
        if (view.getId() == R.id.btn_confirm) {
            StatInfo info = new StatInfo();
            info.setPosition("");
            info.setAction("click");
            info.setValue("");
            if (actionType == 0) {
                saveNewCertification();
                info.setCategory("SSH_CreateIdentity_confirm");
            } else {
                updateExistingCertification();
                info.setCategory("SSH_EditIdentity_confirm");
            }
            UBAStatManager.getInstance().sendEvent(info);
            onBackClick();
        } else {
            HCLog.i(TAG, "click other view.");
        }
    }

    @Override
    public void onEditTextClick(View view) {
        sendStatEvent(view.getId());
    }

    public final void saveNewCertification() {
        Certification certification = new Certification();
        // "-1" is the stored user id whenever no recent login user id is available. Otherwise the
        // recent login user id is used.
        String userId = "-1";
        if (!StringUtils.isEmpty(UserDataCenter.getInstance().getRecentLoginUserId())) {
            userId = UserDataCenter.getInstance().getRecentLoginUserId();
        }
        certification.setUserId(userId);
        // All four values are taken from the fields as typed. Empty fields are stored as empty
        // strings, not null.
        certification.setNickname(binding.etNickname.getText().toString());
        certification.setUsername(binding.etUsername.getText().toString());
        certification.setPassword(binding.etPassword.getText().toString());
        certification.setPrivateKey(binding.etPrivatekey.getText().toString());
        // The DAO takes a list, so the single record is wrapped in a one-element list.
        SshDatabaseDao.insertCertifications(Collections.singletonList(certification));
    }

    /**
     * Maps the tapped field's view id and the mode to a category, e.g. et_password with actionType
     * 0 gives SSH_CreateIdentity_password. An id matching none of the four fields leaves the
     * category unset, yet the event is still sent.
     */
    public final void sendStatEvent(int viewId) {
        HCLog.i(TAG, "sendStatEvent");
        StatInfo info = new StatInfo();
        info.setPosition("");
        info.setAction("click");
        info.setValue("");
        if (viewId == R.id.et_nickname) {
            if (actionType == 0) {
                info.setCategory("SSH_CreateIdentity_nickname");
            } else {
                info.setCategory("SSH_EditIdentity_nickname");
            }
        } else if (viewId == R.id.et_username) {
            if (actionType == 0) {
                info.setCategory("SSH_CreateIdentity_username");
            } else {
                info.setCategory("SSH_EditIdentity_username");
            }
        } else if (viewId == R.id.et_password) {
            if (actionType == 0) {
                info.setCategory("SSH_CreateIdentity_password");
            } else {
                info.setCategory("SSH_EditIdentity_password");
            }
        } else if (viewId == R.id.et_privatekey) {
            if (actionType == 0) {
                info.setCategory("SSH_CreateIdentity_SecretKey");
            } else {
                info.setCategory("SSH_EditIdentity_SecretKey");
            }
        }
        UBAStatManager.getInstance().sendEvent(info);
    }

    public final void fillCertification(Certification certification) {
        // A null credential is logged as a warning and leaves the fields as they are.
        if (certification == null) {
            HCLog.w(TAG, "setOldCertification | certification is null");
            return;
        }

        binding.etNickname.setText(nonNullString(certification.getNickname()));
        binding.etUsername.setText(nonNullString(certification.getUsername()));
        binding.etPassword.setText(nonNullString(certification.getPassword()));
        binding.etPrivatekey.setText(nonNullString(certification.getPrivateKey()));
    }

    /**
     * show=true swaps the masking method for HideReturnsTransformationMethod so the text is plain.
     * false restores PasswordTransformationMethod masking. The icon resource is changed to match.
     */
    public final void togglePasswordVisibility(boolean show) {
        // 切换密码可见性
        binding.etPrivatekey.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        binding.ivVisiable.setBackgroundResource(show ? R.mipmap.password_show : R.mipmap.pwd_invisible);
        // Changing the transformation method can reset the selection. The cursor is put back at
        // the position stored by the focus listener.
        binding.etPrivatekey.setSelection(cursorPosition);
    }

    public final void updateExistingCertification() {
        // A fresh Certification is built from the current field values rather than changing the
        // loaded one. Its id and connection id come from the loaded record so the update targets
        // the same row and keeps its connection link.
        Certification certification = new Certification();
        certification.setId(this.certification.getId());
        String userId = "-1";
        if (!StringUtils.isEmpty(UserDataCenter.getInstance().getRecentLoginUserId())) {
            userId = UserDataCenter.getInstance().getRecentLoginUserId();
        }
        certification.setUserId(userId);
        certification.setNickname(binding.etNickname.getText().toString());
        certification.setUsername(binding.etUsername.getText().toString());
        certification.setPassword(binding.etPassword.getText().toString());
        certification.setPrivateKey(binding.etPrivatekey.getText().toString());
        certification.setConnectionId(this.certification.getConnectionId());
        SshDatabaseDao.updateCertifications(Collections.singletonList(certification));
        // The connectionChange update is dispatched only when the credential is linked to a
        // connection. That means a connection id that is neither empty nor "0".
        if (!(StringUtils.isEmpty(this.certification.getConnectionId())
            || "0".equals(this.certification.getConnectionId()))) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("connectionChange");
        }
    }

    @Override
    public void onBackClick() {
        HCLog.i(TAG, "onBackClick");
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        // The stat label joins the page title and TAG, e.g. the edit title followed by a space and
        // HCCertificationActivity. getTitleContentText also re-reads actionType from the intent.
        statInfo.setLabel(getTitleContentText() + " " + TAG);
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
        super.onBackClick();
        ActivityUtils.overrideExitAnimation(this);
    }

    @Override
    public void onRightIconClick() {
        MultitaskingUbaTracker.trackSuspensionClick();
        // Reports the floating-window click, then moves the SSH task to the back via a TaskEntry
        // built from the activity held by TaskActivityHolder.
        ActivityTaskStack.moveTaskToBack(new TaskEntry("ssh",
                TaskActivityHolder.getInstance().getActivity(), "SSH", true));
    }
}
