/*
 * Hosts the study booth's floor list, with pull-to-refresh, a search bar that scrolls along with
 * the list, and click and exposure routing for floors, contents and blogs. Intents go to
 * BoothViewModel: Init after the observer is set, Fetch in initData, Refresh on pull or on a
 * recommend change, and Clear on destroy. BoothState values come back through handleUiState, which
 * updates the adapter's floors, the network error item and the search keyword. The adapter calls
 * the FloorEventListener methods, which report each event through BlogFloorDispatcher and then
 * open a scheme or URL through Router. initViewAndEventListeners must run before initData, which
 * uses viewModel.
 */
package com.ralrerel.hcstudy.presentation.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.FragmentStudyMainBinding;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.presentation.model.viewmodel.BoothViewModel;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.StudyMixAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.BlogFloorDispatcher;
import unnamed.BoothIntent;
import unnamed.BoothState;
import unnamed.CollectionUtils;
import unnamed.FloorEventListener;
import unnamed.ListenerRegistry2;
import unnamed.NetworkErrorHelper;
import unnamed.RefreshEvent;
import unnamed.Router;
import unnamed.DensityUtils;
import unnamed.StringUtils;

/**
 * The main Fragment of the study booth
 *
 */
public class HCStudyBoothFragment extends HCBaseFragment implements FloorEventListener {
    private static final String TAG = "STUDY_HCStudyBoothFragment";

    /**
     * notify search component change
     */
    private static final String SEARCH_CHANGE_EVENT = "main_search_change_study";

    public FragmentStudyMainBinding binding;

    public BoothViewModel viewModel;

    public StudyMixAdapter adapter;

    public LinearLayoutManager layoutManager;

    public String searchKeyword;

    /**
     * Stays -1 until setupRecyclerView sets it from 41 dp. It caps the offset passed to
     * reportSearchChange.
     */
    public int scrollRange = -1;

    /**
     * Returns a new instance of HCStudyBoothFragment
     *
     * @return HCStudyBoothFragment study booth main Fragment
     */
    public static Fragment newInstance() {
        return new HCStudyBoothFragment();
    }

    @Override
    public void onFloorTitleChanged(HCFloorModel floor, String title) {
        // Header click linked applet
        if (floor == null || floor.getApplicationInfo() == null) {
            HCLog.e(TAG, "no application");
            return;
        }
        HCLog.i(TAG, "onHeaderClicked:" + title);
        BlogFloorDispatcher.dispatchFloor(floor);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(floor.getApplicationInfo()));
    }

    @Override
    public void onContentClicked(HCFloorModel floor, final HCContentModel content, int position) {
        // Click the corresponding link of each item
        if (content == null || content.getApplicationInfo() == null) {
            HCLog.e(TAG, "no application");
            return;
        }
        HCLog.i(TAG, "onContentItemClicked:" + content.getTitle() + ", position:" + position);
        BlogFloorDispatcher.dispatchContent(floor, content);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(content.getApplicationInfo()));
    }

    @Override
    public void onFloorRefreshed(HCFloorModel model) {
        // network error click
        HCLog.i(TAG, "network error click");
        // Reports the click and then opens the network settings. The floor model is not used.
        NetworkErrorHelper.getInstance().reportErrorClick("\u5b66\u4e60");
        NetworkErrorHelper.getInstance().openNetworkSettings();
    }

    @Override
    public void onBlogClicked(HCFloorModel model, int position, BlogDO blogDO) {
        // Rejects a null blog or an empty urlId, then rejects any position outside the floor's
        // content list. With 3 contents, position 3 is refused.
        if (blogDO == null || StringUtils.isEmpty(blogDO.getUrlId())) {
            HCLog.e(TAG, "invalid blog info");
            return;
        }
        List<HCContentModel> contents = model.getContentList();
        if (contents == null || contents.size() <= position) {
            HCLog.e(TAG, "click, invalid content");
            return;
        }
        BlogFloorDispatcher.dispatchBlog(model, contents.get(position), blogDO);
        // Start navigation to open
        HCApplicationInfo info = new HCApplicationInfo();
        info.setId("galaxy");
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", blogDO.getUrlId());
        params.put("pageTitle", blogDO.getTitle());
        info.setParams(params);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(info));
    }

    @Override
    public void onBlogsLoaded(HCFloorModel model, int position, List<BlogDO> blogDOS) {
        List<HCContentModel> contents = model.getContentList();
        // blog exposure
        if (contents == null || contents.size() <= position) {
            HCLog.e(TAG, "expose, invalid content");
            return;
        }
        HCLog.i(TAG, "blog expose:" + CollectionUtils.getSize(blogDOS));
        BlogFloorDispatcher.dispatchBlogList(model, contents.get(position), blogDOS);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.handleIntent(new BoothIntent.Fetch(getContext()));
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = FragmentStudyMainBinding.bind(rootView);
        setupRecyclerView();
        setupRefresh();
        initViewModel();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onDestroy() {
        HCLog.i(TAG, "on destroy");
        // Sent before super.onDestroy while viewModel is still set.
        viewModel.handleIntent(new BoothIntent.Clear());
        super.onDestroy();
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    public final void setupRefresh() {
        // Pull-to-refresh sends the same Refresh intent that onRecommendChanged uses.
        binding.nestedControlLayout.setOnRefreshListener(this::refreshData);
    }

    private void refreshData(RefreshEvent event) {
        HCLog.i(TAG, "refresh data");
        viewModel.handleIntent(new BoothIntent.Refresh(getContext()));
    }

    public final void setupRecyclerView() {
        // Worked example for reportSearchChange: with scrollRange 120 the half range is 60. Offset
        // 0 gives -1.0, offset 60 gives 0.0, and any offset of 120 or more is capped, giving 1.0.
        scrollRange = DensityUtils.dpToPx(getContext(), 41);
        adapter = new StudyMixAdapter(getContext(), this, binding.nestedControlLayout);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.studyMainRecyclerView.setLayoutManager(layoutManager);
        binding.studyMainRecyclerView.setAdapter(adapter);
        binding.studyMainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The search box slides synchronously with the list
                binding.llSearch.scrollBy(0, dy);
                int scrolledY = binding.studyMainRecyclerView.computeVerticalScrollOffset();
                // The scroll offset is capped at scrollRange before the fraction is computed.
                reportSearchChange(Math.min(scrolledY, scrollRange));
            }
        });
        binding.includeSearch.getRoot().setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        // jump to search page
        Map<String, String> searchAppPara = new HashMap<>();
        // searchKeyword stays null until a SearchKeyChanged state arrives, so the search page may
        // get a null keyword.
        searchAppPara.put("keyword", searchKeyword);
        String searchJumpUrl = HCApplicationCenter.getInstance().openPage("search", searchAppPara);
        Router.getInstance().openUrl(searchJumpUrl);
        // The stat event is sent after the navigation call.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("cache_send_search_stat");
    }

    public final void reportSearchChange(int dy) {
        // Integer halving: with scrollRange 121 the half is 60, so a capped offset of 121 gives
        // about 1.017.
        int floatPointScrollRange = scrollRange / 2;
        float fraction = (float) (dy - floatPointScrollRange) / floatPointScrollRange;
        ListenerRegistry2.getInstance().dispatchUpdate(SEARCH_CHANGE_EVENT, String.valueOf(fraction));
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BoothViewModel();
            }
        }).get(BoothViewModel.class);
        // Bound to the view lifecycle. Init is sent right after the observer is registered.
        viewModel.getState().observe(getViewLifecycleOwner(), this::handleUiState);
        viewModel.handleIntent(new BoothIntent.Init());
    }

    private void handleUiState(BoothState uiState) {
        HCLog.i(TAG, "DEFAULT_SEARCH_KEYWORD uiState instanceof BoothState.SearchTextChange = " + uiState);
        // RefreshUpdate is tested before Update. Each subtype maps to one handler, and unknown
        // ones are only logged.
        if (uiState instanceof BoothState.Empty) {
            onInit();
        } else if (uiState instanceof BoothState.Loading) {
            onFetch();
        } else if (uiState instanceof BoothState.CacheLoaded) {
            onCacheFetched(((BoothState.CacheLoaded) uiState).getFloors());
        } else if (uiState instanceof BoothState.RefreshUpdate) {
            onRefreshFinished((BoothState.RefreshUpdate) uiState);
        } else if (uiState instanceof BoothState.Update) {
            onFetchFinished((BoothState.Update) uiState);
        } else if (uiState instanceof BoothState.Refreshing) {
            onRefreshState();
        } else if (uiState instanceof BoothState.ConnectState) {
            BoothState.ConnectState networkState = (BoothState.ConnectState) uiState;
            onNetworkChanged(networkState);
        } else if (uiState instanceof BoothState.RecommendChanged) {
            onRecommendChanged();
        } else if (uiState instanceof BoothState.SearchKeyChanged) {
            onSearchTextChanged((BoothState.SearchKeyChanged) uiState);
        } else {
            HCLog.e(TAG, "unknown state");
        }
    }

    public final void onSearchTextChanged(BoothState.SearchKeyChanged state) {
        // Synchronize the default search keyword to the search box
        searchKeyword = state.getSearchKey();
        if (!StringUtils.isEmpty(searchKeyword)) {
            binding.includeSearch.searchBar.setText(searchKeyword);
        }
    }

    public final void onInit() {
        HCLog.i(TAG, "init");
    }

    public final void onFetch() {
        HCLog.i(TAG, "fetch");
    }

    public final void onCacheFetched(List<HCFloorModel> floors) {
        HCLog.i(TAG, "fetched cache");
        // Cached floors are shown first. When offline, the network error item is added in a posted
        // task that runs after this call.
        adapter.setFloors(floors);
        if (!AppConfig.isConfigured(getContext())) {
            binding.studyMainRecyclerView.post(this::clearAdapterItems);
        }
    }

    public final void onFetchFinished(BoothState.Update state) {
        HCLog.i(TAG, "fetched finish, isSuccess:" + state.isSuccess() + ", need update:" + state.isNeedUpdate());
        // Floors are replaced only when the state says an update is needed. isSuccess is only
        // logged.
        if (state.isNeedUpdate()) {
            adapter.setFloors(state.getFloors());
        }
    }

    public final void onRefreshState() {
        HCLog.i(TAG, "refresh");
    }

    public final void onRefreshFinished(BoothState.RefreshUpdate state) {
        HCLog.i(TAG, "refresh finish, isSuccess:" + state.isSuccess() + ", need update:" + state.isNeedUpdate());
        // The refresh indicator is finished whatever the result, before any floor update.
        binding.nestedControlLayout.finishRefresh();
        if (state.isNeedUpdate()) {
            adapter.setFloors(state.getFloors());
        }
    }

    public final void onNetworkChanged(BoothState.ConnectState state) {
        HCLog.i(TAG, "onNetworkChanged:" + state.isConnected());
        // Adds or removes the adapter's network error item to match the connection state.
        if (state.isConnected()) {
            adapter.removeNetworkError();
        } else {
            adapter.addNetworkError();
        }
    }

    private void clearAdapterItems() {
        // Only adds the network error item.
        adapter.addNetworkError();
    }

    public final void onRecommendChanged() {
        HCLog.i(TAG, "recommend change, refresh");
        // Treated like a pull-to-refresh.
        viewModel.handleIntent(new BoothIntent.Refresh(getContext()));
    }
}
