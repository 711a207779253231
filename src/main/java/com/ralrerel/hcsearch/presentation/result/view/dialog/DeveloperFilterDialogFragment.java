/*
 * Shows a full-screen dialog where the user picks a content category and a time range through a
 * combo select view, keeping both choices in the base class fields selectedCategory and
 * selectedTime. The combo view reports each pick through onFilterSelected and each show or hide of
 * the time row through onTimeVisibilityChanged, which resizes the filter container. Nothing
 * reaches the caller until confirm, which sends both choices to the callback and closes the
 * dialog. newInstance must set tab and callback before the dialog is shown, because onViewCreated
 * reads tab to build the beans for the combo view.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.databinding.SearchLayoutDeveloperFilterBinding;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.AbsBaseFilterDialogFragment;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.bean.DevSelectorFilterBean;

import unnamed.ComboFilterListener;
import unnamed.FontUtil;
import unnamed.ResourceSafeUtils;
import unnamed.SubTabChangeListener;

/**
 * 开发者过滤弹窗，包含内容分类和时间范围
 */
public class DeveloperFilterDialogFragment extends AbsBaseFilterDialogFragment
        implements ComboFilterListener {
    private static final String TAG = "SEARCH_" + DeveloperFilterDialogFragment.class.getSimpleName();

    /**
     * Bound in onCreateView and null before that, so updateContainerHeight and the click handlers
     * only work once the view exists.
     */
    public SearchLayoutDeveloperFilterBinding binding;

    /**
     * Set by newInstance and may be null; notifyResult checks it before use.
     */
    public SubTabChangeListener callback;

    private void dismissDialog() {
        dismiss();
    }

    private void onRootClick(View view) {
        // 点击根布局关闭弹窗
        dismiss();
    }

    /**
     * Reset clears only the local choices and the combo view; the caller hears nothing until
     * confirm. If the time row was hidden, the view's reset shows it again and calls back
     * onTimeVisibilityChanged(true), which grows the container.
     */
    private void onResetClick(View view) {
        HCLog.i(TAG, "reset");
        selectedCategory = null;
        selectedTime = null;
        binding.customComboSelect.reset();
    }

    /**
     * The result is sent before dismiss, so the callback sees the choices made while the dialog
     * was open.
     */
    private void onConfirmClick(View view) {
        HCLog.i(TAG, "ok");
        notifyResult();
        dismiss();
    }

    /**
     * 创建
     *
     * @param tab      tab
     * @param callback callback
     * @return DeveloperFilterDialogFragment
     */
    public static DeveloperFilterDialogFragment newInstance(HCSearchTabDO tab,
                                                            SubTabChangeListener callback) {
        // tab is assigned here rather than later, because getCategoryBean and getTimeBean read it
        // in onViewCreated.
        DeveloperFilterDialogFragment fragment = new DeveloperFilterDialogFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.HCloud_Dialog_FullScreen);
        fragment.tab = tab;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onTimeVisibilityChanged(boolean isVisible) {
        // Called by the combo view when the time row is shown or hidden, so the container height
        // follows it.
        updateContainerHeight(isVisible);
    }

    @Override
    public void onFilterSelected(int filter, HCSearchSubTabDetailDO item, int position) {
        // A null item is logged and ignored, and both earlier choices are left as they were.
        if (item == null) {
            HCLog.e(TAG, "no select filter info");
            return;
        }

        // Filter 1 is a content category: the container height follows item.isTimeRange() and the
        // item becomes selectedCategory. Filter 2 is a time range. Picking a category with no time
        // range leaves selectedTime unchanged.
        HCLog.i(TAG, "filter:" + filter + ", pos:" + position
                + ", has timer:" + item.isTimeRange());
        // 时间类型是否可见
        if (filter == 1) {
            // 内容分类
            updateContainerHeight(item.isTimeRange());
            selectedCategory = item;
        } else if (filter == 2) {
            // 时间范围
            selectedTime = item;
        } else {
            // Any other filter value is only logged and changes no state.
            HCLog.e(TAG, "error filter type");
        }
    }

    @Override
    public String getFragmentName() {
        return DeveloperFilterDialogFragment.class.getSimpleName();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public final void notifyResult() {
        // 点击确定，通知界面回调
        if (callback == null) {
            HCLog.i(TAG, "no dialog callback");
            return;
        }

        // Either argument may be null, for example after reset or when the user never picked one.
        callback.onSubTabChanged(2, selectedCategory,
                selectedTime);
    }

    /**
     * Pairs the content sub tab with the current category so the view can mark it; with no tab the
     * sub tab is a new empty object.
     */
    public final DevSelectorFilterBean getCategoryBean() {
        // 初始化有效的内容分类信息
        return new DevSelectorFilterBean(getContentSubTab(), selectedCategory);
    }

    /**
     * Same pairing for the time row, using the time sub tab and selectedTime.
     */
    public final DevSelectorFilterBean getTimeBean() {
        // 初始化有效的时间分类信息
        return new DevSelectorFilterBean(getTimeSubTab(), selectedTime);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.search_layout_developer_filter, container, false);
        // onViewCreated uses this binding, so it has to be set here.
        binding = SearchLayoutDeveloperFilterBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.customViewTitle.setTitleAndDismissAction(getDialogTitle(), this);
        binding.rootLayout.setOnClickListener(this::onRootClick);
        binding.btnReset.setOnClickListener(this::onResetClick);
        binding.btnOk.setOnClickListener(this::onConfirmClick);
        // Must run after binding is set: update ends in syncCategory, which may call
        // onTimeVisibilityChanged and so updateContainerHeight. With no category chosen,
        // syncCategory reports true and the taller height is applied.
        binding.customComboSelect.update(getCategoryBean(), getTimeBean(), this);

        binding.btnReset.setTypeface(FontUtil.loadMediumTypeface(getContext()));
        binding.btnOk.setTypeface(FontUtil.loadMediumTypeface(getContext()));

        // The base class runs after all listeners and content are in place.
        super.onViewCreated(view, savedInstanceState);
    }

    public final void updateContainerHeight(boolean isTimeVisible) {
        // The existing layout params are changed in place and set back on the view, so the new
        // height gets laid out.
        ViewGroup.LayoutParams lp = binding.llFilterContainer.getLayoutParams();
        if (isTimeVisible) {
            // The taller dimension is for two sections, category and time; the other branch uses
            // the one-section dimension when time is hidden.
            lp.height = ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(),
                    R.dimen.search_filter_dialog_developer_two_height, 471);

        } else {
            lp.height = ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(),
                    R.dimen.search_filter_dialog_developer_one_height, 341);

        }
        binding.llFilterContainer.setLayoutParams(lp);
    }
}
