package com.ralrerel.hcmessage.presentation.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.databinding.ActivityMessageMainLayoutBinding;
import com.ralrerel.hcmessage.presentation.model.viewmodel.MsgMainViewModel;
import com.ralrerel.hcmessage.presentation.view.adapter.HCCategoryListAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ContextHolder;
import unnamed.EventListener;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;
import unnamed.SyncAction;
import unnamed.TextStyle;
import unnamed.ToastUtils;

/**
 * 消息中心
 */
public class HCMessageActivity extends HCBaseActivity {

    /**
     * Hosts two category lists: addedItems fill rvTopCategory and removedItems fill
     * rvOtherCategory. The title shows the current count from the view model.
     */
    private static final String TAG = "HCMessageActivity";
    public ActivityMessageMainLayoutBinding binding;
    public MsgMainViewModel viewModel;
    public HCCategoryListAdapter categoryAdapterPrimary;
    public HCCategoryListAdapter categoryAdapterSecondary;

    /**
     * Kept in a field so onDestroy can remove the same instance from ListenerRegistry2. While it
     * is registered, the anonymous class holds a reference to this activity.
     */
    public EventListener observer;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_main_layout;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_message_new");
    }

    @Override
    public List<TextStyle> getTitleRightInfo() {
        // Clear is added before more, so it comes first in the returned list.
        List<TextStyle> infoList = new ArrayList<>();

        addClearMenuItem(infoList);
        addMoreMenuItem(infoList);

        return infoList;
    }

    /**
     * @title addClearMenuItem
     * @description 添加清空消息的入口 在消息中心标题栏
     */
    public final void addClearMenuItem(List<TextStyle> infoList) {
        TextStyle clearStyle = new TextStyle();

        clearStyle.setGravity(R.drawable.svg_title_icon_clear);
        clearStyle.setPaddingEnd(DensityUtils.dpToPx(this, 8));
        clearStyle.setClickListener(this::onClearClick);

        infoList.add(clearStyle);
    }

    /**
     * @title addMoreMenuItem
     * @description 添加消息订阅入口
     */
    public final void addMoreMenuItem(List<TextStyle> infoList) {
        TextStyle moreStyle = new TextStyle();

        moreStyle.setGravity(R.drawable.svg_title_icon_more);
        moreStyle.setPaddingEnd(DensityUtils.dpToPx(this, 16));
        moreStyle.setClickListener(this::onMoreClick);

        infoList.add(moreStyle);
    }

    @Override
    public void initData() {
        // viewModel is assigned in initViewAndEventListeners, so this relies on that method having
        // run first; otherwise viewModel is still null here.
        viewModel.dispatchIntent(new ContextHolder.PrimaryContextHolder(this));
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityMessageMainLayoutBinding.bind(rootView);

        binding.tvMessageExcp.setText(HCLanguage.getString("m_message_blank"));

        // 初始化ViewModel
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory runs only when this activity's ViewModelStore has no
                // MsgMainViewModel yet, so a recreated activity gets the stored instance. The
                // unchecked cast holds because only MsgMainViewModel.class is requested.
                return (T) new MsgMainViewModel();
            }
        }).get(MsgMainViewModel.class);

        // Both adapters must exist before registerObserver, because a state delivered to
        // handleMainState calls showContent, which uses them.
        setupRecyclerViews();

        registerObserver();
    }

    @Override
    public void onBackClick() {
        EventReporter.getInstance().report(
                "",
                "back",
                "click",
                HCLanguage.getString("m_global_message_new") + " " + HCMessageActivity.class.getSimpleName(),
                ""
        );
        super.onBackClick();
        ActivityUtils.finishWithTransition(this);
    }

    /**
     * @title setupRecyclerViews
     * @description 初始化RecyclerView
     */
    public final void setupRecyclerViews() {
        categoryAdapterSecondary = new HCCategoryListAdapter(this);
        categoryAdapterPrimary = new HCCategoryListAdapter(this);

        binding.rvOtherCategory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOtherCategory.setAdapter(categoryAdapterSecondary);

        binding.rvTopCategory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTopCategory.setAdapter(categoryAdapterPrimary);
    }

    /**
     * @title showEmptyView
     * @description 视图空态
     */
    public final void showEmptyView() {
        binding.rvTopCategory.setVisibility(View.GONE);
        binding.rvOtherCategory.setVisibility(View.GONE);
        binding.rlMessageException.setVisibility(View.VISIBLE);
    }

    /**
     * @title showContent
     * @description 视图内容
     */
    public final void showContent(SyncAction.SyncListAction success) {
        // Each list is shown only when its own items are non-empty according to SafeListUtils. The
        // other list is left as it was.
        if (SafeListUtils.isEmpty(success.addedItems)) {
            binding.rvTopCategory.setVisibility(View.GONE);
        } else {
            binding.rvTopCategory.setVisibility(View.VISIBLE);
            categoryAdapterPrimary.setItems(success.addedItems);
        }

        if (SafeListUtils.isEmpty(success.removedItems)) {
            binding.rvOtherCategory.setVisibility(View.GONE);
        } else {
            binding.rvOtherCategory.setVisibility(View.VISIBLE);
            categoryAdapterSecondary.setItems(success.removedItems);
        }

        binding.rlMessageException.setVisibility(View.GONE);
    }

    /**
     * @title updateTitleWithCount
     * @description 更新title数量
     */
    public final void updateTitleWithCount() {
        // Example: a count of 5 gives the plain title followed by "(5)"; a count of 0 restores the
        // plain title.
        int count = viewModel.getCurrentCount();

        if (count == 0) {
            resetTitle();
        } else {
            refreshTitleContentText(HCLanguage.getString("m_global_message_new") + "(" + count + ")");
        }
    }

    /**
     * @title resetTitle
     * @description 重置title
     */
    public final void resetTitle() {
        refreshTitleContentText(HCLanguage.getString("m_global_message_new"));
    }

    /**
     * @title registerObserver
     * @description 注册监听器
     */
    public final void registerObserver() {
        HCLog.d(TAG, "registerObserver");

        // 创建观察者
        observer = new EventListener() {
            @Override
            public void update(String event) {
                // Every messageChange event triggers a reload through TertiaryContextHolder. Only
                // the "click" event also shows the success toast.
                if ("click".equals(event)) {
                    ToastUtils.show(HCLanguage.getString("t_message_operation_success"));
                }
                viewModel.dispatchIntent(new ContextHolder.TertiaryContextHolder(HCMessageActivity.this));
            }
        };

        // 注册观察者
        ListenerRegistry2.getInstance().addListener("messageChange", observer);

        // Bound to this activity as lifecycle owner, so unlike the registry listener it is not
        // removed by hand in onDestroy.
        viewModel.getState().observe(this, HCMessageActivity.this::handleMainState);
    }

    /**
     * @title handleMainState
     * @description 处理消息变化的监听事件
     */
    private void handleMainState(SyncAction state) {
        if (state instanceof SyncAction.SyncListAction) {
            hideLoadingView();
            showContent((SyncAction.SyncListAction) state);
            updateTitleWithCount();
        } else if (state instanceof SyncAction.SyncEndAction) {
            hideLoadingView();
            showEmptyView();
            resetTitle();
        } else if (state instanceof SyncAction.SyncErrorAction) {
            showLoadingView();
        } else if (state instanceof SyncAction.SyncStartAction) {
            ToastUtils.show(HCLanguage.getString("t_message_operation_fail"));
        }
    }

    private void onClearClick(TextStyle item) {
        // With a count of 0 there is nothing to clear, so the toast is shown and no intent is
        // dispatched.
        if (viewModel.getCurrentCount() == 0) {
            ToastUtils.show(HCLanguage.getString("t_message_no_unread"));
            return;
        }

        viewModel.dispatchIntent(new ContextHolder.SecondaryContextHolder(HCMessageActivity.this));
    }

    /**
     * @title onMoreClick
     * @description 点击更多，跳转至“消息订阅”页面
     */
    private void onMoreClick(TextStyle item) {
        Intent intent = new Intent(this, HCMessageSubscriptionActivity.class);

        startActivity(intent);
    }

    /**
     * @title onDestroy
     * @description 解除监听器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除观察者
        if (observer != null) {
            ListenerRegistry2.getInstance().removeListener("messageChange", observer);
        }
    }
}
