/*
 * An overview card lists the user's cloud services in a four-column grid, or shows an empty panel
 * that invites the user to add some. initViews binds the views, creates the adapter with no list,
 * wires the listeners and sets the static pageId used by every tracking call. refreshUI passes the
 * service list to the adapter, or switches to the empty panel. Tapping the title or the empty
 * panel opens the cloud-service manager with a product_type parameter. Tapping a product reports
 * it, opens its scheme, marks it as seen and redraws the grid.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.adapter.ConsoleMyServicesAdapter;
import com.ralrerel.hcconsole.databinding.ViewCloudServiceBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConsoleUtils;
import unnamed.DebouncedClickListener2;
import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.Router;
import unnamed.SafeListUtils;

/**
 * OverView界面：我的云服务
 */
public class MyServicesHolder extends BaseTabFloorHolder {
    public ViewCloudServiceBinding binding;
    public ConsoleMyServicesAdapter adapter;
    /**
     * Static, so it is shared by all instances and by the static click listeners; it stays empty
     * until some instance's initViews has run.
     */
    public static String pageId = "";

    public MyServicesHolder(int floorType, @NonNull View itemView) {
        super(floorType, itemView);
    }

    @Override
    public boolean isLoggedIn() {
        // Returns true unconditionally for this card.
        return true;
    }

    @Override
    public void showEmptyUi() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.llEmptyService.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {
        // The content model is dereferenced directly here, with no null check.
        binding.tvTitle.setText(contentModel.getTitle());
    }

    @Override
    public void refreshUI(HCConsoleData consoleData) {
        // A null or empty list shows the empty panel; the grid's earlier contents stay in the
        // adapter and are only hidden.
        List<HCCommonProduct> myCloudServiceList = consoleData.getMyCloudServiceList();
        if (SafeListUtils.isEmpty(myCloudServiceList)) {
            showEmptyUi();
            return;
        }

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.llEmptyService.setVisibility(View.GONE);

        adapter.setProductList(myCloudServiceList);
    }

    @Override
    public String getChangeEventName() {
        return "console_my_cloud_service_change";
    }

    @Override
    public String getCacheKey() {
        return "console_my_cloud_service_cache_key_v2";
    }

    @Override
    public void initViews() {
        binding = ViewCloudServiceBinding.bind(itemView);

        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        binding.recyclerView.setHasFixedSize(true);
        // Starts with a null product list; items only arrive through setProductList in refreshUI.
        adapter = new ConsoleMyServicesAdapter(itemView.getContext(), null);
        binding.recyclerView.setAdapter(adapter);

        binding.tvAddServiceDesc.setText(R.string.m_console_add_common_cloud_service);
        bindListeners();
        pageId = "HCApp.Console.Overview.003";
    }

    /**
     * 绑定监听者
     */
    public final void bindListeners() {
        // 添加查看全部云服务的点击监听器
        binding.clTitleLayout.setOnClickListener(new AllServicesClickListener());
        // 添加云服务为空时的点击监听器
        binding.llEmptyService.setOnClickListener(new EmptyServicesClickListener());

        adapter.setOnItemClickListener(this::onProductClick);
    }

    /**
     * 跳转到云服务管理二级页应用
     *
     * @param type 埋点上报的点击区域
     */
    public static void navigateToServiceManager(String type) {
        // 这里的 "type" 参数用于区分是点击了全部云服务还是全部云服务为空
        openCloudServiceManager(type);
    }

    /**
     * The manager page is opened first, and the click is then reported under pageId with title as
     * the area label.
     */
    public static void openCloudServiceManager(String title) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("product_type", "cloud_services");
        String url = HCApplicationCenter.getInstance().openPageById("cloudServiceManager");
        Router.getInstance().openUrlWithParams(url, paramsMap);
        EventReporter.getInstance().report(pageId, "overview_CloudServices",
                "click", title, null);
    }

    /**
     * 当产品被点击时处理逻辑
     *
     * @param position 点击的产品位置
     * @param product  点击的产品对象
     */
    private void onProductClick(int position, HCCommonProduct product) {
        // A product without application info or an id is ignored entirely: it is not reported, not
        // opened and not marked as seen.
        if (product.getApplicationInfo() == null || product.getApplicationInfo().getId() == null) {
            return;
        }

        // The int addition happens before the string concatenation, so the 1-based slot is used:
        // position 0 for a product titled "ECS" gives "1_ECS".
        String title = position + 1 + "_" + product.getTitle();
        EventReporter.getInstance().report(pageId, "overview_CloudServices",
                "click", title, null);
        String schemeUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(product.getApplicationInfo());
        Router.getInstance().openUrl(schemeUrl);
        // After marking the product as seen, the whole grid is redrawn rather than one item.
        ConsoleUtils.markProductAsSeen(itemView.getContext(), product.getApplicationInfo().getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理查看全部云服务的点击事件
     */
    public static class AllServicesClickListener extends DebouncedClickListener2 {
        @Override
        public void onNoDoubleClick(View view) {
            navigateToServiceManager("全部  全部云服务");
        }
    }

    /**
     * 处理云服务为空时的点击事件
     */
    public static class EmptyServicesClickListener extends DebouncedClickListener2 {
        @Override
        public void onNoDoubleClick(View view) {
            navigateToServiceManager("全部云服务为空");
        }
    }
}
