/*
 * Shows one page of a tabbed console floor as a vertical list of the floor model's sub-floors.
 * newInstance puts the tag name into the arguments and sets the page index, host callback, floor
 * model and title flag directly on fields. onCreateView reuses an existing root view after
 * detaching it from its old parent, so the list is not rebuilt. On resume, the fragment gives its
 * RecyclerView to the NestedConsoleHost, but only while it is the ViewPager's current item.
 * scheduleScrollToTop scrolls the list back to the top after a delay that grows with the page
 * index.
 */
package com.ralrerel.hcconsole.console.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.adapter.ConsoleTabFloorAdapter;
import com.ralrerel.hcconsole.databinding.FragmentConsoleTabPagerBinding;
import com.ralrerel.hcconsole.ui.customview.LastContentDecoration;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleFloorModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;
import unnamed.NestedConsoleHost;

/**
 * fragment
 */
public class HCTabListContentFragment extends BaseTabListContentFragment {
    /**
     * Only the tag name goes into the arguments Bundle. These fields are set directly by
     * newInstance.
     */
    public HCConsoleFloorModel floorModel;
    public FragmentConsoleTabPagerBinding binding;
    public LinearLayoutManager layoutManager;
    public int pageIndex;
    public NestedConsoleHost childRecyclerListener;
    public boolean showFloorTitle;

    public static HCTabListContentFragment newInstance(String blogTagName, int pageIndex,
        NestedConsoleHost recyclerListener, HCConsoleFloorModel floorModel, boolean showFloorTitle) {
        HCTabListContentFragment fragment = new HCTabListContentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("blog_tag_name", blogTagName);
        fragment.setArguments(arguments);
        fragment.pageIndex = pageIndex;
        fragment.childRecyclerListener = recyclerListener;
        fragment.floorModel = floorModel;
        fragment.showFloorTitle = showFloorTitle;
        return fragment;
    }

    @Override
    public String getTAG() {
        return "HCTabListContentFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_console_tab_pager;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HCLog.i("HCTabListContentFragment", "initData !!");
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = FragmentConsoleTabPagerBinding.bind(rootView);
        setupRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // If rootView is already set, it is detached from its previous parent before being
        // returned, because a view that still has a parent cannot be added to the new container.
        if (rootView != null) {
            HCLog.i("HCTabListContentFragment", "already init:" + pageIndex);
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void setupRecyclerView() {
        // A null floor model or an empty floors list gives the adapter an empty list instead of
        // null.
        List subList = new ArrayList<>();
        if (floorModel != null && !SafeListUtils.isEmpty(floorModel.getFloors())) {
            subList = floorModel.getFloors();
        }
        ConsoleTabFloorAdapter adapter = new ConsoleTabFloorAdapter(getContext(), pageIndex, subList, showFloorTitle);
        binding.recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new LastContentDecoration(getContext()));
    }

    /**
     * This returns true only when the fragment's view is a direct child of a ViewPager whose
     * current item equals pageIndex, so pageIndex must match the page's position in the pager.
     */
    public final boolean isCurrentPage() {
        if (getView() != null && getView().getParent() instanceof View) {
            View parent = (View) getView().getParent();
            if (parent instanceof ViewPager && ((ViewPager) parent).getCurrentItem() == pageIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming is the point where the visible page registers its list with the host.
        refreshChildRecyclerView();
    }

    /**
     * 当前页时设置childRecyclerView
     */
    public void refreshChildRecyclerView() {
        // Only the current page registers, so the host's child RecyclerView is always the visible
        // one.
        if (!isCurrentPage()) {
            HCLog.i("HCTabListContentFragment", "not current fragment");
            return;
        }
        if (childRecyclerListener != null) {
            childRecyclerListener.setChildRecyclerView(binding.recyclerView);
        }
    }

    /**
     * Nothing happens before the view is bound or when the list is already at the top. The delay
     * is pageIndex times 100 ms, so page 0 posts with no delay and page 2 waits 200 ms.
     */
    public void scheduleScrollToTop() {
        if (binding != null) {
            int scrollY = binding.recyclerView.computeVerticalScrollOffset();
            HCLog.i("HCTabListContentFragment", "recyclerView scroll:" + scrollY + ", fragment index:" + pageIndex);
            if (scrollY > 0) {
                // 根据当前fragment索引，延时滚动到顶部
                binding.recyclerView.postDelayed(this::scrollToTop, pageIndex * 100L);
            }
        }
    }

    /**
     * scrollToPositionWithOffset(0, 0) jumps straight to the first item with no animation.
     */
    private void scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}
