/*
 * Backs an ExpandableListView in which each Provider is a group and its ResourceType list supplies
 * the children. setProviders copies the list and redraws. The selection and expansion setters only
 * store positions, which getGroupView and getChildView read on the next redraw, so callers must
 * refresh the view after calling them. Group and child rows each keep their own view-binding
 * holder in the view tag. Group 0 is treated apart: it is the only group that can show the
 * selected marker, and it never shows an expand arrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemChildServiceMatchBinding;
import com.ralrerel.hcconsole.databinding.ItemServiceMatchBinding;
import com.ralrerel.hcconsole.datamodel.Provider;
import com.ralrerel.hcconsole.datamodel.ResourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceMatchAdapter extends BaseExpandableListAdapter {
    public final List<Provider> providers;

    /**
     * -1 means nothing is selected or expanded, since real positions start at 0.
     */
    public int selectedGroupPosition, selectedChildPosition, expandedGroupPosition;

    public final Context context;

    public ServiceMatchAdapter(Context context) {
        providers = new ArrayList<>();
        selectedGroupPosition = -1;
        selectedChildPosition = -1;
        expandedGroupPosition = -1;
        this.context = context;

    }

    public List<Provider> getProviders() {
        return providers;
    }

    public int getExpandedGroupPosition() {
        return expandedGroupPosition;
    }

    public void setProviders(List<Provider> providers) {
        this.providers.clear();
        this.providers.addAll(providers);
        // This is the only setter here that calls notifyDataSetChanged.
        notifyDataSetChanged();
    }

    public void setExpandedGroupPosition(int expandedGroupPosition) {
        this.expandedGroupPosition = expandedGroupPosition;
    }

    public void setSelectedChildPosition(int selectedChildPosition) {
        this.selectedChildPosition = selectedChildPosition;
    }

    public void setSelectedGroupPosition(int selectedGroupPosition) {
        this.selectedGroupPosition = selectedGroupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Positions index into providers and then into that provider's type list.
        return providers.get(groupPosition).getTypes().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            holder.binding = ItemChildServiceMatchBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            // The cast relies on every child view having been created here with a ChildViewHolder
            // tag.
            holder = (ChildViewHolder) convertView.getTag();
        }
        Provider provider = providers.get(groupPosition);
        if (provider == null) {
            return convertView;
        }
        // If the position has no type, the recycled view is returned without rebinding.
        ResourceType item = SafeListUtils.getItemAt(provider.getTypes(), childPosition);
        if (item == null) {
            return convertView;
        }

        // The label is the name and the count, so a type named Disk with count 5 shows "Disk(5)";
        // Locale.ENGLISH keeps the digits Western.
        holder.binding.tvContent.setText(String.format(Locale.ENGLISH, "%s(%s)", item.getDisplayName(), item.getCount()));
        // 如果当前资源类型被选中
        if (groupPosition == selectedGroupPosition && childPosition == selectedChildPosition) {
            holder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c16a100));
            holder.binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c2));
            holder.binding.ivSelected.setVisibility(View.INVISIBLE);
        }
        // The top divider shows only on the first child and the bottom one only on the last, so a
        // group with a single child shows both.
        if (childPosition == 0) {
            holder.binding.llTopLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llTopLine.setVisibility(View.GONE);
        }
        if (isLastChild) {
            holder.binding.llBottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llBottomLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null type list counts as no children.
        if (providers.get(groupPosition).getTypes() == null) {
            return 0;
        }
        return providers.get(groupPosition).getTypes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return providers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return providers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HCLog.d("getGroupView", "groupPosition : " + groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            holder.binding = ItemServiceMatchBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            // The cast relies on every group view having been created here with a GroupViewHolder
            // tag.
            holder = (GroupViewHolder) convertView.getTag();
        }
        Provider provider = providers.get(groupPosition);
        if (provider == null) {
            return convertView;
        }
        holder.binding.content.setText(String.format(Locale.ENGLISH, "%s(%s)", provider.getDisplayName(), provider.getCount()));
        // The marker shows only when group 0 is the selected group; any other selected group is
        // drawn unselected.
        if (groupPosition == selectedGroupPosition && groupPosition == 0) {
            holder.binding.selected.setVisibility(View.VISIBLE);
            holder.binding.content.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c16a100));
        } else {
            holder.binding.content.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c15));
            holder.binding.selected.setVisibility(View.INVISIBLE);
        }
        // Group 0 and groups without types have no arrow.
        if ((SafeListUtils.isEmpty(provider.getTypes())) || groupPosition == 0) {
            holder.binding.arrow.setVisibility(View.GONE);
        } else {
            holder.binding.arrow.setVisibility(View.VISIBLE);
        }

        // The arrow image follows expandedGroupPosition even while the arrow is hidden, so it is
        // already correct once shown.
        if (groupPosition == expandedGroupPosition) {
            holder.binding.arrow.setImageResource(R.drawable.svg_icon_up_arrow_black);
        } else {
            holder.binding.arrow.setImageResource(R.drawable.svg_icon_down_arrow_black);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public static class GroupViewHolder {
        public ItemServiceMatchBinding binding;
    }


    public static class ChildViewHolder {
        public ItemChildServiceMatchBinding binding;
    }
}
