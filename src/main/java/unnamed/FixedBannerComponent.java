/*
 * Shows a horizontally paged strip of marketing banners as one floor card. createView inflates the
 * binding, and bindView then wires the list, adapter and paging helper, so createView must run
 * first. Each bindItem sends one exposure event per banner and replaces the adapter items and
 * click listener. A click resolves the banner's application into a URL, opens it through the
 * Router and sends a click event. Both event kinds share the same category, label and position
 * rules.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.recyclerview.PagingScrollHelper;
import com.ralrerel.hchomepage.adapter.FixedBannerAdapter;
import com.ralrerel.hchomepage.databinding.ViewFixedBannerBinding;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

public class FixedBannerComponent extends FloorCardHolder {
    public ViewFixedBannerBinding binding;

    /**
     * One adapter per component, reused across binds; bindItem swaps its items instead of creating
     * a new adapter.
     */
    public FixedBannerAdapter adapter = new FixedBannerAdapter();

    /**
     * Attached in bindView so horizontal scrolling stops on page boundaries rather than at
     * arbitrary offsets.
     */
    public PagingScrollHelper scrollHelper = new PagingScrollHelper();

    @Override
    public void bindView(View rootView) {
        binding.bannerList.setLayoutManager(
                new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // 设置适配器
        binding.bannerList.setAdapter(adapter);
        // 添加一行代码搞定整个banner的滚动
        scrollHelper.attachRecyclerView(binding.bannerList);
    }

    /**
     * The adapter parameter is the outer floor adapter and shadows the field; the banner adapter
     * is reached through this.adapter below.
     */
    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        super.bindItem(adapter, model, position);

        HCLog.d("FixedBannerComponent", "floorIndex = " + getIndexLabel());
        // Models of any other type are only logged and left unbound, so the banner list keeps its
        // previous items.
        if (!(model instanceof FixedBannerViewModel)) {
            return;
        }
        FixedBannerViewModel fixedBannerViewModel = (FixedBannerViewModel) model;
        // 发送埋点
        sendExposeStatInfo(fixedBannerViewModel);
        // 卡片内容绑定
        this.adapter.setOnItemClickListener(
                (view, index) -> {
                    onBannerItemClick(model, view, index);
                });
        this.adapter.setItems(fixedBannerViewModel.getContentList());
    }

    private void onBannerItemClick(ComponentModel model, View view, int index) {
        HCContentModel content = SafeListUtils.getItemAt(((FixedBannerViewModel) model).getContentList(), index);
        // getItemAt can yield null; a null result, or a banner without application info, makes the
        // click do nothing.
        if (content == null) {
            return;
        }
        HCApplicationInfo appInfo = content.getApplicationInfo();
        if (appInfo == null) {
            return;
        }
        sendClickStat(index, appInfo);
        String url =
                HCApplicationCenter.getInstance().openPage(appInfo.getId(), appInfo.getParams());
        Router.getInstance().openUrl(url);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = ViewFixedBannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public String getViewType() {
        return FixedBannerComponent.class.getSimpleName();
    }

    public final void sendExposeStatInfo(FixedBannerViewModel fixedBannerViewModel) {
        if (fixedBannerViewModel == null) {
            HCLog.d("FixedBannerComponent", "sendExposeStatInfo fixedBannerViewModel = null");
            return;
        }
        // A null view model or an empty content list sends no events at all.
        List<HCContentModel> contentList = fixedBannerViewModel.getContentList();
        if (SafeListUtils.isEmpty(contentList)) {
            HCLog.d("FixedBannerComponent", "list is empty !!!");
            return;
        }
        for (int index = 0; index < contentList.size(); index++) {
            HCContentModel contentModel = contentList.get(index);
            HCApplicationInfo appInfo = contentModel.getApplicationInfo();
            // Uses break, not continue: the first banner without application info ends the loop,
            // so later banners get no exposure event.
            if (appInfo == null) {
                HCLog.d("FixedBannerComponent", "sendExposeStatInfo applicationInfo = null");
                break;
            }
            StatInfo event = new StatInfo();
            // Only the first banner is "marketing1"; every other index is "marketing2".
            event.setCategory(index == 0 ? "marketing1" : "marketing2");
            event.setAction("expose");
            String activityName;
            // For id "galaxy" with params {requestUrl: u}, the label becomes u; without params, or
            // for any other id, the label is the id itself.
            if ("galaxy".equals(appInfo.getId()) && appInfo.getParams() != null) {
                activityName = appInfo.getParams().get("requestUrl");
            } else {
                activityName = appInfo.getId();
            }
            event.setLabel(activityName);
            // The position string ends with the floor's index label, so the same banner reports
            // different positions on different floors.
            event.setPosition("HCApp.HCloud.HCloud." + getIndexLabel());
            UBAStatManager.getInstance().sendEvent(event);
        }
    }

    /**
     * appInfo must be non-null; onBannerItemClick checks this before calling. Category and label
     * follow the same rules as exposure, e.g. index 1 with id "galaxy" and params {requestUrl: u}
     * gives "marketing2" and label u.
     */
    public final void sendClickStat(int index, HCApplicationInfo appInfo) {
        StatInfo event = new StatInfo();
        event.setCategory(index == 0 ? "marketing1" : "marketing2");
        event.setAction("click");
        String activityName;
        if ("galaxy".equals(appInfo.getId()) && appInfo.getParams() != null) {
            activityName = appInfo.getParams().get("requestUrl");
        } else {
            activityName = appInfo.getId();
        }
        event.setLabel(activityName);
        event.setPosition("HCApp.HCloud.HCloud." + getIndexLabel());
        UBAStatManager.getInstance().sendEvent(event);
    }
}
