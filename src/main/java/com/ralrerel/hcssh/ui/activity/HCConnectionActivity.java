/*
 * Runs the screen for creating or editing one SSH connection. The intent's actionType picks the
 * mode: 1 edits a passed ConnectionInfo, 2 creates with a prefilled host, and 0 (the default)
 * creates from a blank form. Save and Connect stay disabled until the address is an IPv4, IPv6 or
 * domain string and a certification is chosen; the address listener, fillFormFromBean and
 * onActivityResult each apply this rule again. Both buttons insert or update the record through
 * SshDatabaseDao and then adjust certification use counts, and Connect also stamps today's date
 * and opens HCConsoleActivity with a HostBean URI. Most user actions also send a UBA click event
 * whose category names the mode.
 */
package com.ralrerel.hcssh.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.core.bean.HostBean;
import com.ralrerel.hcssh.databinding.ActivityHcconnectionBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.ActivityTaskStack;
import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.AppConfig;
import unnamed.Certification;
import unnamed.ClickDebouncer;
import unnamed.ConnectionInfo;
import unnamed.ConsoleConfigManager;
import unnamed.HCLanguage;
import unnamed.MultitaskingUbaTracker;
import unnamed.NumberUtils;
import unnamed.RootViewHeightWatcher;
import unnamed.SshDatabaseDao;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.TaskActivityHolder;
import unnamed.TaskEntry;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;
import unnamed.ViewHitTest;

/**
 * 连接编辑、新建页面
 */
public class HCConnectionActivity extends AbsMultiTaskActivity implements HCItemEditText.OnEditTextClickListener {
    /**
     * 当前的业务类型
     */
    public int actionType;
    /**
     * 链接详情
     */
    public ConnectionInfo actionData;
    /**
     * 已选择证书信息
     */
    public Certification selectedCertification;
    /**
     * 当前页面原始证书信息
     */
    public Certification originalCertification;
    /**
     * 当前页面的连接日期
     */
    public String connectDate;
    
    /**
     * Created in initViewAndEventListeners and read by every form method afterwards, so nothing
     * may touch the views before that call.
     */
    public ActivityHcconnectionBinding binding;

    @Override
    public String getTAG() {
        return "HCConnectionActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcconnection;
    }

    /**
     * The no-argument variant does nothing; all intent handling is in the Bundle overload below.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // actionType is assigned only in getTitleContentText, so this branch relies on the title
        // having been requested before initData runs.
        if (1 == actionType) {
            // In edit mode the whole record arrives serialized under "actionData";
            // fillFormFromBean returns early if it is absent.
            actionData = (ConnectionInfo) getIntent().getSerializableExtra("actionData");
            fillFormFromBean();
        } else if (2 == actionType) {
            // Mode 2 reuses the same extra key but as a plain host string, so only the address
            // field is prefilled and the buttons stay off until a certification is picked.
            String host = getIntent().getStringExtra("actionData");
            binding.etAddress.setText(host);
        }
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // The binding must exist before labels, buttons and listeners are set up below.
        binding = ActivityHcconnectionBinding.bind(view);
        // The TaskDescription constructor that takes a resource id exists only from Android P (API
        // 28), so older versions need the icon decoded to a Bitmap first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ActivityManager.TaskDescription taskDesc
                    = new ActivityManager.TaskDescription(
                    HCLanguage.getString("m_ssh_home_title"),
                    BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_logo_multi_task));
            setTaskDescription(taskDesc);
        } else {
            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(
                    HCLanguage.getString("m_ssh_home_title"),
                    R.mipmap.icon_logo_multi_task);
            setTaskDescription(taskDescription);
        }
        setTextLabels();
        // Both actions start disabled; they become enabled only once a valid address and a
        // certification are both present.
        binding.btnSave.setEnabled(false);
        binding.btnConnect.setEnabled(false);
        bindListeners();
    }

    /**
     * 设置文案标签
     */
    public final void setTextLabels() {
        binding.etNickname.setHint(HCLanguage.getString("m_work_order_input"));
        binding.etAddress.setHint(HCLanguage.getString("m_ssh_input_domain_or_ip"));
        binding.tvConnectType.setText(HCLanguage.getString("m_ssh_default_connection_type"));
        binding.tvCerName.setText(HCLanguage.getString("m_global_selected"));
        binding.etPort.setHint(HCLanguage.getString("m_ssh_default_port"));
        binding.tvAlias.setText(HCLanguage.getString("m_ssh_alias"));
        binding.tvAddress.setText(HCLanguage.getString("m_me_account_address"));
        binding.tvAddressRequired.setText(HCLanguage.getString("m_ssh_required"));
        binding.tvConnectTypeHint.setText(HCLanguage.getString("m_ssh_connection_type"));
        binding.tvUseKey.setText(HCLanguage.getString("m_ssh_use_key"));
        binding.tvUseKeyRequired.setText(HCLanguage.getString("m_ssh_default_use_password_login"));
        binding.tvAccountCer.setText(HCLanguage.getString("m_ssh_account_certification"));
        binding.tvAccountCerRequired.setText(HCLanguage.getString("m_ssh_required"));
        binding.tvPort.setText(HCLanguage.getString("m_global_port"));
        binding.tvPortRequired.setText(HCLanguage.getString("m_ssh_required"));
        binding.btnSave.setText(HCLanguage.getString("oper_update_account_info"));
        binding.btnConnect.setText(HCLanguage.getString("oper_global_connect"));
    }

    /**
     * 绑定监听
     */
    public final void bindListeners() {
        binding.btnSave.setOnClickListener(this);
        binding.btnConnect.setOnClickListener(this);
        binding.llChooseContainer.setOnClickListener(this);
        binding.etNickname.setOnEditTextClickListener(this);
        binding.etAddress.setOnEditTextClickListener(this);
        binding.etPort.setOnEditTextClickListener(this);
        binding.shKey.setOnClickListener(this);
        binding.etAddress.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onTextChanged(String text) {
                if (!StringUtils.isEmpty(text)
                        && (isValidHost(text) || StringUtils.isDomain(text))
                        && null != selectedCertification) {
                    binding.btnSave.setEnabled(true);
                    binding.btnConnect.setEnabled(true);
                } else {
                    binding.btnSave.setEnabled(false);
                    binding.btnConnect.setEnabled(false);
                }
            }
        });
        // When the soft keyboard closes, focus moves to the root view so no field keeps the
        // cursor.
        new RootViewHeightWatcher(baseView).setListener(new RootViewHeightWatcher.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardHidden() {
                HCLog.i("HCConnectionActivity", "connection baseView onSoftKeyboardClosed.");
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                HCLog.i("HCConnectionActivity", "connection baseView onSoftKeyboardShow.");
            }
        });
    }
    
    /**
     * Used when filling the form so a missing alias or address shows as an empty field rather than
     * passing null to setText.
     */
    public final String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is examined; moves and releases pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are screen-relative, not relative to the view that received the
            // event.
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            // The focused view is captured before focus moves to baseView, so the keyboard is
            // hidden for the field that had it.
            View focusedView = getCurrentFocus();
            // 检查触摸点是否在任意一个 EditText 上
            boolean touchedEditText = ViewHitTest.isPointInView(binding.etNickname, x, y)
                    || ViewHitTest.isPointInView(binding.etAddress, x, y)
                    || ViewHitTest.isPointInView(binding.etPort, x, y);
            
            if (!touchedEditText) {
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
                HCLog.i("HCConnectionActivity", "hideSoftInput");
                ClickDebouncer.hideSoftInput(focusedView);
            } else {
                HCLog.i("HCConnectionActivity", "touch other");
            }
        }
        // The event is always forwarded, so a tap outside the fields still reaches buttons and the
        // switch after the keyboard is dismissed.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否是主机或IP
     *
     * @param host 可能是主机名或IP
     * @return 是否合法
     */
    public final boolean isValidHost(String host) {
        // Domain names are not accepted here; callers add StringUtils.isDomain separately.
        return StringUtils.isIpv4(host) || StringUtils.isIpv6(host);
    }

    /**
     * 打开证书弹窗
     */
    public final void openCertificationSelector() {
        Intent intent = new Intent(this, HCSelectCertificationActivity.class);
        // Request code 1101 is what onActivityResult matches to take the chosen certification.
        startActivityForResult(intent, 1101);
        ActivityUtils.onStartActivity(this);
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setAction("click");
        statInfo.setValue("");
        // Mode 1 reports as editing; modes 0 and 2 both report as creating.
        statInfo.setCategory(
                1 == actionType ? "SSH_EditConnection_Identity" :
                        "SSH_CreateConnection_Identity");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    /**
     * 连接处理
     */
    public final void connect() {
        // Without app configuration nothing is saved or opened, and the user only sees the network
        // error toast.
        if (!AppConfig.isConfigured(this)) {
            ToastUtils.show(HCLanguage.getString("t_global_network_error"));
        } else {
            StatInfo statInfo = new StatInfo();
            statInfo.setPosition("");
            statInfo.setAction("click");
            statInfo.setValue("");
            // The date is set before saving so createConnection and updateConnection record it as
            // the last connect time; save never sets it, leaving it null.
            connectDate = formatDate("yyyy-MM-dd");
            if (0 == actionType || 2 == actionType) {
                statInfo.setCategory("SSH_CreateConnection_connect");
                createConnection();
            } else {
                statInfo.setCategory("SSH_EditConnection_connect");
                updateConnection();
            }
            // The record is written before the console starts, and the activity then calls finish
            // directly instead of onBackClick, so no back event is sent.
            openConsole();
            UBAStatManager.getInstance().sendEvent(statInfo);
            setResult(RESULT_OK);
            this.finish();
        }
    }

    /**
     * Uses the device's default locale and time zone; "yyyy-MM-dd" yields a ten-character
     * year-month-day string.
     */
    public String formatDate(String dateFormat) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }

    /**
     * ssh终端打开
     */
    public final void openConsole() {
        // The host is built from the current form and selectedCertification, not from the stored
        // record.
        HostBean hostBean = new HostBean();
        hostBean.setProtocol("ssh");
        hostBean.setUsername(selectedCertification.getUserName());
        hostBean.setHostname(binding.etAddress.getText().toString());
        hostBean.setNickname(binding.etNickname.getText().toString());
        // The port text is passed to NumberUtils.parseInt together with 22, matching the "22" that
        // both save paths store for an empty field.
        hostBean.setPort(NumberUtils.parseInt(binding.etPort.getText().toString(), 22));
        hostBean.setPassword(selectedCertification.getPassword());
        // The private key is copied only when the key switch is on; the password is set either
        // way.
        if (binding.shKey.isChecked()) {
            hostBean.setUseKey("1");
            hostBean.setPrivateKey(selectedCertification.getPrivateKey());
        } else {
            hostBean.setUseKey("0");
        }
        Uri uri2 = hostBean.getUri();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing console instance in the task
        // are cleared rather than a second one being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(HCConnectionActivity.this, HCConsoleActivity.class);
        ActivityUtils2.safeStartActivity(this, intent);
        ActivityUtils.onStartActivity(HCConnectionActivity.this);
    }

    /**
     * 新建连接
     */
    public final void createConnection() {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        // An empty recent-login id is stored as "-1".
        connectionInfo.setUserId(
                StringUtils.isEmpty(UserDataCenter.getInstance().getRecentLoginUserId())
                        ? "-1" : UserDataCenter.getInstance().getRecentLoginUserId());
        connectionInfo.setAlias(binding.etNickname.getText().toString());
        connectionInfo.setAddress(binding.etAddress.getText().toString());
        // The connection type is taken from the label text that setTextLabels or fillFormFromBean
        // filled in.
        connectionInfo.setConnectionType(binding.tvConnectType.getText().toString());
        connectionInfo.setUseKey(binding.shKey.isChecked() ? "1" : "0");
        connectionInfo.setCertificationId(selectedCertification.getId());
        connectionInfo.setCertificationAlias(selectedCertification.getAlias());
        // An empty port field is stored as "22"; any other text is stored unchanged.
        connectionInfo.setPort(
                TextUtils.isEmpty(binding.etPort.getText().toString()) ? "22" :
                        binding.etPort.getText().toString());
        // When called from save, connectDate is null, so a new record gets an empty last-connect
        // time.
        connectionInfo.setLastConnectTime(StringUtils.isEmpty(connectDate) ? "" : connectDate);
        SshDatabaseDao.insertConnections(Collections.singletonList(connectionInfo));
        // Use counts are adjusted only after the connection row is inserted.
        updateUseCount();
    }

    /**
     * 更新证书使用次数
     */
    public final void updateUseCount() {
        List<Certification> certifications;
        // Edit mode compares the certification loaded with the record against the one chosen now.
        if (1 == actionType) {
            // A changed certification moves one use: original "3" and new "5" become "2" and "6",
            // and both rows are written together.
            if (null != originalCertification
                    && !originalCertification.getId().equals(selectedCertification.getId())) {
                if (!StringUtils.isEmpty(originalCertification.getUseCount())) {
                    int originCount = Integer.parseInt(originalCertification.getUseCount()) - 1;
                    originalCertification.setUseCount(String.valueOf(originCount));
                }
                if (StringUtils.isEmpty(selectedCertification.getUseCount())) {
                    selectedCertification.setUseCount("1");
                } else {
                    int curCount = Integer.parseInt(selectedCertification.getUseCount()) + 1;
                    selectedCertification.setUseCount(String.valueOf(curCount));
                }
                certifications = Arrays.asList(originalCertification, selectedCertification);
            } else if (null != originalCertification) {
                HCLog.i("HCConnectionActivity", "updateUseCount is not change.");
                return;
            } else {
                if (!StringUtils.isEmpty(selectedCertification.getUseCount())) {
                    int curCount = Integer.parseInt(selectedCertification.getUseCount()) + 1;
                    selectedCertification.setUseCount(String.valueOf(curCount));
                } else {
                    selectedCertification.setUseCount("1");
                }
                certifications = Collections.singletonList(selectedCertification);
            }
        } else if (0 == actionType || 2 == actionType) {
            // Create modes add one use; an empty count becomes "1".
            if (!StringUtils.isEmpty(selectedCertification.getUseCount())) {
                int curCount = Integer.parseInt(selectedCertification.getUseCount()) + 1;
                selectedCertification.setUseCount(String.valueOf(curCount));
            } else {
                selectedCertification.setUseCount("1");
            }
            certifications = Collections.singletonList(selectedCertification);
        } else {
            return;
        }
        SshDatabaseDao.updateCertifications(certifications);
    }

    public final void save() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setAction("click");
        statInfo.setValue("");
        // Modes 0 and 2 insert a new row; every other mode updates the existing one.
        if (0 == actionType || 2 == actionType) {
            statInfo.setCategory("SSH_CreateConnection_save");
            createConnection();
        } else {
            statInfo.setCategory("SSH_EditConnection_save");
            updateConnection();
        }
        UBAStatManager.getInstance().sendEvent(statInfo);
        setResult(RESULT_OK);
        // Leaves through onBackClick, so a back event is also recorded and
        // ActivityUtils.onFinishActivity runs.
        this.onBackClick();
    }

    public final void updateConnection() {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        // The existing recordId is what lets updateConnections target the stored row; actionData
        // is set only by initData in mode 1.
        connectionInfo.setRecordId(actionData.getRecordId());
        connectionInfo.setUserId(
                StringUtils.isEmpty(UserDataCenter.getInstance().getRecentLoginUserId())
                        ? "-1" : UserDataCenter.getInstance().getRecentLoginUserId());
        connectionInfo.setAddress(binding.etAddress.getText().toString());
        connectionInfo.setAlias(binding.etNickname.getText().toString());
        connectionInfo.setConnectionType(binding.tvConnectType.getText().toString());
        connectionInfo.setUseKey(binding.shKey.isChecked() ? "1" : "0");
        connectionInfo.setCertificationAlias(selectedCertification.getAlias());
        connectionInfo.setCertificationId(selectedCertification.getId());
        connectionInfo.setPort(
                TextUtils.isEmpty(binding.etPort.getText().toString()) ? "22" :
                        binding.etPort.getText().toString());
        // From save, connectDate is still null, so the previous last-connect time is kept; from
        // connect it is today's date.
        connectionInfo.setLastConnectTime(
                StringUtils.isEmpty(connectDate) ? actionData.getLastConnectTime() : connectDate);
        SshDatabaseDao.updateConnections(Collections.singletonList(connectionInfo));
        updateUseCount();
    }

    /**
     * 填充表单
     */
    public final void fillFormFromBean() {
        // Without a record the form stays blank and the buttons stay disabled.
        if (null == actionData) {
            return;
        }
        binding.etNickname.setText(nullToEmpty(actionData.getAlias()));
        binding.etAddress.setText(nullToEmpty(actionData.getAddress()));
        binding.tvConnectType.setText(actionData.getConnectionType());
        // Only the string "1" switches the key toggle on, matching how both save paths store the
        // switch state.
        binding.shKey.setChecked("1".equals(actionData.getUseKey()));
        binding.etPort.setText(actionData.getPort());
        // Only the first certification with that id is used; it becomes both original and
        // selected, so updateUseCount sees no change unless the user picks another.
        List<Certification> certifications = SshDatabaseDao.queryCertificationById(actionData.getCertificationId());
        if (!certifications.isEmpty()) {
            binding.tvCerName.setText(
                    StringUtils.isEmpty(certifications.get(0).getAlias()) ?
                            certifications.get(0).getUserName() : certifications.get(0).getAlias());
            originalCertification = certifications.get(0);
            selectedCertification = certifications.get(0);
            // The buttons are enabled only when the stored certification still exists.
            binding.btnSave.setEnabled(true);
            binding.btnConnect.setEnabled(true);
        }
    }

    @Override
    public void onEditTextClick(View view) {
        // Text field taps are only tracked and do not change the form.
        trackClick(view.getId());
    }

    public final void trackClick(int id) {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setAction("click");
        statInfo.setValue("");
        // Callers pass only these four ids: onEditTextClick for the three text fields and onClick
        // for the key switch.
        if (id == R.id.et_nickname) {
            statInfo.setCategory(
                    1 == actionType ? "SSH_EditConnection_nickname"
                            : "SSH_CreateConnection_nickname");
        } else if (id == R.id.et_address) {
            statInfo.setCategory(
                    1 == actionType ? "SSH_EditConnection_host"
                            : "SSH_CreateConnection_host");
        } else if (id == R.id.sh_key) {
            statInfo.setCategory(
                    1 == actionType ? "SSH_EditConnection_SecretKey"
                            : "SSH_CreateConnection_SecretKey");
        } else if (id == R.id.et_port) {
            statInfo.setCategory(
                    1 == actionType ? "SSH_EditConnection_port"
                            : "SSH_CreateConnection_port");
        }
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    @Override
    public String getTitleContentText() {
        // 获取标题时同时读取当前的业务类型
        actionType = getIntent().getIntExtra("actionType", 0);
        // Mode 1 titles the screen as editing; every other value, including the default 0, titles
        // it as creating.
        return HCLanguage.getString(1 == actionType ? "m_ssh_edit_connection" : "m_ssh_create_connection");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_save) {
            save();
        } else if (id == R.id.btn_connect) {
            connect();
        } else if (id == R.id.ll_choose_container) {
            openCertificationSelector();
        } else if (id == R.id.sh_key) {
            // The key switch is only tracked here; its checked state is read later when saving or
            // connecting.
            trackClick(id);
        } else {
            // Other registered clicks are only logged.
            HCLog.d("HCConnectionActivity", "onClick id = " + id);
        }
    }

    @Override
    public String getTitleRightTextStr() {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        // The floating-window label appears only when the multitask config exists and is open;
        // otherwise an empty string is returned.
        if (configModel != null && configModel.getMultiTaskOpen()) {
            return "浮窗显示";
        } else {
            return "";
        }
    }

    @Override
    public void onRightIconClick() {
        MultitaskingUbaTracker.trackSuspensionClick();
        // Moves the SSH task to the background under the "ssh" entry, using the activity held by
        // TaskActivityHolder rather than this one.
        ActivityTaskStack.moveTaskToBack(
                new TaskEntry("ssh", TaskActivityHolder.getInstance().getActivity(), "SSH", true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only a successful result for request 1101 that carries a certification is used; a
            // cancel keeps the previous selection and button state.
            if (resultCode == RESULT_OK && requestCode == 1101 && data != null
                    && data.getSerializableExtra("selectedCertificationKey") != null) {
                selectedCertification = (Certification) data.getSerializableExtra("selectedCertificationKey");
                if (null != selectedCertification) {
                    // The alias is shown when present, otherwise the user name.
                    binding.tvCerName.setText(
                            StringUtils.isEmpty(selectedCertification.getAlias()) ?
                                    selectedCertification.getUserName() : selectedCertification.getAlias());
                    // Applies the button rule again to the address already in the field, since
                    // picking a certification may be the last missing piece.
                    if (!StringUtils.isEmpty(String.valueOf(binding.etAddress.getText()))
                            && (isValidHost(String.valueOf(binding.etAddress.getText()))
                            || StringUtils.isDomain(String.valueOf(binding.etAddress.getText())))) {
                        binding.btnSave.setEnabled(true);
                        binding.btnConnect.setEnabled(true);
                    } else {
                        binding.btnSave.setEnabled(false);
                        binding.btnConnect.setEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here, such as a failed cast of the extra, is only logged.
            HCLog.e("HCConnectionActivity", "onActivityResult occurs exception!");
        }
        // super runs after the local handling, whether or not it succeeded.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        // getTitleContentText rereads actionType from the intent, so the label names the mode the
        // screen opened in.
        statInfo.setLabel(getTitleContentText() + " " + "HCConnectionActivity");
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
        super.onBackClick();
        // Finish bookkeeping follows the base class's back handling.
        ActivityUtils.onFinishActivity(this);
    }
}
