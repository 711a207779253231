/*
 * Adapts a two-level region list to an expandable list view. Each top-level HCRegionModel is a
 * group, and its getSubProjects entries are the children. Row views are reused through holder
 * objects stored in each view's tag. Titles are marked selected by comparing region ids with
 * selectedRegion. The arrow on a group that has children reports that group's index to an
 * IndexListener. All lookups go through SafeListUtils and findChildRegion. Where these find no
 * model, the adapter returns empty strings, zero counts or false instead of touching the model.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewRegionDialogItemChildBinding;
import com.ralrerel.hcconsole.databinding.ViewRegionDialogItemGroupBinding;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

import java.util.List;

public class RegionExpandableListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "RegionExpendableListAdapter";

    public final Context context;

    public final IndexListener listener;

    /**
     * Changing this or regionList does not redraw by itself; the list view redraws rows only after
     * the adapter's data-change notification.
     */
    public HCRegionModel selectedRegion;

    public List<HCRegionModel> regionList;

    public RegionExpandableListAdapter(Context context, List<HCRegionModel> regionList,
                                       HCRegionModel selectedRegion, IndexListener listener) {
        this.regionList = regionList;
        this.context = context;
        this.selectedRegion = selectedRegion;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return SafeListUtils.size(regionList);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A fresh view gets a holder that binds it once. A recycled view reuses the holder from
        // its tag, which avoids looking up its child views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_region_dialog_item_group, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = CastUtils.castOrNull(convertView.getTag(), GroupHolder.class);
            // A recycled view whose tag is not a GroupHolder is returned unchanged, with its old
            // text and state.
            if (holder == null) {
                HCLog.e(getLogTag(), "no group holder");
                return convertView;
            }
        }
        holder.binding.tvGroupTitle.setText(getGroupRegionName(groupPosition));
        // setSelected switches the title into its selected drawable or color state, if the layout
        // defines one.
        holder.binding.tvGroupTitle.setSelected(isGroupSelected(groupPosition));
        boolean hasChildren = hasChildren(groupPosition);
        // Groups without children hide the arrow, so they show no expand cue.
        holder.binding.ivIndicator.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        if (hasChildren) {
            holder.binding.ivIndicator.setImageResource(isExpanded
                    ? com.ralrerel.hccommonui.R.drawable.icon_arrow_up
                    : com.ralrerel.hccommonui.R.drawable.icon_arrow_down);
            // The listener is set again on every bind, so a recycled view reports its current
            // groupPosition, not the one from its earlier use.
            holder.binding.ivIndicator.setOnClickListener(v -> onGroupArrowClick(groupPosition, v));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position with no group counts as zero children.
        HCRegionModel region = SafeListUtils.getItemAt(regionList, groupPosition);
        if (region == null) {
            HCLog.i(TAG, "no children group:" + groupPosition);
            return 0;
        }
        return SafeListUtils.size(region.getSubProjects());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_region_dialog_item_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = CastUtils.castOrNull(convertView.getTag(), ChildHolder.class);
            // Same fallback as for groups: a view tagged with something else is returned without
            // being rebound.
            if (holder == null) {
                HCLog.e(getLogTag(), "no child holder");
                return convertView;
            }
        }
        holder.binding.tvChildTitle.setText(getChildRegionName(groupPosition, childPosition));
        holder.binding.tvChildTitle.setSelected(isChildSelected(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so an id names a different region whenever regionList changes
        // order or length.
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        HCRegionModel group = SafeListUtils.getItemAt(regionList, groupPosition);
        // Returns the region id, not the model; getGroupRegion gives the model itself.
        return group == null ? "" : group.getRegionId();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        HCRegionModel child = findChildRegion(groupPosition, childPosition);
        if (child == null) {
            return "";
        }
        return child.getRegionId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: child 0 of every group has id 0.
        return childPosition;
    }


    public String getGroupRegionName(int groupPosition) {
        HCRegionModel group = SafeListUtils.getItemAt(regionList, groupPosition);
        return group == null ? "" : group.getRegionName();
    }

    public HCRegionModel getGroupRegion(int groupPosition) {
        return SafeListUtils.getItemAt(regionList, groupPosition);
    }

    public HCRegionModel getChildRegion(int groupPosition, int childPosition) {
        return findChildRegion(groupPosition, childPosition);
    }

    /**
     * The clicked View is not used. The arrow reports the index the same way onGroupClick does.
     */
    private void onGroupArrowClick(int groupPosition, View v) {
        onGroupClick(groupPosition);
    }

    public void onGroupClick(int groupPosition) {
        if (listener != null) {
            listener.onIndexChanged(groupPosition);
        }
    }

    /**
     * 获取地区名
     *
     * @param groupPosition group位置
     * @param childPosition child位置
     * @return 地区名
     */
    public String getChildRegionName(int groupPosition, int childPosition) {
        HCRegionModel child = findChildRegion(groupPosition, childPosition);
        if (child == null) {
            return "";
        }
        return child.getRegionName();
    }

    /**
     * 判断child是否可点击
     *
     * @param groupPosition group index
     * @param childPosition child index
     * @return true 可点击；false 不可点击
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is clickable, whether or not its model exists.
        return true;
    }

    /**
     * 是否是选中的group
     *
     * @param groupPosition group index
     * @return true 选中; false 未选中
     */
    public boolean isGroupSelected(int groupPosition) {
        if (selectedRegion == null) {
            HCLog.i(TAG, "no selected region");
            return false;
        }
        HCRegionModel group = SafeListUtils.getItemAt(regionList, groupPosition);
        // Compares ids with StringUtils.isEqual, whereas getSelectedGroupIndex and
        // isGroupExpandable use HCRegionModel.isSame.
        return group != null && StringUtils.isEqual(group.getRegionId(), selectedRegion.getRegionId());
    }

    /**
     * 是否是选中的child
     *
     * @param groupPosition group index
     * @param childPosition child index
     * @return true 选中; false 未选中
     */
    public boolean isChildSelected(int groupPosition, int childPosition) {
        if (selectedRegion == null) {
            HCLog.i(TAG, "no selected region");
            return false;
        }
        HCRegionModel child = findChildRegion(groupPosition, childPosition);
        return child != null && StringUtils.isEqual(child.getRegionId(), selectedRegion.getRegionId());
    }

    public int getSelectedGroupIndex() {
        if (selectedRegion == null || SafeListUtils.isEmpty(regionList)) {
            return -1;
        }
        // Returns the index of the group that is the selected region or contains it as a child.
        // For example, with groups [G0, G1(c0, c1)] and c1 selected, G0 fails both checks, index
        // becomes 1, G1's children match c1, and the result is 1. The result is -1 when nothing
        // matches.
        int index = 0;
        for (HCRegionModel group : regionList) {
            if (group.isSame(selectedRegion)) {
                return index;
            } else if (!SafeListUtils.isEmpty(group.getSubProjects())) {
                for (HCRegionModel child : group.getSubProjects()) {
                    if (child.isSame(selectedRegion)) {
                        return index;
                    }
                }
            }
            index++;
        }
        return -1;
    }

    public boolean hasChildren(int groupPosition) {
        HCRegionModel group = SafeListUtils.getItemAt(regionList, groupPosition);
        if (group == null) {
            return false;
        }
        return !SafeListUtils.isEmpty(group.getSubProjects());
    }

    /**
     * 判断指定group能否展开
     *
     * @param groupPosition group index
     * @return true 可展开；false 不可展开
     */
    public boolean isGroupExpandable(int groupPosition) {
        HCRegionModel group = SafeListUtils.getItemAt(regionList, groupPosition);
        if (group == null) {
            HCLog.i(TAG, "no children expand:" + groupPosition);
            return false;
        }
        // The group that is itself the selected region does not expand, even when it has children.
        if (group.isSame(selectedRegion)) {
            HCLog.i(TAG, "group region not expand:" + groupPosition);
            return false;
        }
        return !SafeListUtils.isEmpty(group.getSubProjects());
    }

    /**
     * The tag used for the holder error logs. It is a method, not the TAG constant.
     */
    public String getLogTag() {
        return "RegionExpendableListAdapter";
    }

    /**
     * Both steps return null when a position has no element, and every child accessor builds on
     * this.
     */
    public final HCRegionModel findChildRegion(int groupPosition, int childPosition) {
        HCRegionModel group = SafeListUtils.getItemAt(regionList, groupPosition);
        if (group == null) {
            return null;
        }
        return SafeListUtils.getItemAt(group.getSubProjects(), childPosition);
    }

    public static class GroupHolder {
        public ViewRegionDialogItemGroupBinding binding;

        public GroupHolder(View view) {
            binding = ViewRegionDialogItemGroupBinding.bind(view);
            // The medium typeface is set once, when the holder is created. Recycled group rows
            // keep it without setting it again.
            binding.tvGroupTitle.setTypeface(FontUtil.loadMediumTypeface(view.getContext()));
        }
    }


    public static class ChildHolder {
        public ViewRegionDialogItemChildBinding binding;

        public ChildHolder(View view) {
            binding = ViewRegionDialogItemChildBinding.bind(view);
        }
    }

}
