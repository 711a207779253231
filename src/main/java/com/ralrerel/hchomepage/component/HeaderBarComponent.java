/*
 * Shows a grid of toolbar icons built from the content list of a FloorDataAction, and routes each
 * tapped cell. onAction filters the incoming item and hands its floor to bindFloorData, which
 * stores the list in contents and gives the grid a fresh adapter and click listener. The adapter
 * and the listener both index into contents when they run, so cell positions and tapped items stay
 * aligned. The layout holding tool_bar_grid must already be inflated before any action arrives.
 */
package com.ralrerel.hchomepage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import unnamed.StringUtils;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.action.FloorDataAction;
import com.ralrerel.hchomepage.model.FloorContent;
import com.ralrerel.hchomepage.model.FloorDataModel;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter;
import unnamed.ImageLoader;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmiddleware.tracking.TrackingEvent;
import com.ralrerel.hcmobileframework.redux.components.BaseComponent;
import com.ralrerel.hcmobileframework.redux.item.RecyclerItem;

import java.util.List;

public class HeaderBarComponent extends BaseComponent {

    /**
     * Application context taken in the constructor; only the adapter's inflater uses it.
     */
    private Context appContext;

    /**
     * toolBar content
     */
    private List<FloorContent> contents;
    /**
     * Fallback icons, picked by grid position. Cells past the fourth have no fallback icon.
     */
    private int[] iconResIds = {R.mipmap.toolbar_ic_home_qrcode, R.mipmap.toolbar_ic_home_2, R.mipmap.toolbar_ic_home_3
            , R.mipmap.toolbar_ic_home_4};

    public HeaderBarComponent(Context context) {
        this(context, null);
    }

    public HeaderBarComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors end here with a null attribute set and defStyleAttr
     * 0.
     */
    public HeaderBarComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context.getApplicationContext();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tool_bar;
    }

    @Override
    public void onViewInflated(View rootView) {

    }

    @Override
    public void onAction(RecyclerItem recyclerItem) {
        // Any other action type is ignored, so the grid keeps whatever it last showed.
        if (!(recyclerItem instanceof FloorDataAction)) {
            return;
        }
        FloorDataModel floorDataModel = ((FloorDataAction) recyclerItem).getFloorData();
        bindFloorData(floorDataModel);

    }

    /**
     * A null or empty content list returns early, so the previous grid contents stay on screen.
     */
    private void bindFloorData(FloorDataModel floorData) {
        List<FloorContent> newContents = floorData.getContent();
        if (newContents == null || newContents.isEmpty()) {
            return;
        }
        contents = newContents;
        GridView gridView = (GridView) this.findViewById(R.id.tool_bar_grid);
        // A new adapter is set on every bind, so the grid is rebuilt from the new list.
        HeaderBarToolAdapter adapter = new HeaderBarToolAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the grid and indexes the same list the adapter was counting,
                // so it stays in range.
                FloorContent floorContent = contents.get(position);

                //埋点数据
                TrackingEvent event = new TrackingEvent();
                event.setPage("homepage");
                // The event name carries the cell index; tapping the third cell gives "toolBar_2".
                event.setEventName("toolBar_" + position);
                event.setEventLabel(floorContent.getTitle());
                event.setEventCode("c9770c4dac06fe3b76ec9c7ad47273d0");

                // 未登录时除扫码外都跳转登录
                String backRoute = "hcFloorContentRouterSchema";
                // With no user token, a cell titled "Help" goes to hcRouterLogin, while the cell
                // whose title equals the m_scaning_title string keeps the content route; with a
                // token, every cell keeps the content route.
                if (StringUtils.isEmpty(DataCenter.getInstance().getUserToken())
                        && !ResourceManager.getString("m_scaning_title").equals(floorContent.getTitle())) {
                    backRoute = "hcRouterLogin";
                }

                // The chosen route name, the tapped content and the tracking event go to the
                // inherited routeTo.
                routeTo(backRoute, floorContent, event);

            }
        });

    }

    /**
     * 绑定 tool bar
     */
    public class HeaderBarToolAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The cell count follows whatever list contents holds when the grid asks.
            return contents.size();
        }

        @Override
        public Object getItem(int position) {
            return contents.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HeaderBarViewHolder holder;
            // New cells inflate item_tool_bar and keep their ImageView in a holder tag; recycled
            // cells reuse that holder without another lookup.
            if (convertView == null) {
                holder = new HeaderBarViewHolder();
                convertView = LayoutInflater.from(appContext).inflate(R.layout.item_tool_bar, parent, false);
                holder.icon = (ImageView) convertView.findViewById(R.id.tool_bar_img);

                convertView.setTag(holder);
            } else {
                holder = (HeaderBarViewHolder) convertView.getTag();
            }

            FloorContent itemData = contents.get(position);
            // The remote picture falls back to the icon at the same index in iconResIds, or to none
            // past its end.
            ImageLoader.loadImage(holder.icon, itemData.getPicUrl(),
                    position < iconResIds.length ? iconResIds[position] : 0);

            return convertView;
        }

        /**
         * Holds only the icon view, since cells show a picture and no text.
         */
        public class HeaderBarViewHolder {
            ImageView icon;
        }

    }

}
