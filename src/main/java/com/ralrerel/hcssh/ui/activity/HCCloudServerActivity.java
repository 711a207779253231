/*
 * Lets the user pick a region and then a running cloud server that has a public IP. That IP is
 * passed to HCConnectionActivity (actionType 2) to create an SSH connection. The activity
 * implements CloudServerListView and is handed to HCCloudServerPresenter, which drives it through
 * the view callbacks. showSelectedServer sets up the region dialog, appendEcsList replaces the
 * list and showEcsList adds a page. showEmptyState and dismissDialog switch to the no-network or
 * empty layouts. Paging asks for 20 items per request, resets pageNo to 1 on a region change and
 * raises it by one on each load-more.
 */
package com.ralrerel.hcssh.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.databinding.ActivityHccloudserverBinding;
import com.ralrerel.hcssh.model.HCCloudServerModel;
import com.ralrerel.hcssh.model.entity.HCCloudServer.EcsBean;
import com.ralrerel.hcssh.presenter.HCCloudServerPresenter;
import com.ralrerel.hcssh.ui.adapter.HCServerListAdapter;

import java.util.List;

import unnamed.ActivityTaskStack;
import unnamed.ActivityUtils;
import unnamed.AreaDialogFragment;
import unnamed.CategoryItem;
import unnamed.CloudServerListView;
import unnamed.ConsoleConfigManager;
import unnamed.DebouncedClickListener2;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.MultitaskingUbaTracker;
import unnamed.RefreshEvent;
import unnamed.DensityUtils;
import unnamed.ServerQuery;
import unnamed.TaskActivityHolder;
import unnamed.TaskEntry;
import unnamed.ToastUtils;

/**
 * 云服务器页面
 */
public class HCCloudServerActivity extends AbsMultiTaskActivity implements CloudServerListView {
    private static final String TAG = "HCCloudServerActivity";

    public ActivityHccloudserverBinding binding;

    /**
     * Created only when showSelectedServer gets a non-null region list and region. Until then,
     * tapping the region row does nothing.
     */
    public AreaDialogFragment areaDialog;

    public HCServerListAdapter adapter;

    public HCCloudServerPresenter presenter;

    public RotateAnimation arrowUpAnimation;

    public RotateAnimation arrowDownAnimation;

    /**
     * Screen height minus the measured height of rlContainer, recomputed on each global layout. It
     * is passed to the region dialog when it opens.
     */
    public int listHeight;

    /**
     * The server chosen in the list. Its public IP is sent to the connection page when Next is
     * tapped.
     */
    public EcsBean selectedEcs;

    public CategoryItem selectedRegion;

    /**
     * Page number for server requests. Starts at 1, reset to 1 on region change, incremented
     * before each load-more request.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hccloudserver;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_ssh_cloud_server_title");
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
        binding.layoutEmpty.tvContent.setVisibility(View.GONE);
        binding.layoutEmpty.tvTitle.setText(HCLanguage.getString("m_ssh_not_have_cloud_server"));
        binding.layoutNoNetwork.tvNoNetworkTitle.setText(HCLanguage.getString("t_global_network_error"));
        binding.layoutNoNetwork.tvNoNetworkContent.setText(HCLanguage.getString("t_global_network_reload"));
        binding.tvPromptOne.setText(String.format("%s%s", HCLanguage.getString("m_global_ecs"),
                HCLanguage.getString("m_ssh_off_not_select")));
        binding.tvPromptTwo.setText(
                String.format("%s%s", HCLanguage.getString("m_global_ecs"),
                        HCLanguage.getString("m_ssh_unbind_ip_not_select")));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityHccloudserverBinding.bind(rootView);
        String taskDescription = HCLanguage.getString("m_ssh_home_title");
        ActivityManager.TaskDescription description;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            description = new ActivityManager.TaskDescription(taskDescription, R.mipmap.icon_logo_multi_task);
        } else {
            description = new ActivityManager.TaskDescription(taskDescription,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_multi_task));
        }
        setTaskDescription(description);
        presenter = new HCCloudServerPresenter(new HCCloudServerModel(), this);
        binding.btnNext.setEnabled(false);
        binding.btnNext.setText(HCLanguage.getString("oper_next_step"));
        // Pull-to-refresh is turned off. Only load-more is used, and setEmptyVisible toggles it.
        binding.refreshLayout.setEnableRefresh(false);
        initRecyclerView();
        setListeners();
        initAnimations();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1102 is the request code used when starting HCConnectionActivity. When that page returns
        // RESULT_OK, this page finishes too.
        if (resultCode == RESULT_OK && requestCode == 1102) {
            finish();
        }
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
            .colorResId(R.color.hc_color_c12)
            .sizeResId(R.dimen.divider_height)
            .build();
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The adapter starts with a null list. Data arrives through appendEcsList and showEcsList.
        adapter = new HCServerListAdapter(this, null);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initAnimations() {
        // Both rotations pivot on the arrow's centre. Up turns from 180 to 360 degrees over 500 ms
        // as the dialog opens. Down turns from 180 to 0 degrees over 300 ms as it closes.
        arrowUpAnimation = new RotateAnimation(180, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        arrowUpAnimation.setDuration(500);
        arrowDownAnimation = new RotateAnimation(180, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        arrowDownAnimation.setDuration(300);
    }

    public final void setListeners() {
        binding.llAreaContainer.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // A server can be selected only if it has a non-empty IP and status "ACTIVE". An empty IP
        // gives the unbound-IP toast; a non-active status gives the off toast. Neither enables
        // Next.
        adapter.setOnItemClickListener((pos, bean, ipaddress) -> {
            if (!TextUtils.isEmpty(ipaddress)) {
                if ("ACTIVE".equals(bean.getStatus())) {
                    adapter.setSelectedPosition(pos);
                    selectedEcs = bean;
                    binding.btnNext.setEnabled(true);
                } else {
                    showToast(HCLanguage.getString("m_ssh_off_not_select"));
                }
            } else {
                showToast(HCLanguage.getString("m_ssh_unbind_ip_not_select"));
            }

        });
        binding.layoutNoNetwork.getRoot().setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                // Tapping the no-network layout retries by asking the presenter for the region
                // list again. The debounced listener filters repeated taps.
                presenter.getSSHRegionFromModel();
            }
        });

        binding.rlContainer.getViewTreeObserver().addOnGlobalLayoutListener(this::calculateListHeight);
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private void calculateListHeight() {
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        // Example: a 2000 px screen with rlContainer measured at 600 px gives listHeight 1400.
        listHeight = screenHeight - binding.rlContainer.getMeasuredHeight();
    }

    private void loadNextPage(RefreshEvent refreshEvent) {
        // The page is raised before the request. The first load-more after a region change asks
        // for page 2 with page size 20 in the current region.
        pageNo++;
        presenter.requestServers(getContext(),
            new ServerQuery(selectedRegion.getId(), selectedRegion.getName(), String.valueOf(20),
                String.valueOf(pageNo), 0));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_area_container) {
            // Opening the dialog turns the arrow up. onAreaDialogDismiss turns it back down when
            // the dialog closes.
            if (areaDialog != null) {
                binding.ivArrow.startAnimation(arrowUpAnimation);
                binding.ivArrow.setImageResource(R.mipmap.icon_arrow_up);
                areaDialog.showDialog(getFragmentManager(), "HCAreaListDialog", listHeight);
            }
        } else if (id == R.id.btn_next) {
            Intent intent = new Intent(getContext(), HCConnectionActivity.class);
            intent.putExtra("actionType", 2);
            // Next is enabled only after a valid server was picked in the item click listener, so
            // selectedEcs is set here.
            intent.putExtra("actionData", selectedEcs.getPublicIp());
            // Started for a result so onActivityResult can close this page once the connection
            // page reports success.
            startActivityForResult(intent, 1102);
            ActivityUtils.overrideEnterAnimation(this);
            EventReporter.getInstance().report("", "SSH_CreateConnection_ECS_confirm",
                    "click", null, null);
        }
    }

    @Override
    public void onBackClick() {
        EventReporter.getInstance().report("", "back", "click", getTitleContentText() + " " + TAG, null);
        super.onBackClick();
        ActivityUtils.overrideExitAnimation(this);
    }

    private void onAreaDialogDismiss(DialogInterface dialog) {
        binding.ivArrow.startAnimation(arrowDownAnimation);
        binding.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
    }

    private void onAreaSelected(int pos, CategoryItem bean) {
        selectedRegion = bean;
        // The region's display text is taken from getIconUrl, both here and for the stat label.
        binding.tvArea.setText(bean.getIconUrl());
        // A new region restarts paging at page 1, clears the no-more-data flag and re-enables
        // load-more before requesting.
        pageNo = 1;
        binding.refreshLayout.resetNoMoreData();
        setEmptyVisible(true);
        // The last ServerQuery argument is 1 here, while loadNextPage passes 0.
        presenter.requestServers(this, new ServerQuery(selectedRegion.getId(), selectedRegion.getName(),
            String.valueOf(20), String.valueOf(pageNo), 1));
        EventReporter.getInstance().report("", "SSH_CreateConnection_ECS_region",
                "click", bean.getIconUrl(), null);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // true ends the current load-more normally. false ends it and marks that no more data
        // remains, which stops further load-more.
        if (refreshing) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Despite the name, this only turns load-more on or off for the refresh layout.
        binding.refreshLayout.setEnableLoadMore(visible);
    }

    /**
     * 请求异常，显示网络异常页面
     */
    @Override
    public void showEmptyState() {
        // Next is disabled, and the list and prompts are hidden so the no-network layout is the
        // only one visible.
        binding.btnNext.setEnabled(false);
        binding.refreshLayout.setVisibility(View.INVISIBLE);
        binding.llPromptContainer.setVisibility(View.GONE);
        binding.layoutEmpty.getRoot().setVisibility(View.INVISIBLE);
        binding.layoutNoNetwork.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    public void showToast(@NonNull String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 刷新云服务器
     */
    @Override
    public void showEcsList(List<EcsBean> data) {
        // A null or empty page is ignored, leaving the list as it is. Otherwise the page is added
        // after the servers already shown.
        if (data == null || data.isEmpty()) {
            return;
        }
        adapter.appendServers(data);
    }

    /**
     * 显示默认的地域
     */
    @Override
    public void showSelectedServer(List<CategoryItem> regionList, CategoryItem region) {
        // With no region list or no default region, the region row is hidden and the empty layout
        // is shown.
        if (regionList == null || region == null) {
            binding.llAreaContainer.setVisibility(View.INVISIBLE);
            dismissDialog();
        } else {
            binding.llAreaContainer.setVisibility(View.VISIBLE);
            // A new dialog is built each time regions arrive. Its dismiss callback resets the
            // arrow and its selection callback reloads servers for the chosen region.
            areaDialog = new AreaDialogFragment(this, regionList,
                dialog -> onAreaDialogDismiss(dialog),  (pos, bean) -> onAreaSelected(pos, bean));
            selectedRegion = region;
            binding.tvArea.setText(selectedRegion.getIconUrl());
        }
    }

    /**
     * 地域切换时候，显示切换数据，页面状态重置为正常，默认状态
     */
    @Override
    public void appendEcsList(List<EcsBean> data) {
        // Next is disabled because replacing the list clears the previous selection's context. The
        // list layout is shown and the empty and no-network layouts are hidden.
        binding.btnNext.setEnabled(false);
        adapter.replaceData(data);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.llPromptContainer.setVisibility(View.VISIBLE);
        binding.layoutEmpty.getRoot().setVisibility(View.INVISIBLE);
        binding.layoutNoNetwork.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * 拉取后台返回的地域区域列表成功,但地域列表为空
     */
    @Override
    public void dismissDialog() {
        // Same layout state as showEmptyState except that the empty layout is shown instead of the
        // no-network layout.
        binding.btnNext.setEnabled(false);
        binding.refreshLayout.setVisibility(View.INVISIBLE);
        binding.llPromptContainer.setVisibility(View.GONE);
        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
        binding.layoutNoNetwork.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * 页面销毁方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and nulled after super.onDestroy, so it stops holding this
        // activity.
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }

    @Override
    public void onRightIconClick() {
        // Reports the floating-window click, then moves the SSH task to the back via a TaskEntry
        // built from the activity held by TaskActivityHolder.
        MultitaskingUbaTracker.trackSuspensionClick();
        ActivityTaskStack.moveTaskToBack(new TaskEntry("ssh",
                TaskActivityHolder.getInstance().getActivity(), "SSH", true));
    }
}
