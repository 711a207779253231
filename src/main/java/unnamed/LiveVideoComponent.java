/*
 * Renders a live-video recycler item. createView inflates ItemNewsVideoBinding and stores it in
 * the binding field that bindItem reads, so createView has to run before bindItem. bindItem takes
 * the first content entry of a LiveVideoModel, loads its icon into the background image with a
 * placeholder, and sets the title in a medium typeface. It then reports an expose event and
 * installs a click listener that dispatches a router action carrying a click event. Both events
 * share one event code and item title derived from the adapter position.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemNewsVideoBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * 直播视频位
 *
 */
public class LiveVideoComponent extends BaseRecyclerItem {

    public ItemNewsVideoBinding binding;

    /**
     * Routes to the content model and attaches a click event built on the same page id as the
     * expose event, so the two reports share code and title.
     */
    private void reportClick(String eventCode, String itemTitle, HCContentModel model, View view) {
        dispatchAction("hcFloorContentRouterSchema", model, EventReporter.getInstance().createEvent(
                "HCApp.HCloud.HCloud.006", eventCode, "click", itemTitle, null));
    }

    @Override
    public View createView(LayoutInflater mInflater, @Nullable ViewGroup parent) {
        binding = ItemNewsVideoBinding.inflate(mInflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(View itemView) {

    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel modelBase, int position) {
        HCLog.d("LiveComponent", "pos:" + position);
        LiveVideoModel modelVideo = CastUtils.castOrNull(modelBase, LiveVideoModel.class);
        // On a null cast result nothing is reset, so a recycled view keeps its previous image,
        // title and listener.
        if (modelVideo == null) {
            return;
        }

        // Only the first content entry is shown; when getItemAt returns null the item is left
        // unbound in the same way.
        HCContentModel model = SafeListUtils.getItemAt(modelVideo.getContentList(), 0);
        if (model == null) {
            return;
        }
        ImageView ivNewsVideoBg = binding.ivNewsVideoBg;
        TextView textView = binding.tvNewsVideoTitle;
        Typeface typeface = FontUtil.loadMediumTypeface(this.view.getContext());
        textView.setTypeface(typeface);
        View containerLayout = binding.rlContainer;
        ImageLoaderUtil.loadWithPlaceholderAndSize(ivNewsVideoBg, model.getIconUrl(), R.mipmap.bg_news_default_big, 16, 3);

        // An empty title leaves the earlier text in place rather than clearing it.
        if (!StringUtils.isEmpty(model.getTitle())) {
            textView.setText(StringUtils.toDisplayText(model.getTitle()));
        }

        // 埋点
        int reportIndex = PositionUtils.toReportIndex(position);
        String eCode = "information_live" + reportIndex;
        // For example, report index 2 and title X give event code information_live2 and item title
        // 2_X.
        String itemTitle = reportIndex + "_" + model.getTitle();
        // The expose event is sent on every bindItem call, so binding the same position again
        // reports it again.
        EventReporter.getInstance().report("HCApp.HCloud.HCloud.006", eCode, "expose",
                itemTitle, null);
        // The listener captures this bind's code, title and model, and it replaces any listener
        // set by an earlier bind of the recycled view.
        containerLayout.setOnClickListener(v -> reportClick(eCode, itemTitle, model, v));
    }

    @Override
    public String getViewType() {
        return LiveVideoComponent.class.getSimpleName();
    }
}
