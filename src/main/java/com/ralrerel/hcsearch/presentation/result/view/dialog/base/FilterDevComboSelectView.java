/*
 * Combines two selectors, one for content category (filter 1) and one for time range (filter 2),
 * in one view. Both selectors report picks back to this view, which shows or hides the time
 * selector for category picks and passes each pick on to the listener. update fills both
 * selectors, stores the listener and then calls syncCategory, which sets the first visibility of
 * the time selector and reports it. reset clears both selectors and brings back a hidden time
 * selector.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.databinding.SearchViewFilterComboSelectBinding;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.bean.DevSelectorFilterBean;

import unnamed.ComboFilterListener;
import unnamed.SafeListUtils;
import unnamed.SearchSubTabListener;

/**
 * 过滤自定义控件
 */
public class FilterDevComboSelectView extends LinearLayout implements SearchSubTabListener {
    private static final String VIEW_TAG = "SEARCH_FilterDevComboSelectView";

    /**
     * Set in update; before that, picks are logged and dropped.
     */
    public ComboFilterListener listener;

    public SearchViewFilterComboSelectBinding binding;

    public FilterDevComboSelectView(Context context) {
        this(context, null);
    }

    public FilterDevComboSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDevComboSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated straight into this LinearLayout.
        binding = SearchViewFilterComboSelectBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onSubTabSelected(int filter, HCSearchSubTabDetailDO item, int position) {
        HCLog.i(VIEW_TAG, "filter selected:" + filter + ", pos:" + position);
        // Only a category pick changes the time selector's visibility. This is done before the
        // listener is told, and the listener resizes its own container.
        if (filter == 1) {
            // 更改是否时间过滤可见
            binding.customTimeCategory.setVisibility(item.isTimeRange() ? VISIBLE : GONE);
        }
        if (listener == null) {
            HCLog.e(VIEW_TAG, "no combo filter listener");
            return;
        }
        listener.onFilterSelected(filter, item, position);
    }

    /**
     * Clears the category first. If the time selector was hidden, it is shown and the listener
     * hears true so its container can grow. The time selector is then cleared too.
     */
    public void reset() {
        HCLog.i(VIEW_TAG, "reset");
        binding.customContentCategory.reset();
        if (binding.customTimeCategory.getVisibility() == GONE) {
            binding.customTimeCategory.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onTimeVisibilityChanged(true);
            }
        }
        binding.customTimeCategory.reset();
    }

    public void update(DevSelectorFilterBean categoryBean, DevSelectorFilterBean timeBean,
                       ComboFilterListener listener) {
        HCLog.i(VIEW_TAG, "update combo");
        // Each selector is given its filter type and reports back to this view, which adds the
        // type when forwarding.
        binding.customContentCategory.update(1, categoryBean, this);
        binding.customTimeCategory.update(2, timeBean, this);
        // The listener is stored before syncCategory so the visibility that sync reports reaches
        // it.
        this.listener = listener;
        syncCategory(categoryBean);
    }

    /**
     * With a null bean nothing changes. With no chosen category the listener is told true, but the
     * selector's visibility is left as it is. With no option list it returns without changing
     * anything.
     */
    public final void syncCategory(DevSelectorFilterBean categoryBean) {
        if (categoryBean == null) {
            HCLog.i(VIEW_TAG, "no category");
            return;
        }

        // 获取当前选中的内容过滤
        HCSearchSubTabDetailDO selected = categoryBean.getSelectedCategory();
        if (selected == null) {
            HCLog.i(VIEW_TAG, "no selected category");
            if (listener != null) {
                listener.onTimeVisibilityChanged(true);
            }
            return;
        }
        // 从内容分类中进行查找是否有对应过滤
        if (categoryBean.getSearchSubTab() == null
                || SafeListUtils.isEmpty(categoryBean.getSearchSubTab().getTabs())) {
            HCLog.i(VIEW_TAG, "no filter category");
            return;
        }

        // 需要复用当前滤镜选中的状态
        for (HCSearchSubTabDetailDO item : categoryBean.getSearchSubTab().getTabs()) {
            if (item.isSame(selected)){
                selected = item;
                break;
            }
        }

        HCLog.i(VIEW_TAG, "filter has time:" + selected.isTimeRange());
        // 第一次打开，根据默认情况选择
        binding.customTimeCategory.setVisibility(
                selected.isTimeRange() ? VISIBLE : GONE);
        if (listener != null) {
            listener.onTimeVisibilityChanged(selected.isTimeRange());
        }
    }
}
