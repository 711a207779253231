/*
 * Screen where a user arranges a personal list of products taken from a catalog grouped into
 * booths, in console or tools mode chosen by an intent extra. Both lists load from the network and
 * fall back to cached copies on error. markCustomizedChecked flags customized entries and their
 * catalog counterparts through productMap, then takes deep-copy backups and writes the cache.
 * Background tasks change the lists and refresh the adapters in onSuccess. Leaving edit mode
 * compares the adapter's list with the backup, then either saves through the network, where
 * finishSave refreshes backups and cache, or restores the backups through CancelEditTask.
 */
package com.ralrerel.hcconsole.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hccommonui.recyclerview.draghelper.DragItemTouchHelperCallback;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ActivityCommonProductManagerBinding;
import com.ralrerel.hcconsole.datamodel.HCCustomizedInfo;
import com.ralrerel.hcconsole.ui.adapter.HCCommonBoothAdapter;
import com.ralrerel.hcconsole.ui.adapter.HCCommonProductAdapter;
import com.ralrerel.hcconsole.ui.customview.FirstContentDecoration;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCAllProductBoothData;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonBooth;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityTransitions;
import unnamed.AlertDialogBuilder;
import unnamed.FontUtil;
import unnamed.EventReporter;
import unnamed.CollectionUtils;
import unnamed.CommonProductLogic;
import unnamed.CommonServiceManager;
import unnamed.ConsoleCacheUtils;
import unnamed.ConsoleUtils;
import unnamed.DensityUtils;
import unnamed.SafeListUtils;
import unnamed.ListenerRegistry2;
import unnamed.ItemBindListener;
import unnamed.DeepCopyUtils;
import unnamed.NetworkUtils;
import unnamed.ResourceSafeUtils;
import unnamed.EventListener;
import unnamed.ResponseCallback;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.TypeReference;
import unnamed.ThreadUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;
import unnamed.Router;

public class HCCommonProductManagerActivity
        extends HCBaseActivity
        implements ItemBindListener {
    
    private static final String TAG = "HCCommonProductManagerActivity";

    /**
     * Set in initViewAndEventListeners; the view updates below assume it is already bound.
     */
    public ActivityCommonProductManagerBinding binding;
    
    /**
     * Grid adapter for the customized list; its getProductList is what saving, change detection
     * and title reporting read, and finishSave copies it back into customizedProducts.
     */
    public HCCommonProductAdapter productAdapter;
    
    /**
     * Catalog adapter grouped by booth; child item clicks go to onChildProductClick.
     */
    public HCCommonBoothAdapter boothAdapter;
    
    /**
     * Attached to the customized grid in setupRecyclerViews; onItemBound starts drags through it.
     */
    public ItemTouchHelper dragTouchHelper;
    
    /**
     * Built on the first showSaveDialog call and reused after that.
     */
    public AlertDialogBuilder saveDialog;
    
    /**
     * Changed only through setEditing, which keeps the header texts in step with it.
     */
    public boolean editing;
    
    /**
     * Maps a product id from getProductId to the product object inside booths, so a customized
     * entry can reach its catalog counterpart; rebuildProductMap adds or overwrites entries
     * without clearing the map first.
     */
    public final Map<String, HCCommonProduct> productMap = new HashMap<>();
    
    /**
     * Replaced as a whole by applyBooths, loadBoothCache and CancelEditTask.
     */
    public List<HCCommonBooth> booths = new ArrayList<>();
    
    /**
     * 备份上一次成功保存的分类服务列表
     */
    public List<HCCommonBooth> boothsBackup = new ArrayList<>();
    
    /**
     * Reassigned from the network, the cache or the backup, and changed in place by the toggle and
     * unselect background tasks and by finishSave.
     */
    public List<HCCommonProduct> customizedProducts = new ArrayList<>();
    
    /**
     * 备份上一次成功保存的自定义生效服务列表
     */
    public List<HCCommonProduct> customizedProductsBackup = new ArrayList<>();
    
    /**
     * 从intent中获取，主要区分是控制台还是工具打开的页面
     */
    public String productType = "cloud_services";
    
    /**
     * 是否是控制台，两种模式，控制台和工具，去productType去进行下区分
     */
    public boolean consoleMode = true;
    
    /**
     * Registered under "loginNotice" in bindListeners and removed in onDestroy; it reloads both
     * lists after a login in tools mode, and console mode ignores it.
     */
    private final EventListener loginNoticeListener = new EventListener() {
        @Override
        public void update(String resourceId) {
            if (consoleMode) {
                return;
            }
            loadCustomizedFromNet();
            loadAllProductsFromNet();
        }
    };
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_common_product_manager;
    }
    
    @Override
    public void initData() {
    }
    
    /**
     * Starts both loads independently; applyBooths and applyCustomizedInfo each call
     * markCustomizedChecked, so check flags are synced again by whichever result arrives second.
     */
    @Override
    public void initData(Bundle bundle) {
        // 获取自定义服务
        loadCustomizedFromNet();
        // 获取全部服务
        loadAllProductsFromNet();
    }
    
    @Override
    public void initViewAndEventListeners(View view) {
        // Has to run before consoleMode is derived below; when the extra is absent, productType
        // keeps its default.
        readIntentProductType();
        binding = ActivityCommonProductManagerBinding.bind(view);
        
        // 设置状态栏占位高度
        int statusBarHeight = DensityUtils.getStatusBarHeight(HCCommonProductManagerActivity.this);
        LinearLayout.LayoutParams param =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.statusBar.setLayoutParams(param);
        // consoleMode is recomputed here, and everything after it, including the grid column count
        // and the adapter flags in setupRecyclerViews, depends on it.
        consoleMode = ConsoleUtils.isCloudServices(productType);
        binding.tvProductTitle.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.tvTitleEdit.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.tvProductTitle.setText(
                consoleMode ? HCLanguage.getString("m_console_my_cloud_service") : getString(R.string.m_console_my_common_tools));
        // Sets the non-edit header texts; binding must already be assigned because setEditing
        // writes to it.
        setEditing(false);
        binding.tvProductDesc.setText(HCLanguage.getString("m_console_drag_cloud_service_desc"));
        binding.tvAddProductDesc.setText(consoleMode ? HCLanguage.getString(
                "m_console_add_cloud_service_here") : getString(R.string.m_console_add_common_tools_here));
        binding.tvTopFeedbackDesc.setText(consoleMode ? HCLanguage.getString(
                "m_console_need_more_cloud_service") : getString(R.string.m_console_need_more_tools));
        binding.btnTopFeedback.setText(HCLanguage.getString("m_console_feedback"));
        binding.btnTopFeedback.setOnClickListener(this);
        // setupRecyclerViews must come before bindListeners, which uses both adapters.
        setupRecyclerViews();
        bindListeners();
        setupTabs();
    }
    
    @Override
    public boolean isShowTitleBar() {
        return false;
    }
    
    @Override
    public String getTAG() {
        return TAG;
    }
    
    /**
     * 获取到全部产品数据后更新UI
     *
     * @param boothList 全部产品分类列表
     */
    public final void applyBooths(List<HCCommonBooth> boothList) {
        booths = boothList;

        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                rebuildProductMap();
                markCustomizedChecked();
                return true;
            }
            
            @Override
            public void onSuccess(Boolean result) {
                boothAdapter.setBoothsWithEdit(booths, editing);
                updateViewVisibility();
                refreshBoothTabs();
            }
        });
    }
    
    /**
     * 获取到自定义服务数据后更新UI
     *
     * @param customizedInfo 自定义服务信息
     */
    public final void applyCustomizedInfo(HCCustomizedInfo customizedInfo) {
        // A null info or an empty rank list leaves the current customized list as it is, so an
        // empty reply does not wipe what the cache or an earlier load showed.
        if (customizedInfo == null || SafeListUtils.isEmpty(customizedInfo.getRanks())) {
            HCLog.i(TAG, "handle get customized success data is null or rank is empty");
            return;
        }
        this.customizedProducts = customizedInfo.getRanks();
        
        // 如果已经存下来数据了，则重新遍历下map把里面对应选中态同步下
        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                markCustomizedChecked();
                return true;
            }
            
            @Override
            public void onSuccess(Boolean result) {
                productAdapter.setProductsWithEdit(customizedProducts, editing);
                updateViewVisibility();
            }
        });
    }
    
    /**
     * Click handler for the customized grid: outside edit mode it opens the product, and in edit
     * mode it removes the item only when its checked flag is set.
     */
    public final void handleProductClick(HCCommonProduct hcCommonProduct) {
        if (!editing) {
            // 非编辑模式，点击打开产品
            openProductEntry(
                    hcCommonProduct, "001", consoleMode ? "console_MyServices" : "tools_MyTools");
        } else {
            // 编辑模式
            if (hcCommonProduct.isChecked()) {
                // 选中才需要删除
                unselectCustomizedProduct(hcCommonProduct);
            }
        }
    }
    
    /**
     * Resolves the product's application scheme to a URL and routes to it; in console mode it also
     * marks the product seen and redraws both adapters. pathCode and type only feed the click
     * report: customized-grid clicks pass "001" and catalog clicks pass "003".
     */
    public final void openProductEntry(HCCommonProduct entity, String pathCode, String type) {
        if (entity == null || entity.getApplicationInfo() == null) {
            HCLog.i(TAG, "handleClick entity or applicationInfo is null");
            return;
        }
        
        final String url = HCApplicationCenter.getInstance().resolveApplicationScheme(entity.getApplicationInfo());
        Router.getInstance().openUrl(url);
        if (consoleMode) {
            //跳转产品之后认为已读这个产品红点
            ConsoleUtils.markProductAsSeen(this, getProductId(entity));
            productAdapter.notifyDataSetChanged();
            boothAdapter.notifyDataSetChanged();
        }
        final String dimensionPath = ConsoleUtils.buildConsolePath(consoleMode, pathCode);
        EventReporter.getInstance().report(dimensionPath, type, "click", entity.getTitle(), null);
    }
    
    /**
     * 重建映射关系
     */
    public final void rebuildProductMap() {
        // Skips null booths, booths without contents and products lacking applicationInfo, because
        // getProductId may need applicationInfo when the product's own id is empty.
        for (HCCommonBooth hcCommonBooth : booths) {
            if (hcCommonBooth == null || SafeListUtils.isEmpty(hcCommonBooth.getContents())) {
                continue;
            }
            for (HCCommonProduct product : hcCommonBooth.getContents()) {
                if (product != null && product.getApplicationInfo() != null) {
                    String productId = getProductId(product);
                    productMap.put(productId, product);
                }
            }
        }
    }
    
    /**
     * Requires the adapters created in setupRecyclerViews; view clicks are routed to this
     * activity's onClick.
     */
    public final void bindListeners() {
        productAdapter.setOnItemClickListener(this::onProductClick);
        productAdapter.setOnEditStatusChangedListener(this::onEditStatusChanged);
        boothAdapter.setChildOnItemClickListener(this::onChildProductClick);
        binding.titleLeftIcon.setOnClickListener(this);
        binding.tvTitleEdit.setOnClickListener(this);
        binding.titleLeftIconClose.setOnClickListener(this);
        binding.llEmptyProduct.setOnClickListener(this);
        // 监听登录成功了，在登录成功流程之后，再做页面刷新
        ListenerRegistry2.getInstance().addListener("loginNotice", loginNoticeListener);
    }
    
    @Override
    public void onDestroy() {
        // Removes the instance registered in bindListeners.
        ListenerRegistry2.getInstance().removeListener("loginNotice", loginNoticeListener);
        super.onDestroy();
    }
    
    public final void readIntentProductType() {
        // 判断是我的云服务页面过来还是工具过来
        Intent intent = getIntent();
        String productTypeIntent = intent.getStringExtra("product_type");
        HCLog.i(TAG, "initData productType : " + productTypeIntent);
        // A missing extra keeps the default productType.
        if (productTypeIntent != null) {
            this.productType = productTypeIntent;
        }
    }
    
    public final void setupRecyclerViews() {
        // Horizontal padding comes from a mode-specific dimension, with the list's current start
        // padding passed as the fallback value.
        int messageDecorationWidth = ResourceSafeUtils.getDimensionPixelSizeSafe(this,
                consoleMode ? R.dimen.console_common_H7 : R.dimen.console_common_H5,
                binding.rvCustomizedProduct.getPaddingStart());
        binding.rvCustomizedProduct.setPadding(messageDecorationWidth, 0, messageDecorationWidth, 0);
        // 初始化自定义产品列表RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, consoleMode ? 4 : 5);
        binding.rvCustomizedProduct.setLayoutManager(gridLayoutManager);
        binding.rvCustomizedProduct.setHasFixedSize(true);
        productAdapter = new HCCommonProductAdapter(this, null, true, consoleMode);
        binding.rvCustomizedProduct.setAdapter(productAdapter);
        
        DragItemTouchHelperCallback dragItemTouchHelperCallback = new DragItemTouchHelperCallback(productAdapter, true);
        dragTouchHelper = new ItemTouchHelper(dragItemTouchHelperCallback);
        dragTouchHelper.attachToRecyclerView(binding.rvCustomizedProduct);
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvAllCommonProduct.setLayoutManager(layoutManager);
        binding.rvAllCommonProduct.setHasFixedSize(true);
        boothAdapter = new HCCommonBoothAdapter(this, null, consoleMode);
        binding.rvAllCommonProduct.setAdapter(boothAdapter);
        
        // RecyclerView增加分隔线
        FirstContentDecoration decoration = new FirstContentDecoration(this);
        binding.rvAllCommonProduct.addItemDecoration(decoration);
        
        // The catalog list calls selectBoothTab with a booth position to select the matching tab.
        binding.rvAllCommonProduct.setOnTabSelectListener(this::selectBoothTab);
    }
    
    public final void setupTabs() {
        binding.tabLayout.setOnTabSelectedListener(this::onBoothTabSelected);
    }
    
    /**
     * Catalog click in edit mode. In the background, a checked product is looked up in the
     * customized list by id and removed, because the customized entry can be a different object
     * from the catalog one; an unchecked product is appended as the same object. The flag is then
     * flipped. Example: tapping an unchecked product adds it and sets checked to true; tapping it
     * again finds it by id, removes it and sets checked to false.
     */
    public final void toggleCustomizedProduct(HCCommonProduct entity) {
        ThreadUtils.submit(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                if (entity == null) {
                    HCLog.e(TAG, "markCustomizeProductSelected entity is null");
                    return false;
                }
                if (entity.isChecked()) {
                    if (entity.getApplicationInfo() != null) {
                        // 云服务列表找到这个点击的item，然后从我的常用列表中删除
                        String productId = getProductId(entity);
                        HCCommonProduct hcCommonProduct = findProductByKey(productId, customizedProducts);
                        customizedProducts.remove(hcCommonProduct);
                    }
                } else {
                    customizedProducts.add(entity);
                }
                entity.setChecked(!entity.isChecked());
                return true;
            }
            
            @Override
            public void onSuccess(Boolean result) {
                // Gives the updated list to the grid and redraws the catalog so the new check
                // state shows.
                productAdapter.setProductsWithEdit(customizedProducts, editing);
                boothAdapter.notifyDataSetChanged();
                updateViewVisibility();
            }
        });
    }
    
    /**
     * Linear scan that compares getProductId values, skipping null entries and entries without
     * applicationInfo. The first match wins, and null is returned for an empty list or when
     * nothing matches.
     */
    public final HCCommonProduct findProductByKey(String productId, List<HCCommonProduct> entityList) {
        // 按id在列表中查找对应的产品
        if (SafeListUtils.isEmpty(entityList)) {
            return null;
        }
        for (HCCommonProduct hcCommonProduct : entityList) {
            if (hcCommonProduct == null || hcCommonProduct.getApplicationInfo() == null) {
                continue;
            }
            if (getProductId(hcCommonProduct).equals(productId)) {
                return hcCommonProduct;
            }
        }
        return null;
    }
    
    /**
     * Throws if the product is null, or if its own id is empty and applicationInfo is null, so
     * every caller in this class checks applicationInfo first.
     */
    public final String getProductId(HCCommonProduct product) {
        // id为空时使用applicationInfo中的id
        return StringUtils.isEmpty(product.getId()) ? product.getApplicationInfo().getId() : product.getId();
    }
    
    /**
     * Removal from the customized grid: clears the catalog counterpart's flag through productMap,
     * removes this entity from customizedProducts and clears its own flag, then refreshes both
     * adapters.
     */
    public final void unselectCustomizedProduct(HCCommonProduct entity) {
        ThreadUtils.submit(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                markCloudServiceUnselected(entity);
                customizedProducts.remove(entity);
                entity.setChecked(false);
                return true;
            }
            
            @Override
            public void onSuccess(Boolean result) {
                productAdapter.setProductsWithEdit(customizedProducts, editing);
                boothAdapter.notifyDataSetChanged();
                updateViewVisibility();
            }
        });
    }
    
    /**
     * Looks up the catalog counterpart by id; it does nothing when the id is not in productMap,
     * for example before the booths have loaded.
     */
    public final void markCloudServiceUnselected(HCCommonProduct hcCommonProduct) {
        if (hcCommonProduct == null || hcCommonProduct.getApplicationInfo() == null) {
            HCLog.i(TAG, "markAllCloudServiceSelected parameter is null");
            return;
        }
        String productId = getProductId(hcCommonProduct);
        HCCommonProduct product = productMap.get(productId);
        if (product != null) {
            product.setChecked(false);
        }
    }
    
    /**
     * In edit mode, back runs the unsaved-change check instead of leaving the screen.
     */
    @Override
    public void onBackClick() {
        if (editing) {
            confirmCancelEdit();
        } else {
            super.onBackClick();
        }
    }
    
    /**
     * Runs the comparison in the background. If there are differences it shows the save-or-revert
     * dialog; otherwise it just leaves edit mode without touching any data.
     */
    public final void confirmCancelEdit() {
        // 如果有过拖拽变动则弹窗
        ThreadUtils.submit(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return isProductListChanged();
            }
            
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    showSaveDialog();
                } else {
                    setEditing(false);
                    productAdapter.setEditMode(false);
                    boothAdapter.setEditMode(false);
                    updateViewVisibility();
                }
            }
        });
    }
    
    /**
     * Compares the adapter's current list with the last saved backup. A different size counts as a
     * change; otherwise ids are compared position by position, so a reorder counts too. Pairs
     * where either side lacks applicationInfo count as equal. Example: backup [A,B] against
     * current [B,A] returns true at index 0, and [A,B] against [A,B] returns false.
     */
    public final boolean isProductListChanged() {
        if (customizedProductsBackup.size() != productAdapter.getProductList().size()) {
            return true;
        }
        for (int index = 0; index < customizedProductsBackup.size(); index++) {
            HCApplicationInfo backupInfo = customizedProductsBackup.get(index).getApplicationInfo();
            HCApplicationInfo entityInfo = productAdapter.getProductList().get(index).getApplicationInfo();
            if (backupInfo != null && entityInfo != null && !backupInfo.getId().equals(entityInfo.getId())) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.title_left_icon) {
            // The back icon is shown only outside edit mode (see updateViewVisibility); the close
            // animation is applied right after the back handling.
            this.onBackClick();
            ActivityTransitions.applyCloseAnimation(this);
        } else if (view.getId() == R.id.tv_title_edit) {
            onEditToggleClicked();
        } else if (view.getId() == R.id.title_left_icon_close) {
            // The X icon replaces the back icon in edit mode and goes through the same change
            // check.
            confirmCancelEdit();
        } else if (view.getId() == R.id.btn_top_feedback) {
            // Opens the feedback page and reports the click under a mode-specific event name.
            String url = HCApplicationCenter.getInstance().openPageById("feedback");
            Router.getInstance().openUrl(url);
            
            final String dimensionPath = ConsoleUtils.buildConsolePath(consoleMode, "001");
            EventReporter.getInstance()
                    .report(dimensionPath,
                            consoleMode ? "console_MyServices_feedback" : "tools_MyTools_AddTools_feedback", "click",
                            null, null);
        } else if (view.getId() == R.id.ll_empty_product) {
            onEmptyProductClicked();
        }
    }
    
    /**
     * 根据接口返回来的customized后，根据其id在booth里面的item标记选中
     */
    public final void markCustomizedChecked() {
        for (HCCommonProduct entity : customizedProducts) {
            if (entity == null || entity.getApplicationInfo() == null) {
                continue;
            }
            entity.setChecked(true);
            HCCommonProduct product = productMap.get(getProductId(entity));
            if (product != null) {
                product.setChecked(true);
            }
        }
        //原始数据和备份数据都做存储
        persistProducts();
    }
    
    /**
     * With no network it shows a toast and stays in edit mode. Otherwise it sends the adapter's
     * current list in its current order and shows a loading view that onComplete hides. On error
     * or failure only a toast is shown, so edit mode and the unsaved list remain.
     */
    public final void saveCustomized() {
        // 先检查是否有网络
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(HCLanguage.getString("t_global_network_error"));
            return;
        }
        showLoadingView();
        CommonProductLogic.saveCustomized(
                this, productType, productAdapter.getProductList(), new ResponseCallback<Object>() {
                    @Override
                    public void onError(String errCode, String message) {
                        ToastUtils.show(HCLanguage.getString("m_console_save_failed"));
                        HCLog.w(TAG, "saveCustomizedProduct onError: errCode = " + errCode + ", msg = " + message);
                    }
                    
                    @Override
                    public void onFail(String retCode, String message, String retDesc) {
                        ToastUtils.show(HCLanguage.getString("m_console_save_failed"));
                        HCLog.w(TAG, "saveCustomizedProduct onFail: returnCode = " + retCode + ", msg = " + message);
                    }
                    
                    @Override
                    public void onComplete() {
                        hideLoadingView();
                    }
                    
                    @Override
                    public void onSuccess(HCResponseModel<Object> response) {
                        HCLog.w(TAG, "saveCustomizedProduct onSuccess ");
                        finishSave();
                    }
                });
    }
    
    /**
     * 完成保存后业务处理
     */
    public final void finishSave() {
        // 通知定制服务已变更
        ListenerRegistry2.getInstance().dispatchEmptyUpdate(consoleMode ? "console_my_cloud_service_change" : "console_customized_tools_change");
        setEditing(false);
        productAdapter.setEditMode(false);
        boothAdapter.setEditMode(false);
        updateViewVisibility();
        
        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                customizedProducts.clear();
                customizedProducts.addAll(productAdapter.getProductList());
                customizedProductsBackup = DeepCopyUtils.deepCopy(customizedProducts);
                boothsBackup = DeepCopyUtils.deepCopy(booths);
                // 本地缓存一下
                ConsoleCacheUtils.getInstance()
                        .saveCustomizedProducts(customizedProducts, UserDataCenter.getInstance().getRecentLoginUserId(),
                                productType, null);
                ConsoleCacheUtils.getInstance()
                        .saveAllProductBooths(booths, UserDataCenter.getInstance().getRecentLoginUserId(), productType,
                                null);
                return true;
            }
            
            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showText(R.string.m_console_save_success);
            }
        });
        
    }
    
    /**
     * All visibility comes from two inputs: editing, and whether customizedProducts is empty.
     * Example: not editing with an empty list shows only the empty placeholder; editing with an
     * empty list shows the feedback strip instead; a non-empty list shows the grid and the
     * description in both modes.
     */
    public final void updateViewVisibility() {
        boolean isEmpty = SafeListUtils.isEmpty(customizedProducts);
        binding.rvCustomizedProduct.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.tvProductDesc.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.llTopFeedback.setVisibility(editing && isEmpty ? View.VISIBLE : View.GONE);
        binding.llEmptyProduct.setVisibility(editing || !isEmpty ? View.GONE : View.VISIBLE);
        // 编辑时返回图标变成X号
        binding.titleLeftIcon.setVisibility(editing ? View.GONE : View.VISIBLE);
        binding.titleLeftIconClose.setVisibility(editing ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Adapter callback that starts a manual drag of the given holder through dragTouchHelper.
     */
    @Override
    public void onItemBound(RecyclerView.ViewHolder viewHolder) {
        dragTouchHelper.startDrag(viewHolder);
    }
    
    /**
     * Rebuilds the tabs from scratch, one per booth in list order, so a tab index equals the booth
     * index used by scrollToBooth and getItemAt.
     */
    public final void refreshBoothTabs() {
        binding.tabLayout.removeAllTabs();
        for (HCCommonBooth hcCommonBooth : booths) {
            binding.tabLayout.addCustomTab(hcCommonBooth.getTitle());
        }
    }
    
    /**
     * Hides the start mask on the first tab and the end mask on the last. Example: with 5 booths,
     * position 0 hides the start mask, position 4 hides the end mask, and positions 1 to 3 show
     * both.
     */
    public final void updateTabButtons(int position) {
        binding.ivTabStartMask.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        binding.ivTabEndMask.setVisibility(position == booths.size() - 1 ? View.GONE : View.VISIBLE);
    }
    
    /**
     * Save runs saveCustomized; cancel reverts through CancelEditTask.
     */
    public final void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new AlertDialogBuilder.Builder(this).setTitle(HCLanguage.getString("m_console_save_cloud_service"))
                    .setPositiveButton(HCLanguage.getString("oper_global_save"), this::onSaveConfirmed)
                    .setNegativeButton(HCLanguage.getString("oper_global_cancel"), this::onEditCancelled)
                    .create();
        }
        saveDialog.show();
    }
    
    /**
     * Updates only the flag and the header texts; callers must also switch the adapters' edit mode
     * and call updateViewVisibility. In console mode the title is the same in both states, and
     * only tools mode switches between the edit and manager titles.
     */
    public final void setEditing(boolean editing) {
        this.editing = editing;
        final String title =
                getString(editing ?
                        R.string.m_console_common_tools_edit :
                        R.string.m_console_common_tools_manager);
        String titleStr = consoleMode ? HCLanguage.getString("m_console_cloud_service_manager") : title;
        binding.titleText.setText(titleStr);
        binding.tvTitleEdit.setText(HCLanguage.getString(editing ? "oper_global_save" : "oper_global_edit"));
    }
    
    /**
     * In cloud-services mode, a non-empty booth list already held by CommonServiceManager is used
     * directly and no request is made. Errors and failures fall back to the booth cache, while a
     * successful reply without booths leaves the screen unchanged and does not read the cache.
     */
    public final void loadAllProductsFromNet() {
        if (ConsoleUtils.isCloudServices(productType)) {
            if (!CollectionUtils.isEmpty(CommonServiceManager.getInstance().getCommonBoothList())) {
                applyBooths(CommonServiceManager.getInstance().getCommonBoothList());
                return;
            }
        }
        // 获取所有对象的数据
        CommonProductLogic.getAllProducts(this, productType, new ResponseCallback<HCAllProductBoothData>() {
            @Override
            public void onError(String errCode, String msg) {
                HCLog.e(TAG, "getAllProductFromNet onError: errCode = " + errCode + ", msg = " + msg);
                loadBoothCache();
            }
            
            @Override
            public void onFail(String retCode, String message, String retDesc) {
                HCLog.e(TAG, "getAllProductFromNet onFail: returnCode = " + retCode + ", msg = " + message);
                loadBoothCache();
            }
            
            @Override
            public void onSuccess(HCResponseModel<HCAllProductBoothData> response) {
                HCLog.i(TAG, "getAllProductFromNet onSuccess");
                if (response == null || response.getData() == null || CollectionUtils.isEmpty(response.getData().getCommonBoothList())) {
                    HCLog.i(TAG, "handleGetAllProductSuccess data is null or commonBoothList is Empty");
                    return;
                }
                applyBooths(response.getData().getCommonBoothList());
            }
        });
    }
    
    /**
     * Errors and failures fall back to the cached customized list; a success hands the data to
     * applyCustomizedInfo, which ignores empty rank lists.
     */
    public final void loadCustomizedFromNet() {
        CommonProductLogic.getCustomized(
                HCCommonProductManagerActivity.this, productType, new ResponseCallback<HCCustomizedInfo>() {
                    @Override
                    public void onError(String errCode, String msg) {
                        HCLog.e(TAG, "get customized fromNet onError: errCode = " + errCode + ", msg = " + msg);
                        loadCustomizedCache();
                    }
                    
                    @Override
                    public void onFail(String retCode, String message, String retDesc) {
                        HCLog.e(TAG, "get customized fromNet onFail: returnCode = " + retCode + ", msg = " + message);
                        loadCustomizedCache();
                    }
                    
                    @Override
                    public void onSuccess(HCResponseModel<HCCustomizedInfo> response) {
                        HCLog.i(TAG, "get customized fromNet onSuccess");
                        applyCustomizedInfo(response.getData());
                    }
                });
    }
    
    /**
     * Reads the mode-specific cache key and ignores an empty or missing list. Unlike applyBooths,
     * it rebuilds productMap in the callback itself and sets only boothsBackup, without marking
     * checked state or writing the cache back.
     */
    public final void loadBoothCache() {
        String boothSpace = ConsoleUtils.isCloudServices(productType) ? "cloud_service_manager_all_cloud_service_cache_key_v2" : "common_tools_edit_all_tools_cache_key_v2";
        ConsoleCacheUtils.getInstance().fetchWithRegion(boothSpace, new TypeReference<List<HCCommonBooth>>() {
            @Override
            public void consume(List<HCCommonBooth> commonBoothList) {
                if (SafeListUtils.isEmpty(commonBoothList)) {
                    return;
                }
                HCLog.i(TAG, "get all product cache onSuccess ");
                booths = commonBoothList;
                // 重建map关系
                rebuildProductMap();
                boothsBackup = DeepCopyUtils.deepCopy(booths);
                boothAdapter.setBoothsWithEdit(booths, editing);
                updateViewVisibility();
                refreshBoothTabs();
            }
        });
    }
    
    /**
     * Sets customizedProducts and its backup from the mode-specific cache and ignores an empty
     * list; catalog items are not re-marked as checked here.
     */
    public final void loadCustomizedCache() {
        String customizedSpace = ConsoleUtils.isCloudServices(productType) ? "cloud_service_manager_customized_service_cache_key_v2" : "common_tools_edit_customized_tools_cache_key_v2";
        ConsoleCacheUtils.getInstance().fetchWithRegion(customizedSpace, new TypeReference<List<HCCommonProduct>>() {
            @Override
            public void consume(List<HCCommonProduct> commonProductList) {
                if (SafeListUtils.isEmpty(commonProductList)) {
                    return;
                }
                HCLog.i(TAG, "get customized cache onSuccess");
                customizedProducts = commonProductList;
                customizedProductsBackup = DeepCopyUtils.deepCopy(customizedProducts);
                productAdapter.setProductsWithEdit(customizedProducts, editing);
                updateViewVisibility();
            }
        });
    }
    
    private void onProductClick(int index, HCCommonProduct entity) {
        handleProductClick(entity);
    }
    
    /**
     * 更新编辑状态
     *
     * @param status 状态
     */
    private void onEditStatusChanged(boolean status) {
        if (!consoleMode) {
            if (!UserDataCenter.getInstance().isLoggedIn()) {
                Map<String, String> params = new HashMap<>();
                params.put("mode", "clearTop");
                Router.getInstance().openUrlWithParams(HCApplicationCenter.getInstance().openPageById(
                        "login"), params);
                
                return;
            }
        }
        if (editing != status) {
            setEditing(true);
            productAdapter.setEditMode(true);
            boothAdapter.setEditMode(true);
            updateViewVisibility();
        }
    }
    
    /**
     * Catalog item click: toggles membership in edit mode, otherwise opens the product with path
     * code "003".
     */
    private void onChildProductClick(int index, HCCommonProduct entity) {
        if (editing) {
            toggleCustomizedProduct(entity);
        } else {
            openProductEntry(
                    entity, "003", consoleMode ? "console_services" : "tools_tools");
        }
    }
    
    /**
     * Enters edit mode after the same tools-mode login check, and reports the click whether or not
     * editing was already on.
     */
    public final void onEmptyProductClicked() {
        
        if (!consoleMode) {
            if (!UserDataCenter.getInstance().isLoggedIn()) {
                Map<String, String> params = new HashMap<>();
                params.put("mode", "clearTop");
                Router.getInstance().openUrlWithParams(HCApplicationCenter.getInstance().openPageById(
                        "login"), params);
                
                return;
            }
        }
        if (!editing) {
            setEditing(true);
            productAdapter.setEditMode(true);
            boothAdapter.setEditMode(true);
            updateViewVisibility();
        }
        final String dimensionPath = ConsoleUtils.buildConsolePath(consoleMode, "001");
        EventReporter.getInstance().report(dimensionPath,
                consoleMode ? "console_MyServices_blank" : "tools_MyTools_AddTools", "click", null, null);
    }
    
    private void selectBoothTab(int position) {
        binding.tabLayout.selectTabByIndex(position);
    }
    
    /**
     * Always updates the edge masks. When isAutoScroll is false, it reports the tab click with the
     * booth title, or "" for an out-of-range position, then calls setRecyclerScroll(false) and
     * scrolls the list to that booth. The flag is reset to false afterwards in both branches, so
     * it covers at most one selection.
     */
    private void onBoothTabSelected(int position) {
        updateTabButtons(position);
        if (!binding.rvAllCommonProduct.isAutoScroll()) {
            HCCommonBooth hcCommonBooth = CollectionUtils.getItemAt(booths, position);
            String title = hcCommonBooth == null ? "" : hcCommonBooth.getTitle();
            
            final String dimensionPath = ConsoleUtils.buildConsolePath(consoleMode, "002");
            EventReporter.getInstance()
                    .report(dimensionPath, consoleMode ? "console_navbar" : "tools_navbar", "click", title, null);
            binding.rvAllCommonProduct.setRecyclerScroll(false);
            binding.rvAllCommonProduct.scrollToBooth(position);
        }
        binding.rvAllCommonProduct.setAutoScroll(false);
    }
    
    private void onSaveConfirmed(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CancelEditDialog click confirm.");
        saveCustomized();
    }
    
    private void onEditCancelled(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CancelEditDialog click cancel.");
        // 如果取消，把所有备份覆盖掉列表数据
        ThreadUtils.execute(new CancelEditTask(this));
    }
    
    /**
     * Header Save/Edit button. In edit mode it saves, and edit mode ends only in finishSave after
     * the server confirms; otherwise it enters edit mode. Either way the current titles are
     * reported with an empty path.
     */
    public final void onEditToggleClicked() {
        if (!consoleMode) {
            if (!UserDataCenter.getInstance().isLoggedIn()) {
                Map<String, String> params = new HashMap<>();
                params.put("mode", "clearTop");
                Router.getInstance().openUrlWithParams(HCApplicationCenter.getInstance().openPageById(
                        "login"), params);
                return;
            }
        }
        String processType;
        if (editing) {
            saveCustomized();
            processType = consoleMode ? "console_confirm" : "tools_confirm";
            
        } else {
            setEditing(true);
            productAdapter.setEditMode(true);
            boothAdapter.setEditMode(true);
            updateViewVisibility();
            processType = consoleMode ? "console_edit" : "tools_edit";
        }
        EventReporter.getInstance().report("", processType, "click", buildProductTitles(), null);
    }
    
    /**
     * Puts a semicolon after each non-null title: titles A and B give "A;B;", and an empty list
     * gives "".
     */
    public final String buildProductTitles() {
        // 获取当前产品列表，上报一下
        StringBuilder stringBuilder = new StringBuilder();
        List<HCCommonProduct> productList = productAdapter.getProductList();
        for (HCCommonProduct hcCommonProduct : productList) {
            if (hcCommonProduct == null) {
                continue;
            }
            stringBuilder.append(hcCommonProduct.getTitle()).append(";");
        }
        return stringBuilder.toString();
    }
    
    /**
     * Deep-copies both lists into the backups so later in-place edits do not reach them, then
     * caches the live lists under the recent login user id for this productType.
     */
    public final void persistProducts() {
        customizedProductsBackup = DeepCopyUtils.deepCopy(customizedProducts);
        boothsBackup = DeepCopyUtils.deepCopy(booths);
        ConsoleCacheUtils.getInstance().saveCustomizedProducts(customizedProducts, UserDataCenter.getInstance().getRecentLoginUserId(), productType, null);
        ConsoleCacheUtils.getInstance().saveAllProductBooths(booths, UserDataCenter.getInstance().getRecentLoginUserId(), productType, null);
    }
    
}
