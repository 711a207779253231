/*
 * Floor card that shows support content items in a four-column grid and reports clicks. createView
 * inflates the binding, bindView sets up the grid and adapter, and bindItem pushes new content
 * into the adapter. createView must run before bindView, and bindView before bindItem, because
 * each uses what the previous one stored. items and lastData hold the last content bound, which
 * the click handler reads to build its statistics event.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.adapter.SupportAdapter;
import com.ralrerel.hchomepage.databinding.ViewSupportBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

public class SupportComponent extends FloorCardHolder {
  public ViewSupportBinding binding;

  public List<HCContentModel> items;

  public SupportAdapter adapter;

  public SimpleClassNameProvider lastData;

  @Override
  public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
    binding = ViewSupportBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override
  public void bindView(View view) {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 4);
    binding.supportList.setLayoutManager(gridLayoutManager);
    adapter = new SupportAdapter(view.getContext());
    binding.supportList.setAdapter(adapter);
    adapter.setClickListener(this::onItemClick);
  }

  private void onItemClick(View view, int position) {
    // Clicks before any content has been bound are ignored.
    if (items == null) {
      return;
    }
    HCContentModel data = items.get(position);
    StatInfo event = new StatInfo();
    event.setPosition("HCApp.HCloud.HCloud." + getIndexLabel());
    event.setCategory("support");
    event.setAction("click");
    // Left-to-right evaluation adds first, so position 0 with title Docs gives 1_Docs.
    event.setLabel(position + 1 + "_" + data.getTitle());

    dispatchAction("hcFloorContentRouterSchema", data, event);
  }

  @Override
  public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel item, int position) {
    super.bindItem(adapter, item, position);
    bindFloorCard(item, binding.titleLayout.getRoot(), null);
    HCLog.d("SupportComponent", "floorIndex = " + getIndexLabel());
    SimpleClassNameProvider data = (SimpleClassNameProvider) item;
    // Missing or empty content returns early and leaves the earlier items shown.
    if (data == null || data.getContentList() == null || data.getContentList().isEmpty()) {
      return;
    }
    // Compares by Gson JSON text, so binding equal content again skips the adapter update.
    if (lastData != null && GsonUtils.toJson(lastData)
        .equals(GsonUtils.toJson(data))) {
      HCLog.d("SupportComponent", "no diff!");
      return;
    }
    lastData = data;
    items = data.getContentList();
    this.adapter.updateItems(items);
  }

  @Override
  public String getViewType() {
    return SupportComponent.class.getSimpleName();
  }

}
