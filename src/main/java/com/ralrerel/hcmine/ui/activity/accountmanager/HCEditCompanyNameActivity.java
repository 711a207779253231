/*
 * Edits the company name and saves it under the "corpName" key. initData reads the current name
 * from the intent and preloads the field. Each text change stores the input in currentName and
 * calls updateSaveButton. That method enables saving only when checkNameValid passes and the name
 * differs from the original. checkNameValid also swaps the hint or error text under the field.
 * Saving goes through the inherited saveInfo, with buildSaveParams supplying the map.
 * onRightIconClick sends the same request directly, with a fixed fallback toast.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmine.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountDataManager;
import unnamed.AccountManageLogic;
import unnamed.ActivityUtils;
import unnamed.HCLanguage;
import unnamed.KeyValueOperations;
import unnamed.ToastUtils;

/**
 * 作用: 单位名称 编辑 pager
 */
public class HCEditCompanyNameActivity extends HCEditBaseActivity {
    public HCItemEditText nameEdit;

    public TextView errorText;

    /**
     * Value from the intent, kept unchanged so updateSaveButton can tell whether anything was
     * edited.
     */
    public String originalName;

    /**
     * Tracks the field's text through onTextChanged and is what both save paths send.
     */
    public String currentName;

    @Override
    public Map<String, Object> buildSaveParams() {
        Map<String, Object> params = new HashMap<>();
        // Uses the same "corpName" key as onRightIconClick, so either path sends the same body.
        params.put("corpName", currentName);
        return params;
    }

    @Override
    public String getTAG() {
        return "HCEditCompanyNameActivity";
    }

    /**
     * 标题中间文本内容
     *
     * @return 中间文本内容
     */
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_verified_company_name");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_name;
    }

    /**
     * 验证数据合法性
     *
     * @return status
     */
    public final boolean checkNameValid() {
        // An empty name shows the neutral rule hint in color c2 rather than the error color, but
        // still blocks saving.
        if (TextUtils.isEmpty(currentName)) {
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c2));
            errorText.setText(HCLanguage.getString("m_account_input_company_name_rule"));
            return false;
        }
        // Rejects names whose first character is =, +, - or @, e.g. "=abc" or "-abc"; a later
        // "a-bc" passes.
        if (currentName.startsWith("=") || currentName.startsWith("+") || currentName.startsWith("-") || currentName.startsWith("@")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            HCLog.i("editName", "startWith  =+-@ ");
            return false;
        }
        // Digit-only names fail, e.g. "12345"; "A123" passes.
        if (currentName.matches("^[0-9]+$")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            return false;
        }
        // Whitespace-only names fail, e.g. three spaces; "A B" passes.
        if (currentName.matches("^\\s+$")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            return false;
        }
        // Fails only when every character is in this ASCII or full-width punctuation set, e.g.
        // "（）"; "A（）" passes.
        if (currentName.matches(
                "^[*?+$^\\[\\](){}|\\\\/`~!@#%&_\\-=:\";'<>,.·！￥…（）—【】、：；“”‘’《》，。？]+$")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            return false;
        }
        // The pattern checks passed, so the neutral hint returns before the length check. An
        // over-long name therefore shows no error text yet still fails.
        errorText.setText(HCLanguage.getString("m_account_input_company_name_rule"));
        errorText.setTextColor(getResources().getColor(R.color.hc_color_c2));
        // 255 matches the setMaxTextLength cap, so this mostly guards text set by other means.
        if (currentName.length() > 255) {
            HCLog.w("HCEditCompanyNameActivity", "currentName > " + 255);
            return false;
        }
        return true;
    }

    /**
     * 标题栏右边点击监听 , 需要显示icon是重写该方法！
     */
    @Override
    public void onRightIconClick() {
        // Builds the body directly with only corpName and skips the empty-params check that
        // saveInfo does.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("corpName", currentName);
        } catch (JSONException exception) {
            HCLog.w(getTAG(), "put corpName occurs exception! ");
        }

        showLoadingView();
        AccountManageLogic.getPitPosition(this, jsonObject, new KeyValueOperations() {
            @Override
            public void put(String key, String value) {
                hideLoadingView();
                HCLog.d(getTAG(), "edit company type save failed");
                if (TextUtils.isEmpty(value)) {
                    // The failure path uses this literal text when the server sends no message.
                    ToastUtils.show("保存失败");
                } else {
                    ToastUtils.show(value);
                }
            }

            @Override
            public void clear() {
                hideLoadingView();
                // Success ends like saveInfo: finish, exit hook, then refresh of
                // AccountDataManager.
                finish();
                ActivityUtils.onActivityExit(HCEditCompanyNameActivity.this);
                AccountDataManager.getInstance().refresh();
            }
        });
    }

    @Override
    public void initData() {
        // The extra may be absent; currentName then starts null, the same as the original.
        originalName = getIntent().getStringExtra("companyName");
        currentName = originalName;
        if (!TextUtils.isEmpty(originalName)) {
            // Only a non-empty original is written into the field, which leaves the hint showing
            // otherwise.
            nameEdit.setEditText(originalName);
        }
    }

    @Override
    public void initViewAndEventListeners(View parent) {
        nameEdit = parent.findViewById(R.id.edit_company_name);
        nameEdit.setHintText(HCLanguage.getString("m_account_input_company_name"));
        // Caps input at 255 characters, the same bound checkNameValid enforces.
        nameEdit.setMaxTextLength(255);
        errorText = parent.findViewById(R.id.tv_error);
        nameEdit.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            /**
             * Basic method of entering text and clearing input events
             */
            @Override
            public void onTextChanged(String s) {
                currentName = String.valueOf(s);
                // Revalidates on every keystroke, so the button and the hint text always reflect
                // the latest input.
                updateSaveButton();
            }

            /**
             * Basic method of focus change
             */
            @Override
            public void onFocusChanged(boolean focus) { }
        });
    }

    public final void updateSaveButton() {
        HCLog.d("HCEditCompanyNameActivity", "updateSaveButton!");
        // Validation runs first because it also updates errorText; unchanged input then disables
        // saving without extra messages.
        if (!checkNameValid()) {
            setSaveEnabled(false);
            return;
        }
        if (currentName.equals(originalName)) {
            setSaveEnabled(false);
            return;
        }
        setSaveEnabled(true);
    }

}
