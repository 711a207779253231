/*
 * Onboarding screen that loads tag groups from the interest.json asset into a RecyclerView and
 * collects the user's choices per group. The adapter reports each group's current selection
 * through onDataResult. That method stores the selection under the group's type and enables
 * Complete only when every group has a non-empty choice. Complete sends the choices as
 * category/tag maps to InterestTagLogic, logs a finish event, then opens the main activity in
 * guide mode; Skip logs and opens the same page. initData uses binding, so
 * initViewAndEventListeners must have set it first.
 */
package com.ralrerel.hcwidget.interest.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityInterestBinding;
import com.ralrerel.hcwidget.interest.InterestListAdapter;
import com.ralrerel.hcwidget.interest.model.Interest;
import com.ralrerel.hcwidget.interest.model.InterestItemModel;
import com.ralrerel.hcwidget.interest.model.InterestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils2;
import unnamed.FileUtil;
import unnamed.FontUtil;
import unnamed.GsonUtils;
import unnamed.InterestTagLogic;
import unnamed.MapUtils;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;
import unnamed.StatInfo;

/**
 *  引导用户选择其感兴趣的标签
 */
public class InterestActivity extends HCBaseActivity implements InterestListAdapter.OnDataResultListener {

    public ActivityInterestBinding binding;

    /**
     * Each adapter callback replaces the whole list for its type, so this holds the latest
     * selection per group. An empty list counts as unselected.
     */
    public final Map<String, List<Interest>> selectedInterestsByType = new HashMap<>();

    /**
     * This stays null if the JSON fails to parse. It becomes an empty list when the asset has no
     * groups, which keeps Complete disabled.
     */
    public List<InterestItemModel> interestItems;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_interest;
    }

    @Override
    public String getTAG() {
        return "InterestActivity";
    }

    @Override
    public void initData() {
        String json = FileUtil.readAssetFile(this, "interest.json");
        InterestModel data = GsonUtils.fromJson(json, InterestModel.class);
        // A null parse result skips tag selection and opens the guide page instead.
        if (data == null) {
            HCLog.e(getTAG(), "interestList is null !!!");
            jumpToGuide();
            return;
        }
        interestItems = data.getInterestList();
        // An empty list still gets an adapter, but isAllTypesSelected then returns false, so only
        // Skip leads onward.
        if (SafeListUtils.isEmpty(interestItems)) {
            interestItems = new ArrayList<>();
            HCLog.w(getTAG(), "list is empty !!!");
        }
        InterestListAdapter adapter = new InterestListAdapter(this, interestItems);
        adapter.setOnDataResultListener(this);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityInterestBinding.bind(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);

        // Top padding is set to the status-bar height and bottom padding to zero, since
        // isShowTitleBar returns false.
        binding.rlContentLayout.setPadding(binding.rlContentLayout.getPaddingLeft(), DensityUtils.getStatusBarHeight(this),
                binding.rlContentLayout.getPaddingRight(), 0);
        binding.tvMainTitle.getPaint().setFakeBoldText(true);
        binding.btComplete.setText(getString(R.string.widget_interest_selected_complete));
        binding.btComplete.setOnClickListener(this);
        binding.btComplete.setTypeface(FontUtil.loadMediumTypeface(this));
        // onDataResult is the only place that enables the button again.
        binding.btComplete.setEnabled(false); // 默认禁用完成按钮
        binding.tvSkip.setOnClickListener(this);
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void onDataResult(String type, List<Interest> result) {
        // result must be non-null, because its size is read before it is stored.
        HCLog.i(getTAG(), "type = " + type + " || selectedInterests.size = " + result.size());
        selectedInterestsByType.put(type, result);
        // This is recomputed on every callback, so emptying one group disables Complete again.
        binding.btComplete.setEnabled(isAllTypesSelected());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.bt_complete) {
            submitSelection();
        } else if (view.getId() == R.id.tv_skip) {
            // 跳过
            reportSkipEvent();
            jumpToGuide();
            finish();
        }
    }

    // 所有组是否都已选择
    public final boolean isAllTypesSelected() {
        // Example: with groups "1" and "2" and the map {"1":[a], "2":[]}, this returns false at
        // "2"; with both lists non-empty it returns true. Map keys that match no group are
        // ignored.
        if (SafeListUtils.isEmpty(interestItems)) {
            return false;
        }
        if (MapUtils.isNullOrEmpty(selectedInterestsByType)) {
            return false;
        }
        for (InterestItemModel mo: interestItems) {
            String type = mo.getType();
            List<Interest> list = selectedInterestsByType.get(type);
            if (SafeListUtils.isEmpty(list)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Produces one map per chosen tag. For example, {"3":[x with index 5, y with index 7]} gives
     * [{category:3, tag:5}, {category:3, tag:7}]. Groups follow HashMap iteration order, and a
     * non-numeric key throws NumberFormatException.
     */
    public final List<Map<String, Integer>> buildSelectedTagMaps() {
        List<Map<String, Integer>> selectedTagMaps = new ArrayList<>();
        // 遍历 selectedInterestsByType 的 Map，将每个分类的标签转换为请求参数
        for (Map.Entry<String, List<Interest>> entry : selectedInterestsByType.entrySet()) {
            String category = entry.getKey();
            for (Interest interest : entry.getValue()) {
                Map<String, Integer> map = new HashMap<>();
                map.put("category", Integer.valueOf(category));
                map.put("tag", interest.getIndex());
                selectedTagMaps.add(map);
            }
        }
        return selectedTagMaps;
    }

    /**
     * 提交选择的兴趣标签
     */
    public final void submitSelection() {
        // 所有组都已选择才能提交
        if (!isAllTypesSelected()) {
            // The click is ignored here, since the button is normally disabled in this state.
            return;
        }
        // Tags are sent before logging and navigation; finish closes this screen after the main
        // activity has been started.
        InterestTagLogic.addUserTags(buildSelectedTagMaps());
        reportFinishEvent();
        jumpToGuide();
        finish();
    }

    // 跳转引导页
    public final void jumpToGuide() {
        Map<String, String> map = new HashMap<>();
        map.put("mode", "guide");
        ActivityUtils2.startMainActivityWithExtras(this, map);
    }

    /**
     * Appends each text plus a comma, then overwrites the last character with ';'. With prefix
     * "2_" and texts A and B, the builder goes from "2_A,B," to "2_A,B;". An empty list turns "2_"
     * into "2;".
     */
    public final String appendInterestTexts(List<Interest> interests, StringBuilder logString) {
        for (Interest interest: interests) {
            logString.append(interest.getText()).append(",");
        }
        logString.setCharAt(logString.length() - 1, ';');
        return logString.toString();
    }

    public final void reportFinishEvent() {
        StringBuilder logString = new StringBuilder();
        // Concatenates one segment per group, e.g. "1_A,B;2_C;", with groups in HashMap order.
        for (Map.Entry<String, List<Interest>> entry : selectedInterestsByType.entrySet()) {
            String category = entry.getKey();
            StringBuilder item = new StringBuilder(category + "_");
            String itemString = appendInterestTexts(entry.getValue(), item);
            logString.append(itemString);
        }
        StatInfo statInfo = new StatInfo();
        statInfo.setLabel(logString.toString());
        statInfo.setCategory("InterestTag_finish");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public final void reportExposeEvent() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("InterestTag");
        statInfo.setAction("expose");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public final void reportSkipEvent() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("InterestTag_skip");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen logs another exposure.
        reportExposeEvent();
    }
}
