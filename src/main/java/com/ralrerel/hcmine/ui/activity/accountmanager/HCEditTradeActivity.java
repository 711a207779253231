/*
 * Lets the user pick one industry and, within it, one application from an expandable list,
 * starting from whichever entries are already flagged checked. initData reads the choices from
 * AccountDataManager, records the entry selection as both the default and the current selection,
 * then binds the adapter. It relies on initViewAndEventListeners having already found the list
 * view. Group and child clicks move the checked flags and the selection fields together, push the
 * lists back to the adapter, and re-check whether saving is allowed against the default. Back
 * navigation restores the entry flags, while buildSaveParams sends the current industry id and, if
 * present, the application id.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.view.View;
import android.widget.ExpandableListView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountDataManager;
import unnamed.ChoiceExpandableAdapter;
import unnamed.HCLanguage;
import unnamed.StringUtils;

/**
 * 编辑 行业 页面
 */

public class HCEditTradeActivity extends HCEditBaseActivity {
    /**
     * 行业 list
     */
    private List<HCChoiceModel> choiceModels;

    /**
     * 所有 行业应用
     */
    private LinkedHashMap<String, List<HCChoiceModel>> tradeMap;

    /**
     * 行业 list adapter
     */
    private ChoiceExpandableAdapter tradeAdapter;

    /**
     * 行业 list
     */
    private ExpandableListView expandableListView;

    /**
     * 选中行业对应 HCChoiceModel
     */
    private HCChoiceModel currentChoiceModel;

    /**
     * 选中行业应用对应 HCChoiceModel
     */
    private HCChoiceModel currentSubChoiceModel;

    /**
     * Id and position of the selected group, and position of its selected child; an empty string
     * or -1 means none. The child position indexes the list stored in tradeMap under
     * selectedGroupId.
     */
    private String selectedGroupId = "";

    private int selectedGroupPosition = -1;

    private int selectedChildPosition = -1;

    /**
     * Group to expand on entry; it is assigned together with defaultGroupPosition, so both hold
     * the same index.
     */
    private int defaultExpandPosition = -1;

    /**
     * Selection found on entry, never changed afterwards, so updateConfirmState can compare
     * against it and restoreDefaultSelection can put it back.
     */
    private String defaultGroupId = "";

    private String defaultChildId = "";

    private int defaultGroupPosition = -1;

    private int defaultChildPosition = -1;

    @Override
    public String getTAG() {
        return "HCEditTradeActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_trade;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_account_industrial");
    }

    @Override
    public void initData() {
        // Both lists are read once, and later clicks change the checked flags on these same model
        // objects, which is why back navigation has to undo them.
        choiceModels = AccountDataManager.getInstance().getIndustryChoices();
        tradeMap = AccountDataManager.getInstance().getAppsByIndustry();

        // With no industry list nothing is bound, so the adapter stays unset and the list stays
        // empty.
        if (choiceModels == null) {
            return;
        }

        // If several groups are flagged checked, the last one wins because each match overwrites
        // the fields; with none, every position stays -1.
        for (int i = 0; i < choiceModels.size(); i++) {
            HCChoiceModel model = choiceModels.get(i);
            if (model.getChecked()) {
                defaultExpandPosition = i;
                selectedGroupPosition = i;
                selectedGroupId = model.getId();

                defaultGroupPosition = i;
                defaultGroupId = model.getId();

                currentChoiceModel = model;
            }
        }

        // The child default is searched only inside the default group's list, keyed by its id;
        // again the last checked entry wins, and a group without applications leaves the child
        // position at -1 and defaultChildId empty.
        if (tradeMap != null && currentChoiceModel != null) {
            List<HCChoiceModel> modelList = tradeMap.get(currentChoiceModel.getId());
            if (modelList != null && modelList.size() > 0) {
                for (int i = 0; i < modelList.size(); i++) {
                    HCChoiceModel model = modelList.get(i);

                    if (model.getChecked()) {
                        selectedChildPosition = i;
                        currentSubChoiceModel = model;

                        defaultChildPosition = i;
                        defaultChildId = model.getId();
                    }
                }
            }
        }

        HCLog.i("tradeApplicationData", "defaultExpandPosition = " + defaultExpandPosition);
        // Expanding the default group here also fires onGroupExpand, which collapses every other
        // group.
        tradeAdapter = new ChoiceExpandableAdapter(this, choiceModels, tradeMap);
        expandableListView.setAdapter(tradeAdapter);
        if (defaultExpandPosition != -1) {
            expandableListView.expandGroup(defaultExpandPosition);
        }
    }

    @Override
    public void initViewAndEventListeners(View view) {
        expandableListView = view.findViewById(R.id.lv_trade);

        // Returning true for the already selected group consumes the click, so the list neither
        // collapses nor toggles it; any other group is selected first, and returning false lets
        // the list expand it.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                HCLog.i(getTAG(), "onGroupClick  i = " + groupPosition);
                if (groupPosition == selectedGroupPosition) {
                    return true;
                }

                selectGroup(groupPosition);
                updateConfirmState();
                return false;
            }
        });

        // Only childPosition is passed on: the expand listener keeps only the selected group open,
        // so the click is treated as belonging to selectedGroupId.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                HCLog.i(getTAG(), "onChildClick  i = " + groupPosition + "  i1 = " + childPosition);
                selectChild(childPosition);
                updateConfirmState();
                return false;
            }
        });

        // Keeps at most one group open by collapsing every other index whenever one expands.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                HCLog.i(getTAG(), "onGroupExpand  i = " + groupPosition);

                for (int index = 0; index < choiceModels.size(); index++) {
                    if (groupPosition != index) {
                        expandableListView.collapseGroup(index);
                    }
                }
            }
        });
    }

    /**
     * Clears the current flags before setting the defaults, so when current and default coincide
     * the entries end up checked; for example, default group 2 child 1 and current group 4 child 0
     * leaves 4/0 cleared and 2/1 checked.
     */
    private void restoreDefaultSelection() {
        if (selectedGroupPosition != -1) {
            choiceModels.get(selectedGroupPosition).setChecked(false);
        }

        if (!StringUtils.isEmpty(selectedGroupId) && selectedChildPosition != -1) {
            tradeMap.get(selectedGroupId).get(selectedChildPosition).setChecked(false);
        }

        if (defaultGroupPosition != -1) {
            choiceModels.get(defaultGroupPosition).setChecked(true);
        }

        if (!StringUtils.isEmpty(defaultGroupId) && defaultChildPosition != -1) {
            tradeMap.get(defaultGroupId).get(defaultChildPosition).setChecked(true);
        }
    }

    /**
     * Checks the new group and its first application, clears the old group and old application,
     * then moves the selection fields; for example, going from group 1 child 2 to group 3 with
     * four apps checks group 3 and its app 0, clears group 1 and its app 2, and sets the fields to
     * 3 and 0.
     */
    private void selectGroup(int groupPosition) {
        HCChoiceModel groupModel = choiceModels.get(groupPosition);

        // The new flags are set before the old ones are cleared. This is safe because a click on
        // the already selected group returns early, so groupPosition always differs from
        // selectedGroupPosition.
        choiceModels.get(groupPosition).setChecked(true);

        List<HCChoiceModel> modelList = tradeMap.get(groupModel.getId());
        if (modelList != null && modelList.size() > 0) {
            tradeMap.get(groupModel.getId()).get(0).setChecked(true);
        }

        if (!StringUtils.isEmpty(selectedGroupId) && selectedGroupPosition != -1) {
            choiceModels.get(selectedGroupPosition).setChecked(false);
        }

        // This must run before selectedGroupId is overwritten below, because the old child
        // position indexes the old group's list.
        if (selectedChildPosition != -1) {
            tradeMap.get(selectedGroupId).get(selectedChildPosition).setChecked(false);
        }

        currentChoiceModel = groupModel;
        if (modelList != null && modelList.size() > 0) {
            currentSubChoiceModel = modelList.get(0);
        } else {
            currentSubChoiceModel = null;
        }

        selectedGroupId = currentChoiceModel.getId();

        selectedGroupPosition = groupPosition;

        // A group without applications leaves no child selected, which updateConfirmState and
        // buildSaveParams handle through the null sub model.
        if (modelList != null && modelList.size() > 0) {
            selectedChildPosition = 0;
        } else {
            selectedChildPosition = -1;
        }

        // Hands the changed lists back so the adapter redraws the check marks.
        tradeAdapter.setData(choiceModels, tradeMap);
    }

    private void selectChild(int index) {
        // Tapping the already selected application changes nothing.
        if (index == selectedChildPosition) {
            return;
        }

        // The index is taken within the selected group's list; the new entry is checked before the
        // old one is cleared, and the early return above keeps the two distinct.
        tradeMap.get(selectedGroupId).get(index).setChecked(true);

        if (selectedChildPosition != -1) {
            tradeMap.get(selectedGroupId).get(selectedChildPosition).setChecked(false);
        }

        currentSubChoiceModel = tradeMap.get(selectedGroupId).get(index);

        selectedChildPosition = index;

        tradeAdapter.setData(choiceModels, tradeMap);
    }

    @Override
    public Map<String, Object> buildSaveParams() {
        // Without a chosen industry there is nothing to save, so null is returned.
        if (currentChoiceModel == null) {
            HCLog.e(getTAG(), "HCEditTradeActivity  currentChoiceTradeModel is error");
            return null;
        }

        Map<String, Object> params = new HashMap<>();
        JSONObject industry = new JSONObject();

        // A JSONException is only logged, so the map is still returned with whatever fields were
        // put; cusAppInfo is left out when there is no application or its id is empty.
        try {
            industry.put("businessClass", currentChoiceModel.getId());
            if (currentSubChoiceModel != null && !StringUtils.isEmpty(currentSubChoiceModel.getId())) {
                industry.put("cusAppInfo", currentSubChoiceModel.getId());
            }
        } catch (JSONException jsonException) {
            HCLog.w(getTAG(), "put data occurs exception! ");
        }

        params.put("industry", industry);
        return params;
    }

    @Override
    public void onBackClick() {
        // Flags are restored before the base class handles navigation, so the models are back in
        // their entry state when the screen is left.
        restoreDefaultSelection();

        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        // Same restore as onBackClick, for the system back key.
        restoreDefaultSelection();

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Requires currentChoiceModel, which initData or a group click has set. Save is enabled
     * whenever the group differs from the entry group. Within the entry group, it is disabled if
     * the group has no applications; otherwise it is enabled only when the chosen app id differs
     * from defaultChildId. For example, with entry A/a1, picking a2 enables save and returning to
     * a1 disables it again.
     */
    private void updateConfirmState() {
        String groupId = currentChoiceModel.getId();

        List<HCChoiceModel> choiceModelList = tradeMap.get(groupId);

        if (!groupId.equals(defaultGroupId)) {
            setSaveEnabled(true);
        } else if (choiceModelList == null || choiceModelList.size() == 0) {
            setSaveEnabled(false);
        } else if (!defaultChildId.equals(currentSubChoiceModel.getId())) {
            setSaveEnabled(true);
        } else {
            setSaveEnabled(false);
        }
    }
}
