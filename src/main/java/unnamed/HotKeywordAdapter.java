/*
 * Shows a ranked list of hot search keywords in an AdapterView. setItems replaces the adapter's
 * own list and triggers a redraw. getView inflates a row or reuses a recycled one, caches its two
 * TextViews in a HotKeywordViewHolder stored as the view tag, and fills in the rank number and
 * keyword for the position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.initial.HCSearchHotKeywordDO;

import java.util.ArrayList;
import java.util.List;

public class HotKeywordAdapter extends BaseAdapter {
    public final List<HCSearchHotKeywordDO> mItems;
    public final Context mContext;

    public HotKeywordAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
    }

    /**
     * items setter
     * @param items 热词 list
     */
    public void setItems(List<HCSearchHotKeywordDO> items) {
        // Items are copied into mItems, so later changes to the caller's list show only after
        // another setItems call; a null list throws in addAll.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HotKeywordViewHolder vh;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_hot_keyword, null);
            vh = new HotKeywordViewHolder();
            vh.mRank = view.findViewById(R.id.tv_hot_number);
            vh.mKeyword = view.findViewById(R.id.hot_keyword_value);
            view.setTag(vh);
        } else {
            // A recycled view whose tag is not a holder is returned unchanged, without binding.
            if (view.getTag() instanceof HotKeywordViewHolder) {
                vh = (HotKeywordViewHolder) view.getTag();
            } else {
                vh = null;
            }
        }
        if (vh != null) {
            HCSearchHotKeywordDO hotKeyword = mItems.get(position);
            vh.mRank.setTypeface(FontUtil.loadMediumTypeface(mContext));
            vh.mRank.setTypeface(null, Typeface.BOLD);
            // Positions 0 to 2, shown as ranks 1 to 3, get the warning color and the rest get
            // gray; fonts and colors are set on every bind because rows are recycled.
            int color = (position < 3) ?
                    ContextCompat.getColor(mContext, R.color.console_cloud_monitor_warning) :
                    ContextCompat.getColor(mContext, R.color.bar_chart_label_gray);
            vh.mRank.setTextColor(color);
            //rank
            vh.mRank.setText(String.valueOf(position + 1));
            //keyword
            vh.mKeyword.setText(hotKeyword.getKeyword());
        }
        return view;
    }

    /**
     * 热词 viewHolder
     */
    public class HotKeywordViewHolder {
        public TextView mRank;
        public TextView mKeyword;
    }
}
