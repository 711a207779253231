/*
 * Shows the developer center list, whose entries arrive as a JSON string in the intent extra
 * "developCenterParams" and are parsed into an HCUserPlateModel. The adapter is created in
 * initViewAndEventListeners and must exist before initData fills it. Tapping an entry first
 * reports a click event and then opens the entry's resolved application scheme through Router.
 */
package com.ralrerel.hcmine.next.presentation.about.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityDeveloperCenterBinding;
import com.ralrerel.hcmine.next.presentation.about.view.uiadapter.DeveloperCenterAdapter;
import com.ralrerel.hcmine.ui.model.HCUserPlateModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.GsonUtils;
import unnamed.HCLanguage;
import unnamed.NumberUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

public class HCDeveloperCenterActivity extends HCBaseActivity implements DeveloperCenterAdapter.OnItemClickListener {
    private static final String HC_TAG = "HCDeveloperCenterActivity";

    public DeveloperCenterAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_developer_center;
    }

    @Override
    public String getTAG() {
        return HC_TAG;
    }

    @Override
    public void initData() {
        loadDeveloperCenterData();
    }

    @Override
    public void initViewAndEventListeners(View fragmentView) {
        ActivityDeveloperCenterBinding binding = ActivityDeveloperCenterBinding.bind(fragmentView);
        // Background color is looked up by style key rather than from a layout resource.
        binding.contentLayout.setBackgroundColor(TextStyleUtils.getColor("app_mine_developer_center_pager_bg_color"));
        adapter = new DeveloperCenterAdapter();
        binding.developerCenterList.setLayoutManager(new LinearLayoutManager(this));
        binding.developerCenterList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_developer_center_title");
    }

    @Override
    public void onItemClick(int position, HCContentModel contentModel) {
        // Position 0 maps to "MyCompetition" and every other position to "DeveloperAcademy"; the
        // reported position is one-based, so a tap at position 1 sends "HCApp.DeveloperCenter.2".
        String category = position == 0 ? "MyCompetition" : "DeveloperAcademy";
        reportItemClick(NumberUtils.numberToString(position + 1), category);
        // The entry's application info is turned into a URL, which Router then opens.
        String resolveUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(contentModel.getApplicationInfo());
        Router.getInstance().openUrl(resolveUrl);
    }

    /**
     * An empty extra, a failed parse, a missing floor model or an empty content list each log an
     * error and leave the list empty.
     */
    public final void loadDeveloperCenterData() {
        String params = getIntent().getStringExtra("developCenterParams");
        if (StringUtils.isEmpty(params)) {
            HCLog.e(HC_TAG, "initDeveloperCenterData failed, params is empty !!!");
            return;
        }
        HCUserPlateModel plateModel = GsonUtils.fromJson(params, HCUserPlateModel.class);
        if (plateModel == null || plateModel.getFloorModel() == null || SafeListUtils.isEmpty(plateModel.getFloorModel().getContentList())) {
            HCLog.e(HC_TAG, "initDeveloperCenterData failed, plateModel is empty !!!");
            return;
        }
        List<HCContentModel> contentModels = plateModel.getFloorModel().getContentList();
        adapter.setItems(contentModels);
    }

    /**
     * Builds one click event whose position is prefixed with "HCApp.DeveloperCenter." and sends it
     * through UBAStatManager.
     */
    public final void reportItemClick(String position, String category) {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("HCApp.DeveloperCenter." + position);
        statInfo.setCategory(category);
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }
}
