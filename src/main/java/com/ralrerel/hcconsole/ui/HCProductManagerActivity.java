/*
 * Activity for managing the user's list of chosen cloud services. It loads the user's products and
 * the full booth catalogue from the server, and falls back to a per-user cache when a request
 * errors or fails. It shows the products in a four-column grid above a list of booths, and an edit
 * mode lets the user tick or untick booth items, remove items and drag to reorder. Changes are
 * then saved to the server or discarded. Two working lists, myProducts and cloudServiceBooths,
 * have deep-copied snapshots (originalProducts, originalBooths) that hasChanges compares against
 * and that a discard restores from. Background steps run through TaskExecutor: doInBackground
 * changes the lists, then onSuccess pushes them to the adapters and calls updateViewVisibility.
 */
package com.ralrerel.hcconsole.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.recyclerview.draghelper.DragItemTouchHelperCallback;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ActivityHcproductManagerBinding;
import com.ralrerel.hcconsole.datamodel.HCCloudServiceBooth;
import com.ralrerel.hcconsole.datamodel.HCCloudServiceManage;
import com.ralrerel.hcconsole.datamodel.HCCommonProduct;
import com.ralrerel.hcconsole.ui.adapter.HCCloudServiceBoothAdapter;
import com.ralrerel.hcconsole.ui.adapter.HCCommonProductAdapter;
import com.ralrerel.hcconsole.util.HCConsoleCacheUtils;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import lib.analytics.core.event.AnalyticsReporter;
import lib.analytics.core.event.EventTracker;
import lib.analytics.core.event.TrackEvent;
import lib.platform.console.api.ServerApi;
import lib.platform.console.util.ServiceOnlineChecker;
import lib.platform.middleware.data.cache.CacheLoadCallback;
import lib.platform.middleware.data.user.UserManager;
import lib.platform.middleware.event.bus.NotificationCenter;
import lib.platform.middleware.i18n.LanguageManager;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.platform.middleware.network.ResponseCallback;
import lib.platform.router.scheme.SchemeHandler;
import lib.platform.ui.dialog.CommonDialog;
import unnamed.FontsUtil;
import lib.platform.ui.helper.ActivityAnimUtils;
import lib.platform.ui.list.drag.OnStartDragListener;
import unnamed.ToastUtils;
import unnamed.NetworkUtils;
import unnamed.DensityUtils;
import unnamed.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnStartDragListener so the product adapter can hand a pressed holder back to
 * onStartDrag, which starts the ItemTouchHelper drag.
 */
public class HCProductManagerActivity extends HCBaseActivity
        implements OnStartDragListener {
    /**
     * Used both as the log tag for every Logger call here and as the value returned by getTAG.
     */
    public static final String TAG = HCProductManagerActivity.class.getSimpleName();

    /**
     * 页面视图绑定
     */
    public ActivityHcproductManagerBinding binding;

    /**
     * "我的常用产品"列表的适配器
     */
    public HCCommonProductAdapter productAdapter;

    /**
     * 云服务展台列表的适配器
     */
    public HCCloudServiceBoothAdapter boothAdapter;

    /**
     * 拖拽排序工具
     */
    public ItemTouchHelper itemTouchHelper;

    /**
     * 当前是否处于编辑模式
     */
    public boolean editing;

    /**
     * 取消编辑确认弹窗
     */
    public CommonDialog cancelEditDialog;

    /**
     * 云服务展台数据
     */
    public List<HCCloudServiceBooth> cloudServiceBooths = new ArrayList<>();

    /**
     * 云服务展台原始数据
     */
    public List<HCCloudServiceBooth> originalBooths = new ArrayList<>();

    /**
     * 我的产品数据
     */
    public List<HCCommonProduct> myProducts = new ArrayList<>();

    /**
     * 原始数据，用于判断是否有修改
     */
    public List<HCCommonProduct> originalProducts = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        // Layout whose views are reached through the binding created in initViewAndEventListeners.
        return R.layout.activity_hcproduct_manager;
    }

    /**
     * Left empty; the loads start in the Bundle overload below.
     */
    @Override
    public void initData() {

    }

    @Override
    public boolean isShowTitleBar() {
        // The layout supplies its own title row, with back, edit and cancel views, whose
        // visibility updateViewVisibility switches.
        return false;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    /**
     * Both requests start together and finish in any order. Each success runs saveCachedProducts,
     * so whichever finishes second sees both lists filled and can mark booth items as checked.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
//        页面初始化加载数据
        loadMyProducts();
        loadCloudServices();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // The binding must exist before any load callback or listener touches a view.
        binding = ActivityHcproductManagerBinding.bind(view);
//        页面生命周期与缓存工具同步
        getLifecycle().addObserver(HCConsoleCacheUtils.getInstance());
        // The status bar spacer is sized to the system status bar height, because the activity
        // draws its own title row instead of a title bar.
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams statusLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.statusBar.setLayoutParams(statusLayoutParams);
//        设置字体
        binding.tvProductDesc.setTypeface(FontsUtil.getTypeface(this));
        // All visible labels come from LanguageManager keys, so the text follows the app language
        // rather than the layout resources.
        binding.tvProductDesc.setText(LanguageManager.getString("m_console_my_cloud_service"));
        binding.titleLeftIcon.setText(LanguageManager.getString("m_console_cloud_service_manager"));
        binding.tvTitleEdit.setText(LanguageManager.getString("oper_global_edit"));
        binding.tvTitleCancel.setText(LanguageManager.getString("oper_global_cancel"));
        binding.tvFeedbackDesc.setText(LanguageManager.getString("m_console_drag_cloud_service_desc"));
        binding.tvTopFeedbackDesc.setText(LanguageManager.getString("m_console_need_more_cloud_service"));
        binding.btnTopFeedback.setText(LanguageManager.getString("me_setUp_feedBack"));
        binding.tvAddServiceDesc.setText(LanguageManager.getString("m_console_need_more_cloud_service"));
        binding.btnBottomFeedback.setText(LanguageManager.getString("me_setUp_feedBack"));
        binding.titleText.setText(LanguageManager.getString("m_console_add_common_cloud_service"));

        // The adapters must be created before setupListeners, which registers callbacks on both of
        // them and would otherwise hit null fields.
        setupRecyclerViews();
        setupListeners();
    }

    /**
     * 配置我的产品列表与云服务展台列表，设置布局样式、拖拽工具和适配器
     */
    public final void setupRecyclerViews() {
        // setup my products recycler view
        binding.rvProduct.setLayoutManager(new GridLayoutManager(this, 4));
        // Four columns in the "my products" grid.
        binding.rvProduct.setHasFixedSize(true);
        // Created with no data; loadMyProducts or the cache fallback fills it later through
        // setData.
        productAdapter = new HCCommonProductAdapter(this, null);
        binding.rvProduct.setAdapter(productAdapter);

        // setup drag helper
        DragItemTouchHelperCallback callback = new DragItemTouchHelperCallback(productAdapter, true);
        // The drag callback is bound to productAdapter. A drag only starts through onStartDrag,
        // and the activity registers itself as drag starter only when entering edit mode.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rvProduct);

        // setup booth recycler view
        binding.rvCloudServiceBooth.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCloudServiceBooth.setHasFixedSize(true);
        // Also starts empty; setBooths supplies the booths once they are loaded or read from
        // cache.
        boothAdapter = new HCCloudServiceBoothAdapter(this, null);
        binding.rvCloudServiceBooth.setAdapter(boothAdapter);
    }

    /**
     * 设置点击事件、拖拽事件、编辑状态控制逻辑
     */
    public final void setupListeners() {
        // product adapter listeners
        productAdapter.setOnItemClickListener(new HCCommonProductAdapter.OnItemClickListener() {
            // Grid taps go to onMyProductClicked, which opens the service or removes it depending
            // on editing.
            @Override
            public void onItemClick(int position, HCCommonProduct item) {
                onMyProductClicked(item);
            }
        });

        // When the adapter reports an edit status different from the current flag, the activity
        // enters edit mode. It runs the same steps as the enter branch of onEditButtonClick, and
        // editing is always set to true here, whatever value was reported.
        productAdapter.setOnEditStatusChangedListener(new HCCommonProductAdapter.OnEditStatusChangedListener() {
            @Override
            public void onEditStatusChanged(boolean editable) {
                if (HCProductManagerActivity.this.editing != editable) {
                    binding.tvTitleEdit.setText(LanguageManager.getString("m_complete"));
                    HCProductManagerActivity.this.editing = true;
                    productAdapter.setOnStartDragListener(HCProductManagerActivity.this);
                    productAdapter.setEditMode(true);
                    boothAdapter.setContentVisible(true);
                    updateViewVisibility();
                }
            }
        });

        // booth adapter listeners
        boothAdapter.setChildOnItemClickListener(new HCCloudServiceBoothAdapter.OnChildItemClickListener() {
            // Outside edit mode a booth item opens its service. Inside edit mode it toggles
            // whether the item belongs to the user's products.
            @Override
            public void onItemClick(int position, HCCommonProduct item) {
                if (!HCProductManagerActivity.this.editing) {
                    // Items without application info or an id are ignored, because both the scheme
                    // URL and the online check need them.
                    if (item.getApplicationInfo() == null || item.getApplicationInfo().getId() == null) {
                        return;
                    }
                    String url =
                            HCApplicationCenter.getInstance().getSchemeUrl(item.getApplicationInfo());
                    SchemeHandler.getInstance().openScheme(url);
                    ServiceOnlineChecker.checkServiceOnline(HCProductManagerActivity.this,
                            item.getApplicationInfo().getId());
                    // Both lists are redrawn after opening a service, so each adapter rebinds its
                    // items.
                    productAdapter.notifyDataSetChanged();
                    boothAdapter.notifyDataSetChanged();
                    // Same tracking shape as a grid tap, but with the booth event id and name so
                    // the two entry points can be told apart.
                    TrackEvent trackEvent = new TrackEvent();
                    trackEvent.setEventId("HCApp.console.services.002");
                    trackEvent.setEventName("console_services");
                    trackEvent.setEventType("click");
                    trackEvent.setEventLabel(item.getTitle());
                    EventTracker.getInstance().track(trackEvent);
                } else {
                    // In edit mode the same tap adds the item to myProducts or removes it.
                    toggleProductSelection(item);
                }
            }
        });

        // All title and feedback views route to onClick below, which dispatches by view id.
        binding.rlBackContainer.setOnClickListener(this);
        binding.tvTitleEdit.setOnClickListener(this);
        binding.tvTitleCancel.setOnClickListener(this);
        binding.btnTopFeedback.setOnClickListener(this);
        binding.btnBottomFeedback.setOnClickListener(this);
        binding.llEmptyService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; then the branches below act on the view id.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_back_container) {
//            点击返回按钮
            onBackClick();
            // The exit animation is applied after the back handling.
            ActivityAnimUtils.applyExitAnim(this);
        } else if (id == R.id.tv_title_edit) {
//            编辑按钮点击，切换编辑状态
            onEditButtonClick();
        } else if (id == R.id.tv_title_cancel) {
//            取消编辑按钮点击，退出编辑状态
            cancelEditing();
        } else if (id == R.id.btn_bottom_feedback) {
//            意见反馈按钮跳转
            String url =
                    HCApplicationCenter.getInstance().getSchemeUrlById("feedback");
            SchemeHandler.getInstance().openScheme(url);
            // The top and bottom feedback buttons open the same feedback scheme but report
            // different event names, so analytics can tell which one was used.
            AnalyticsReporter.getInstance().reportEvent("", "console_services_feedback", "click", null, null);
        } else if (id == R.id.btn_top_feedback) {
//            意见反馈按钮跳转
            String url =
                    HCApplicationCenter.getInstance().getSchemeUrlById("feedback");
            SchemeHandler.getInstance().openScheme(url);
            AnalyticsReporter.getInstance().reportEvent("", "console_MyServices_feedback", "click", null, null);
        } else if (id == R.id.ll_empty_service) {
            onEmptyServiceClick();
        }
    }

    /**
     * The edit button doubles as "complete". While editing it saves, and otherwise it enters edit
     * mode and its label switches to the complete text. The event name is chosen to match the
     * branch taken.
     */
    public final void onEditButtonClick() {
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setEventId("");
        trackEvent.setEventType("click");
        trackEvent.setEventLabel("");
        if (editing) {
//            保存我的产品信息
            saveMyProducts();
            trackEvent.setEventName("console_confirm");
        } else {
//            进入编辑模式
            binding.tvTitleEdit.setText(LanguageManager.getString("m_complete"));
            // Entering edit mode takes five steps: set the flag, register this activity as drag
            // starter, switch the grid to edit mode, reveal booth content, then refresh which
            // views are shown.
            editing = true;
            productAdapter.setOnStartDragListener(this);
            productAdapter.setEditMode(true);
            boothAdapter.setContentVisible(true);
            updateViewVisibility();
            trackEvent.setEventName("console_edit");
        }
        // The event is tracked once, after either branch has set its name.
        EventTracker.getInstance().track(trackEvent);
    }

    /**
     * Tapping the empty-service placeholder enters edit mode, like the edit button. The
     * placeholder is hidden while editing, so in practice it is only tapped outside edit mode.
     */
    public final void onEmptyServiceClick() {
        if (!editing) {
//            进入编辑模式
            binding.tvTitleEdit.setText(LanguageManager.getString("m_complete"));
            editing = true;
            productAdapter.setOnStartDragListener(this);
            productAdapter.setEditMode(true);
            boothAdapter.setContentVisible(true);
            updateViewVisibility();
        }
        AnalyticsReporter.getInstance().reportEvent("", "console_MyServices_blank", "click", null, null);
    }

    /**
     * 取消编辑，有变化时弹出确认框
     */
    public final void cancelEditing() {
        // hasChanges runs through the serial executor and its result decides the path. With
        // unsaved changes the confirm dialog appears. Otherwise edit mode ends at once and the
        // lists are left untouched.
        TaskExecutor.executeSerial(new TaskExecutor.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return hasChanges();
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    showCancelEditDialog();
                } else {
                    binding.tvTitleEdit.setText(LanguageManager.getString("oper_global_edit"));
                    editing = false;
                    productAdapter.setEditMode(false);
                    boothAdapter.setContentVisible(false);
                    updateViewVisibility();
                }
            }
        });
    }

    public final void saveMyProducts() {
        // Without a network the save is refused before the loading view appears, and the user
        // stays in edit mode.
        if (!NetworkUtils.isNetworkAvailable(this)) {
//            没有联网，提示网络异常
            ToastUtils.showToast(LanguageManager.getString("t_global_network_error"));
            return;
        }

        // Each showLoadingView here is paired with hideLoadingView in onComplete, not in the
        // individual result branches.
        showLoadingView();
        // Sends the adapter's current list, including any drag reordering, rather than myProducts,
        // which is only synced from the adapter once the save succeeds.
        ServerApi.saveMyCloudService(this,
                productAdapter.getData(), new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(HCResponseModel<Object> responseModel) {
//                        保存成功，退出编辑模式
                        exitEditMode();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
//                        保存失败提示
                        ToastUtils.showToast(LanguageManager.getString("m_console_save_failed"));
                        Logger.warn(TAG, "saveMyCloudService onError: errCode = " + errorCode + ", msg = " + errorMsg);
                    }

                    @Override
                    public void onFail(String returnCode, String errorMessage, String solutionMsg) {
//                        保存失败提示
                        ToastUtils.showToast(LanguageManager.getString("m_console_save_failed"));
                        Logger.warn(TAG, "saveMyCloudService onFail: returnCode = " + returnCode + ", msg = " + errorMessage);
                    }

                    @Override
                    public void onComplete() {
//                        关闭加载框
                        hideLoadingView();
                    }
                });
    }

    /**
     * 保存完成，通知刷新，更新原始数据，刷新缓存，退出编辑模式
     */
    public final void exitEditMode() {
        // Posts a change notification so anything registered under this name can react to the
        // saved list.
        NotificationCenter.getInstance().postNotification("console_my_cloud_service_change");
        binding.tvTitleEdit.setText(LanguageManager.getString("oper_global_edit"));
        editing = false;
        // The adapter's edit state is reset before edit mode is turned off, and the booth content
        // is hidden again.
        productAdapter.resetEditState();
        productAdapter.setEditMode(false);
        boothAdapter.setContentVisible(false);
        updateViewVisibility();
        // cache latest data
        TaskExecutor.execute(
                new TaskExecutor.Task<Boolean>() {
                    @Override
                    public Boolean doInBackground() {
                        // myProducts is rebuilt from the adapter so it takes on the saved order.
                        // The snapshots are then refreshed, so a later hasChanges compares against
                        // what was just saved. Both caches are written under the current user id.
                        myProducts.clear();
                        myProducts.addAll(productAdapter.getData());
                        originalProducts = ServiceOnlineChecker.deepCopy(myProducts);
                        originalBooths = ServiceOnlineChecker.deepCopy(cloudServiceBooths);
                        HCConsoleCacheUtils.getInstance()
                                .saveMyCloudServiceCache(myProducts, UserManager.getInstance().getUserId(),
                                        null);
                        HCConsoleCacheUtils.getInstance()
                                .saveAllCloudServiceCache(cloudServiceBooths, UserManager.getInstance().getUserId(),
                                        null);
                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                    }
                });
    }

    /**
     * 判断是否有尚未保存的改动
     *
     * @return true：有改动，false：无改动
     */
    public final boolean hasChanges() {
        // A size difference alone means a change. For example, 3 original products against 4 in
        // the adapter returns true without comparing ids.
        if (originalProducts.size() != productAdapter.getData().size()) {
            return true;
        }

        // With equal sizes, ids are compared position by position, so a pure reorder also counts.
        // For example, [A, B] against [B, A] fails at index 0 and returns true. Pairs where either
        // side has no application info are skipped.
        for (int i = 0; i < originalProducts.size(); i++) {
            HCApplicationInfo originalApp = originalProducts.get(i).getApplicationInfo();
            HCApplicationInfo newApp = ((HCCommonProduct) productAdapter.getData().get(i)).getApplicationInfo();
            if (originalApp == null
                    || newApp == null) {
                continue;
            }
            if (!originalApp.getId().equals(newApp.getId())) {
                return true;
            }
        }
        // Reached only when every comparable position holds the same id.
        return false;
    }

    public final void showCancelEditDialog() {
        // The dialog is built on first use and reused afterwards.
        if (cancelEditDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(LanguageManager.getString("m_console_save_cloud_service"));
            builder.setPositiveButton(LanguageManager.getString("oper_global_save"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Logger.debug(TAG, "CancelEditDialog click confirm.");
                    // "Save" goes through the same save path as the complete button, including the
                    // network check.
                    saveMyProducts();
                }
            });
            builder.setNegativeButton(LanguageManager.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Logger.debug(TAG, "CancelEditDialog click cancel.");
                    // recover original data
                    TaskExecutor.execute(new TaskExecutor.Task<Boolean>() {
                        @Override
                        public Boolean doInBackground() {
                            // Deep copies of the snapshots become the working lists, so later
                            // edits cannot alter the snapshots used by hasChanges.
                            myProducts = ServiceOnlineChecker.deepCopy(originalProducts);
                            cloudServiceBooths = ServiceOnlineChecker.deepCopy(originalBooths);
                            return true;
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            // On the main thread edit mode ends, and both adapters are reset to
                            // the restored lists before visibility is refreshed.
                            binding.tvTitleEdit.setText(LanguageManager.getString("oper_global_edit"));
                            editing = false;
                            productAdapter.resetEditState();
                            productAdapter.resetData(myProducts, false);
                            boothAdapter.resetBooths(
                                    cloudServiceBooths, false);
                            updateViewVisibility();
                        }
                    });
                }
            });
            cancelEditDialog = builder.create();
        }
        cancelEditDialog.show();
    }

    /**
     * Outside edit mode a grid item opens its service. In edit mode only an item whose checked
     * flag is set is removed; markBoothProductsChecked and toggleProductSelection set that flag.
     */
    public final void onMyProductClicked(HCCommonProduct item) {
        if (!editing) {
            // Same guard as for booth items: no application info or id means nothing to open.
            if (item.getApplicationInfo() == null || item.getApplicationInfo().getId() == null) {
                return;
            }
            // jump url
            String url =
                    HCApplicationCenter.getInstance().getSchemeUrl(item.getApplicationInfo());
            SchemeHandler.getInstance().openScheme(url);
            ServiceOnlineChecker.checkServiceOnline(this, item.getApplicationInfo().getId());
            productAdapter.notifyDataSetChanged();
            boothAdapter.notifyDataSetChanged();
            TrackEvent trackEvent = new TrackEvent();
            // Tracked with the "my services" id and name, distinct from the booth tap event.
            trackEvent.setEventId("HCApp.console.services.001");
            trackEvent.setEventName("console_MyServices");
            trackEvent.setEventType("click");
            trackEvent.setEventLabel(item.getTitle());
            EventTracker.getInstance().track(trackEvent);
        } else {
            // remove product from myProducts
            if (item.isChecked()) {
                removeMyProduct(item);
            }
        }
    }

    public final void removeMyProduct(HCCommonProduct item) {
        // Runs on the serial executor, so it cannot interleave with a toggle or a change check.
        TaskExecutor.executeSerial(new TaskExecutor.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // uncheck the first matching product in each booth
                if (!cloudServiceBooths.isEmpty()) {
                    // In each booth only the first product with the same id is unchecked, so the
                    // booth list stops showing the removed item as chosen.
                    for (HCCloudServiceBooth cloudServiceBooth : cloudServiceBooths) {
                        HCApplicationInfo productApp =
                                item.getApplicationInfo();
                        if (cloudServiceBooth.getContentList() == null || cloudServiceBooth.getContentList()
                                .isEmpty()) {
                            continue;
                        }
                        for (HCCommonProduct cloudServiceProduct : cloudServiceBooth.getContentList()) {
                            HCApplicationInfo cloudServiceApp =
                                    cloudServiceProduct.getApplicationInfo();
                            if (cloudServiceApp == null || productApp == null) {
                                continue;
                            }
                            if (cloudServiceApp.getId().equals(productApp.getId())) {
                                cloudServiceProduct.setChecked(false);
                                break;
                            }
                        }
                    }
                }

                // The item is removed from myProducts by object equality and then its own checked
                // flag is cleared.
                myProducts.remove(item);
                item.setChecked(false);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The adapter gets the updated list; the booth adapter only redraws, since its
                // items were changed in place.
                productAdapter.setData(myProducts);
                boothAdapter.notifyDataSetChanged();
                updateViewVisibility();
            }
        });
    }

    public final void toggleProductSelection(HCCommonProduct product) {
        // Also serial, so quick repeated taps are applied one at a time in order.
        TaskExecutor.executeSerial(new TaskExecutor.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // A checked booth item is removed by id rather than by object, because the
                // matching entry in myProducts can be a different object with the same id.
                if (product.isChecked()) {
                    for (HCCommonProduct myProduct : myProducts) {
                        HCApplicationInfo myProductApp = myProduct.getApplicationInfo();
                        HCApplicationInfo productApp = product.getApplicationInfo();
                        if (myProductApp == null || productApp == null) {
                            continue;
                        }
                        if (myProductApp.getId().equals(productApp.getId())) {
                            // Breaking right after remove keeps the for-each from advancing over a
                            // modified list, which would throw ConcurrentModificationException.
                            myProducts.remove(myProduct);
                            break;
                        }
                    }
                } else {
                    // An unchecked item is appended, so it goes to the end of the grid.
                    myProducts.add(product);
                }

                // The flag flips only after the list is updated. For example, an unchecked X is
                // added and becomes checked; a second tap removes the entry with X's id and clears
                // the flag.
                product.setChecked(!product.isChecked());
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                productAdapter.setData(myProducts);
                boothAdapter.notifyDataSetChanged();
                updateViewVisibility();
            }
        });
    }

    public final void loadCloudServices() {
        // A success with a non-empty booth list replaces the working list. A null or empty result
        // returns without using the cache. An error or failure falls back to
        // loadCloudServicesFromCache.
        ServerApi.getAllCloudService(this,
                new ResponseCallback<HCCloudServiceManage>() {
                    @Override
                    public void onSuccess(HCResponseModel<HCCloudServiceManage> responseModel) {
                        Logger.debug(TAG, "getAllCloudService onSuccess");
                        HCCloudServiceManage data = responseModel.getData();
                        if (data == null || data.getContentList() == null
                                || data.getContentList().isEmpty()) {
                            return;
                        }
                        cloudServiceBooths = data.getContentList();
                        // cache cloud service data
                        TaskExecutor.execute(new TaskExecutor.Task<Boolean>() {
                            @Override
                            public Boolean doInBackground() {
                                // Marking checked items, taking the snapshots and caching all
                                // happen off the main thread before the adapter receives the
                                // booths.
                                saveCachedProducts();
                                return true;
                            }

                            @Override
                            public void onSuccess(Boolean result) {
                                boothAdapter.setBooths(cloudServiceBooths);
                                updateViewVisibility();
                            }
                        });
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        Logger.warn(TAG, "getAllCloudService onError: errCode = " + errCode + ", msg = " + msg);
                        loadCloudServicesFromCache();
                    }

                    @Override
                    public void onFail(String returnCode, String errorReason, String solutionMsg) {
                        Logger.warn(TAG, "getAllCloudService onFail: returnCode = " + returnCode + ", msg = " + errorReason);
                        loadCloudServicesFromCache();
                    }
                });
    }

    public final void loadCloudServicesFromCache() {
        // Cached data is used only if no booths have been loaded yet and the cache returned a
        // String. This keeps older cached data from overwriting a fresher server result.
        HCConsoleCacheUtils.getInstance()
                .loadAllCloudServiceCache(UserManager.getInstance().getUserId(),
                        new CacheLoadCallback() {
                            @Override
                            public void onCompletion(Object content, HCCacheMetaData metaData) {
//                                数据为空时，才进行老化数据显示
                                if (!cloudServiceBooths.isEmpty() || !(content instanceof String)) {
                                    return;
                                }
                                Logger.debug(TAG, "getAllCloudServiceFromCache onSuccess");
                                List<HCCloudServiceBooth> cloudServices = HCConsoleCacheUtils.getInstance()
                                        .parseAllCloudServiceList((String) content);
                                if (cloudServices != null && !cloudServices.isEmpty()) {
                                    cloudServiceBooths = cloudServices;
//                                    记录数据
                                    originalBooths = ServiceOnlineChecker.deepCopy(cloudServiceBooths);
                                    boothAdapter.setBooths(cloudServiceBooths);
                                    updateViewVisibility();
                                }
                            }
                        });
    }

    public final void saveCachedProducts() {
        // Checked flags are set only when both lists are non-empty. Booths with a null or empty
        // content list are skipped.
        if (!myProducts.isEmpty() && !cloudServiceBooths.isEmpty()) {
            for (HCCloudServiceBooth cloudServiceBooth : cloudServiceBooths) {
                if (cloudServiceBooth.getContentList() == null || cloudServiceBooth.getContentList()
                        .isEmpty()) {
                    continue;
                }
                markBoothProductsChecked(cloudServiceBooth);
            }
        }

        // The snapshots are taken after marking, so the restored copies keep the checked flags.
        // Both caches are then written under the current user id.
        originalProducts = ServiceOnlineChecker.deepCopy(myProducts);
        originalBooths = ServiceOnlineChecker.deepCopy(cloudServiceBooths);
        HCConsoleCacheUtils.getInstance()
                .saveMyCloudServiceCache(myProducts,
                        UserManager.getInstance().getUserId(), null);
        HCConsoleCacheUtils.getInstance()
                .saveAllCloudServiceCache(cloudServiceBooths,
                        UserManager.getInstance().getUserId(), null);
    }

    public final void markBoothProductsChecked(HCCloudServiceBooth cloudServiceBooth) {
        // Each booth product is compared by id against every entry of myProducts, and any match
        // checks it. For example, booth [A, C] with mine [A, B] checks A and leaves C as it was.
        for (HCCommonProduct cloudServiceProduct : cloudServiceBooth.getContentList()) {
            HCApplicationInfo cloudServiceApp =
                    cloudServiceProduct.getApplicationInfo();
            for (HCCommonProduct myProduct : myProducts) {
                // Each entry of myProducts is marked checked as the inner loop passes it. This is
                // the flag onMyProductClicked needs before it removes an item in edit mode.
                myProduct.setChecked(true);
                HCApplicationInfo myApp = myProduct.getApplicationInfo();
                if (myApp == null || cloudServiceApp == null) {
                    continue;
                }
                if (myApp.getId().equals(cloudServiceApp.getId())) {
                    cloudServiceProduct.setChecked(true);
                }
            }
        }
    }

    public final void loadMyProducts() {
        // Mirrors loadCloudServices. A non-empty success replaces myProducts and runs
        // saveCachedProducts before the grid is filled. Null or empty data returns without any
        // fallback, and an error or failure reads the cache instead.
        ServerApi.getMyCloudService(this,
                new ResponseCallback<List<HCCommonProduct>>() {
                    @Override
                    public void onSuccess(HCResponseModel<List<HCCommonProduct>> responseModel) {
                        Logger.debug(TAG, "getMyCloudService onSuccess");
                        List<HCCommonProduct> data = responseModel.getData();
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        myProducts = data;
                        // cache my products data
                        TaskExecutor.execute(new TaskExecutor.Task<Boolean>() {
                            @Override
                            public Boolean doInBackground() {
                                saveCachedProducts();
                                return true;
                            }

                            @Override
                            public void onSuccess(Boolean result) {
                                productAdapter.setData(myProducts);
                                updateViewVisibility();
                            }
                        });
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        Logger.warn(TAG, "getMyCloudService onError: errCode = " + errCode + ", msg = " + msg);
                        loadMyProductsFromCache();
                    }

                    @Override
                    public void onFail(String returnCode, String errorReason, String solutionMsg) {
                        Logger.warn(TAG, "getMyCloudService onFail: returnCode = " + returnCode + ", msg = " + errorReason);
                        loadMyProductsFromCache();
                    }
                });
    }

    public final void loadMyProductsFromCache() {
        // As with booths, cached products are used only while myProducts is still empty and the
        // cached content is a String.
        HCConsoleCacheUtils.getInstance()
                .loadMyCloudServiceCache(UserManager.getInstance().getUserId(),
                        new CacheLoadCallback() {
                            @Override
                            public void onCompletion(Object content, HCCacheMetaData metaData) {
//                                数据为空时，才进行老化数据显示
                                if (!myProducts.isEmpty() || !(content instanceof String)) {
                                    return;
                                }
                                Logger.debug(TAG, "getMyCloudServiceFromCache onSuccess");
                                List<HCCommonProduct> cloudServices = HCConsoleCacheUtils.getInstance()
                                        .parseMyCloudServiceList((String) content);
                                if (cloudServices != null && !cloudServices.isEmpty()) {
//                                    更新老化数据
                                    myProducts = cloudServices;
//                                    记录原始数据
                                    originalProducts = ServiceOnlineChecker.deepCopy(myProducts);
                                    productAdapter.setData(myProducts);
                                    updateViewVisibility();
                                }
                            }
                        });
    }

    public final void updateViewVisibility() {
        // In edit mode: if the user has products, the grid and subtitle show and the top feedback
        // bar hides; with no products this is reversed. The empty placeholder and the bottom
        // feedback always hide, and cancel replaces back.
        if (editing) {
//            编辑状态：
//            如果有产品，则展示产品列表和副标题，并且隐藏顶部反馈栏
            if (myProducts != null && !myProducts.isEmpty()) {
                binding.rvProduct.setVisibility(View.VISIBLE);
                binding.tvFeedbackDesc.setVisibility(View.VISIBLE);
                binding.llTopFeedback.setVisibility(View.GONE);
            } else {
//            如果没有产品，则隐藏产品列表和副标题，并且展示顶部反馈栏
                binding.rvProduct.setVisibility(View.GONE);
                binding.tvFeedbackDesc.setVisibility(View.GONE);
                binding.llTopFeedback.setVisibility(View.VISIBLE);
            }
//          隐藏掉空云服务div和底部意见反馈
            binding.llEmptyService.setVisibility(View.GONE);
            binding.clBottomFeedback.setVisibility(View.GONE);
//        隐藏返回按钮，显示取消按钮
            binding.rlBackContainer.setVisibility(View.GONE);
            binding.tvTitleCancel.setVisibility(View.VISIBLE);
        } else {
//            非编辑状态：
//            如果有产品，则展示产品列表和副标题，并且隐藏空云服务视图
            if (myProducts != null && !myProducts.isEmpty()) {
                binding.rvProduct.setVisibility(View.VISIBLE);
                binding.tvFeedbackDesc.setVisibility(View.VISIBLE);
                binding.llEmptyService.setVisibility(View.GONE);
            } else {
//            如果没有产品，则隐藏产品列表和副标题，并且展示空云服务视图
                binding.rvProduct.setVisibility(View.GONE);
                binding.tvFeedbackDesc.setVisibility(View.GONE);
                binding.llEmptyService.setVisibility(View.VISIBLE);
            }
            binding.llTopFeedback.setVisibility(View.GONE);
            binding.clBottomFeedback.setVisibility(View.VISIBLE);
//            显示返回按钮，隐藏取消按钮
            binding.rlBackContainer.setVisibility(View.VISIBLE);
            binding.tvTitleCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the product adapter once edit mode has registered this activity, and hands the
        // holder to the ItemTouchHelper attached to the grid.
        itemTouchHelper.startDrag(viewHolder);
    }
}
