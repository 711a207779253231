/*
 * Shows a full-screen dialog that lists content categories as an expandable list with one open
 * group at a time. Tapping a child row toggles its selected title, sends the resulting category
 * (or null) to the callback with no time value, and closes the dialog. selectedChildView remembers
 * which row is marked, so the next tap can unmark it first and only one row stays marked. The
 * adapter and list are built in onCreateView; onViewCreated then wires the title, the outside
 * click and the first group.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.databinding.CommonUiLayoutDocumentFilterBinding;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.AbsBaseFilterDialogFragment;

import java.util.List;

import unnamed.DocumentFilterAdapter;
import unnamed.SafeListUtils;
import unnamed.SubTabChangeListener;

/**
 * 文档过滤弹窗
 */
public class DocumentFilterDialogFragment extends AbsBaseFilterDialogFragment {
    private static final String TAG = "SEARCH_" + DocumentFilterDialogFragment.class.getSimpleName();

    public CommonUiLayoutDocumentFilterBinding binding;

    /**
     * Built in onCreateView from getContentTabs and the current selectedCategory, and kept so
     * child clicks can read details and store the new selection.
     */
    public DocumentFilterAdapter adapter;

    public SubTabChangeListener callback;

    /**
     * The row whose title is marked in this dialog, or null when none is; it starts null.
     */
    public View selectedChildView;

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Collapses every index from 0 to size-1 except groupPosition. For example, with 3 groups and
     * group 1 expanded, groups 0 and 2 are collapsed.
     */
    private void collapseOtherGroups(List groups, int groupPosition) {
        int size = SafeListUtils.size(groups);
        for (int i = 0; i < size; i++) {
            if (i == groupPosition) {
                continue;
            }
            binding.elvDocContent.collapseGroup(i);
        }
    }

    /**
     * 创建
     *
     * @param tab      tab
     * @param callback callback
     * @return DocumentFilterDialogFragment
     */
    public static DocumentFilterDialogFragment newInstance(HCSearchTabDO tab,
                                                           SubTabChangeListener callback) {
        DocumentFilterDialogFragment fragment = new DocumentFilterDialogFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.HCloud_Dialog_FullScreen);
        // tab is assigned before the view exists because onCreateView reads it through
        // getContentTabs.
        fragment.tab = tab;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return DocumentFilterDialogFragment.class.getSimpleName();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.common_ui_layout_document_filter, container, false);
        binding = CommonUiLayoutDocumentFilterBinding.bind(view);

        // The list is read once, and the expand listener uses the same list, so the group count
        // there matches the adapter's data.
        List contentTabs = getContentTabs();
        adapter = new DocumentFilterAdapter(getContext(), contentTabs, selectedCategory);
        binding.elvDocContent.setAdapter(adapter);
        // 收起其他的group
        binding.elvDocContent.setOnGroupExpandListener(
                groupPosition -> collapseOtherGroups(contentTabs, groupPosition));
        binding.elvDocContent.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                HCLog.i(TAG, "group:" + groupPosition + ", child:" + childPosition);
                // A different row that was marked is unmarked first so only one title stays
                // selected.
                if (selectedChildView != null && selectedChildView != v) {
                    // 点击的时候需要更新状态
                    toggleChildSelection(selectedChildView);
                }
                // 更新点击view的状态
                toggleChildSelection(v);
                // 判断当前item是否处于选中状态
                View childTitleView = v.findViewById(R.id.tv_child_title);
                TextView title = (TextView) childTitleView;
                // 点击同一个item，取反
                selectedChildView = title.isSelected() ? v : null;
                selectedCategory = selectedChildView == null ? null
                        : adapter.getChildDetail(groupPosition, childPosition);
                // The callback gets type 1, the category or null, and null for time; it is skipped
                // when no callback was given.
                if (callback != null) {
                    callback.onSubTabChanged(1, selectedCategory, null);
                }
                // Keeps the adapter's record of the selection in step with the dialog before it
                // closes.
                adapter.setSelectedDetail(selectedCategory);
                // 选中点击，关闭dialog
                dismiss();
                // The click is reported to the list as not handled.
                return false;
            }
        });
        return view;
    }

    /**
     * Flips the selected state of the row's child title view; a null view is logged and left
     * alone.
     */
    public final void toggleChildSelection(View view) {
        if (view == null) {
            HCLog.i(TAG, "no child view, need not update");
            return;
        }
        // 修改图标显示
        View childTitleView = view.findViewById(R.id.tv_child_title);
        TextView title = (TextView) childTitleView;
        // 转换点中标识
        title.setSelected(!title.isSelected());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.customViewTitle.setTitleAndDismissAction(getDialogTitle(), this);
        // A click on the root layout closes the dialog without changing the selection.
        binding.rlDocDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 展开第一组的资料
        binding.elvDocContent.expandGroup(0);

        // The base class runs after the list and listeners are set up.
        super.onViewCreated(view, savedInstanceState);
    }
}
