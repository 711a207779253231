/*
 * Feeds an ExpandableListView from one list of filter groups, each with product children. Items
 * are looked up by position through SafeListUtils, and positions it can't resolve show as empty
 * text. Each child is compared with the selected product when it is drawn, and setSelectedDetail
 * redraws the list to move the mark. Group and child ids are just positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;

import java.util.ArrayList;
import java.util.List;

/**
 * The document filter's two-level list: each content category (group) with its products
 * (children). The selected product shows selected.
 */
public class DocumentFilterAdapter extends BaseExpandableListAdapter {
    public final Context context;

    public final List<HCSearchSubTabDetailDO> groups;

    public HCSearchSubTabDetailDO selectedDetail;

    public DocumentFilterAdapter(Context context, List<HCSearchSubTabDetailDO> groups,
        HCSearchSubTabDetailDO selectedDetail) {
        this.context = context;
        // A null list becomes an empty one so counting never meets null. A non-null list is stored
        // by reference, so changes made outside show after notifyDataSetChanged.
        this.groups = groups == null ? new ArrayList<>() : groups;
        this.selectedDetail = selectedDetail;
    }

    public void setSelectedDetail(HCSearchSubTabDetailDO selectedDetail) {
        this.selectedDetail = selectedDetail;
        notifyDataSetChanged();
    }

    public HCSearchSubTabDetailDO getChildDetail(int groupPosition, int childPosition) {
        return SafeListUtils.getItemAt(children(groupPosition), childPosition);
    }

    /**
     * A missing group or a group with no products yields a fresh empty list, never null. Anything
     * added to that list is not kept.
     */
    private List<HCSearchSubTabDetailDO> children(int groupPosition) {
        HCSearchSubTabDetailDO group = SafeListUtils.getItemAt(groups, groupPosition);
        return group == null || group.getProducts() == null ? new ArrayList<>() : group.getProducts();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return SafeListUtils.getItemAt(groups, groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildDetail(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever the lists change.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row if one is given. Otherwise it inflates a new row without
        // attaching it, which the adapter attaches itself.
        View view = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(R.layout.search_item_filter_document_group, parent, false);
        TextView title = view.findViewById(R.id.tv_group_title);
        HCSearchSubTabDetailDO group = SafeListUtils.getItemAt(groups, groupPosition);
        title.setText(group == null ? "" : group.getName());
        View indicator = view.findViewById(R.id.iv_indicator);
        // The indicator may be absent from the layout; when it is present, its selected state
        // follows isExpanded.
        if (indicator != null) {
            indicator.setSelected(isExpanded);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
        ViewGroup parent) {
        View view = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(R.layout.search_item_filter_document_child, parent, false);
        TextView title = view.findViewById(R.id.tv_child_title);
        HCSearchSubTabDetailDO child = getChildDetail(groupPosition, childPosition);
        title.setText(child == null ? "" : child.getName());
        // Selection uses isSame, not reference equality, and a null child is never selected. A
        // recycled row is reset on every bind because setSelected is called each time.
        title.setSelected(child != null && child.isSame(selectedDetail));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
