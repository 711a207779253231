/*
 * Lets the user choose a personal or company account type and enter the matching name, and enables
 * save only for valid input. setPersonalMode and setCompanyMode clear the input and switch the
 * title, hint, length limit and rule text. Each text change stores inputValue and runs
 * updateErrorMsg, which uses isValidName and updateErrorMessage to set the rule text and the save
 * button. buildSaveParams turns accountType and inputValue into the request body handed back to
 * HCEditBaseActivity.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmine.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.HCLanguage;
import unnamed.UserDataCenter;

public class HCEditAccountTypeActivity extends HCEditBaseActivity {
    public HCItemEditText nameEditText;

    public TextView errorText;

    public ImageView personalCheckIcon;

    public ImageView companyCheckIcon;

    /**
     * Holds either "company" or "persional". Every check compares against these exact strings, and
     * the company default matches the mode set when the views are built.
     */
    public String accountType = "company";

    /**
     * Mirrors the edit field. Every mode switch resets it to empty, so switching modes discards
     * the typed name.
     */
    public String inputValue = "";

    @Override
    public String getTAG() {
        return "HCEditAccountTypeActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_account_type");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_account_type;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        RelativeLayout rlPersonal = view.findViewById(R.id.rl_account_personal);
        RelativeLayout rlCompany = view.findViewById(R.id.rl_account_company);
        rlPersonal.setOnClickListener(this);
        rlCompany.setOnClickListener(this);

        nameEditText = view.findViewById(R.id.et_name_edit);
        errorText = view.findViewById(R.id.tv_error);
        personalCheckIcon = view.findViewById(R.id.iv_selected_personal);
        companyCheckIcon = view.findViewById(R.id.iv_selected_company);
        nameEditText.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onTextChanged(String newText) {
                inputValue = newText;
                updateErrorMsg();
            }
        });
        // 默认选中单位
        setCompanyMode();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_account_personal) {
            setPersonalMode();
        } else if (v.getId() == R.id.rl_account_company) {
            setCompanyMode();
        }
    }

    @Override
    public Map<String, Object> buildSaveParams() {
        Map<String, Object> body = new HashMap<>();
        body.put("customerId", UserDataCenter.getInstance().getDomainId());
        // customerType is 0 for personal and 1 for anything else, and the name goes under "name"
        // or "corpName" to match. Example: company mode with "Acme" gives customerType 1 and
        // corpName "Acme".
        body.put("customerType", "persional".equals(accountType) ? 0 : 1);
        String key = "persional".equals(accountType) ? "name" : "corpName";
        body.put(key, inputValue);
        return body;
    }

    public final void setPersonalMode() {
        accountType = "persional";
        inputValue = "";
        nameEditText.setEditText("");
        // 64 is the same limit isValidName enforces in personal mode.
        nameEditText.setMaxTextLength(64);
        nameEditText.setLeftTitleText(HCLanguage.getString("m_verified_name"));
        nameEditText.setHintText(HCLanguage.getString("m_me_name_pls_input_name"));
        errorText.setText((HCLanguage.getString("m_account_type_edit_rule")));
        errorText.setTextColor(getResources().getColor(R.color.hc_color_c2));
        personalCheckIcon.setVisibility(View.VISIBLE);
        companyCheckIcon.setVisibility(View.INVISIBLE);
    }

    public final void setCompanyMode() {
        accountType = "company";
        inputValue = "";
        nameEditText.setEditText("");
        // 255 is the same limit isValidName enforces in company mode.
        nameEditText.setMaxTextLength(255);
        nameEditText.setLeftTitleText(HCLanguage.getString("m_verified_company_name"));
        nameEditText.setHintText(HCLanguage.getString("m_account_input_company_name"));
        errorText.setText(HCLanguage.getString("m_account_input_company_name_rule"));
        errorText.setTextColor(getResources().getColor(R.color.hc_color_c2));
        personalCheckIcon.setVisibility(View.INVISIBLE);
        companyCheckIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Empty input disables save but keeps the normal rule text, so the field is not shown in error
     * before anything is typed. Example: personal mode with "Li" is valid and 2 ≤ 64, so save is
     * enabled; "123" is all digits, so the error text shows and save stays off.
     */
    public final void updateErrorMsg() {
        if (TextUtils.isEmpty(inputValue)) {
            setSaveEnabled(false);
            HCLog.i("updateErrorMsg", "etConten is empty");
            updateErrorMessage("nomal");
            return;
        }
        if (!isValidName(inputValue)) {
            // 存在不合法字符串
            updateErrorMessage("error");
            setSaveEnabled(false);
            return;
        }

        updateErrorMessage("nomal");
        if ("persional".equals(accountType)
                && inputValue.length() <= 64) {
            setSaveEnabled(true);
            return;
        }
        if ("company".equals(accountType)
                && inputValue.length() <= 255) {
            setSaveEnabled(true);
            return;
        }
        setSaveEnabled(false);
    }

    /**
     * The checks run in order: the length limit of the current mode, a forbidden first character,
     * then three whole-string patterns. Only a string made entirely of digits, whitespace or
     * symbols is rejected, so "a1" passes although it contains a digit.
     */
    public final boolean isValidName(String text) {
        if ("persional".equals(accountType)
                && text.length() > 64) {
            return false;
        }
        if ("company".equals(accountType)
                && text.length() > 255) {
            return false;
        }
        // 以=、+、-、@四个符号开头
        if (text.startsWith("=")
                || text.startsWith("+")
                || text.startsWith("-")
                || text.startsWith("@")) {
            return false;
        }
        // 纯数字
        if (text.matches("^[0-9]+$")) {
            return false;
        }
        // 空白符
        if (text.matches("^\\s+$")) {
            return false;
        }
        // 符号
        if (text.matches("^[*?+$^\\[\\](){}|\\\\/`~!@#%&_\\-=:\";'<>,.\u00b7\uff01\uffe5\u2026\uff08\uff09\u2014\u3010\u3011\u3001\uff1a\uff1b\u201c\u201d\u2018\u2019\u300a\u300b\uff0c\u3002\uff1f]+$")) {
            return false;
        }
        return true;
    }

    /**
     * Any status other than "nomal" or "error" leaves the text and its colour untouched.
     */
    public final void updateErrorMessage(String nomalStatus) {
        switch (nomalStatus) {
            case "nomal":
                errorText.setTextColor(getResources().getColor(R.color.hc_color_c2));
                if ("persional".equals(accountType)) {
                    errorText.setText(HCLanguage.getString("m_account_type_edit_rule"));
                } else {
                    errorText.setText(HCLanguage.getString("m_account_input_company_name_rule"));
                }
                break;
            case "error":
                errorText.setTextColor(getResources().getColor(R.color.hc_color_c6));
                errorText.setText(HCLanguage.getString("m_account_input_rule"));
                break;
            default:
                break;
        }
    }
}
