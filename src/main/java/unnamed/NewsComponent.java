/*
 * Recycler floor that shows a news title and reports an exposure event for it. createView inflates
 * the binding before bindView uses it, and bindItem redraws only when the model differs from the
 * one last bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hchomepage.databinding.ViewNewsBinding;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * 资讯组件
 *
 */
public class NewsComponent extends FloorCardHolder {
    private static final String TAG = "NewsComponent";

    public ViewNewsBinding binding;

    public SimpleNameTagProvider newsItem;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        // Keeps the binding so that bindView and bindItem can reach its views.
        binding = ViewNewsBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(View view) {
        HCLog.d(TAG, "onViewCreated" + view);
        binding.floorTitle.setTypeface(FontUtil.loadMediumTypeface(this.view.getContext()));
    }

    /**
     * 当数据不同时，进行更新
     *
     * @param model    整个组件的数据
     * @param position 位置
     */
    @Override
    public void bindItem(HCRXRecyclerAdapter recyclerAdapter, ComponentModel model, int position) {
        SimpleNameTagProvider news = (SimpleNameTagProvider) model;
        if (news == null) {
            return;
        }
        // Models are compared by their Gson JSON, so a rebind with equal content skips both the
        // redraw and a second exposure report.
        if (newsItem != null &&
                GsonUtils.toJson(newsItem).equals(GsonUtils.toJson(news))) {
            HCLog.d(TAG, "no diff!");
            return;
        }
        newsItem = news;
        String title = news.getTitle();
        // An empty title hides the title view and sends no exposure event.
        if (!StringUtils.isEmpty(title)) {
            reportExpose(title);
            binding.floorTitle.setVisibility(View.VISIBLE);
            binding.floorTitle.setText(title);
        } else {
            binding.floorTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public String getViewType() {
        return NewsComponent.class.getSimpleName();
    }

    /**
     * Sends one exposure event with a fixed position and category, labelled with the title.
     */
    public final void reportExpose(String title) {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("HCApp.HCloud.HCloud.006");
        statInfo.setCategory("information");
        statInfo.setAction("expose");
        statInfo.setLabel(title);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }
}
