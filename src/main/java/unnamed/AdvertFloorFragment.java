/*
 * Shows an advert floor as a five-column grid inside a floor card and routes taps on its items.
 * createView inflates the binding, then bindView attaches a GridLayoutManager and an AdvertAdapter
 * to the inner list, so bindView must run before bindItem, which uses that adapter. bindItem
 * stores lastData and contents and hands the content list to the adapter. onAdvertClick later
 * reads contents to find the tapped item, builds click statistics and dispatches a routing action.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.adapter.AdvertAdapter;
import com.ralrerel.hchomepage.databinding.ViewAdvertBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

/**
 * 广告楼层
 *
 * @see #bindItem(HCRXRecyclerAdapter, ComponentModel, int)
 */
public class AdvertFloorFragment extends FloorCardHolder {

    public static final String TAG = "b3";

    public ViewAdvertBinding binding;
    public AdvertAdapter adapter;

    /**
     * Last model bound, kept so the next bind can compare its JSON form and skip unchanged data.
     */
    public AdvertFloorModel lastData;
    /**
     * Items currently in the adapter; null until a model with a content list has been bound.
     */
    @Nullable
    public List<HCContentModel> contents;

    private void onAdvertClick(View view, int position) {
        HCContentModel data = SafeListUtils.getItemAt(contents, position);
        // A null item ends the tap without recording statistics or dispatching anything.
        if (data == null) {
            return;
        }

        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("HCApp.HCloud.HCloud." + getIndexLabel());
        statInfo.setCategory("advert");
        statInfo.setAction("click");
        // Integer addition runs before the string join, so position 0 with title "Cloud" gives the
        // label "1_Cloud".
        statInfo.setLabel(position + 1 + "_" + data.getTitle());

        dispatchAction("hcFloorContentRouterSchema", data, statInfo);
    }

    @Override
    public String getViewType() {
        return AdvertFloorFragment.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = ViewAdvertBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(View view) {
        // The context comes from this.view, not the view parameter; five items fill each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.view.getContext(), 5);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new AdvertAdapter(this.view.getContext());
        binding.rvList.setAdapter(adapter);
        // With nested scrolling off, the inner grid does not take scroll gestures for itself
        // inside the scrolling parent.
        binding.rvList.setNestedScrollingEnabled(false);


        adapter.setClickListener(this::onAdvertClick);

    }

    @Override
    public void bindItem(HCRXRecyclerAdapter callBack, ComponentModel data, int position) {
        super.bindItem(callBack, data, position);
        HCLog.d(TAG, "floorIndex = " + getIndexLabel());
        // A model of another type fails this cast; a null model passes and is ignored by the check
        // below.
        AdvertFloorModel advertFloorModel = (AdvertFloorModel) data;
        if (advertFloorModel != null && advertFloorModel.getContentList() != null) {
            // Skip rebinding when the serialized model is unchanged
            if (lastData != null && (GsonUtils.toJson(lastData).equals(GsonUtils.toJson(advertFloorModel)))) {
                HCLog.d(TAG, "no diff!");
                return;
            }
            // A model with a null content list never reaches this point, so the previous items
            // stay on screen.
            lastData = advertFloorModel;
            contents = advertFloorModel.getContentList();

            adapter.setItems(contents);

        }
    }
}
