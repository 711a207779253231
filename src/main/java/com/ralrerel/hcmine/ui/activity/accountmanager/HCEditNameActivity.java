/*
 * Edits a plain name and saves it under the "name" key. initData reads the original from the
 * intent's "name" extra and preloads the field. Each text change stores the input in currentName
 * and calls updateSaveButton. That method enables saving only when checkNameValid passes and the
 * text differs from the original. checkNameValid also switches the hint between the neutral rule
 * text and the error text. Saving goes through the inherited saveInfo.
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

import unnamed.HCLanguage;

/**
 * 作用: 名称 编辑 pager
 */
public class HCEditNameActivity extends HCEditBaseActivity {
    public HCItemEditText nameEdit;

    public TextView errorText;

    /**
     * Kept unchanged so updateSaveButton can compare the edit against it.
     */
    public String originalName;

    public String currentName;

    @Override
    public Map<String, Object> buildSaveParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("name", currentName);
        return params;
    }

    @Override
    public String getTAG() {
        return "HCEditNameActivity";
    }

    /**
     * 标题中间文本内容
     *
     * @return 中间文本内容
     */
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_verified_name");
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
        // Anything over 64 characters fails first and leaves errorText as it was. No input cap is
        // set on the field, so a 65th character simply disables saving.
        if (currentName.length() > 64) {
            HCLog.i("editName", "< 64 ");
            return false;
        }
        // An empty name shows the neutral rule text in color c2 and blocks saving.
        if (TextUtils.isEmpty(currentName)) {
            errorText.setText(HCLanguage.getString("m_account_type_edit_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c2));
            return false;
        }
        // Rejects a leading =, +, - or @, e.g. "@me"; "me@" passes.
        if (currentName.startsWith("=") || currentName.startsWith("+") || currentName.startsWith("-") || currentName.startsWith("@")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            HCLog.i("editName", "startWith  =+-@ ");
            return false;
        }
        // Digit-only names such as "007" fail; "Bond007" passes.
        if (currentName.matches("^[0-9]+$")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            return false;
        }
        // Whitespace-only names fail.
        if (currentName.matches("^\\s+$")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            HCLog.i("editName", "纯空格 ");
            return false;
        }
        // Fails when every character is in this punctuation set, e.g. "..."; "a..." passes.
        if (currentName.matches(
                "^[*?+$^\\[\\](){}|\\\\/`~!@#%&_\\-=:\";'<>,.·！￥…（）—【】、：；“”‘’《》，。？]+$")) {
            errorText.setText(HCLanguage.getString("m_account_input_rule"));
            errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
            return false;
        }
        // All checks passed, so the neutral rule text and color come back after any earlier error.
        errorText.setText(HCLanguage.getString("m_account_type_edit_rule"));
        errorText.setTextColor(getResources().getColor(R.color.hc_color_c2));
        return true;
    }

    @Override
    public void initData() {
        originalName = getIntent().getStringExtra("name");
        currentName = originalName;
        if (!TextUtils.isEmpty(originalName)) {
            nameEdit.setEditText(originalName);
        }
    }

    @Override
    public void initViewAndEventListeners(View parent) {
        // Reuses the company name layout and view id; only the hint and the save key differ.
        nameEdit = parent.findViewById(R.id.edit_company_name);
        nameEdit.setHintText(HCLanguage.getString("m_me_name_pls_input_name"));
        errorText = parent.findViewById(R.id.tv_error);
        nameEdit.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            /**
             * Basic method of entering text and clearing input events
             */
            @Override
            public void onTextChanged(String s) {
                currentName = s;
                updateSaveButton();
            }

            /**
             * Basic method of focus change
             */
            @Override
            public void onFocusChanged(boolean focus) { }
        });
    }

    /**
     * Unchanged input disables saving even when it is valid; for example, retyping the original
     * name turns the button off again.
     */
    public final void updateSaveButton() {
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
