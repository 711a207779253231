/*
 * Shows the stored certificates in a vertical list and lets the user add one, or tap an entry to
 * edit or delete it. initViewAndEventListeners binds the layout, creates the presenter with this
 * fragment as its ResultView, and wires the adapter and click handlers. initData then fills the
 * empty-state text and asks the presenter to load. Results come back through showItems or
 * dismissLoading, which switch visibility between the list and the empty layout. A tap stores
 * selectedCertification, which the edit and delete handlers read later, and a registry listener on
 * "certificationChange" reloads the list until onDestroy removes it.
 */
package com.ralrerel.hcssh.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.databinding.FragmentHccertificationlistBinding;
import com.ralrerel.hcssh.model.HCCerListModel;
import com.ralrerel.hcssh.presenter.HCCerListPresenter;
import com.ralrerel.hcssh.ui.activity.HCCertificationActivity;
import com.ralrerel.hcssh.ui.adapter.HCCerListAdapter;

import java.util.Collections;
import java.util.List;

import unnamed.ActionSheetDialog;
import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.Certification;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.ResultView;
import unnamed.StatInfo;

/**
 * 表示证书列表界面.
 */
public class HCCertificationListFragment extends HCBaseFragment implements ResultView {
    /**
     * View binding for the fragment layout. It stays null until initViewAndEventListeners runs, so
     * every method that touches views depends on that call coming first.
     */
    public FragmentHccertificationlistBinding binding;

    public HCCerListPresenter presenter;

    public HCCerListAdapter listAdapter;

    /**
     * Certificate last tapped in the list. The edit intent and the delete confirmation both act on
     * this value rather than on a dialog index.
     */
    public Certification selectedCertification;

    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered.
     */
    public EventListener changeListener;

    /**
     * Attaches an empty arguments Bundle, so getArguments returns a non-null bundle for this
     * fragment.
     */
    public static HCCertificationListFragment newInstance() {
        HCCertificationListFragment fragment = new HCCertificationListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hccertificationlist;
    }

    @Override
    public String getTAG() {
        return "HCCertificationListFragment";
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    /**
     * Dereferences binding and presenter, so it needs initViewAndEventListeners to have run first
     * or it throws NullPointerException.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化界面文字
        binding.layoutEmpty.tvTitle.setText(HCLanguage.getString("m_ssh_not_have_certification_title"));
        binding.layoutEmpty.tvContent.setText(HCLanguage.getLocalString("m_ssh_not_have_certification_content"));
        // 初始化数据
        presenter.loadCertificates();
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        // The binding must exist before setupRecyclerView and setupListeners, which both read its
        // views.
        binding = FragmentHccertificationlistBinding.bind(rootView);
        // 初始化presenter
        presenter = new HCCerListPresenter(new HCCerListModel(), this);
        // 初始化文字
        binding.tvAddCertification.setText(HCLanguage.getString("oper_ssh_add_certification"));
        // 初始化RecyclerView
        setupRecyclerView();
        // 添加监听事件
        setupListeners();
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        // The adapter starts with no data; showItems replaces its contents once the presenter
        // delivers a list.
        listAdapter = new HCCerListAdapter(getContext(), null);
        binding.recyclerView.setAdapter(listAdapter);
    }

    public final void setupListeners() {
        // The fragment itself is the click handler; onClick below routes the click by view id.
        binding.tvAddCertification.setOnClickListener(this);
        changeListener = new EventListener() {
            // 重写update方法
            @Override
            public void update(final String event) {
                // The event string is not examined, so any notification under this key triggers a
                // full reload. presenter is null after onDestroy, hence the check.
                HCLog.i("HCCertificationListFragment", "certification list change");
                // 刷新列表
                if (presenter != null) {
                    presenter.loadCertificates();
                }
            }
        };
        ListenerRegistry2.getInstance().addListener("certificationChange", changeListener);
        listAdapter.setOnItemClickListener((position, certification) -> onCertificationSelected(position, certification));
    }

    private void onCertificationSelected(int position, Certification certification) {
        selectedCertification = certification;
        showActionDialog();
    }

    public final void showActionDialog() {
        // Two entries: index 0 is edit and index 1 is delete, matching the branches in
        // handleItemAction. Neither entry is flagged destructive.
        boolean[] isDestructive = {false, false};
        String[] items = {HCLanguage.getString("oper_global_edit"),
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
     * Maps the sheet index to an action. For index 1 the presenter only receives the selected
     * certificate and two prompt strings; deleteCertificates is called only from the confirmation
     * sheet built in showMessage. Any other index returns before a statistic is sent.
     */
    public final void handleItemAction(int idx) {
        String position = "";
        String category;
        if (idx == 0) {
            // 编辑证书
            Intent intent = new Intent(getContext(), HCCertificationActivity.class);
            // actionType 1 together with actionData carries the tapped certificate to the editor;
            // the add path in onClick uses 0 and attaches no data.
            intent.putExtra("actionType", 1);
            intent.putExtra("actionData", selectedCertification);
            ActivityUtils2.safeStartActivity(getContext(), intent);
            ActivityUtils.applyEnterAnimation(getActivity());
            category = "SSH_IdentitiesList_edit";
        } else if (idx == 1) {
            presenter.showCertState(selectedCertification,
                    HCLanguage.getString("m_ssh_confirm_delete_certification_default_prompt"),
                    HCLanguage.getString("m_ssh_confirm_delete_certification_prompt"));
            category = "SSH_IdentitiesList_delete";
        } else {
            return;
        }
        // position stays empty for both actions.
        sendStatInfo(position, category, "click");
    }

    /**
     * Label and value are always sent empty; only position, category and action vary between
     * callers.
     */
    public final void sendStatInfo(String position, String category, String action) {
        HCLog.i("HCCertificationListFragment", "sendStatInfoEvent!");
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition(position);
        statInfo.setCategory(category);
        statInfo.setAction(action);
        statInfo.setLabel("");
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    // 显示数据为空的布局
    @Override
    public void dismissLoading() {
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
    }

    // 更新数据
    @Override
    public void showItems(List<Certification> model) {
        listAdapter.replaceData(model);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.layoutEmpty.getRoot().setVisibility(View.INVISIBLE);
    }

    // 删除证书
    @Override
    public void showMessage(String state) {
        // 弹出删除证书的对话框
        boolean[] isDestructive = {true};
        // The state string passed in becomes the prompt text above the single confirm entry, which
        // is flagged destructive.
        String[] items = {HCLanguage.getString("oper_global_confirm_delete")};
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.setCancelButtonText(HCLanguage.getString("oper_global_cancel"));
        dialog.setCheckableItems(isDestructive, state, items);
        dialog.setItemViewClickListener(((idx, view) -> onDeleteDialogClick(idx, view)));
        HCLog.i("HCCertificationListFragment", "showDeleteDialog !");
        dialog.setSheetCancelable(false);
        dialog.present();
    }

    private void onDeleteDialogClick(int idx, View view) {
        // 点击确定删除证书
        if (idx == 0) {
            // Wraps the one selected certificate in an immutable single-element list for the batch
            // delete call. Any index other than 0 does nothing.
            presenter.deleteCertificates(Collections.singletonList(selectedCertification));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int resId = v.getId();
        if (resId == R.id.tv_add_certification) {
            // 点击新增证书，跳转到增加页面
            Intent intent = new Intent(getContext(), HCCertificationActivity.class);
            // actionType 0 with no actionData is sent to the same editor activity that the edit
            // action uses.
            intent.putExtra("actionType", 0);
            ActivityUtils2.safeStartActivity(getContext(), intent);
            ActivityUtils.applyEnterAnimation(getActivity());
            sendStatInfo("", "SSH_CreateIdentity", "click");
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops the shared registry from reaching this fragment through the
        // anonymous listener. The presenter is then detached and both fields are cleared, so a
        // late update finds presenter null and skips the reload.
        super.onDestroy();
        if (changeListener != null) {
            ListenerRegistry2.getInstance().removeListener("certificationChange", changeListener);
        }
        changeListener = null;
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }
}
