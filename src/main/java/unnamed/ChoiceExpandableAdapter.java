/*
 * Feeds an Android ExpandableListView a two-level list: each entry in choices is a group, and its
 * children are the list stored in choicesByGroup under that group's id. Group and child rows are
 * inflated once and reused through view tags holding a GroupHolder or ChildHolder, then rebound on
 * every call. Binding sets names and tick visibility from getChecked and styles the first and last
 * rows with margins, backgrounds and divider lines. setData swaps both collections together and
 * triggers a redraw; the two must stay consistent, because every group's id is looked up in the
 * map.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;

import java.util.LinkedHashMap;
import java.util.List;

public class ChoiceExpandableAdapter extends BaseExpandableListAdapter {
    public LayoutInflater inflater;
    public Context context;
    /**
     * Group rows in display order; a group's position is its index in this list.
     */
    public List<HCChoiceModel> choices;
    /**
     * Children per group, keyed by the group's getId(). Child counts and child lookups expect a
     * key for every group in choices.
     */
    public LinkedHashMap<String, List<HCChoiceModel>> choicesByGroup;

    public ChoiceExpandableAdapter(Context context, List<HCChoiceModel> choices, LinkedHashMap<String, List<HCChoiceModel>> choicesByGroup) {
        this.context = context;
        this.choices = choices;
        this.choicesByGroup = choicesByGroup;
        // The inflater is created once from the context and reused for every row.
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Caches the views of one group row, so a recycled row needs no new findViewById calls; each
     * static setter returns the view it stores.
     */
    public static class GroupHolder {
        public TextView nameText;
        public ImageView checkIcon;
        public LinearLayout container;
        public View topLine;
        public View bottomLine;

        public GroupHolder() {
        }

        public static TextView getNameText(GroupHolder holder) {
            return holder.nameText;
        }

        public static TextView setNameText(GroupHolder holder, TextView nameText) {
            holder.nameText = nameText;
            return nameText;
        }

        public static ImageView getCheckIcon(GroupHolder holder) {
            return holder.checkIcon;
        }

        public static ImageView setCheckIcon(GroupHolder holder, ImageView checkIcon) {
            holder.checkIcon = checkIcon;
            return checkIcon;
        }

        public static LinearLayout getContainer(GroupHolder holder) {
            return holder.container;
        }

        public static LinearLayout setContainer(GroupHolder holder, LinearLayout container) {
            holder.container = container;
            return container;
        }

        public static View getTopLine(GroupHolder holder) {
            return holder.topLine;
        }

        public static View setTopLine(GroupHolder holder, View topLine) {
            holder.topLine = topLine;
            return topLine;
        }

        public static View getBottomLine(GroupHolder holder) {
            return holder.bottomLine;
        }

        public static View setBottomLine(GroupHolder holder, View bottomLine) {
            holder.bottomLine = bottomLine;
            return bottomLine;
        }
    }

    /**
     * Caches the views of one child row, in the same way as GroupHolder.
     */
    public static class ChildHolder {
        public TextView nameText;
        public AppCompatImageView checkIcon;
        public RelativeLayout container;
        public View line;

        public static TextView getNameText(ChildHolder holder) {
            return holder.nameText;
        }

        public static TextView setNameText(ChildHolder holder, TextView nameText) {
            holder.nameText = nameText;
            return nameText;
        }

        public static AppCompatImageView getCheckIcon(ChildHolder holder) {
            return holder.checkIcon;
        }

        public static AppCompatImageView setCheckIcon(ChildHolder holder, AppCompatImageView checkIcon) {
            holder.checkIcon = checkIcon;
            return checkIcon;
        }

        public static RelativeLayout getContainer(ChildHolder holder) {
            return holder.container;
        }

        public static RelativeLayout setContainer(ChildHolder holder, RelativeLayout container) {
            holder.container = container;
            return container;
        }

        public static View getLine(ChildHolder holder) {
            return holder.line;
        }

        public static View setLine(ChildHolder holder, View line) {
            holder.line = line;
            return line;
        }

        public ChildHolder() {
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Finds the child through the group's id rather than by a flat position; it returns null
        // only when the map itself is null.
        return this.choicesByGroup == null ? null : this.choicesByGroup.get((this.choices.get(groupPosition)).getId()).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is just its position within its group, so ids repeat across groups.
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        ChildHolder childHolder;
        // A row is inflated only when no recycled view is given. Its holder is stored as the tag,
        // so the else branch can recover it with a cast.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.item_application, parent, false);
            childHolder = new ChildHolder();
            ChildHolder.setNameText(childHolder, view.findViewById(R.id.tv_application_content));
            ChildHolder.setCheckIcon(childHolder, view.findViewById(R.id.iv_application_select));
            ChildHolder.setContainer(childHolder, view.findViewById(R.id.rl_parent));
            ChildHolder.setLine(childHolder, view.findViewById(R.id.view_line));
            view.setTag(childHolder);
        } else {
            view = convertView;
            childHolder = (ChildHolder) view.getTag();
        }

        // Binding runs for new and recycled rows alike, so every property it sets for one row must
        // be reset for the others.
        this.bindChildView(childHolder, groupPosition, childPosition);
        return view;
    }

    /**
     * Looks up the group and then the child through SafeListUtils.getItemAt. When either lookup
     * yields null, it logs and leaves the row's previous contents as they were.
     */
    public final void bindChildView(ChildHolder childHolder, int groupPosition, int childPosition) {
        HCChoiceModel choice = SafeListUtils.getItemAt(this.choices, groupPosition);
        if (choice == null) {
            HCLog.e("HCTradeApplicationAdapter", "refreshChildView hcChoiceModel is empty !!!");
        } else {
            List<HCChoiceModel> choices = this.choicesByGroup.get(choice.getId());
            HCChoiceModel applicationChoice = SafeListUtils.getItemAt(choices, childPosition);
            if (applicationChoice == null) {
                HCLog.e("HCTradeApplicationAdapter", "refreshChildView applicationChoice is empty !!! ");
            } else {
                String appName = applicationChoice.getName();
                TextView nameText = ChildHolder.getNameText(childHolder);
                boolean isEmpty = StringUtils.isEmpty(appName);
                // When StringUtils.isEmpty reports the name as empty, a blank string is shown
                // instead.
                nameText.setText(isEmpty ? "" : appName);
                AppCompatImageView checkIcon = ChildHolder.getCheckIcon(childHolder);
                // The tick appears only on checked children.
                int visibility = applicationChoice.getChecked() ? View.VISIBLE : View.GONE;
                checkIcon.setVisibility(visibility);
                boolean isFirstChild = childPosition == 0;
                boolean isLastChild = childPosition == choices.size() - 1;
                RelativeLayout container = ChildHolder.getContainer(childHolder);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
                // Margins and the divider are cleared before the edge cases apply, because a
                // recycled row may have been a first or last child. For three children, position 0
                // gets an 8dp top margin, position 2 gets an 8dp bottom margin and the line, and
                // position 1 gets neither; a single child gets both margins.
                params.topMargin = 0;
                params.bottomMargin = 0;
                ChildHolder.getLine(childHolder).setVisibility(View.GONE);
                if (isFirstChild) {
                    params.topMargin = DensityUtils.dpToPx(this.context, 8);
                }

                if (isLastChild) {
                    params.bottomMargin = DensityUtils.dpToPx(this.context, 8);
                    ChildHolder.getLine(childHolder).setVisibility(View.VISIBLE);
                }

                container = ChildHolder.getContainer(childHolder);
                // params is the container's own object, changed in place; setting it back makes
                // the new margins take effect.
                container.setLayoutParams(params);
            }
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be tapped.
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the map is null; otherwise the size of the group's child list.
        return this.choicesByGroup == null ? 0 : this.choicesByGroup.get((this.choices.get(groupPosition)).getId()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null when there is no group list.
        return this.choices == null ? null : this.choices.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Returns 0 groups when there is no group list.
        return this.choices == null ? 0 : this.choices.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A group's id is its position.
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        GroupHolder groupHolder;
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.item_trade, parent, false);
            groupHolder = new GroupHolder();
            GroupHolder.setNameText(groupHolder, view.findViewById(R.id.tv_trade_name));
            GroupHolder.setCheckIcon(groupHolder, view.findViewById(R.id.iv_selected));
            GroupHolder.setContainer(groupHolder, view.findViewById(R.id.ll_parent));
            GroupHolder.setTopLine(groupHolder, view.findViewById(R.id.view_top));
            GroupHolder.setBottomLine(groupHolder, view.findViewById(R.id.view_bottom));
            view.setTag(groupHolder);
        } else {
            view = convertView;
            groupHolder = (GroupHolder) view.getTag();
        }

        // The normal background and hidden lines are restored first, so a recycled row drops any
        // earlier edge styling. With a single group, position 0 is both first and last, but only
        // the top styling applies, because the else-if is skipped.
        GroupHolder.getContainer(groupHolder).setBackgroundResource(R.drawable.bg_trade_item_normal);
        GroupHolder.getTopLine(groupHolder).setVisibility(View.GONE);
        GroupHolder.getBottomLine(groupHolder).setVisibility(View.GONE);
        if (groupPosition == 0) {
            GroupHolder.getContainer(groupHolder).setBackgroundResource(R.drawable.bg_trade_item_top);
            View line = GroupHolder.getTopLine(groupHolder);
            line.setVisibility(View.VISIBLE);
        } else if (groupPosition == this.choices.size() - 1) {
            GroupHolder.getContainer(groupHolder).setBackgroundResource(R.drawable.bg_trade_item_bottom);
            View line = GroupHolder.getBottomLine(groupHolder);
            line.setVisibility(View.VISIBLE);
        }

        HCChoiceModel choice = this.choices.get(groupPosition);
        List<HCChoiceModel> applications = this.choicesByGroup.get(choice.getId());
        // isEmptyNode marks a group with no children, as judged by SafeListUtils.isEmpty.
        boolean isEmptyNode = SafeListUtils.isEmpty(applications);
        GroupHolder.getNameText(groupHolder).setText(choice.getName());
        ImageView checkIcon = GroupHolder.getCheckIcon(groupHolder);
        // The group tick shows only when the group is checked and has no children. INVISIBLE
        // keeps the icon's space so the name doesn't shift.
        int visibility = (choice.getChecked() && isEmptyNode) ? View.VISIBLE : View.INVISIBLE;
        checkIcon.setVisibility(visibility);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they do not stay fixed when the data changes.
        return false;
    }

    /**
     * Replaces both collections, then notifies the list, which rebuilds its rows from the new
     * data.
     */
    public void setData(List<HCChoiceModel> choices, LinkedHashMap<String, List<HCChoiceModel>> choicesByGroup) {
        this.choices = choices;
        this.choicesByGroup = choicesByGroup;
        this.notifyDataSetChanged();
    }
}
