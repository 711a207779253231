/*
 * List adapter that shows each MenuItem2 as an inflated menu row whose TextView holds the item's
 * title and click listener. A null list counts as empty, getItem returns null for positions
 * outside the list while getView reads the list directly, and the item id is the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrerel.hccommonui.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<MenuItem2> items;

    public MenuAdapter(Context context, List<MenuItem2> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (items == null || position >= items.size() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; a recycled row is rebound
            // below.
            convertView = inflater.inflate(R.layout.menu_item, null);
        }
        MenuItem2 menuItem = items.get(position);
        TextView itemTextView = (TextView) convertView.findViewById(R.id.menu_item);
        itemTextView.setText(menuItem.getTitle());
        DismissOnClickListener clickListener = menuItem.getClickListener();
        if (clickListener != null) {
            itemTextView.setOnClickListener(clickListener);
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous item's
            // listener.
            itemTextView.setOnClickListener(null);
        }
        return convertView;
    }
}
