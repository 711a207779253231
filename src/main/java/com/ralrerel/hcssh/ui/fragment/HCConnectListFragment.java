/*
 * Shows saved SSH connections in a list and drives the actions on them: connect, edit, delete and
 * create. initViewAndEventListeners binds views and builds the presenter with this fragment as its
 * ConnectionListView. initData sets the empty-state text and asks for a load, and the presenter
 * answers through showConnections or dismissEmptyView. A tap stores selectedConnection, which
 * every later sheet and dialog handler reads. Connecting checks the app configuration, requires a
 * certification id, looks up that certificate in the database, launches the console with a
 * HostBean URI and writes today's date back as the last connection time.
 */
package com.ralrerel.hcssh.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.core.bean.HostBean;
import com.ralrerel.hcssh.databinding.FragmentHcconnectlistBinding;
import com.ralrerel.hcssh.model.HCConnectListModel;
import com.ralrerel.hcssh.presenter.HCConnectListPresenter;
import com.ralrerel.hcssh.ui.activity.HCCloudServerActivity;
import com.ralrerel.hcssh.ui.activity.HCConnectionActivity;
import com.ralrerel.hcssh.ui.activity.HCConsoleActivity;
import com.ralrerel.hcssh.ui.adapter.HCConnectListAdapter;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.ActionSheetDialog;
import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.AppConfig;
import unnamed.Certification;
import unnamed.ConnectionInfo;
import unnamed.ConnectionListView;
import unnamed.AlertDialogBuilder;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.SshDatabaseDao;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 表示连接列表界面.
 */
public class HCConnectListFragment extends HCBaseFragment implements ConnectionListView{
    /**
     * View binding for the fragment layout. It is null until initViewAndEventListeners runs, which
     * every view-touching method depends on.
     */
    public FragmentHcconnectlistBinding binding;

    public HCConnectListPresenter presenter;
    public HCConnectListAdapter listAdapter;
    /**
     * Connection last tapped. The connect, edit and delete actions and the add button of the
     * missing-certificate dialog all read it at the moment they run.
     */
    public ConnectionInfo selectedConnection;
    public EventListener changeListener;
    /**
     * Built on first need and reused afterwards.
     */
    public AlertDialogBuilder lackCertificationDialog;

    public static HCConnectListFragment newInstance() {
        HCConnectListFragment fragment = new HCConnectListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hcconnectlist;
    }

    @Override
    public String getTAG() {
        return "HCConnectListFragment";
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Dereferences binding and presenter, so it needs initViewAndEventListeners to have run first.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化界面文字
        binding.layoutEmpty.tvTitle.setText(HCLanguage.getString("m_ssh_not_have_connection_title"));
        binding.layoutEmpty.tvContent.setText(HCLanguage.getString("m_ssh_not_have_connection_content"));
        // 初始化数据
        presenter.loadConnections();
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = FragmentHcconnectlistBinding.bind(rootView);
        // 初始化presenter
        presenter = new HCConnectListPresenter(new HCConnectListModel(), this);
        // 初始化文字
        binding.tvConfigConnect.setText(HCLanguage.getString("oper_ssh_create_connection"));
        // 初始化RecyclerView
        setupRecyclerView();
        // 添加监听事件
        setupListeners();
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        // The adapter starts empty; showConnections replaces its data after a load.
        listAdapter = new HCConnectListAdapter(getContext(), null);
        binding.recyclerView.setAdapter(listAdapter);
    }

    public final void setupListeners() {
        binding.tvConfigConnect.setOnClickListener(this);

        changeListener = new EventListener() {
            // 重写update方法
            @Override
            public void update(final String event) {
                // The event string is ignored; any "connectionChange" notification reloads
                // everything. presenter is null after onDestroy, hence the guard.
                HCLog.i("HCConnectListFragment", "connection list change");
                // 刷新列表
                if (presenter != null) {
                    presenter.loadConnections();
                }
            }
        };
        // This key must match the one passed to removeListener in onDestroy, or the listener stays
        // registered.
        ListenerRegistry2.getInstance().addListener("connectionChange", changeListener);
        listAdapter.setOnItemClickListener((position, connection) -> onConnectionSelected(position, connection));
    }

    private void onConnectionSelected(int position, ConnectionInfo connection) {
        selectedConnection = connection;
        showActionDialog();
    }

    public final void showActionDialog() {
        // Three entries whose indexes 0, 1 and 2 are connect, edit and delete in handleItemAction.
        boolean[] isDestructive = {false, false, false};
        String[] items = {HCLanguage.getString("oper_global_connect"),
            HCLanguage.getString("oper_global_edit"),
            HCLanguage.getString("oper_global_delete")};
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.setCancelButtonText(HCLanguage.getString("oper_global_cancel"));
        dialog.setCheckableItems(isDestructive, "", items);
        dialog.setItemViewClickListener((idx, view) -> onActionDialogClick(idx, view));
        dialog.setSheetCancelable(false);
        dialog.present();
    }

    private void onActionDialogClick(int idx, View view) {
        handleItemAction(idx);
    }

    /**
     * Index 0 connects, 1 edits and 2 asks for delete confirmation. Any other index does nothing
     * and sends no statistic.
     */
    public final void handleItemAction(int idx) {
        String category;
        if (idx == 0) {
            // 连接
            // 网络错误，打印提示
            if (!AppConfig.isConfigured(getContext())) {
                // 请检查网络
                ToastUtils.show(HCLanguage.getString("t_global_network_error"));
                // The failure is recorded under the connect category with value failure_00001, and
                // the method returns before the certification id is looked at.
                StatInfo statInfo = new StatInfo();
                statInfo.setPosition("");
                statInfo.setAction("click");
                HCLog.i("HCConnectListFragment", "handleItemClick connect network error!");
                statInfo.setCategory("SSH_ConnectionsList_connect");
                statInfo.setValue("failure_00001");
                UBAStatManager.getInstance().sendEvent(statInfo);
                return;
            }
            // Without a certification id no credentials can be looked up, so the user is shown the
            // add-certificate dialog instead of connecting, and failure_00002 is recorded. The
            // success path sends no statistic from here.
            if (StringUtils.isEmpty(selectedConnection.getCertificationId())) {
                // 显示提示的对话框
                showLackCertificationDialog();
                StatInfo statInfo = new StatInfo();
                statInfo.setPosition("");
                statInfo.setAction("click");
                statInfo.setCategory("SSH_ConnectionsList_connect");
                statInfo.setValue("failure_00002");
                UBAStatManager.getInstance().sendEvent(statInfo);
            } else {
                HCLog.i("HCConnectListFragment", "handleItemClick connect startTerminalActivity!");
                startTerminal();
            }
        } else if (idx == 1) {
            // 编辑
            Intent intent = new Intent(getContext(), HCConnectionActivity.class);
            // actionType 1 with the connection as actionData, which are the same extras the
            // missing-certificate dialog's add button sends.
            intent.putExtra("actionType", 1);
            HCLog.i("HCConnectListFragment", "edit link");
            intent.putExtra("actionData", selectedConnection);
            ActivityUtils2.safeStartActivity(getContext(), intent);
            ActivityUtils.applyEnterAnimation(getActivity());
            category = "SSH_ConnectionsList_edit";
            sendStatInfo(category);
        } else if (idx == 2) {
            // 删除
            category = "SSH_ConnectionsList_delete";
            // The statistic is sent when the confirmation sheet opens, before the user confirms or
            // cancels.
            sendStatInfo(category);
            showDeleteDialog();
        }
    }

    /**
     * Only category and action are set; position, label and value are left at whatever StatInfo
     * holds by default.
     */
    public final void sendStatInfo(String category) {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory(category);
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    /**
     * Opened from the create button: index 0 opens the manual connection editor and index 1 opens
     * the cloud server list.
     */
    public void showAddDialog() {
        boolean[] isDestructive = {false, false};
        String[] items = {HCLanguage.getString("oper_ssh_manual_config_connection"),
            HCLanguage.getString("oper_ssh_my_cloud_server_choose")};
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.setCancelButtonText(HCLanguage.getString("oper_global_cancel"));
        dialog.setCheckableItems(isDestructive, "", items);
        dialog.setItemViewClickListener((idx, view) -> onAddDialogClick(idx, view));
        dialog.setSheetCancelable(false);
        dialog.present();
    }

    private void onAddDialogClick(int idx, View view) {
        if (idx == 0) {
            // 手动配置SSH连接
            Intent intent = new Intent(getContext(), HCConnectionActivity.class);
            // actionType 0 without actionData, unlike the edit action, which sends 1 plus the
            // connection.
            intent.putExtra("actionType", 0);
            ActivityUtils2.safeStartActivity(getContext(), intent);
            ActivityUtils.applyEnterAnimation(getActivity());
            sendStatInfo("SSH_CreateConnection_manual");
        } else if (idx == 1) {
            // 跳转到“我的云主机列表”
            Intent intent = new Intent(getContext(), HCCloudServerActivity.class);
            ActivityUtils2.safeStartActivity(getContext(), intent);
            ActivityUtils.applyEnterAnimation(getActivity());
            sendStatInfo("SSH_CreateConnection_list");
        }
    }

    /**
     * A single destructive confirm entry below the prompt text. Choosing cancel reaches no handler
     * branch here.
     */
    public final void showDeleteDialog() {
        // 弹出删除框
        boolean[] isDestructive = {true};
        String[] items = {HCLanguage.getString("oper_global_confirm_delete")};
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.setCancelButtonText(HCLanguage.getString("oper_global_cancel"));
        dialog.setCheckableItems(isDestructive, HCLanguage.getString("m_ssh_confirm_delete_connection_prompt"), items);
        dialog.setItemViewClickListener((idx, view) -> onDeleteDialogClick(idx, view));
        dialog.setSheetCancelable(false);
        dialog.present();
    }

    private void onDeleteDialogClick(int idx, View view) {
        if (idx == 0) {
            // Passes the selected connection to the presenter as an immutable one-element list.
            presenter.saveConnections(Collections.singletonList(selectedConnection));
        }
    }

    /**
     * Because the dialog is created only once, its texts and listeners are fixed at the first
     * build. The add button still reads selectedConnection when it is pressed, so it acts on the
     * connection selected at that time.
     */
    public void showLackCertificationDialog() {
        if (lackCertificationDialog == null) {
            lackCertificationDialog = new AlertDialogBuilder.Builder(getActivity())
                .setTitle(HCLanguage.getString("m_ssh_connect_failed"))
                .setMessage(HCLanguage.getString("m_ssh_lack_certification"))
                .setTitleHasMinHeight(false)
                .setPositiveButton(HCLanguage.getString("m_global_add"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the connection editor for the current selection, with the same
                        // extras as the edit action.
                        Intent intent = new Intent(getContext(), HCConnectionActivity.class);
                        intent.putExtra("actionType", 1);
                        intent.putExtra("actionData", selectedConnection);
                        ActivityUtils2.safeStartActivity(getContext(), intent);
                        ActivityUtils.applyEnterAnimation(getActivity());
                    }
                })
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"),
                        (dialog, which) -> onNoCertificationCancel(dialog, which))
                .create();
        }
        lackCertificationDialog.show();
    }

    /**
     * Only writes a debug log; the button performs no other work.
     */
    public static void onNoCertificationCancel(DialogInterface dialog, int which) {
        HCLog.d("HCConnectListFragment", "NoHaveCerDialog Cancel");
    }

    /**
     * If no certificate matches the id, nothing is started and lastConnectTime is not updated.
     */
    public final void startTerminal() {
        // 获取selectedConnection中的certificationId
        String certId = selectedConnection.getCertificationId();
        // Only the first element of the result is used. isEmpty is called on the result directly.
        List<Certification> result = SshDatabaseDao.queryCertificationById(certId);

        if (!result.isEmpty()) {
            // 取第一个匹配的证书
            Certification certification = result.get(0);
            // 跳转到连接界面
            HostBean hostBean = new HostBean();
            hostBean.setProtocol("ssh");
            hostBean.setUserName(certification.getUserName());
            hostBean.setAddress(selectedConnection.getAddress());
            hostBean.setAlias(selectedConnection.getAlias());
            // The port is stored as a string. Integer.parseInt turns "22" into 22 but throws
            // NumberFormatException for "" or non-digits, before the try block is reached.
            hostBean.setPort(Integer.parseInt(selectedConnection.getPort()));
            hostBean.setPassword(certification.getPassword());
            // Key authentication is used only when useKey is exactly "1". Any other value,
            // including null, falls through to useKey "0" without a private key. The password is
            // copied in both cases.
            if ("1".equals(selectedConnection.getUseKey())) {
                hostBean.setUseKey("1");
                hostBean.setPrivateKey(certification.getPrivateKey());
            } else {
                hostBean.setUseKey("0");
            }
            // The console is launched by an ACTION_VIEW intent carrying the host URI, with its
            // class set explicitly. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
            // existing console instance in the task and delivers the intent to that instance.
            Uri uri = hostBean.getUri();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(getContext(), HCConsoleActivity.class);
                ActivityUtils2.safeStartActivity(getContext(), intent);
            } catch (ActivityNotFoundException e) {
                HCLog.e("HCConnectListFragment", "startTerminalActivity occurs exception!");
            }
            // The animation and the timestamp update run even when the catch branch was taken.
            ActivityUtils.applyEnterAnimation(getActivity());
            updateLastConnected();
        }
    }

    // 更新最后一次连接的时间，写回数据库
    public final void updateLastConnected() {
        // Stores only the day in yyyy-MM-dd form and persists this one connection directly through
        // the DAO, not through the presenter.
        selectedConnection.setLastConnectTime(formatCurrentTime("yyyy-MM-dd"));
        SshDatabaseDao.updateConnections(Collections.singletonList(selectedConnection));
    }

    /**
     * Uses the default locale and time zone. A new formatter on each call avoids sharing a
     * SimpleDateFormat, which is not thread-safe.
     */
    public String formatCurrentTime(String format) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    @Override
    public void dismissEmptyView() {
        // Hides the list and shows the empty-state layout. INVISIBLE keeps the list's space in the
        // layout.
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnections(List<ConnectionInfo> connections) {
        listAdapter.replaceData(connections);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.layoutEmpty.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The create button only opens the add sheet. The statistic is sent here regardless of
        // which option is chosen next.
        if (v.getId() == R.id.tv_config_connect) {
            showAddDialog();
            sendStatInfo("SSH_CreateConnection");
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener before clearing the field, then detaches the presenter and
        // nulls it, so a late update skips the reload.
        super.onDestroy();
        if (changeListener != null) {
            ListenerRegistry2.getInstance().removeListener("connectionChange", changeListener);
        }
        changeListener = null;
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }
}
