/*
 * Shows the detail screen for one category of collected personal data, passed in the intent as a
 * serialized PersonalInfoCollectedDataDO. Each of its data items becomes an ItemCollectedDetailDO
 * row, and each row flagged as needing collection gets a state request through the view model for
 * a time window chosen from a popup. Replies come back through the view model's state LiveData to
 * onCollectedStateChanged, which marks the matching row collected or not and hands the whole list
 * to the adapter again. The adapter and view model are created in initViewAndEventListeners, and
 * initData uses both, so they must exist before initData runs.
 */
package com.ralrerel.hcmine.next.presentation.about.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityCollectedDetailBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.ItemCollectedDetailDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.ItemCollectedInfoDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoDetailDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.TimeRangeDO;
import com.ralrerel.hcmine.next.presentation.about.model.viewmodel.CollectedDetailViewModel;
import com.ralrerel.hcmine.next.presentation.about.view.itemdecoration.CollectedDetailMarginDecoration;
import com.ralrerel.hcmine.next.presentation.about.view.uiadapter.CollectedDetailAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CollectedDetailState;
import unnamed.ContextBase;
import unnamed.DebouncedClickListener2;
import unnamed.FontUtil;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.TimeRangeSelectPopup;

public class HCCollectedDetailActivity extends HCBaseActivity {
    private static final String HC_TAG = "HCCollectedDetailActivity";

    /**
     * Labels loaded from resources; currentTimePos indexes into this array both for the shown
     * label and for the popup entries.
     */
    public String[] timeRangeArray;
    public CollectedDetailAdapter collectedDetailAdapter;
    public ActivityCollectedDetailBinding binding;
    /**
     * Intent payload; stays null when the extra is absent, and then no list is built.
     */
    public PersonalInfoCollectedDataDO itemCollectedInfoD0;
    /**
     * Rows built once by initCollectedInfoList and passed whole to the adapter on every refresh;
     * stays null if initData returned early.
     */
    public List<ItemCollectedDetailDO> collectedInfoDOList;
    /**
     * Selected time range index, starting at 0, so the first requests cover the last 7 days.
     */
    public int currentTimePos;
    public CollectedDetailViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collected_detail;
    }

    @Override
    public String getTAG() {
        return HC_TAG;
    }

    @Override
    public void initData() {
        // A missing extra leaves the title and list unset, and collectedInfoDOList stays null.
        itemCollectedInfoD0 = (PersonalInfoCollectedDataDO) getIntent().getSerializableExtra("item_detail_data");
        if (itemCollectedInfoD0 == null) {
            HCLog.e(HC_TAG, "initData itemCollectedInfoD0 is null");
            return;
        }
        refreshTitleContentText(itemCollectedInfoD0.getDisplayName());
        List<ItemCollectedInfoDO> itemCollectedInfoDOs;
        itemCollectedInfoDOs = itemCollectedInfoD0.getDataItems();
        // A null or empty item list returns before any row is built, so the adapter receives no
        // items.
        if (SafeListUtils.isEmpty(itemCollectedInfoDOs)) {
            return;
        }
        initCollectedInfoList(itemCollectedInfoDOs);
    }

    /**
     * Rows keep the input order and null entries are skipped. If no row needs collection the list
     * is shown at once; otherwise showing it waits for a reply. For example, three items where
     * only the second needs collection give three rows, one request, and an empty screen until
     * that reply arrives.
     */
    public final void initCollectedInfoList(List<ItemCollectedInfoDO> itemCollectedInfoDOS) {
        collectedInfoDOList = new ArrayList<>();
        boolean needCollectedInfo = false;
        ItemCollectedDetailDO collectedDetailDO;
        for (ItemCollectedInfoDO itemCollectedInfoDO : itemCollectedInfoDOS) {
            if (itemCollectedInfoDO == null) {
                continue;
            }
            collectedDetailDO = new ItemCollectedDetailDO();
            collectedDetailDO.setType(itemCollectedInfoDO.getType());
            collectedDetailDO.setTitle(itemCollectedInfoDO.getDisplayName());
            collectedDetailDO.setPurpose(itemCollectedInfoDO.getPurpose());
            collectedDetailDO.setScene(itemCollectedInfoDO.getScene());
            // parseBoolean yields true only for "true" in any letter case; null or any other text
            // gives false.
            boolean isNeedCollect = Boolean.parseBoolean(itemCollectedInfoDO.getNeedCollection());
            collectedDetailDO.setNeedCollect(isNeedCollect);
            handleHarvestedInfo(itemCollectedInfoDO, collectedDetailDO);
            collectedInfoDOList.add(collectedDetailDO);
            if (isNeedCollect) {
                requestCollectedStateByType(itemCollectedInfoDO.getType());
                needCollectedInfo = true;
            }
        }
        // Items that need a state request are shown once the state arrives
        if (!needCollectedInfo) {
            collectedDetailAdapter.setItems(collectedInfoDOList);
        }
    }

    public final void handleHarvestedInfo(ItemCollectedInfoDO infoDO, ItemCollectedDetailDO detailDO) {
        String information;
        // The action type decides which hint text the item shows
        switch (infoDO.getActionType() == null ? "" : infoDO.getActionType()) {
            case "0":
                information = getString(R.string.mine_collected_detail_click_to_view);
                break;
            case "1":
                information = getString(R.string.mine_collected_detail_client_process);
                break;
            case "2":
                information = getString(R.string.mine_collected_detail_view_no_support);
                break;
            default:
                information = "";
                break;
        }
        detailDO.setInformation(information);
        detailDO.setActionPage(infoDO.getActionPage());
    }

    @Override
    public void initViewAndEventListeners(View fragmentView) {
        binding = ActivityCollectedDetailBinding.bind(fragmentView);
        // Loaded before the time text below reads timeRangeArray[currentTimePos].
        timeRangeArray = getResources().getStringArray(R.array.time_range_array);
        collectedDetailAdapter = new CollectedDetailAdapter();
        binding.collectedList.setLayoutManager(new LinearLayoutManager(this));
        binding.collectedList.addItemDecoration(new CollectedDetailMarginDecoration(this));
        binding.collectedList.setAdapter(collectedDetailAdapter);
        binding.timeText.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.timeText.setText(getString(R.string.mine_collected_detail_time_range_selected_text,
                timeRangeArray[currentTimePos]));
        // The debounced listener drops rapid repeat taps; each accepted tap toggles the popup.
        binding.timeLayout.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                showTimeRangeDialog();
            }
        });
        initViewModel();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    public final void initViewModel() {
        // The factory is only used when no view model is stored for this activity yet; otherwise
        // the provider returns the retained instance.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                CollectedDetailViewModel viewModel = new CollectedDetailViewModel();
                return (T) viewModel;
            }
        }).get(CollectedDetailViewModel.class);
        // Observation follows this activity's lifecycle, so replies are delivered only while it is
        // active.
        viewModel.getState().observe(this, this::onCollectedStateChanged);
    }

    /**
     * Success passes its data on; Failure logs and passes null, so applyCollectedDetail still
     * shows the rows with their states unchanged; any other state is ignored.
     */
    private void onCollectedStateChanged(CollectedDetailState state) {
        PersonalInfoDetailDO collectedDetailDO = null;
        if (state instanceof CollectedDetailState.Success) {
            collectedDetailDO = ((CollectedDetailState.Success) state).getData();
        } else if (state instanceof CollectedDetailState.Failure) {
            HCLog.i(HC_TAG, "observe fail errorMsg : " + ((CollectedDetailState.Failure) state).getErrorMsg());
        } else {
            HCLog.d(HC_TAG, "observe onChanged else");
            return;
        }
        applyCollectedDetail(collectedDetailDO);
    }

    /**
     * Only the first row whose type matches is marked, then the whole list is pushed. For example,
     * a reply for type "A" with true sets the collected text on the first "A" row; a type with no
     * match still refreshes the list unchanged.
     */
    public final void updateCollectedState(String type, boolean isNeedCollect) {
        for (ItemCollectedDetailDO detailDO : collectedInfoDOList) {
            if (StringUtils.isEqual(detailDO.getType(), type)) {
                String state = getString(isNeedCollect
                        ? R.string.mine_collected_detail_collected_state_true
                        : R.string.mine_collected_detail_collected_state_false);
                detailDO.setCollectedSate(state);
                break;
            }
        }
        collectedDetailAdapter.setItems(collectedInfoDOList);
    }

    public final void requestCollectedStateByType(String type) {
        // End of the window is now, in milliseconds since the epoch.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String endTime = String.valueOf(calendar.getTimeInMillis());
        // Move the start time back by the selected time range
        switch (currentTimePos) {
            case 0:
                calendar.add(Calendar.DATE, -7);
                break;
            case 1:
                calendar.add(Calendar.MONTH, -1);
                break;
            case 2:
                calendar.add(Calendar.MONTH, -3);
                break;
            case 3:
                calendar.add(Calendar.YEAR, -1);
                break;
            default:
                break;
        }
        // After the switch the calendar holds the window start, such as one calendar month before
        // now for position 1; a position past 3 leaves start equal to end.
        String startTime = String.valueOf(calendar.getTimeInMillis());
        // The type and both window bounds go to the view model as strings of epoch milliseconds.
        viewModel.dispatchIntent(new ContextBase.ContextParams(this, type, startTime, endTime));
    }

    /**
     * Re-sends a request for each row needing collection, using the current time range; rows not
     * needing it keep their state text.
     */
    public final void requestAllCollectedStates() {
        if (SafeListUtils.isEmpty(collectedInfoDOList)) {
            HCLog.i(HC_TAG, "requestCollectedStateByTime data is empty");
            return;
        }
        for (ItemCollectedDetailDO collectedDetailDO : collectedInfoDOList) {
            if (!collectedDetailDO.isNeedCollect()) {
                continue;
            }
            requestCollectedStateByType(collectedDetailDO.getType());
        }
    }

    public final void showTimeRangeDialog() {
        // A second tap while the popup is up closes it instead of opening another one.
        if (TimeRangeSelectPopup.isPopupShowing()) {
            HCLog.i(HC_TAG, "showTimeRangeDialog isShow");
            TimeRangeSelectPopup.dismissPopup();
            return;
        }
        // Picks go to onTimeRangeSelected; the second callback restores the collapse icon.
        TimeRangeSelectPopup.showTimeRangePopup(this, binding.timeLayout, buildTimeRangeItems(),
                this::onTimeRangeSelected, this::setDatePickCollapsed);
        binding.timeUpDownIcon.setImageResource(R.drawable.svg_collected_detail_date_pick_expand);
    }

    /**
     * One entry per label, marked selected where the index equals currentTimePos; for position 2
     * the third entry is selected.
     */
    public final List<TimeRangeDO> buildTimeRangeItems() {
        List<TimeRangeDO> result = new ArrayList<>();
        for (int i = 0; i < timeRangeArray.length; i++) {
            boolean isSelected = currentTimePos == i;
            result.add(new TimeRangeDO(timeRangeArray[i], isSelected));
        }
        return result;
    }

    /**
     * With null data the rows are shown as they stand, so a failed request still lets the list
     * appear.
     */
    public final void applyCollectedDetail(PersonalInfoDetailDO collectedDetailDO) {
        if (collectedDetailDO == null) {
            HCLog.d(HC_TAG, "updateCollectedState data is null");
            collectedDetailAdapter.setItems(collectedInfoDOList);
            return;
        }
        // Only "true" in any letter case counts as collected; null or other text is treated as not
        // collected.
        boolean collectedState = Boolean.parseBoolean(collectedDetailDO.getIsCollected());
        updateCollectedState(collectedDetailDO.getType(), collectedState);
    }

    /**
     * The index must be within timeRangeArray or the label lookup throws; the position is stored
     * before re-requesting so every request uses the new window.
     */
    private void onTimeRangeSelected(int index) {
        currentTimePos = index;
        binding.timeText.setText(getString(R.string.mine_collected_detail_time_range_selected_text,
                timeRangeArray[index]));
        requestAllCollectedStates();
    }

    private void setDatePickCollapsed() {
        binding.timeUpDownIcon.setImageResource(R.drawable.svg_collected_detail_date_pick_collapse);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is reached through static calls on TimeRangeSelectPopup, so it is closed here
        // to keep it from staying up after this activity is gone.
        TimeRangeSelectPopup.dismissPopup();
    }
}
