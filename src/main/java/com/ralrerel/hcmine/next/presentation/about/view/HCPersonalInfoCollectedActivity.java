/*
 * Shows the list of collected personal info categories, loaded through
 * PersonalInfoCollectedViewModel. initViewAndEventListeners creates the adapter and the view model
 * and subscribes to its state; initData then dispatches the load request, so the view model must
 * exist before initData runs. Loaded and Updated states rebuild the list as a summary row followed
 * by the received categories.
 */
package com.ralrerel.hcmine.next.presentation.about.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityPersonalInfoCollectedBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;
import com.ralrerel.hcmine.next.presentation.about.model.viewmodel.PersonalInfoCollectedViewModel;
import com.ralrerel.hcmine.next.presentation.about.view.itemdecoration.PersonalCollectedMarginDecoration;
import com.ralrerel.hcmine.next.presentation.about.view.uiadapter.PersonalInfoCollectedAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextHolder2;
import unnamed.PersonalInfoCollectedState;
import unnamed.SafeListUtils;

public class HCPersonalInfoCollectedActivity extends HCBaseActivity {
    private static final String HC_TAG = "HCPersonalInfoCollectedActivity";

    public PersonalInfoCollectedAdapter personalInfoAdapter;

    public PersonalInfoCollectedViewModel personalInfoViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_info_collected;
    }

    @Override
    public String getTAG() {
        return HC_TAG;
    }

    @Override
    public void initData() {
        // The request carries this activity wrapped in a context holder.
        personalInfoViewModel.dispatchIntent(new ContextHolder2.ContextHolderImpl(this));
    }

    @Override
    public void initViewAndEventListeners(View fragmentView) {
        ActivityPersonalInfoCollectedBinding binding = ActivityPersonalInfoCollectedBinding.bind(fragmentView);
        personalInfoAdapter = new PersonalInfoCollectedAdapter();
        binding.collectedList.setLayoutManager(new LinearLayoutManager(this));
        binding.collectedList.addItemDecoration(new PersonalCollectedMarginDecoration(this));
        binding.collectedList.setAdapter(personalInfoAdapter);
        initViewModel();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        return getString(R.string.mine_personal_info_collected_list);
    }

    public final void initViewModel() {
        // The factory is only used when no view model is stored for this activity yet; otherwise
        // the retained instance is returned.
        personalInfoViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PersonalInfoCollectedViewModel viewModel = new PersonalInfoCollectedViewModel();
                return (T) viewModel;
            }
        }).get(PersonalInfoCollectedViewModel.class);

        personalInfoViewModel.getState().observe(this,
                observeState -> handleViewState(observeState));
    }

    /**
     * Loaded and Updated are handled alike; Failure and any other state only log, leaving the
     * current list on screen.
     */
    private void handleViewState(PersonalInfoCollectedState observeState) {
        if (observeState instanceof PersonalInfoCollectedState.Loaded
                || observeState instanceof PersonalInfoCollectedState.Updated) {
            refreshData(observeState.getData());
        } else if (observeState instanceof PersonalInfoCollectedState.Failure) {
            HCLog.i(HC_TAG, "initViewModel observer fail state");
        } else {
            HCLog.e(HC_TAG, "initViewModel observer else");
        }
    }

    /**
     * A fresh list is built on each call with the summary row always first, so empty data still
     * shows that row; three categories give four rows.
     */
    public final void refreshData(List<PersonalInfoCollectedDataDO> collectedDataDOList) {
        List<PersonalInfoCollectedDataDO> collectedItems = new ArrayList<>();
        addTopSummary(collectedItems);
        if (SafeListUtils.isEmpty(collectedDataDOList)) {
            HCLog.i(HC_TAG, "refreshData collectedDataDOList is empty");
        } else {
            collectedItems.addAll(collectedDataDOList);
        }
        personalInfoAdapter.setItems(collectedItems);
    }

    public final void addTopSummary(List<PersonalInfoCollectedDataDO> collectedDataDOList) {
        // The summary row sets only its display name; all other fields keep their defaults.
        PersonalInfoCollectedDataDO titleSummary = new PersonalInfoCollectedDataDO();
        titleSummary.setDisplayName(getString(R.string.mine_personal_info_collected_top_summary));
        collectedDataDOList.add(titleSummary);
    }
}
