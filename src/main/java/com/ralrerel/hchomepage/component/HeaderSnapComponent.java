/*
 * Builds the homepage header from a FloorListAction: a text toolbar and an optional warning panel,
 * both added into the header_layout container. onAction walks the floor list. A type-15 floor
 * binds the toolbar at once, while a type-2 floor starts a cache lookup whose callback sets
 * warnModel and posts message 1. The handler answers that message with refreshWarnView. Each panel
 * view is inflated once and kept in a field, so later actions rebind the same views instead of
 * stacking new ones. onViewInflated must run before onAction, because both bind paths add views to
 * container.
 */
package com.ralrerel.hchomepage.component;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringUtils;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.action.FloorListAction;
import com.ralrerel.hchomepage.model.FloorContent;
import com.ralrerel.hchomepage.model.FloorDataModel;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import unnamed.ImageLoader;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmiddleware.tracking.TrackingEvent;
import com.ralrerel.hcmobileframework.redux.components.BaseComponent;
import com.ralrerel.hcmobileframework.redux.item.RecyclerItem;

import java.util.List;

public class HeaderSnapComponent extends BaseComponent {

    private static final String TAG = HeaderSnapComponent.class.getSimpleName();

    /**
     * warn content
     */
    private FloorDataModel warnModel;

    /**
     * toolbar content
     */
    private List<FloorContent> toolbarContents;

    /**
     * Children are appended in the order they are first created, so the order of the toolbar and
     * the warning panel depends on which bind runs first.
     */
    private LinearLayout container;

    /**
     * Null whenever no warning panel is attached; refreshWarnView removes it and resets it to null
     * when warnModel is cleared.
     */
    private View warnView;

    /**
     * Created on the first successful toolbar bind and kept from then on; no method here removes
     * it.
     */
    private View toolbarView;

    /**
     * Application context used by every inflater in this component.
     */
    private Context context;

    public HeaderSnapComponent(Context context) {
        this(context, null);
    }

    public HeaderSnapComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderSnapComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the application context is kept here.
        this.context = context.getApplicationContext();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.view_header;
    }

    @Override
    public void onViewInflated(View rootView) {
        // Taken once from the inflated layout; both panels are added to this view.
        container = (LinearLayout) this.findViewById(R.id.header_layout);
    }

    @Override
    public void onAction(RecyclerItem recyclerItem) {
        // Actions of other types are ignored.
        if (!(recyclerItem instanceof FloorListAction)) {
            return;
        }

        FloorListAction floorListAction = (FloorListAction) recyclerItem;
        // A null list stops here, while an empty list simply runs the loop zero times.
        if (floorListAction.getFloorDataList() == null) {
            return;
        }
        List<FloorDataModel> floorDataModels = floorListAction.getFloorDataList();
        Logger.info(TAG, "load data");
        for (FloorDataModel floor : floorDataModels) {
            // Floors whose type is neither 15 nor 2 are skipped.
            int floorType = floor.getFloorType();
            if (floorType == 15) {
                //绑定 tool bar
                bindToolbar(floor);
            } else if (floorType == 2) {
                // Each type-2 floor starts its own lookup, so when several are present the last
                // callback to complete decides warnModel.
                CacheManager.getInstance().get("userInformationEncrypt", new CacheCallback2() {
                    @Override
                    public void onCompletion(Object o, HCCacheMetaData hcCacheMetaData) {
                        Logger.info(TAG, "load warn data");
                        // Only a result that is non-null and not equal to the empty string keeps
                        // this floor; every other result clears warnModel.
                        if (o != null) {
                            //已登录加载 warn
                            if (!o.equals("")) {
                                warnModel = floor;
                            } else {
                                warnModel = null;
                            }
                        } else {
                            warnModel = null;
                        }
                        // The message is posted even when warnModel was cleared, so that
                        // refreshWarnView can remove a panel that is no longer wanted.
                        handler.sendEmptyMessage(1);
                    }
                });
            }
        }

    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this
     * component, and the view work in refreshWarnView runs there. Only message 1 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //绑定 warn
            if (msg.what == 1) {
                refreshWarnView();
            }
        }
    };


    /**
     * 根据 warnModel 刷新 warnView
     */
    private void refreshWarnView() {
        // With no model, any attached panel is detached and forgotten; calling it again then does
        // nothing.
        if (warnModel == null) {
            if (warnView != null) {
                container.removeView(warnView);
                warnView = null;
            }
            return;
        }
        List<FloorContent> contents = warnModel.getContent();
        // A model without content leaves the current panel, if any, exactly as it was.
        if (contents == null || contents.isEmpty()) {
            return;
        }
        // The tracking label and the click route are set only when the panel is first created,
        // from the warnModel of that moment; later refreshes only rewrite the image and texts.
        if (warnView == null) {
            // Inflated without a parent, then added to container below.
            warnView = LayoutInflater.from(context).inflate(R.layout.view_warn, null);
            //绑定埋点信息
            TrackingEvent event = new TrackingEvent();
            event.setPage("homepage");
            event.setEventName("warn");
            event.setEventLabel(warnModel.getFloorTitle());
            event.setEventCode("c9770c4dac06fe3b76ec9c7ad47273d0");
            setRouteOnClick(warnView, "hcFloorRouterSchema", warnModel, event);

            container.addView(warnView);
        }
        TextView criticalWarn = (TextView) warnView.findViewById(R.id.criticalWarn);
        TextView majorWarn = (TextView) warnView.findViewById(R.id.majorWarn);
        TextView minorWarn = (TextView) warnView.findViewById(R.id.minorWarn);
        TextView infoWarn = (TextView) warnView.findViewById(R.id.infoWarn);

        // Falls back to the bundled alarm icon when the floor image cannot be used.
        ImageLoader.loadImage((ImageView) warnView.findViewById(R.id.warnImage), warnModel.getFloorImgUrl(), R.mipmap.warn_ic_home_alarm);
        // Titles are matched exactly and case-sensitively, and unknown titles are ignored. For
        // items [critical "3", info "1"], criticalWarn shows 3 and infoWarn shows 1, while
        // majorWarn and minorWarn keep their earlier text.
        for (FloorContent item : contents) {
            String key = item.getTitle();
            switch (key) {
                case "critical":
                    criticalWarn.setText(item.getValue());
                    break;
                case "major":
                    majorWarn.setText(item.getValue());
                    break;
                case "minor":
                    minorWarn.setText(item.getValue());
                    break;
                case "info":
                    infoWarn.setText(item.getValue());
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * 绑定 toolbar 信息
     * @param floor floorModel
     */
    private void bindToolbar(FloorDataModel floor) {
        // The field is assigned only after the empty check. The adapter and click listener read it at
        // use time, so they see whatever list was set last.
        List<FloorContent> contents = floor.getContent();
        if (contents == null || contents.isEmpty()) {
            return;
        }
        toolbarContents = contents;

        // Inflated only once; its width fills the container and its height wraps the grid.
        if (toolbarView == null) {
            toolbarView = LayoutInflater.from(context).inflate(R.layout.view_toolbar, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            toolbarView.setLayoutParams(params);
            container.addView(toolbarView);
        }
        GridView gridView = (GridView) toolbarView.findViewById(R.id.toolbarGrid);
        // A fresh adapter is set on each bind, so the grid redraws from the new toolbarContents.
        HeaderSnapToolAdapter adapter = new HeaderSnapToolAdapter();
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list the adapter counted, because both read
                // toolbarContents.
                FloorContent floorContent = toolbarContents.get(position);

                //埋点数据
                TrackingEvent event = new TrackingEvent();
                event.setPage("homepage");
                event.setEventName("toolBar_" + position);
                event.setEventLabel(floorContent.getTitle());
                event.setEventCode("c9770c4dac06fe3b76ec9c7ad47273d0");

                // 未登录时除扫码外都跳转登录
                String backRoute = "hcFloorContentRouterSchema";
                // This follows the same rule as HeaderBarComponent: without a token, every cell
                // except the one titled m_scaning_title routes to hcRouterLogin.
                if (StringUtils.isEmpty(DataCenter.getInstance().getUserToken())
                        && !ResourceManager.getString("m_scaning_title").equals(floorContent.getTitle())) {
                    backRoute = "hcRouterLogin";
                }

                routeTo(backRoute, floorContent, event);

            }
        });
    }


    /**
     * 绑定 tool bar
     */
    public class HeaderSnapToolAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows the list held at call time.
            return toolbarContents.size();
        }

        @Override
        public Object getItem(int position) {
            return toolbarContents.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HeaderSnapViewHolder holder;
            // New cells inflate item_toolbar and cache their label in a holder tag; recycled cells
            // reuse that holder.
            if (convertView == null) {
                holder = new HeaderSnapViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_toolbar, parent, false);
                holder.label = (TextView) convertView.findViewById(R.id.toolbarTxt);

                convertView.setTag(holder);
            } else {
                holder = (HeaderSnapViewHolder) convertView.getTag();
            }

            FloorContent itemData = toolbarContents.get(position);
            // Cells show only the title text, with no image.
            holder.label.setText(itemData.getTitle());

            return convertView;
        }

        public class HeaderSnapViewHolder {
            TextView label;
        }
    }

}
