/*
 * Renders a floor of document entries as a two-column grid with a title row, a subtitle and an
 * optional more icon. bindView must run before bindItem, because it creates the adapter, the views
 * and the Gson instance used for comparison. bindItem skips rebinding when the new data serializes
 * to the same JSON as the last bound item. Otherwise it refreshes the title, subtitle, more icon
 * and the adapter's items. Clicks on a grid cell and on the title row are dispatched with
 * statistics that include the floor's display index.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.adapter.DocumentCenterAdapter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

public class DocumentCenterFragment extends BaseRecyclerItem {
    public static final String TAG = "xx";
    public DocumentCenterAdapter adapter;
    public List<HCContentModel> items;
    public LinearLayout titleLayout;
    public TextView titleView;
    public TextView subtitleView;
    public String pageIndex;
    public Gson gson;
    public ImageView moreIcon;
    /**
     * The last bound data, compared by JSON with new data to skip rebinding identical content.
     */
    public SimpleNameSource lastItem;

    public DocumentCenterFragment() {
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.view_document_center, parent, false);
    }

    @Override
    public void bindView(View view) {
        RecyclerView recyclerView = (RecyclerView) this.view.findViewById(R.id.rv_document);

        recyclerView.setLayoutManager(new GridLayoutManager(this.view.getContext(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Only right-column cells (odd layout positions such as 1, 3, 5) get a 4 dp left
                // gap, which separates the two columns.
                if (position % 2 == 1) {
                    outRect.left = DensityUtils.dpToPx(view.getContext(), 4);
                }

            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(this.adapter = new DocumentCenterAdapter(this.view.getContext()));
        this.titleLayout = (LinearLayout) this.view.findViewById(R.id.layout_title);
        this.titleView = (TextView) this.view.findViewById(R.id.tv_studycenter_title);
        this.subtitleView = (TextView) this.view.findViewById(R.id.tv_subtitle);
        this.moreIcon = (ImageView) this.view.findViewById(R.id.iv_get_more);
        this.adapter.setClickListener(new DocumentCenterAdapter.DocumentClickListener() {
            @Override
            public void onClick(View v, final int position) {
                // Clicks are ignored until bindItem has set a non-empty items list; position
                // indexes that same list.
                if (DocumentCenterFragment.this.items != null && !DocumentCenterFragment.this.items.isEmpty()) {
                    final HCContentModel itemValue = DocumentCenterFragment.this.items.get(position);
                    StatInfo info = new StatInfo();
                    info.setPosition("HCApp.HCloud.HCloud." + DocumentCenterFragment.this.pageIndex);
                    info.setCategory("documentation");
                    info.setAction("click");
                    // The one-based position is added first and then joined to the title, e.g.
                    // position 0 with title "X" gives "1_X".
                    info.setLabel(position + 1 + "_" + itemValue.getTitle());
                    DocumentCenterFragment.this.dispatchAction("hcFloorContentRouterSchema", itemValue, info);
                }

            }
        });
        this.gson = new Gson();
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel data, int position) {
        HCLog.d(TAG, "pos = " + position);
        // Built from the one-based position and used in the statistics position of both the cell
        // and the title click paths.
        this.pageIndex = NumberUtils.toDisplayIndex(position + 1);
        SimpleNameSource viewData = (SimpleNameSource) data;
        if (viewData != null && viewData.getContentList() != null) {
            // Serializing both objects with Gson compares their content rather than their
            // identity; an equal result leaves every view as it was.
            if (this.lastItem != null && this.gson.toJson(this.lastItem).equals(this.gson.toJson(viewData))) {
                HCLog.d(TAG, "no diff!");
            } else {
                this.lastItem = viewData;
                String title;
                StatInfo info;
                // The title row gets a click route only for a clickable floor; otherwise the more
                // icon is hidden but keeps its layout space.
                if (viewData.isClickable()) {
                    this.moreIcon.setVisibility(View.VISIBLE);
                    info = new StatInfo();
                    info.setPosition("HCApp.HCloud.HCloud." + this.pageIndex);
                    info.setCategory("documentation");
                    info.setAction("click");
                    // Here title holds only the fixed statistics label; it is reassigned to the
                    // floor's real title just below.
                    title = "学习中心";
                    info.setLabel(title);
                    this.dispatchEvent(this.titleLayout, "hcFloorRouterSchema", viewData.getFloorModel(), info);
                } else {
                    this.moreIcon.setVisibility(View.INVISIBLE);
                }

                title = viewData.getTitle();
                // An empty title removes the whole title row from the layout, while an empty
                // subtitle below only hides its text and keeps its space.
                if (StringUtils.isEmpty(title)) {
                    this.titleLayout.setVisibility(View.GONE);
                } else {
                    this.titleLayout.setVisibility(View.VISIBLE);
                    this.titleView.setText(title);
                    this.titleView.setTypeface(FontUtil.loadMediumTypeface(this.view.getContext()));
                }

                String subtitle = viewData.getSubTitle();
                if (StringUtils.isEmpty(subtitle)) {
                    this.subtitleView.setVisibility(View.INVISIBLE);
                } else {
                    this.subtitleView.setVisibility(View.VISIBLE);
                    this.subtitleView.setText(subtitle);
                }

                this.items = viewData.getContentList();
                this.adapter.setItems(this.items);
            }
        }
    }

    @Override
    public String getViewType() {
        return DocumentCenterFragment.class.getSimpleName();
    }
}
