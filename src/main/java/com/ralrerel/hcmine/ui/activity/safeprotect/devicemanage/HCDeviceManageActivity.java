/*
 * Lists the user's devices in pages of pageSize and lets the user delete one by long-pressing it.
 * initData(Bundle) loads page 1 through loadDeviceList, which either fills the adapter or replaces
 * the list with an empty or error view. Pull-down refresh is off; pulling up advances pageIndex
 * and calls loadMoreDevices, which appends the new page. A long press on any device other than
 * this one records pendingPosition and selectedDevice and opens a confirmation dialog. Confirming
 * calls deleteDevice, which removes that row from the adapter once the server reports success. The
 * deleting flag blocks a second dialog while one is open.
 */
package com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityDeviceManageBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.DeviceLogic;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.RefreshEvent;
import unnamed.ResponseCallback;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;

/**
 * 设备管理页面
 */
public class HCDeviceManageActivity extends HCBaseActivity {
    /**
     * 分页大小
     */
    public int pageSize = 20;

    /**
     * 分页页号
     */
    public int pageIndex = 1;

    /**
     * 适配器
     */
    public HCDeviceManageAdapter adapter;

    /**
     * 视图控制类
     */
    public ActivityDeviceManageBinding binding;

    /**
     * 选择的设备
     */
    public HCDevice selectedDevice;

    /**
     * 删除的设备索引
     */
    public int pendingPosition = -1;

    /**
     * 删除确认弹窗是否正在显示
     */
    public boolean deleting = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device_manage;
    }

    @Override
    public String getTAG() {
        return "HCDeviceManageActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_mine_device_manage");
    }

    /**
     * Left empty; the first page is requested from the Bundle overload below.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The first page is requested only after the base class has finished its own setup.
        loadDeviceList();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityDeviceManageBinding.bind(view);

        binding.topTips.setText(HCLanguage.getString("m_mine_device_manage_tips"));
        // Only pull-up load-more is used for paging; pull-down refresh stays disabled.
        binding.refreshLayout.setEnableRefresh(false);
        binding.topTips.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_device_manager_tip_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.topTips, "app_mine_safe_protect_device_manager_tip_text_size");
        // initRecyclerView must run before bindListeners, because bindListeners attaches the
        // long-click listener to the adapter created there.
        initRecyclerView();
        bindListeners();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        EventReporter.getInstance().report("", "back", "click", getTitleContentText() + " HCDeviceManageActivity", "");
        super.onBackClick();
        ActivityUtils.applyCloseTransition(this);
    }

    /**
     * 删除当前选中的设备
     */
    public final void deleteDevice() {
        // Needs selectedDevice and pendingPosition set by onDeviceLongClick. On success only that
        // one row is removed locally, and the list is not reloaded.
        DeviceLogic.deleteDevice(this, selectedDevice.getId(), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(HCResponseModel<Object> response) {
                HCLog.d(getTAG(), "deleteDeviceFromLogic onSuccess.");
                adapter.removeDevice(pendingPosition);
            }

            @Override
            public void onFail(String returnCode, String errorMessage, String bizCode) {
                HCLog.d(getTAG(), "deleteDeviceFromLogic onFail: returnCode = " + returnCode
                        + ", msg = " + errorMessage);
                // On a business failure the server's message is shown and the list stays as it
                // was.
                ToastUtils.show(errorMessage);

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                HCLog.d(getTAG(), "deleteDeviceFromLogic onError: errCode = " + errorCode
                        + ", msg = " + errorMessage);
                showErrorMessage(errorCode);
            }
        });
    }

    /**
     * 加载设备列表
     */
    public final void loadDeviceList() {
        showLoadingView();
        // Clearing the exception view first keeps an earlier empty or error state from staying
        // over the new result.
        hideExceptionView();
        // Page size and page number are sent as strings; on the first load pageIndex is 1.
        DeviceLogic.getDeviceList(this, String.valueOf(pageSize), String.valueOf(pageIndex), new ResponseCallback<HCDeviceListBean>() {
            @Override
            public void onSuccess(HCResponseModel<HCDeviceListBean> response) {
                HCLog.d(getTAG(), "getDeviceListFromLogic onSuccess.");
                HCDeviceListBean bean = response.getData();

                // A missing body or an empty device list both show the no-content view and hide
                // the list.
                if (bean == null || SafeListUtils.isEmpty(bean.getDevices())) {
                    resetExceptionView(R.mipmap.icon_no_content, HCLanguage.getString("m_console_no_data_available"), "");
                    showExceptionView();
                    binding.refreshLayout.setVisibility(View.GONE);
                    return;
                }

                binding.refreshLayout.setVisibility(View.VISIBLE);

                // Decides whether more pages exist. For example, totalCount 45 with pageSize 20
                // gives 3 pages, so page 1 keeps load-more on; totalCount 20 gives one page, so
                // load-more is turned off.
                if (pageIndex >= computePageCountFromTotal(bean.getTotalCount())) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.finishRefresh();
                }
                // Replaces the adapter's contents with this page instead of appending.
                adapter.setDevices(bean.getDevices());
            }

            @Override
            public void onFail(String returnCode, String errorMessage, String bizCode) {
                HCLog.d(getTAG(), "getDeviceListFromLogic onFail: returnCode = " + returnCode
                        + ", msg = " + errorMessage);
                ToastUtils.show(errorMessage);
                // A business failure shows the no-content image, while onError below shows the
                // network-error image.
                resetExceptionView(R.mipmap.icon_no_content, HCLanguage.getString("m_console_no_data_available"), "");
                showExceptionView();
                binding.refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                HCLog.d(getTAG(), "getDeviceListFromLogic onError: errCode = " + errorCode
                        + ", msg = " + errorMessage);
                showErrorMessage(errorCode);
                resetExceptionView(R.mipmap.icon_net_status_error, HCLanguage.getString("t_global_network_error"), "");
                showExceptionView();
                binding.refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                // The loading view shown at the start is hidden here, not in the result callbacks.
                hideLoadingView();
            }
        });
    }

    /**
     * 计算当前分页的总页数
     *
     * @param totalCount 总数
     *
     * @return 页数
     */
    public final int computePageCountFromTotal(int totalCount) {
        // Ceiling division: 45 / 20 is 2 with remainder 5, giving 3 pages; 40 gives exactly 2 and
        // 0 gives 0. pageSize must be non-zero.
        int pageCount = totalCount / pageSize;
        int remainder = totalCount % pageSize;
        return remainder > 0 ? pageCount + 1 : pageCount;
    }

    /**
     * 绑定监听事件
     */
    public final void bindListeners() {
        adapter.setOnItemLongClickListener((index, item) -> onDeviceLongClick(index, item));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * 初始化列表和适配器
     */
    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        binding.recyclerView.setHasFixedSize(true);
        // The adapter starts with a null list; rows arrive later through setDevices and
        // appendDevices.
        adapter = new HCDeviceManageAdapter(this, null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 上拉加载更多回调，翻到下一页
     *
     * @param refreshLayout 刷新控件
     */
    private void onLoadMore(RefreshEvent refreshLayout) {
        // pageIndex is advanced before the request. The failure handlers in loadMoreDevices end
        // load-more without changing it.
        pageIndex++;
        loadMoreDevices();
    }

    /**
     * 加载更多设备
     */
    public final void loadMoreDevices() {
        // Unlike loadDeviceList, no loading or exception view is shown; the result only drives the
        // footer state and the appended rows.
        DeviceLogic.getDeviceList(this, String.valueOf(pageSize), String.valueOf(pageIndex), new ResponseCallback<HCDeviceListBean>() {
            @Override
            public void onSuccess(HCResponseModel<HCDeviceListBean> response) {
                HCLog.d(getTAG(), "loadMoreDeviceList onSuccess.");

                HCDeviceListBean bean = response.getData();

                // An empty page ends paging with the no-more-data footer.
                if (bean == null || SafeListUtils.isEmpty(bean.getDevices())) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Uses the same page-count test as the first load: page 3 of 3 ends paging, while
                // page 2 of 3 just finishes this load.
                if (pageIndex >= computePageCountFromTotal(bean.getTotalCount())) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // The new page is added after the rows already shown.
                adapter.appendDevices(bean.getDevices());
            }

            @Override
            public void onFail(String returnCode, String errorMessage, String bizCode) {
                HCLog.d(getTAG(), "loadMoreDeviceList onFail: returnCode = " + returnCode
                        + ", msg = " + errorMessage);

                // A failed load-more also closes paging, so the user cannot retry by pulling
                // again.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                HCLog.d(getTAG(), "loadMoreDeviceList onError: errCode = " + errorCode
                        + ", msg = " + errorMessage);

                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * 设备长按事件回调
     *
     * @param position 索引
     * @param device 设备
     */
    private void onDeviceLongClick(int position, HCDevice device) {
        if (device == null) {
            return;
        }
        // While a confirmation dialog is open, further long presses are ignored. A device with an
        // empty id never matches the local id, so it can still be deleted.
        if (deleting) {
            return;
        }
        // 判断当前的设备是否为本机 是的话 不允许删除自身设备
        if (!StringUtils.isEmpty(device.getDeviceId()) &&
                device.getDeviceId().equals(HCDeviceUtils.getDeviceId(this))) {
            ToastUtils.show(HCLanguage.getString("m_mine_unsupported_delete_device"));
            return;
        }
        // Stored for deleteDevice, which runs later from the dialog's confirm button;
        // pendingPosition is the row removed on success.
        this.pendingPosition = position;
        selectedDevice = device;
        showDeleteConfirmDialog();
        // Reports the dialog being shown, tagged with the device model.
        EventReporter.getInstance().report("", "DialogBoxDeleteEquipment", "expose", device.getDeviceModel(), null);
    }

    /**
     * 显示删除设备的弹窗
     */
    public final void showDeleteConfirmDialog() {
        // Set first so that onDeviceLongClick ignores presses until one of the dialog's buttons
        // clears the flag.
        deleting = true;
        StringBuilder titleBuilder = new StringBuilder();
        if (selectedDevice != null) {
            titleBuilder.append(HCLanguage.getString("m_mine_delete_device_in_the_list"));
            String deviceForPrompt;
            if ("android".equals(selectedDevice.getMobileOS())) {
                // 安卓设备的显示字符串：若名称不为空 显示 名称（型号）否则显示型号
                if (!StringUtils.isEmpty(selectedDevice.getDeviceName())) {
                    // For example, an Android device named "Phone" with model "X1" is shown as
                    // "Phone（X1）"; on other systems it would be just "Phone".
                    deviceForPrompt = selectedDevice.getDeviceName()
                            + "（" +selectedDevice.getDeviceModel() + "）";
                } else {
                    deviceForPrompt = selectedDevice.getDeviceModel();
                }
            } else {
                // 非安卓设备的显示字符串：有名称显示名称，否则显示型号
                if (!StringUtils.isEmpty(selectedDevice.getDeviceName())) {
                    deviceForPrompt = selectedDevice.getDeviceName();
                } else {
                    deviceForPrompt = selectedDevice.getDeviceModel();
                }
            }
            // The text is the delete prompt, the device label, a full-width question mark and then
            // the logout notice. If selectedDevice is null the content is empty.
            titleBuilder.append(deviceForPrompt).append('？').append(HCLanguage.getString("m_mine_delete_device_logout"));
        }
        ThreeButtonDialogBuilder threeButtonDialogBuilder = new ThreeButtonDialogBuilder(this);
        threeButtonDialogBuilder.showTitle(false);
        threeButtonDialogBuilder.setContentText(titleBuilder.toString());
        threeButtonDialogBuilder.setLeftButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventReporter.getInstance().report("", "DialogBoxDeleteEquipment_close", "click", selectedDevice.getDeviceModel(), null);
                deleting = false;
            }
        }).setRightButton(HCLanguage.getString("oper_global_confirm_delete"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // deleteDevice only sends the request, so the flag is cleared here at once rather
                // than when the response arrives.
                deleteDevice();
                EventReporter.getInstance().report("", "DialogBoxDeleteEquipment_click", "click", selectedDevice.getDeviceModel(), null);
                deleting = false;
            }
        }).create().show();
    }

    /**
     * 网络错误提示Toast，-2为超时特殊处理
     *
     * @param errorCode 错误码
     */
    public final void showErrorMessage(String errorCode) {
        // Error code "-2" gets the timeout message; any other code, including null, gets the
        // generic network-error message.
        String message = "-2".equals(errorCode) ? HCLanguage.getString("t_global_network_timeout") :
                HCLanguage.getString("t_global_network_error");
        ToastUtils.show(message);
    }
}
