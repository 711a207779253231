/*
 * Base view holder for homepage floor cards that fills in the shared title row. That row shows the
 * title in a medium typeface, plus an optional "more" label and arrow whose click routes through
 * the floor's router model. bindItem records an index label for the position, and bindFloorCard
 * takes the title row view together with the item's model.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * RecyclerView.ViewHolder for floor card.floor card title is general.<br>
 * 楼层 ViewHolder,所有楼层 title统一。
 *
 */

public abstract class FloorCardHolder extends BaseRecyclerItem {
    public String indexLabel;

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        // The adapter position starts at 0, so position 0 yields the label for 1.
        indexLabel = NumberUtils.toIndexLabel(position + 1);
    }

    public void bindFloorCard(ComponentModel model, View view, StatInfo statInfo) {
        // A model that is not a BaseRequest, or a missing view, leaves the row untouched.
        if (!(model instanceof BaseRequest) || null == view) {
            return;
        }
        BaseRequest floorModel = (BaseRequest) model;
        String title = floorModel.getTitle();
        // An empty title hides the whole row, including the "more" button, and stops binding
        // there.
        if (StringUtils.isEmpty(title)) {
            view.setVisibility(View.GONE);
            return;
        } else {
            view.setVisibility(View.VISIBLE);
        }

        TextView titleView = view.findViewById(R.id.tv_title);
        // The context comes from the holder's own view field, not from the title row passed in.
        Context context = this.view.getContext();
        titleView.setTypeface(FontUtil.loadMediumTypeface(context));
        titleView.setText(title);

        TextView moreText = view.findViewById(R.id.tv_sub_title);
        ImageView imageView = view.findViewById(R.id.iv_get_more);

        String moreTitle = floorModel.getSubTitle();

        // 有数据，才显示更多按钮
        boolean clickable = floorModel.isClickable();
        if (clickable) {
            // 显示更多按钮，并添加点击事件
            moreText.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            moreText.setText(moreTitle);
            HCFloorModel routerModel = floorModel.getFloorModel();
            // With no statInfo, the click is wired through dispatchClick; otherwise dispatchEvent
            // receives the statInfo along with the route key and model.
            if (statInfo == null) {
                dispatchClick(view, "hcFloorRouterSchema", routerModel);
            } else {
                dispatchEvent(view, "hcFloorRouterSchema", routerModel, statInfo);
            }
        } else {
            // A row that is not clickable hides both the label and the arrow and registers no
            // click here.
            moreText.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    public String getIndexLabel() {
        return indexLabel;
    }
}
