/*
 * Edits a contact's name and mobile phone and saves them as one nested "contact" object. initData
 * reads the original name, phone, area code and contact id from the intent and preloads the two
 * fields. Changes to either field update currentName or currentPhone and call updateSaveButton.
 * That method enables saving only when the name passes checkNameValid, the phone is non-empty, and
 * at least one value differs from its original. Saving goes through the inherited saveInfo.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmine.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HCLanguage;
import unnamed.StringUtils;

/**
 * 作用: 联系人 编辑 pager
 */
public class HCEditContactActivity extends HCEditBaseActivity {

    public HCItemEditText personEdit;

    public HCItemEditText phoneEdit;

    public TextView errorText;

    /**
     * These four start as empty strings until initData and the change listeners replace them.
     */
    public String currentName = "";

    public String currentPhone = "";

    public String originalName = "";

    public String originalPhone = "";

    /**
     * Area code and contact id are not editable here; they pass from the intent into the save body
     * unchanged.
     */
    public String areaCode;

    public String contactId;

    @Override
    public Map<String, Object> buildSaveParams() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The fields sit inside a nested JSONObject under "contact", so saveInfo sends them as one
        // object value.
        JSONObject contact = new JSONObject();
        try {
            contact.put("name", currentName);
            contact.put("mobilePhone", currentPhone);
            contact.put("areacode", areaCode);
            contact.put("contactId", contactId);
        } catch (JSONException e) {
            // A failing put is only logged; the map is still returned with whatever the contact
            // object holds.
            HCLog.w(getTAG(), "save name occurs exception!");
        }
        paramsMap.put("contact", contact);
        return paramsMap;
    }

    @Override
    public String getTAG() {
        return "HCEditContactActivity";
    }

    /**
     * 标题中间文本内容
     *
     * @return 中间文本内容
     */
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_set_up_contact");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_contact;
    }

    @Override
    public void initData() {
        originalName = getIntent().getStringExtra("contactName");
        originalPhone = getIntent().getStringExtra("contactPhone");
        areaCode = getIntent().getStringExtra("areacode");
        contactId = getIntent().getStringExtra("contactId");
        // Only non-empty originals are written into the fields.
        if (!StringUtils.isEmpty(originalName)) {
            personEdit.setEditText(originalName);
        }
        if (!StringUtils.isEmpty(originalPhone)) {
            phoneEdit.setEditText(originalPhone);
        }
    }

    @Override
    public void initViewAndEventListeners(View parent) {
        errorText = parent.findViewById(R.id.tv_error);
        personEdit = parent.findViewById(R.id.et_person);
        personEdit.setLeftTitleText(HCLanguage.getString("m_account_contact"));
        personEdit.setHintText(HCLanguage.getString("m_me_name_pls_input_name"));
        phoneEdit = parent.findViewById(R.id.et_phone);
        phoneEdit.setLeftTitleText(HCLanguage.getString("m_global_phone_number"));
        phoneEdit.setHintText(HCLanguage.getString("m_account_input_phone_number"));
        personEdit.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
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
            public void onFocusChanged(boolean focus) {
            }
        });
        phoneEdit.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            /**
             * Basic method of entering text and clearing input events
             */
            @Override
            public void onTextChanged(String s) {
                currentPhone = s;
                updateSaveButton();
            }

            /**
             * Basic method of focus change
             */
            @Override
            public void onFocusChanged(boolean focus) {
            }
        });
    }

    /**
     * 验证数据合法性
     */
    public final boolean checkNameValid() {
        // An empty name hides the error text but still blocks saving, so the field shows no error
        // before anything is typed.
        if (StringUtils.isEmpty(currentName)) {
            errorText.setVisibility(View.GONE);
            return false;
        }
        // Rejects a leading =, +, - or @, e.g. "-Li"; the error text becomes visible.
        if (currentName.startsWith("=") || currentName.startsWith("+") || currentName.startsWith("-") || currentName.startsWith("@")) {
            errorText.setVisibility(View.VISIBLE);
            return false;
        }
        // Digit-only names such as "123" fail; "Li3" passes.
        if (currentName.matches("^[0-9]+$")) {
            errorText.setVisibility(View.VISIBLE);
            return false;
        }
        // Whitespace-only names fail.
        if (currentName.matches("^\\s+$")) {
            errorText.setVisibility(View.VISIBLE);
            return false;
        }
        // Fails when every character is in this punctuation set, e.g. "，。"; "Li。" passes.
        if (currentName.matches(
                "^[*?+$^\\[\\](){}|\\\\/`~!@#%&_\\-=:\";'<>,.·！￥…（）—【】、：；“”‘’《》，。？]+$")) {
            errorText.setVisibility(View.VISIBLE);
            return false;
        }
        // Every check passed, so any earlier error is hidden again.
        errorText.setVisibility(View.GONE);
        return true;
    }

    public final void updateSaveButton() {
        // With original "Li"/"123", editing only the phone to "456" enables saving, as does
        // editing only the name. Restoring both originals, or clearing the phone, disables it.
        boolean enabled = checkNameValid() && !StringUtils.isEmpty(currentPhone) && !(currentName.equals(originalName)
                && currentPhone.equals(originalPhone));
        setSaveEnabled(enabled);
    }
}
