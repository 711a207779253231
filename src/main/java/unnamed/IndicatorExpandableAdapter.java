/*
 * Supplies row views for an expandable list. Group and child rows are inflated from fixed layouts
 * and cached with a view-binding holder in the view's tag. They are filled with text and selection
 * state that subclasses provide. A child row shows its indicator icon only when selected, and its
 * divider line only when it is the last child of its group. A group row shows an up or down arrow
 * that follows its expansion state, and subclass hooks decide whether the arrow appears and
 * whether tapping it calls onIndicatorClicked. The context field must be set before any view is
 * built, since both getters inflate with it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.CommonUiDialogItemChildBinding;
import com.ralrerel.hccommonui.databinding.CommonUiDialogItemGroupBinding;

public abstract class IndicatorExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * 上下文
     */
    public Context context;

    public abstract String getLogTag();

    public abstract String getGroupText(int groupPosition);

    public abstract String getChildText(int groupPosition, int childPosition);

    /**
     * 子类重写可调整组选中样式
     *
     * @param groupPosition groupPosition
     * @return boolean
     */
    public boolean isGroupSelected(int groupPosition) {
        // By default every group title is drawn unselected.
        return false;
    }

    /**
     * 供子类重写自行定义选中样式
     *
     * @param groupPosition groupPosition
     * @param childPosition childPosition
     * @return boolean
     */
    public abstract boolean isChildSelected(int groupPosition,
                                            int childPosition);

    /**
     * 重写系统的函数
     *
     * @param groupPosition groupPosition
     * @param childPosition childPosition
     * @param lastChild     lastChild
     * @param view          view
     * @param viewGroup     viewGroup
     * @return view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean lastChild, View view, ViewGroup viewGroup) {
        ChildHolder holder;
        // 利用ViewHolder来减少视图查找带来的性能损耗
        if (view == null) {
            // Inflating with a null parent means layout params declared on the XML root are not
            // applied.
            view = LayoutInflater.from(context).inflate(
                    R.layout.common_ui_dialog_item_child, null);
            holder = new ChildHolder(view);
            view.setTag(holder);
        } else {
            // A recycled view whose tag is not a ChildHolder is logged and returned as it is,
            // still showing whatever it held before.
            holder = CastUtils.castOrNull(view.getTag(), ChildHolder.class);
            if (holder == null) {
                HCLog.e(getLogTag(), "no child holder");
                return view;
            }
        }
        holder.binding.tvChildTitle.setText(getChildText(groupPosition, childPosition));

        // 根据itemState选择item字体颜色
        holder.binding.tvChildTitle
                .setSelected(isChildSelected(groupPosition, childPosition));

        // isChildSelected is asked twice per bind, once for the title state and once for the
        // indicator, so an answer that changes between calls leaves the two out of step.
        holder.binding.ivIndicator.setVisibility(isChildSelected(groupPosition, childPosition)
                ? View.VISIBLE : View.GONE);
        // The divider appears only under the last child; with three children only position 2 shows
        // it.
        holder.binding.viewLine.setVisibility(lastChild
                ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * 供子类重写是否有箭头
     *
     * @param groupPosition groupPosition
     */
    public boolean hasGroupIndicator(int groupPosition) {
        // By default every group shows the arrow.
        return true;
    }

    /**
     * 供子类重写是否有箭头的点击事件
     *
     * @param groupPosition groupPosition
     */
    public boolean isGroupIndicatorClickable(int groupPosition) {
        // By default the arrow is not tappable.
        return false;
    }

    /**
     * 供子类重写箭头的点击事件
     *
     * @param groupPosition groupPosition
     */
    public void onIndicatorClicked(int groupPosition) {
        HCLog.d(getLogTag(), "onIndicatorClicked groupPosition : " + groupPosition);
    }

    /**
     * The clicked view is not passed on; only the group position reaches onIndicatorClicked.
     */
    private void handleIndicatorClick(int groupPosition, View view) {
        onIndicatorClicked(groupPosition);
    }

    /**
     * 重写系统的函数
     *
     * @param groupPosition groupPosition
     * @param isExpanded    isExpanded
     * @param view          view
     * @param viewGroup     viewGroup
     * @return view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view,
                             ViewGroup viewGroup) {
        GroupHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.common_ui_dialog_item_group, null);
            holder = new GroupHolder(view);
            view.setTag(holder);
        } else {
            // A recycled view without a GroupHolder tag is logged and returned unchanged.
            holder = CastUtils.castOrNull(view.getTag(), GroupHolder.class);
            if (holder == null) {
                HCLog.e(getLogTag(), "no group holder");
                return view;
            }
        }
        holder.binding.tvGroupTitle.setText(getGroupText(groupPosition));
        // 根据itemState选择item字体颜色
        holder.binding.tvGroupTitle.setSelected(isGroupSelected(groupPosition));

        // When this is false the indicator is only hidden, and its image and click listener stay
        // as the recycled view had them.
        boolean hasIndicator = hasGroupIndicator(groupPosition);
        holder.binding.ivIndicator
                . setVisibility(hasIndicator ? View.VISIBLE : View.GONE);
        if (hasIndicator) {
            holder.binding.ivIndicator.setImageResource(isExpanded ? R.drawable.svg_search_filter_arrow_up :
                    R.drawable.svg_search_filter_arrow_down);
            // The listener is set or cleared on every bind because group views are recycled, and a
            // reused view would otherwise keep the listener of the group it showed before.
            if (isGroupIndicatorClickable(groupPosition)) {
                holder.binding.ivIndicator.setOnClickListener(v ->
                        handleIndicatorClick(groupPosition, v));
            } else {
                holder.binding.ivIndicator.setOnClickListener(null);
                // Clearing the listener does not undo the clickability that an earlier listener
                // switched on, so it is turned off explicitly.
                holder.binding.ivIndicator.setClickable(false);
            }
        }
        return view;
    }

    /**
     * Holds the child row binding. It is stored as the view tag so recycled views reuse it instead
     * of binding again.
     */
    public class ChildHolder {
        public CommonUiDialogItemChildBinding binding;

        public ChildHolder(View view) {
            binding = CommonUiDialogItemChildBinding.bind(view);
        }
    }

    public class GroupHolder {
        public CommonUiDialogItemGroupBinding binding;

        public GroupHolder(View view) {
            binding = CommonUiDialogItemGroupBinding.bind(view);
        }
    }
}
