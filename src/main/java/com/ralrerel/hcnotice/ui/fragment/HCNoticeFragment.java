/*
 * Shows one type of notice as a paged, pull-to-refresh list. The presenter loads the pages and
 * calls back into this fragment to show items, errors and refresh state. initViewAndEventListeners
 * binds the views, reads the type from the arguments and creates the presenter, the adapter and
 * the listeners, so it must run before initData uses the presenter. Refresh and retry reset
 * pageIndex to 0, while load more advances it and sends offset pageIndex * pageSize. Tapping an
 * item sends a statistics event and then opens the item's url through the router.
 */
package com.ralrerel.hcnotice.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.DebouncedClickListener2;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.NumberUtils;
import unnamed.RefreshEvent;
import unnamed.RefreshResultListener;
import unnamed.Router;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.TaskResultListener;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcnotice.R;
import com.ralrerel.hcnotice.contract.NoticeView;
import com.ralrerel.hcnotice.databinding.FragmentNoticeBinding;
import com.ralrerel.hcnotice.model.HCNoticeFragmentModel;
import com.ralrerel.hcnotice.model.entity.HCNotice;
import com.ralrerel.hcnotice.presenter.HCNoticeFragmentPresenter;
import com.ralrerel.hcnotice.ui.adapter.HCNoticeListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HCNoticeFragment extends HCBaseFragment implements NoticeView, TaskResultListener,
    HCNoticeListAdapter.OnItemClickListener
{
    private static final String TAG = "HCNoticeFragment";

    /**
     * Argument key that newInstance writes and initViewAndEventListeners reads back.
     */
    private static final String NOTICE_TYPE = "noticeType";

    /**
     * Zero-based page counter shared by every load path and passed to the presenter with each
     * request.
     */
    public int pageIndex = 0;

    public FragmentNoticeBinding binding;

    public ConstraintLayout emptyLayout;

    public AppCompatImageView netStatusImage;

    public TextView netStatusContent;

    public TextView reloadText;

    public HCNoticeListAdapter adapter;

    public HCNoticeFragmentPresenter presenter;

    /**
     * Sets the request limit and the offset step: the third page, with pageIndex 2, is requested
     * at offset "40".
     */
    public int pageSize = 20;

    /**
     * Stays null when the fragment has no arguments.
     */
    public String noticeType;

    /**
     * get notice fragment by product type
     *
     * @param noticeType type of notices shown by the fragment.
     * @return new instance.
     */
    public static HCNoticeFragment newInstance(String noticeType)
    {
        HCNoticeFragment fragment = new HCNoticeFragment();

        Bundle data = new Bundle();
        data.putString(NOTICE_TYPE, noticeType);

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_notice;
    }

    @Override
    public void showLoading()
    {
        // Hides the list and the empty layout so that only the spinner shows; the list reappears
        // only when showNotices gets a non-empty result.
        binding.loadingView.startLoading();
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    public boolean isRequireLogin()
    {
        return false;
    }

    @Override
    public void hideLoading()
    {
        // Only hides the spinner; showNotices or showNetError decide what becomes visible next.
        binding.loadingView.stopLoading();
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void initViewAndEventListeners(View view)
    {
        binding = FragmentNoticeBinding.bind(view);
        // get notice type data from bundle.
        if (getArguments() != null)
        {
            noticeType = getArguments().getString(NOTICE_TYPE);
        }

        // get empty layout content view.
        emptyLayout = view.findViewById(R.id.layout_empty);
        netStatusImage = view.findViewById(R.id.iv_net_status);
        netStatusContent = view.findViewById(R.id.tv_net_status_content);
        reloadText = view.findViewById(R.id.tv_reload_data);

        presenter = new HCNoticeFragmentPresenter(new HCNoticeFragmentModel(), this);
        // The adapter must exist before initListeners, which sets its item click listener.
        initRecyclerView();
        initListeners();
    }

    @Override
    public void initData(Bundle bundle)
    {
        // First load at offset "0" and page 0, with final argument 1, the same value the retry
        // path passes.
        presenter.loadNotices(this.getContext(), getStartTimestamp(), noticeType, "zh-cn", "0",
            String.valueOf(pageSize), pageIndex, 1);
    }

    @Override
    public String getTAG()
    {
        return TAG;
    }

    @Override
    public void showNotices(List<HCNotice.ListBean> items)
    {
        // A null or empty result leaves the current list and view visibility untouched.
        if (items == null || items.isEmpty())
        {
            return;
        }

        // update recyclerview to new items
        adapter.setItems(items);

        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetError(int netError)
    {
        // Value 0 selects the network-error texts; any other value selects the generic
        // reload-later texts.
        if (netError == 0)
        {
            showErrorView(R.mipmap.icon_net_status_error, HCLanguage.getString("t_global_network_error"),
                HCLanguage.getString("t_global_network_reload"));
        }
        else
        {
            showErrorView(R.mipmap.icon_net_status_error, HCLanguage.getString("exp_90000003"), HCLanguage.getString("errMsg_later_reload"));
        }

        // Shows the error view but leaves the list's visibility as it was.
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void appendNotices(List<HCNotice.ListBean> listBeans)
    {
        if (listBeans == null || listBeans.isEmpty())
        {
            return;
        }

        // Appends to the end of the current items, unlike setItems, which replaces them.
        adapter.addItems(listBeans);
    }

    @Override
    public void finishRefreshing(boolean isSuccess)
    {
        if (isSuccess)
        {
            // A successful refresh closes after a 200 ms delay; a failed one closes at once.
            binding.refreshLayout.finishRefresh(200);
        }
        else
        {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onTaskResult(@NonNull RefreshEvent refreshlayout)
    {
        // Refresh restarts at offset "0" on page 0 with final argument 4.
        pageIndex = 0;

        presenter.loadNotices(this.getContext(), getStartTimestamp(), noticeType, "zh-cn", "0", String.valueOf(pageSize),
            pageIndex, 4);
    }

    @Override
    public void finishLoadMore()
    {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * The two text parameters take resolved strings, not resource ids, and are set as given.
     */
    public final void showErrorView(int imageId, String contentId, String reloadId)
    {
        netStatusImage.setImageResource(imageId);
        netStatusContent.setText(contentId);
        reloadText.setText(reloadId);
    }

    /**
     * according to notice type then build ubs data.
     */
    public final StatInfo buildClickEvent(int position, String tapTitle)
    {
        // Converts the zero-based position to one-based, so the first row reports
        // NumberUtils.format(1).
        String pos = NumberUtils.format(position + 1);
        String content;
        String pageId;
        String pageName;

        // Each known type gives a page id prefix, a one-digit prefix joined to the title, and a
        // page name. For example, "product" at position 4 gives "HCApp.notices.product." plus the
        // formatted 5, and "2" followed by the title. "update" maps to upgrade names and
        // "securecenter" to security names.
        switch (noticeType)
        {
            case "all":
                pageId = "HCApp.notices.all." + pos;
                content = "1" + tapTitle;
                pageName = "notices_all";
                break;
            case "product":
                pageId = "HCApp.notices.product." + pos;
                content = "2" + tapTitle;
                pageName = "notices_product";
                break;
            case "other":
                pageId = "HCApp.notices.other." + pos;
                content = "6" + tapTitle;
                pageName = "notices_other";
                break;
            case "update":
                pageId = "HCApp.notices.upgrade." + pos;
                content = "4" + tapTitle;
                pageName = "notices_upgrade";
                break;
            case "beian":
                pageId = "HCApp.notices.beian." + pos;
                content = "5" + tapTitle;
                pageName = "notices_beian";
                break;
            case "securecenter":
                pageId = "HCApp.notices.security." + pos;
                content = "3" + tapTitle;
                pageName = "notices_security";
                break;
            // An unknown type logs a warning and reports empty ids and content.
            default:
                HCLog.w(TAG, "noticeType is unknown.");
                pageId = "";
                content = "";
                pageName = "";
                break;
        }

        return EventReporter.getInstance().createEvent(pageId, pageName, "click", content, null);
    }

    @Override
    public void onItemClick(int position, HCNotice.ListBean item)
    {
        // An item with no title sends no event and does not navigate.
        if (item == null || StringUtils.isEmpty(item.title))
        {
            HCLog.w(TAG, "click item notice data is illegal.");
            return;
        }

        StatInfo event = buildClickEvent(position, item.title);
        UBAStatManager.getInstance().sendEvent(event);

        // The event has already been sent at this point; an empty id only skips navigation, even
        // though the page is opened from item.url.
        if (StringUtils.isEmpty(item.id))
        {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", item.url);
        params.put("pageTitle", HCLanguage.getString("m_found_notice_detail"));
        params.put("copy", "nocopy");
        // The application center turns the "galaxy" page and these parameters into a call string,
        // which the router then opens; "nocopy" is passed as the copy option.
        String callParam = HCApplicationCenter.getInstance().openPage("galaxy", params);
        Router.getInstance().openUrl(callParam);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (presenter != null)
        {
            // Lets the presenter release its resources; clearing the field afterwards keeps a
            // repeated destroy from calling it twice.
            presenter.onDestroy();
        }

        presenter = null;
    }

    public final void initListeners()
    {
        // The fragment itself handles refresh through onTaskResult.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(new RefreshResultListener()
        {
            @Override
            public void onResult(@NonNull RefreshEvent refreshlayout)
            {
                // The counter is incremented before the request, so the first load more asks for
                // page 1 at offset "20".
                pageIndex++;
                presenter.loadNotices(getContext(), getStartTimestamp(), noticeType, "zh-cn",
                    String.valueOf(pageIndex * pageSize), String.valueOf(pageSize), pageIndex, 3);
            }
        });

        emptyLayout.setOnClickListener(new DebouncedClickListener2()
        {
            @Override
            public void onNoDoubleClick(View view)
            {
                // Retry always restarts at offset "0" with pageIndex back at the first page.
                pageIndex = 0;
                presenter.loadNotices(getContext(), getStartTimestamp(), noticeType, "zh-cn", "0", String.valueOf(pageSize),
                    pageIndex, 1);
            }
        });

        // Relies on the adapter created in initRecyclerView.
        adapter.setOnItemClickListener(this);
    }

    public final void initRecyclerView()
    {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size lets the RecyclerView skip relayout of its own bounds when items change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.hc_color_c12).sizeResId(R.dimen.divider_height)
                .build());

        // Starts with no items; showNotices fills it.
        adapter = new HCNoticeListAdapter(requireContext(), null);
        binding.recyclerView.setAdapter(adapter);
    }

    public final String getStartTimestamp()
    {
        // Despite its name, this holds 90 days in milliseconds: 7,776,000,000.
        long aDay = 1000L * 3600 * 24 * 90;

        // use current than 90 days stamp - now seconds
        long nowStampMin = (System.currentTimeMillis() - aDay) / 1000;
        return String.valueOf(nowStampMin);
    }
}
