/*
 * Renders a recycler floor with a live content card and a developer-center card, taken from the
 * first and second entries of the model's content list. createView inflates the binding, and
 * bindView sets fonts and creates the Gson used for diffing. bindItem fills the titles, then hands
 * each card to a binder that wires its click dispatch with a tracking event and loads its
 * background image. A model that serializes to the same JSON as the one already bound is not
 * rebound.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.databinding.ViewDeveloperCenterBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

public class DeveloperCenterFragment extends BaseRecyclerItem {
    public static final String TAG = "bw";
    public Gson gson;
    public SimpleNameProvider currentItem;
    public ViewDeveloperCenterBinding binding;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        binding = ViewDeveloperCenterBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(View view) {
        HCLog.d(TAG, "onViewCreated");
        // These calls read the item's view field rather than the parameter, so that field must be
        // set before bindView runs.
        binding.liveContentTitle.setTypeface(FontUtil.loadMediumTypeface(this.view.getContext()));
        binding.devCenterText.setTypeface(FontUtil.loadMediumTypeface(this.view.getContext()));
        // bindItem compares models with this Gson once an item is bound, so bindView has to run
        // before a second bindItem.
        gson = new Gson();
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        HCLog.d(TAG, "pos = " + position);
        // The floor index is one-based: adapter position 0 is formatted from 1.
        String floorIndex = NumberUtils.formatIndex(position + 1);
        SimpleNameProvider component = (SimpleNameProvider) model;
        // Binding is skipped when gson.toJson gives equal strings for the bound and the new model.
        // currentItem then keeps the old reference.
        if (currentItem != null) {
            String currentJson = gson.toJson(currentItem);
            String newJson = gson.toJson(component);
            if (currentJson.equals(newJson)) {
                HCLog.d(TAG, "no diff!");
                return;
            }
        }
        currentItem = component;

        String label = currentItem.getTitle();
        // Title and subtitle rows are only switched to visible here; an empty value leaves the
        // row's earlier visibility and text untouched.
        if (!StringUtils.isEmpty(label)) {
            binding.liveTitleLayout.setVisibility(View.VISIBLE);
            binding.liveTitle.setText(label);
            binding.liveTitle.setTypeface(FontUtil.loadMediumTypeface(view.getContext()));
        }
        String subLabel = currentItem.getSubTitle();
        if (!StringUtils.isEmpty(subLabel)) {
            binding.liveSubTitle.setVisibility(View.VISIBLE);
            binding.liveSubTitle.setText(subLabel);
        }
        List<HCContentModel> items = currentItem.getContentList();
        // A missing or null first entry stops binding after the titles, and a missing or null
        // second entry leaves the developer card unbound.
        if (items == null || items.size() == 0) {
            return;
        }
        HCContentModel first = items.get(0);
        if (first == null) {
            return;
        }
        String contentIndex = first.getTitle();
        StatInfo event = buildTrackEvent(floorIndex, contentIndex, "live");
        bindLiveCard(first, event);
        if (items.size() < 2) {
            return;
        }
        HCContentModel second = items.get(1);
        if (second == null) {
            return;
        }
        StatInfo eventX = buildTrackEvent(floorIndex, "开发者中心", "developer");
        bindDeveloperCard(eventX, second);
    }

    public final void bindDeveloperCard(StatInfo event, HCContentModel item) {
        dispatchEvent(binding.devCenterLayout, "hcFloorContentRouterSchema", item, event);
        String label = item.getTitle();
        StringBuilder sb = new StringBuilder();
        // Titles longer than two characters break after the second character, so "ABCDE" shows as
        // "AB" over "CDE"; shorter or empty titles use the fixed two-line default.
        if (!TextUtils.isEmpty(label) && label.length() > 2) {
            sb.append(label.substring(0, 2));
            sb.append("\n");
            sb.append(label.substring(2));
        } else {
            sb.append("玩转\n");
            sb.append("开发者中心");
        }
        binding.devCenterText.setText(sb.toString());
        ImageLoaderUtil.loadImageWithPlaceholder(binding.devCenterBg, item.getBackgroundUrl(), 0);
    }


    public final void bindLiveCard(HCContentModel item, StatInfo uba) {
        final String title = item.getTitle();
        dispatchEvent(binding.liveFloat, "hcFloorContentRouterSchema", item, uba);
        binding.liveContentTitle.setText(title);
        binding.liveContentTime.setText(item.getTime());
        ImageLoaderUtil.loadImageWithPlaceholder(binding.liveFloat, item.getBackgroundUrl(), 0);
    }


    public final StatInfo buildTrackEvent(String index, String title, String type) {
        StatInfo ubaEvent = new StatInfo();
        // Position is the fixed prefix plus the floor index, category is the card type, and the
        // action is always "click".
        ubaEvent.setPosition("HCApp.HCloud.HCloud." + index);
        ubaEvent.setCategory(type);
        ubaEvent.setAction("click");
        ubaEvent.setLabel(title);
        return ubaEvent;
    }

    @Override
    public String getViewType() {
        return DeveloperCenterFragment.class.getSimpleName();
    }
}
