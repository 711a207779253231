/*
 * Lets a subclass edit one piece of account data and save it, showing a save button in the common
 * title bar only while the subclass judges the input savable. The title bar asks for its right
 * items through getTitleRightInfo, which builds the hidden save style and stores it in
 * rightTitleInfo. Subclasses then call setSaveEnabled from their change handlers. A click runs
 * saveInfo, which turns the subclass's buildSaveParams map into JSON and sends it through
 * AccountManageLogic.getPitPosition. The callback either shows a failure toast or closes the
 * screen and refreshes AccountDataManager.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountDataManager;
import unnamed.AccountManageLogic;
import unnamed.ActivityUtils;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.KeyValueOperations;
import unnamed.MapUtils;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.TextStyle;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;

public abstract class HCEditBaseActivity extends HCBaseActivity {
    /**
     * Stays null until createRightTitleInfo runs; setSaveEnabled checks for that before changing
     * visibility.
     */
    public TextStyle rightTitleInfo;

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * Bound as the save button's click listener; every click goes straight to saveInfo.
     */
    private void onSaveClick(TextStyle titleStyle) {
        saveInfo();
    }

    /**
     * A null or empty result makes saveInfo log and return without showing loading or sending
     * anything.
     */
    public abstract Map<String, Object> buildSaveParams();

    /**
     * 创建右标题
     *
     * @return 右标题
     */
    public final TextStyle createRightTitleInfo() {
        rightTitleInfo = new TextStyle();
        // Starts hidden, so nothing can be saved until a subclass calls setSaveEnabled(true).
        rightTitleInfo.setVisible(false);
        rightTitleInfo.setHint(HCLanguage.getString("oper_update_account_info"));
        rightTitleInfo.setSizeSpec(TextStyleUtils.getFontSize("app_mine_account_manager_edit_pager_right_text_size"));
        rightTitleInfo.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_save_text));
        rightTitleInfo.setText("HCEditBaseActivity");
        rightTitleInfo.setTypeface(FontsUtil.getTypeface(this));
        rightTitleInfo.setPaddingStart(DensityUtils.dpToPx(this, 24));
        rightTitleInfo.setPaddingEnd(DensityUtils.dpToPx(this, 24));
        rightTitleInfo.setClickListener(this::onSaveClick);
        return rightTitleInfo;
    }

    /**
     * 默认隐藏 保存按钮
     *
     * @param enable 是否显示保存按钮
     */
    public void setSaveEnabled(boolean enable) {
        if (rightTitleInfo != null) {
            rightTitleInfo.setVisible(enable);
        }
        commonTitle.addRightItem(rightTitleInfo);
    }

    public final void saveInfo() {
        Map<String, Object> paramsMap = buildSaveParams();
        // Covers both null and empty maps, e.g. HCEditPostActivity returns null while no post is
        // selected.
        if (MapUtils.isNullOrEmpty(paramsMap)) {
            HCLog.e("HCEditBaseActivity", "save click  params is empty !!!");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException exception) {
            HCLog.w("HCEditBaseActivity", "onRightIconClick put Object occurs exception! ");
        }

        showLoadingView();
        // The callback reports both outcomes: put is the failure path, with value as the server
        // message, and clear is the success path.
        AccountManageLogic.getPitPosition(this, jsonObject, new KeyValueOperations() {
            @Override
            public void put(String key, String value) {
                hideLoadingView();
                HCLog.d(getTAG(), "edit company type save failed");
                // An empty message falls back to the localized save-failed string.
                ToastUtils.show(StringUtils.isEmpty(value) ? getString(R.string.mine_account_manager_save_info_failed) : value);
            }

            @Override
            public void clear() {
                hideLoadingView();
                // On success the screen finishes, runs the same exit hook as the back paths, then
                // asks AccountDataManager to refresh.
                finish();
                ActivityUtils.onActivityExit(HCEditBaseActivity.this);
                AccountDataManager.getInstance().refresh();
            }
        });
    }

    /**
     * 右标题信息集合
     *
     * @return 右标题信息集合
     */
    @Override
    public List<TextStyle> getTitleRightInfo() {
        // Each call builds a new TextStyle and replaces rightTitleInfo, so setSaveEnabled acts on
        // the latest one.
        List<TextStyle> list = new ArrayList<>();
        list.add(createRightTitleInfo());
        return list;
    }

    /**
     * 右标题显示文字
     *
     * @return 右标题
     */
    @Override
    public String getTitleRightTextStr() {
        return HCLanguage.getString("oper_update_account_info");
    }

    /**
     * 点击返回
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        // The exit hook runs after the parent handles back, so both back paths end the same way.
        ActivityUtils.onActivityExit(this);
    }

    /**
     * 点击返回
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.onActivityExit(this);
    }
}
