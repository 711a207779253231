/*
 * Full-screen dialog that lets the user pick a province, then a city, then a county, reading each
 * list from AddressManager. The level field decides which list is shown, which subtitle is used
 * and which tab is highlighted. Choosing a row at province level moves to city, at city level to
 * county, and at county level hands the three names to the listener and closes. Tapping a tab
 * returns to that level and reloads its list. The caller sets the starting address and listener
 * before the view is created, since populateViews reads those names once.
 */
package com.ralrerel.hcmine.ui.address;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.DialogAddressBinding;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;

import java.util.List;

import unnamed.AddressManager;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

/**
 * Dialog for selecting address (province/city/county)
 */
public class AddressDialog extends DialogFragment implements View.OnClickListener {
    
    @Override
    public void dismiss() {
        super.dismiss();
        // Fades the panel to transparent over 300 ms and keeps it there.
        binding.llAddress.startAnimation(createFadeOutAnimation());
    }
    
    // Selection levels
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_COUNTY = 2;
    /**
     * Current step: 0 for province, 1 for city, 2 for county. Changes go through updateLevel, and
     * updateTitleText, updateTextStyles and the item click handler all switch on it.
     */
    public int level = LEVEL_PROVINCE;
    
    public DialogAddressBinding binding;
    /**
     * Rows currently shown; each level change replaces it and then calls refreshAddressList so the
     * adapter sees the new list.
     */
    public List<HCChoiceModel> addresses;
    /**
     * Names chosen so far, with an empty string meaning not chosen yet; picking a province clears
     * city and county, and picking a city clears county.
     */
    public String provinceName;
    public String cityName;
    public String countyName;
    public Activity activity;
    public AddressListAdapter addressAdapter;
    /**
     * Receives the three names once a county is picked; if null, picking a county just closes the
     * dialog.
     */
    public OnAddressSelectedListener listener;
    
    public interface OnAddressSelectedListener {
        void onAddressChosen(String province, String city, String county);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public void onClick(View view) {
        // Cancel closes without calling the listener.
        if (view.getId() == R.id.tv_address_cancle) {
            dismiss();
            return;
        }
        
        // Tab taps go back to a level without clearing names chosen after it; that level's list is
        // reloaded, given the currently chosen name, and scrolled so that name sits at the top.
        if (view.getId() == R.id.ll_pravince) {
            updateLevel(LEVEL_PROVINCE);
            updateTitleText();
            updateTextStyles();
            addresses = AddressManager.getInstance().getAllProvinces(provinceName);
            refreshAddressList();
            scrollToItem(provinceName);
        } else if (view.getId() == R.id.ll_city) {
            updateLevel(LEVEL_CITY);
            updateTitleText();
            updateTextStyles();
            addresses = AddressManager.getInstance().getCitiesByProvince(provinceName, cityName);
            refreshAddressList();
            scrollToItem(cityName);
        } else if (view.getId() == R.id.ll_county) {
            updateLevel(LEVEL_COUNTY);
            updateTitleText();
            updateTextStyles();
            // Unlike the other tabs, the county list is loaded with an empty name and not
            // scrolled, so it opens at the top.
            addresses = AddressManager.getInstance().getAreaByProvinceCity(provinceName, cityName, "");
            refreshAddressList();
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAddressBinding.inflate(inflater, container, false);
        // Order matters: populateViews builds the adapter in setupRecyclerView, and bindListeners
        // attaches the item click handler only if that adapter exists.
        applyStyles();
        populateViews();
        bindListeners();
        // Starts the panel's slide-in as the view is created.
        startSlideOut();
        return binding.getRoot();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        // Makes the dialog window fill the screen; the visible panel's own height is set in
        // applyStyles.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }
    
    // Helper methods for initialization
    public final void populateViews() {
        // Picks the starting level from the names the caller set. With all three present it opens
        // at county level with province and city filled in; otherwise it drops any partial names
        // and starts at province level. An activity that is gone or finishing stops this early,
        // leaving the list without an adapter.
        this.activity = getActivity();
        
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            HCLog.i("AddressDialog", "activity is exception !!!");
            return;
        }
        
        binding.tvAddressTitle.setText(HCLanguage.getString("m_account_address_select"));
        binding.tvAddressSubtitle.setText(HCLanguage.getString("m_account_address_county"));
        
        if (!StringUtils.isEmpty(provinceName) && !StringUtils.isEmpty(cityName) && !StringUtils.isEmpty(countyName)) {
            updateLevel(LEVEL_COUNTY);
            updateTextStyles();
            showCountyLevelViews();
            // The county is cleared so the user must choose it again; the county tab shows the
            // prompt text instead of the old name.
            countyName = "";
            
            binding.tvAddressPravince.setText(provinceName);
            binding.tvAddressCity.setText(cityName);
            binding.tvAddressCounty.setText(HCLanguage.getString("m_account_address_select_county"));
            addresses = AddressManager.getInstance().getAreaByProvinceCity(provinceName, cityName, "");
        } else {
            updateLevel(LEVEL_PROVINCE);
            updateTextStyles();
            hideCountyLevelViews();
            
            binding.tvAddressPravince.setText(HCLanguage.getString("m_account_address_select_pravince"));
            binding.tvAddressCity.setText(HCLanguage.getString("m_account_address_select_city"));
            binding.tvAddressCounty.setText(HCLanguage.getString("m_account_address_select_county"));
            binding.tvAddressCity.setVisibility(View.GONE);
            binding.tvAddressCounty.setVisibility(View.GONE);
            binding.tvAddressSubtitle.setText(HCLanguage.getString("m_account_address_pravince"));
            
            // Partial input such as a province without a city is dropped here, so every step
            // starts from scratch.
            provinceName = "";
            cityName = "";
            countyName = "";
            addresses = AddressManager.getInstance().getAllProvinces("");
        }
        
        setupRecyclerView();
    }
    
    /**
     * Shows all three tabs, with province and city marked as chosen and county as still open.
     */
    public final void showCountyLevelViews() {
        binding.llPravince.setVisibility(View.VISIBLE);
        binding.ivPravince.setVisibility(View.VISIBLE);
        binding.ivPravince.setImageResource(R.drawable.svg_selected_address_selected);
        binding.viewPravinceBottomLine.setVisibility(View.VISIBLE);
        binding.llCounty.setVisibility(View.VISIBLE);
        binding.llCity.setVisibility(View.VISIBLE);
        binding.ivCity.setVisibility(View.VISIBLE);
        binding.ivCity.setImageResource(R.drawable.svg_selected_address_selected);
        binding.viewCityBottomLine.setVisibility(View.VISIBLE);
        binding.ivCounty.setVisibility(View.VISIBLE);
        binding.ivCounty.setImageResource(R.drawable.svg_selected_address_normal);
    }
    
    /**
     * Leaves only the province tab visible, unmarked.
     */
    public final void hideCountyLevelViews() {
        binding.llPravince.setVisibility(View.VISIBLE);
        binding.ivPravince.setVisibility(View.VISIBLE);
        binding.ivPravince.setImageResource(R.drawable.svg_selected_address_normal);
        binding.viewPravinceBottomLine.setVisibility(View.GONE);
        binding.llCounty.setVisibility(View.GONE);
        binding.llCity.setVisibility(View.GONE);
        binding.ivCity.setVisibility(View.GONE);
        binding.viewCityBottomLine.setVisibility(View.GONE);
        binding.ivCounty.setVisibility(View.GONE);
    }
    
    public final void bindListeners() {
        binding.tvAddressCancle.setOnClickListener(this);
        binding.llPravince.setOnClickListener(this);
        binding.llCity.setOnClickListener(this);
        binding.llCounty.setOnClickListener(this);
        
        // The adapter is null when populateViews stopped early; the rows then get no click
        // handler.
        if (addressAdapter == null) {
            return;
        }
        addressAdapter.setOnItemClickListener(new AddressListAdapter.OnAddressClickListener() {
            @Override
            public void onAddressSelected(int position, String name) {
                // Dispatches on the level at tap time, so the same handler advances from province
                // to city to county.
                switch (level) {
                    case LEVEL_PROVINCE:
                        selectProvince(name);
                        break;
                    case LEVEL_CITY:
                        selectCity(name);
                        break;
                    case LEVEL_COUNTY:
                        // Only the county step ends the dialog, and the listener gets the names as
                        // they stand at that moment.
                        countyName = name;
                        binding.tvAddressCounty.setText(countyName);
                        if (listener != null) {
                            listener.onAddressChosen(provinceName, cityName, countyName);
                        }
                        dismiss();
                        break;
                }
            }
        });
    }
    
    /**
     * Plays createSlideInAnimation on the panel.
     */
    public final void startSlideOut() {
        binding.llAddress.startAnimation(createSlideInAnimation());
    }
    
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAddressList.setLayoutManager(layoutManager);
        // The adapter starts with the list loaded in populateViews; later lists are swapped in
        // through refreshAddressList.
        addressAdapter = new AddressListAdapter(addresses, activity);
        binding.rvAddressList.setAdapter(addressAdapter);
    }
    
    public final void applyStyles() {
        ViewGroup.LayoutParams layoutParams = binding.llAddress.getLayoutParams();
        // The panel takes 77% of the screen height, for example 1540 px on a 2000 px screen; the
        // cast drops any fraction.
        layoutParams.height = (int) (DensityUtils.getScreenHeight(getActivity()) * 0.77);
        binding.llAddress.setLayoutParams(layoutParams);
        
        binding.tvAddressTitle.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvAddressTitle, "app_mine_account_manager_address_select_dialog_title_text_size");
        binding.tvAddressTitle.setTypeface(FontsUtil.getTypeface(getContext()));
        
        binding.tvAddressPravince.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_pravince_text_normal_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvAddressPravince, "app_mine_account_manager_address_select_dialog_pravince_text_size");
        
        binding.tvAddressCounty.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_county_text_normal_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvAddressCounty, "app_mine_account_manager_address_select_dialog_county_text_size");
        
        binding.tvAddressCity.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_city_text_normal_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvAddressCity, "app_mine_account_manager_address_select_dialog_city_text_size");
    }
    
    // Animation helpers
    public final Animation createFadeOutAnimation() {
        // Goes from fully opaque to transparent in 300 ms; fill-after keeps the end state so the
        // panel does not reappear when the animation ends.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }
    
    public final Animation createSlideInAnimation() {
        // Y moves from one full panel height below its place (1.0 of its own height) to its place
        // (0.0), so the panel rises from the bottom over 300 ms while X stays put.
        TranslateAnimation animation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        return animation;
    }
    
    public final void refreshAddressList() {
        // Jumps to the top before the swap so a new, shorter list is not shown from an old scroll
        // offset.
        binding.rvAddressList.scrollToPosition(0);
        addressAdapter.setAddresses(addresses);
    }
    
    /**
     * Scrolls so the named row sits at the top of the list; an empty or unmatched name scrolls to
     * the first row.
     */
    public final void scrollToItem(String target) {
        int position = findPosition(target);
        
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(activity) {
            @Override
            public int calculateTimeForDeceleration(int dx) {
                // Deceleration is cut to 1 ms so the scroll stops almost at once instead of easing
                // out.
                return 1;
            }
            
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        
        scroller.setTargetPosition(position);
        binding.rvAddressList.getLayoutManager().startSmoothScroll(scroller);
    }
    
    /**
     * Returns the index of the last row whose name equals target, or 0 for an empty target or no
     * match; for rows A, B, B and target B it returns 2.
     */
    public final int findPosition(String target) {
        if (StringUtils.isEmpty(target)) {
            return 0;
        }
        
        int result = 0;
        for (int i = 0; i < addresses.size(); i++) {
            if (target.equals(addresses.get(i).getName())) {
                result = i;
            }
        }
        return result;
    }
    
    /**
     * Moves from province to city: stores the name, clears later choices, shows the city tab with
     * its prompt, hides the county tab and loads that province's cities.
     */
    public final void selectProvince(String name) {
        provinceName = name;
        cityName = "";
        countyName = "";
        
        binding.tvAddressPravince.setText(name);
        binding.tvAddressCity.setVisibility(View.VISIBLE);
        binding.tvAddressCity.setText(HCLanguage.getString("m_account_address_select_city"));
        binding.viewPravinceBottomLine.setVisibility(View.VISIBLE);
        binding.llCity.setVisibility(View.VISIBLE);
        binding.llCounty.setVisibility(View.GONE);
        binding.ivPravince.setImageResource(R.drawable.svg_selected_address_selected);
        binding.ivCity.setImageResource(R.drawable.svg_selected_address_normal);
        binding.ivCity.setVisibility(View.VISIBLE);
        binding.viewCityBottomLine.setVisibility(View.GONE);
        binding.tvAddressCounty.setVisibility(View.GONE);
        
        updateLevel(LEVEL_CITY);
        updateTitleText();
        updateTextStyles();
        // The empty second argument means no city is preselected in the new list.
        addresses = AddressManager.getInstance().getCitiesByProvince(provinceName, "");
        refreshAddressList();
    }
    
    /**
     * Moves from city to county: the chosen province stays, the county is cleared, the county tab
     * shows its prompt and that city's counties are loaded.
     */
    public final void selectCity(String name) {
        cityName = name;
        countyName = "";
        
        binding.tvAddressCity.setText(name);
        binding.tvAddressCounty.setVisibility(View.VISIBLE);
        binding.tvAddressCounty.setText(HCLanguage.getString("m_account_address_select_county"));
        binding.llCity.setVisibility(View.VISIBLE);
        binding.ivCity.setImageResource(R.drawable.svg_selected_address_selected);
        binding.ivCity.setVisibility(View.VISIBLE);
        binding.viewCityBottomLine.setVisibility(View.VISIBLE);
        binding.llCounty.setVisibility(View.VISIBLE);
        binding.ivCounty.setImageResource(R.drawable.svg_selected_address_normal);
        binding.ivCounty.setVisibility(View.VISIBLE);
        
        updateLevel(LEVEL_COUNTY);
        updateTitleText();
        updateTextStyles();
        addresses = AddressManager.getInstance().getAreaByProvinceCity(provinceName, cityName, "");
        refreshAddressList();
    }
    
    public final void updateTitleText() {
        switch (level) {
            case LEVEL_PROVINCE:
                binding.tvAddressSubtitle.setText(HCLanguage.getString("m_account_address_pravince"));
                break;
            case LEVEL_CITY:
                binding.tvAddressSubtitle.setText(HCLanguage.getString("m_account_address_city"));
                break;
            case LEVEL_COUNTY:
                binding.tvAddressSubtitle.setText(HCLanguage.getString("m_account_address_county"));
                break;
            default:
                break;
        }
    }
    
    /**
     * Exactly one tab, the one matching level, gets its selected color and the custom typeface;
     * the others go back to their normal color and the default typeface.
     */
    public final void updateTextStyles() {
        switch (level) {
            case LEVEL_PROVINCE:
                binding.tvAddressPravince.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_pravince_text_selected_color"));
                binding.tvAddressCounty.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_county_text_normal_color"));
                binding.tvAddressCity.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_city_text_normal_color"));
                binding.tvAddressPravince.setTypeface(FontsUtil.getTypeface(getContext()));
                binding.tvAddressCity.setTypeface(Typeface.DEFAULT);
                binding.tvAddressCounty.setTypeface(Typeface.DEFAULT);
                break;
            case LEVEL_CITY:
                binding.tvAddressPravince.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_pravince_text_normal_color"));
                binding.tvAddressCounty.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_county_text_normal_color"));
                binding.tvAddressCity.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_city_text_selected_color"));
                binding.tvAddressPravince.setTypeface(Typeface.DEFAULT);
                binding.tvAddressCity.setTypeface(FontsUtil.getTypeface(getContext()));
                binding.tvAddressCounty.setTypeface(Typeface.DEFAULT);
                break;
            case LEVEL_COUNTY:
                binding.tvAddressPravince.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_pravince_text_normal_color"));
                binding.tvAddressCounty.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_county_text_selected_color"));
                binding.tvAddressCity.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_city_text_normal_color"));
                binding.tvAddressPravince.setTypeface(Typeface.DEFAULT);
                binding.tvAddressCity.setTypeface(Typeface.DEFAULT);
                binding.tvAddressCounty.setTypeface(FontsUtil.getTypeface(getContext()));
                break;
            default:
                break;
        }
    }
    
    public final void updateLevel(int newLevel) {
        this.level = newLevel;
    }
    
    // Public setters
    /**
     * The address shown as chosen when the dialog opens; call before it is shown.
     */
    public void setSelectedAddress(String province, String city, String county) {
        this.provinceName = province;
        this.cityName = city;
        this.countyName = county;
    }

    /**
     * Replaces any earlier listener; passing null stops the callback.
     */
    public void setOnAddressChoisedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }
    
    /**
     * Same effect as setSelectedAddress.
     */
    public void setSelection(String province, String city, String county) {
        this.provinceName = province;
        this.cityName = city;
        this.countyName = county;
    }
}
