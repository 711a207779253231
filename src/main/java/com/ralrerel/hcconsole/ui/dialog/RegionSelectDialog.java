/*
 * Shows the regions from RegionManager as an expandable list in a bottom dialog and returns the
 * one the user taps. A tap on a group or a child replaces selectedRegion with a deep copy of that
 * region, hands it to the listener and dismisses. Expansion is kept to one group: the adapter
 * calls toggleGroup, which tracks expandedGroup, and every expansion runs collapseOtherGroups.
 * newInstance sets selectedRegion and listener as plain fields, not in a Bundle, so an instance
 * the framework builds has neither.
 */
package com.ralrerel.hcconsole.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewRegionSelectBinding;
import com.ralrerel.hcconsole.ui.dialog.base.BaseBottomDialog;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

import unnamed.FontUtil;
import unnamed.RegionExpandableListAdapter;
import unnamed.RegionManager;
import unnamed.RegionSelectListener;

public class RegionSelectDialog extends BaseBottomDialog {
    public ViewRegionSelectBinding binding;
    public RegionExpandableListAdapter adapter;
    /**
     * Passed to the adapter to mark the current choice, then replaced by the region that is
     * tapped.
     */
    public HCRegionModel selectedRegion;
    
    public RegionSelectListener listener;
    /**
     * -1 means no group is open; only toggleGroup updates it.
     */
    public int expandedGroup = -1;

    public static RegionSelectDialog newInstance(HCRegionModel selectedRegion, RegionSelectListener listener) {
        RegionSelectDialog dialog = new RegionSelectDialog();
        dialog.selectedRegion = selectedRegion;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateContentView() {
        binding = ViewRegionSelectBinding.inflate(LayoutInflater.from(getContext()));
        
        binding.tvTitle.setText(getString(R.string.m_console_region_select_title));
        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(getContext()));

        adapter = new RegionExpandableListAdapter(getContext(), 
                RegionManager.getInstance().getRegions(),
                selectedRegion,
                this::toggleGroup);
        binding.elvDocContent.setAdapter(adapter);

        binding.elvDocContent.setOnGroupClickListener(this::onGroupClicked);

        binding.elvDocContent.setOnChildClickListener(this::onChildClicked);

        binding.elvDocContent.setOnGroupExpandListener(this::collapseOtherGroups);

        return binding.getRoot().getRootView();
    }


    /**
     * Example: with group 2 open, position 2 collapses it and resets the field to -1. Position 3
     * collapses group 2 and expands group 3.
     */
    private void toggleGroup(int position) {
        if (expandedGroup == position) {
            binding.elvDocContent.collapseGroup(expandedGroup);
            expandedGroup = -1;
        } else {
            if (expandedGroup != -1) {
                binding.elvDocContent.collapseGroup(expandedGroup);
            }
            expandedGroup = position;
            binding.elvDocContent.expandGroup(expandedGroup);
        }
    }


    /**
     * Returning true marks the click as handled, so the list does not expand or collapse the group
     * on its own.
     */
    private boolean onGroupClicked(ExpandableListView parent, View v, int groupPosition, long id) {
        HCRegionModel groupRegion = adapter.getGroupRegion(groupPosition);
        selectedRegion = HCRegionModel.deepCopy(groupRegion);
        if (listener != null) {
            listener.onRegionSelected(selectedRegion);
        }
        dismiss();
        return true;
    }

    private boolean onChildClicked(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        HCRegionModel childRegion = adapter.getChildRegion(groupPosition, childPosition);
        selectedRegion = HCRegionModel.deepCopy(childRegion);
        if (listener != null) {
            listener.onRegionSelected(selectedRegion);
        }
        dismiss();
        return false;
    }

    /**
     * Also runs for expansions from toggleGroup and onViewCreated, and it checks every group each
     * time.
     */
    private void collapseOtherGroups(int groupPosition) {

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (groupPosition != i) {
                binding.elvDocContent.collapseGroup(i);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        

        // Opens the group holding the preselected region only when the index is not -1 and the
        // adapter says the group can expand. expandedGroup stays -1 here, so toggleGroup does not
        // count this group as open.
        int selectedGroupIndex = adapter.getSelectedGroupIndex();
        binding.elvDocContent.setSelection(selectedGroupIndex);
        
        if (selectedGroupIndex != -1) {
            if (adapter.isGroupExpandable(selectedGroupIndex)) {
                binding.elvDocContent.expandGroup(selectedGroupIndex);
            }
        }
    }
}
