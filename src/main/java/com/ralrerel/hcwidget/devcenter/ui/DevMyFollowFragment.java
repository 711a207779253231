/*
 * Shows the developer center's followed items in a four-column grid, with a drag tip above it that
 * the user can close. initViewAndEventListeners builds the binding, presenter and adapter, reads
 * the saved tip state and subscribes the adapter to item add and remove events; the other methods
 * use those fields, so none may run before it. tipClosed records whether the tip was closed, set
 * either from the saved state or by the close button. refreshDragTip and enterEditMode switch
 * between the normal and the reorder layouts.
 */
package com.ralrerel.hcwidget.devcenter.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.FragmentDevMyFollowBinding;
import com.ralrerel.hcwidget.devcenter.adaper.DevFollowAdapter;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;
import com.ralrerel.hcwidget.devcenter.presenter.DevMyFollowPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback2;
import unnamed.CompletionCallback2;
import unnamed.DataCenter;
import unnamed.HCLanguage;
import unnamed.MyFollowPresenter;
import unnamed.OverviewItemListener;
import unnamed.OverviewItemManager;
import unnamed.OverviewView3;

/**
 * 开发者中心：我的关注
 */

public class DevMyFollowFragment extends HCBaseFragment implements OverviewView3 {
    public FragmentDevMyFollowBinding binding;
    public DevMyFollowPresenter presenter;
    public boolean tipClosed = false;
    public DevFollowAdapter adapter;
    public ActionCallback2 forumListener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dev_my_follow;
    }

    @Override
    public String getTAG() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = FragmentDevMyFollowBinding.bind(view);
        // The presenter gets this fragment as its view, and loadFollowedForums is the only method
        // in this class that asks it for data.
        presenter = new DevMyFollowPresenter(new MyFollowPresenter(), this);
        binding.ivClose.setOnClickListener(this);

        binding.rvFollow.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        FragmentActivity activity = getActivity();
        // Stays null unless the host activity implements ActionCallback2, and the adapter then gets
        // a null add-forum listener.
        forumListener = activity instanceof ActionCallback2 ? (ActionCallback2) activity : null;

        adapter = new DevFollowAdapter();
        adapter.setOnAddForumClickListener(forumListener);
        binding.rvFollow.setAdapter(adapter);

        // The result may arrive after the view is built. Any value other than the exact string
        // "closed", including null, shows the tip.
        DataCenter.getInstance().loadAppDataAsync("dev_center_show_drag_tip", new CompletionCallback2() {
            @Override
            public void onCompletion(Object result) {
                if ("closed".equals(result)) {
                    tipClosed = true;
                    showEmptyState();
                } else {
                    binding.tvTip.setText(HCLanguage.getString("m_home_develop_center_my_head"));
                    showListState();
                }
            }
        });

        // Items the manager reports as added or removed go straight into the adapter, so the grid
        // stays current without a reload.
        OverviewItemManager.getInstance().setListener(new OverviewItemListener() {
            @Override
            public void onItemRemoved(OverviewItem data) {
                adapter.removeItem(data);
            }

            @Override
            public void onItemAdded(OverviewItem data) {
                adapter.addItem(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            tipClosed = true;
            showEmptyState();
            // Saves "closed" with the same key string that is read at startup, so the tip stays
            // hidden the next time this screen is built.
            DataCenter.getInstance().saveAppData("closed", "dev_center_show_drag_tip");
        }
    }

    @Override
    public void showOverviewItems(List<OverviewItem> items) {
        adapter.setItems(items);
    }

    public boolean isDragEnabled() {
        return adapter.isDragging();
    }

    /**
     * Keeps only items whose type is 1, in adapter order; an empty adapter gives an empty list.
     */
    public List<OverviewItem> getFollowedItems() {
        List<OverviewItem> result = new ArrayList<>();
        for (OverviewItem item : adapter.getItems()) {
            if (1 == item.getType()) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * LinkedHashMap keeps adapter order, keyed by the item data's id. If two type-1 items share an
     * id, the later one replaces the value, but the key keeps the first one's position.
     */
    public Map<String, OverviewItem> getFollowedItemMap() {
        Map<String, OverviewItem> result = new LinkedHashMap<>();
        for (OverviewItem item : adapter.getItems()) {
            if (1 == item.getType()) {
                result.put(item.getData().getId(), item);
            }
        }

        return result;
    }

    public void loadFollowedForums() {
        presenter.show(getActivity());
    }

    /**
     * Brings back the localized tip and its close button unless the user has closed the tip, and
     * leaves edit mode in either case.
     */
    public void refreshDragTip() {
        if (!tipClosed) {
            binding.tvTip.setText(HCLanguage.getString("m_home_develop_center_my_head"));
            binding.ivClose.setVisibility(View.VISIBLE);
            showListState();
        } else {
            showEmptyState();
        }

        adapter.exitEditMode();
    }

    /**
     * The close button is hidden so the tip cannot be dismissed during editing; refreshDragTip
     * shows it again.
     */
    public void enterEditMode() {
        binding.tvTip.setText("请按住拖动调整顺序，调整后点击完成");
        binding.ivClose.setVisibility(View.GONE);
        showListState();
        adapter.enterEditMode();
    }

    @Override
    public void refreshView() {
        showEmptyState();
    }

    /**
     * Exactly one of the tip bar and the spacer view is visible at a time; showListState does the
     * reverse.
     */
    public final void showEmptyState() {
        binding.rlDragTip.setVisibility(View.GONE);
        binding.viewMargin.setVisibility(View.VISIBLE);
    }

    public final void showListState() {
        binding.rlDragTip.setVisibility(View.VISIBLE);
        binding.viewMargin.setVisibility(View.GONE);
    }
}
