/*
 * Edits a contact address made of a province, city and district picked from a dialog, a detail
 * line and a six-digit postal code. initData copies the stored values from the intent extras into
 * both the original* fields and the working fields. The text listeners and the picker callback
 * update the working fields and call updateSubmitEnabled. It enables save only when every part is
 * filled, the code has six characters and something differs from the originals. buildSaveParams
 * packs the working fields into a JSON object under "address".
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityEditAddressBinding;
import com.ralrerel.hcmine.ui.address.AddressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddressManager;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

public class HCEditAddressActivity extends HCEditBaseActivity {

    public ActivityEditAddressBinding binding;

    /**
     * The joined region text shown in areaText after a pick; it is not used in the save request.
     */
    public String fullAddress = "";

    public String zipCode;

    public String address1;

    public String province;

    public String city;

    public String district;

    /**
     * The original* fields keep the values passed in and are never reassigned afterwards;
     * updateSubmitEnabled compares the working fields against them.
     */
    public String originalProvince;

    public String originalCity;

    public String originalDistrict;

    public String originalZipCode;

    public String originalAddress1;

    /**
     * Province to city to a list of districts. When it is null, onClick will not open the picker.
     */
    public LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> addressData;

    /**
     * Callback from AddressDialog. All three parts are stored, shown joined, and save is checked
     * again.
     */
    private void onAddressPicked(String provinceName, String cityName, String districtName) {
        province = provinceName;
        city = cityName;
        district = districtName;
        fullAddress = joinAddress(provinceName, cityName, districtName);
        binding.areaText.setText(fullAddress);
        updateSubmitEnabled();
    }

    @Override
    public Map<String, Object> buildSaveParams() {
        Map<String, Object> body = new HashMap<>();
        JSONObject addressInfo = new JSONObject();
        try {
            // Nationality is fixed to CN. The other values are the current working fields, even
            // those the user never changed.
            addressInfo.put("nationality", "CN");
            addressInfo.put("province", province);
            addressInfo.put("city", city);
            addressInfo.put("district", district);
            addressInfo.put("zipCode", zipCode);
            addressInfo.put("address1", address1);
        } catch (JSONException e) {
            HCLog.w("HCEditAddressActivity", "onRightIconClick put Object occurs exception! ");
        }
        body.put("address", addressInfo);
        return body;
    }

    @Override
    public String getTAG() {
        return "HCEditAddressActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_account_contact_address");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityEditAddressBinding.bind(view);
        binding.contentLayout.setBackgroundColor(
                TextStyleUtils.getColor("app_mine_account_manager_edit_address_bg_color"));
        binding.codeInput.setLeftTitleText(HCLanguage.getString("m_account_postal_code"));
        binding.codeInput.setHintText(HCLanguage.getString("m_account_input_postal_code"));

        binding.editAreaLayout.setOnClickListener(this);

        // The detail text is capped at 128 characters, and the counter beside it shows the current
        // length after each edit.
        binding.addressDetailInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(128)});
        binding.addressDetailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                HCLog.i(getTAG(), "etAddressDetail beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                address1 = String.valueOf(editable);
                binding.detailNumberText.setText(String.valueOf(address1.length()));
                updateSubmitEnabled();
            }
        });
        binding.codeInput.setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // The error hint changes only when focus leaves the field. A missing code, or one
                // that is not exactly six characters, shows it: "10001" shows the hint and
                // "100010" hides it. Typing alone never hides it.
                if (!hasFocus) {
                    boolean isVisible = StringUtils.isEmpty(zipCode)
                            || zipCode.length() != 6;
                    binding.errorLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
                updateSubmitEnabled();
            }

            @Override
            public void onTextChanged(String newText) {
                zipCode = newText;
                updateSubmitEnabled();
            }
        });

        // This runs once with whatever the fields hold at this point. Any null or empty part makes
        // isComplete false, so save starts disabled.
        updateSubmitEnabled();
    }

    @Override
    public void initData() {
        // 初始化数据
        originalProvince = getIntent().getStringExtra("province");
        originalCity = getIntent().getStringExtra("city");
        originalDistrict = getIntent().getStringExtra("district");
        originalAddress1 = getIntent().getStringExtra("address1");
        originalZipCode = getIntent().getStringExtra("zipCode");
        // The working copies start equal to the originals, so save stays disabled until the user
        // changes something.
        province = originalProvince;
        city = originalCity;
        district = originalDistrict;
        zipCode = originalZipCode;
        address1 = originalAddress1;

        // The region text is filled only when all three parts exist; a partial region leaves
        // areaText as laid out.
        if (!StringUtils.isEmpty(originalProvince) && !StringUtils.isEmpty(originalCity)
                && !StringUtils.isEmpty(originalDistrict)) {

            binding.areaText.setText(joinAddress(originalProvince, originalCity, originalDistrict));
            binding.areaText.setTextColor(TextStyleUtils.getColor(
                    "app_mine_account_manager_address_area_selected_text_color"));
        }
        if (!StringUtils.isEmpty(originalAddress1)) {
            binding.addressDetailInput.setText(originalAddress1);
            binding.addressDetailInput.setTextColor(TextStyleUtils.getColor(
                    "app_mine_account_manager_address_selected_text_color"));
        }
        if (!StringUtils.isEmpty(originalZipCode)) {
            binding.codeInput.setEditText(originalZipCode);
            binding.codeInput.setEditTextColor(TextStyleUtils.getColor(
                    "app_mine_account_manager_address_code_selected_text_color"));
        }
        // Read once here. If it is still null, a tap on the region row only logs.
        addressData = AddressManager.getInstance().getAddressData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_edit_area) {
            if (addressData == null) {
                HCLog.i("HCEditAddressActivity", "addressData == null  ");
                return;
            }
            // The keyboard is hidden before the dialog opens, and the dialog preselects the
            // current working values.
            hideKeyboard();
            AddressDialog addressDialog = new AddressDialog();
            addressDialog.setSelectedAddress(province, city, district);
            addressDialog.setStyle(AddressDialog.STYLE_NORMAL, R.style.console_menu_view);
            addressDialog.setOnAddressChoisedListener((province, city, district) ->
                    onAddressPicked(province, city, district));
            // The check stops a fragment from being added to an activity that is finishing.
            // commitAllowingStateLoss lets the commit go through even after the instance state has
            // been saved.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(addressDialog, "Mine");
            ft.commitAllowingStateLoss();
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor; then nothing is hidden.
        View view = getWindow().peekDecorView();
        if (null != view && null != imm) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final String joinAddress(String provinceName, String cityName, String districtName) {
        // Plain concatenation with no separator: "A", "B" and "C" give "ABC", and a null part
        // appears as the text "null".
        return provinceName + cityName + districtName;
    }

    /**
     * Example: all parts set, zip "100010" and everything equal to the originals gives isComplete
     * true but isChanged false, so save is disabled. Editing the detail line enables it. equals is
     * called on the working fields only after isComplete has shown they are not null, and a null
     * original counts as changed.
     */
    public final void updateSubmitEnabled() {
        boolean isComplete = !StringUtils.isEmpty(address1) && !StringUtils.isEmpty(province)
                && !StringUtils.isEmpty(city) && !StringUtils.isEmpty(district)
                && !StringUtils.isEmpty(zipCode)
                && zipCode.length() == 6;
        boolean isChanged = isComplete && (!address1.equals(originalAddress1)
                || !province.equals(originalProvince)
                || !city.equals(originalCity)
                || !district.equals(originalDistrict)
                || !zipCode.equals(originalZipCode));
        setSaveEnabled(isComplete && isChanged);
    }
}
