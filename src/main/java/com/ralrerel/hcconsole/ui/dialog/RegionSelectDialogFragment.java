/*
 * Shows a full-screen dialog listing the regions from RegionRepository as expandable groups with
 * children, and reports the region the user taps. newInstance stores the current region and the
 * listener on the fragment. onCreateView builds the adapter and the click handlers, and
 * onViewCreated sets up the title bar, the outside-tap dismissal and the first expanded group. A
 * tap on a group or a child passes the result of HCRegionModel.deepCopy to the listener and then
 * dismisses the dialog.
 */
package com.ralrerel.hcconsole.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrerel.hccommonui.databinding.CommonUiLayoutDocumentFilterBinding;
import com.ralrerel.hccommonui.dialog.BaseCloudDialogFragment;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

import regionstore.RegionRepository;

import regionadapter.RegionAdapter;

import regioncallback.RegionSelectListener;

public class RegionSelectDialogFragment extends BaseCloudDialogFragment {
    private CommonUiLayoutDocumentFilterBinding binding;

    /**
     * Position of the group opened through the adapter's toggle callback, or -1 when that callback
     * has none open.
     */
    private int expandedGroupPosition = -1;

    private RegionAdapter adapter;

    private RegionSelectListener listener;

    private HCRegionModel region;

    /**
     * Style, region and listener are set directly on the new instance, so they must be given here
     * before the dialog is shown.
     */
    public static RegionSelectDialogFragment newInstance(HCRegionModel region, RegionSelectListener listener) {
        RegionSelectDialogFragment dialogFragment = new RegionSelectDialogFragment();
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.HCloud_Dialog_FullScreen);
        dialogFragment.region = region;
        dialogFragment.listener = listener;
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_ui_layout_document_filter, container, false);
        binding = CommonUiLayoutDocumentFilterBinding.bind(view);
        // Toggle callback keeps at most one group open. Example: with group 2 open, a toggle on 5
        // collapses 2 and expands 5, and a second toggle on 5 collapses it and resets the field to
        // -1.
        adapter = new RegionAdapter(getContext(), RegionRepository.getInstance().getRegions(), region, groupPosition -> {
            if (expandedGroupPosition == groupPosition) {
                binding.regionListView.collapseGroup(expandedGroupPosition);
                expandedGroupPosition = -1;
            } else {
                if (expandedGroupPosition != -1) {
                    binding.regionListView.collapseGroup(expandedGroupPosition);
                }
                expandedGroupPosition = groupPosition;
                binding.regionListView.expandGroup(expandedGroupPosition);
            }
        });
        binding.regionListView.setAdapter(adapter);
        // Returning true consumes the click, so ExpandableListView does not expand or collapse the
        // group itself and the tap counts only as a selection.
        binding.regionListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            region = HCRegionModel.deepCopy(adapter.getGroupItem(groupPosition));
            if (listener != null) {
                listener.onRegionSelected(region);
            }
            dismiss();
            return true;
        });
        binding.regionListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            region = HCRegionModel.deepCopy(adapter.getChildItem(groupPosition, childPosition));
            if (listener != null) {
                listener.onRegionSelected(region);
            }
            dismiss();
            return false;
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.titleBar.initTitle(getString(R.string.m_console_region_select_dialog_title), this::closeDialog);
        binding.outsideView.setOnClickListener(v -> dismiss());
        // Opens the group the adapter reports as expanded, but only when it is not -1 and the
        // adapter says it can expand.
        int expandedGroup = adapter.getExpandedGroup();
        if (expandedGroup != -1 && adapter.isGroupExpandable(expandedGroup)) {
            binding.regionListView.expandGroup(expandedGroup);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private void closeDialog() {
        dismiss();
    }

    public String getFragmentName() {
        return "RegionSelectDialogFragment";
    }
}
