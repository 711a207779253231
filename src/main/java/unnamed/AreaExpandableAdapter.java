/*
 * Feeds a two-level list of CategoryItem groups and their children to an ExpandableListView,
 * recycling row views through holder objects stored as view tags. Each row's look comes from the
 * item's own flags: isExpanded shows the loading icon with c13 text, otherwise isChecked picks c13
 * over c1. Group rows that have children get an expand-area click that reports the group position,
 * its isEnabled state and the arrow view to the OnAreaItemClickListener, and isEnabled also picks
 * the up or down arrow image. setData replaces the whole list and triggers a rebind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcssh.R;

import java.util.ArrayList;
import java.util.List;

public class AreaExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * context
     */
    private final Context context;
    /**
     * 一级分类列表
     */
    private final List<CategoryItem> groups = new ArrayList<>();

    /**
     * 列表点击事件
     */
    private final OnAreaItemClickListener listener;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param groups   一级分类列表
     * @param listener 点击事件
     */
    public AreaExpandableAdapter(Context context, List<CategoryItem> groups, OnAreaItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Copies the given list's elements into the adapter's own list, so later changes to the
        // caller's list are not seen until setData is called again.
        setData(groups);
    }

    @Override
    public CategoryItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; because hasStableIds returns true, the list treats the same
        // position as the same row across refreshes, even if setData reorders items.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,

                             ViewGroup parent) {
        ChildViewHolder holder;
        View view;
        // 判断convertView是否为空,为空就拆分子条目布局来初始化
        if (convertView == null) {
            holder = new ChildViewHolder();
            // Inflated with attachToRoot false so the parent's layout params apply while the list
            // itself adds the row.
            view = LayoutInflater.from(context).inflate(R.layout.menu_area_sub_item, parent, false);
            holder.title = view.findViewById(R.id.tv_list_area);
            holder.loading = view.findViewById(R.id.iv_list_area_loading);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildViewHolder) view.getTag();
        }
        CategoryItem item = groups.get(groupPosition).getChildren().get(childPosition);
        // The row text is the item's getIconUrl() value, the same field the group rows show.
        holder.title.setText(item.getIconUrl());
        // Every branch sets both the loading visibility and the text color, because a recycled
        // view keeps whatever a previous item set.
        if (item.isExpanded()) {
            holder.loading.setVisibility(View.VISIBLE);
            holder.title.setTextColor(parent.getContext().getResources().getColor(R.color.hc_color_c13));
        } else {
            holder.loading.setVisibility(View.INVISIBLE);
            if (!item.isChecked()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.hc_color_c1));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.hc_color_c13));
            }
        }
        return view;
    }

    /**
     * 获取二级分类个数
     *
     * @param groupPosition 一级分类位置
     * @return 二级分类个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list counts as zero, so the group shows no child rows.
        return groups.get(groupPosition).getChildren() == null ? 0 : groups.get(groupPosition).getChildren().size();
    }

    @Override
    public CategoryItem getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * While the group is expanded, the loading icon shows, the title is c13, and the arrow and
     * expand area are hidden with no click handler, as in a new row.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        HCLog.d("getGroupView", groupPosition + "");
        GroupViewHolder holder;
        View view;


        // 判断convertView是否为空,为空就拆分子条目布局来初始化
        if (convertView == null) {
            holder = new GroupViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.menu_area_item, parent, false);
            holder.title = view.findViewById(R.id.tv_list_area);
            holder.arrow = view.findViewById(R.id.iv_list_area);
            holder.loading = view.findViewById(R.id.iv_list_area_loading);
            holder.expandView = view.findViewById(R.id.v_expand);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupViewHolder) view.getTag();
        }

        // Kept final so the click handler below reads group.isEnabled() when the tap happens, not
        // when the row was bound.
        final CategoryItem group = groups.get(groupPosition);
        holder.title.setText(group.getIconUrl());
        if (group.isExpanded()) {
            holder.loading.setVisibility(View.VISIBLE);
            holder.title.setTextColor(parent.getContext().getResources().getColor(R.color.hc_color_c13));
            holder.arrow.setVisibility(View.GONE);
            holder.expandView.setVisibility(View.GONE);
            holder.expandView.setOnClickListener(null);
        } else {
            holder.loading.setVisibility(View.INVISIBLE);
            if (group.isChecked()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.hc_color_c13));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.hc_color_c1));
            }

            // Groups with a null or empty child list get no arrow and no expand click, the same as
            // the expanded state.
            if (group.getChildren() == null || group.getChildren().isEmpty()) {
                holder.arrow.setVisibility(View.GONE);
                holder.expandView.setVisibility(View.GONE);
                holder.expandView.setOnClickListener(null);
            } else {
                holder.arrow.setVisibility(View.VISIBLE);
                holder.expandView.setVisibility(View.VISIBLE);

                if (listener != null) {
                    final GroupViewHolder clickHolder = holder;
                    // The handler is reinstalled on every bind, so it always carries this bind's
                    // groupPosition, group and arrow view rather than those of an earlier item
                    // that used the recycled view.
                    holder.expandView.setOnClickListener(new DebouncedClickListener2() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            listener.onAreaItemClick(view, groupPosition, group.isEnabled(), clickHolder.arrow, parent);
                        }
                    });
                }
            }

            // The arrow image is set even when the arrow is hidden for a childless group;
            // isEnabled true shows icon_arrow_up, false shows icon_arrow_down.
            if (group.isEnabled()) {
                holder.arrow.setImageResource(R.mipmap.icon_arrow_up);
            } else {
                holder.arrow.setImageResource(R.mipmap.icon_arrow_down);
            }
        }

        return view;
    }

    /**
     * 设置数据
     *
     * @param categories 一级分类列表
     */
    public void setData(List<CategoryItem> categories) {
        updateData(categories, -1);
    }

    /**
     * Clears then refills the list and calls notifyDataSetChanged so the list rebinds every
     * visible row.
     */
    public void updateData(List<CategoryItem> categories, int groupPosition) {
        groups.clear();
        groups.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's views so recycled rows skip findViewById; expandView is the tap
     * target that carries the click handler.
     */
    public class GroupViewHolder {
        public TextView title;
        public ImageView arrow;
        public ImageView loading;
        public View expandView;
    }

    /**
     * Child-row counterpart of GroupViewHolder, without an arrow or expand area.
     */
    public class ChildViewHolder {
        public TextView title;
        public ImageView loading;
    }

    /**
     * 点击事件
     */
    public interface OnAreaItemClickListener {

        /**
         * 点击事件
         *
         * @param view          点击的View
         * @param groupPosition 列表位置
         * @param status        一级分类展开状态
         * @param imageView     箭头
         * @param parent        父类
         */
        void onAreaItemClick(View view, int groupPosition, boolean status, View imageView, ViewGroup parent);
    }
}
