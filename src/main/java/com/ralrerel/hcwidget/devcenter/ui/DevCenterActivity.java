/*
 * Hosts the developer center: a two-page pager with DevMyFollowFragment on page 0 and
 * DevOverviewFragment on page 1, a tab navigator over it, and an edit/done button. The editing
 * flag is the shared state; toggleEditing flips it, and the button, a drag event and the back-key
 * dialog each read it to decide whether to enter editing or save. Saving goes through
 * DevCenterPresenter, which reports back into this activity as its view: showError on success,
 * hideLoading2 on failure. Four ListenerRegistry2 events connect the fragments and presenters, and
 * onDestroy clears them.
 */
package com.ralrerel.hcwidget.devcenter.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityDevCenterBinding;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;
import com.ralrerel.hcwidget.devcenter.presenter.DevCenterPresenter;
import com.ralrerel.hcwidget.devcenter.utils.DevCenterCacheUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.CommonNavigatorAdapter;
import unnamed.EventListener;
import unnamed.AppConfig;
import unnamed.ActionCallback2;
import unnamed.DensityUtils;
import unnamed.OverviewItemManager;
import unnamed.OverviewView2;
import unnamed.DevOverviewModel;
import unnamed.PagerListener;
import unnamed.ViewPagerIndicatorBinder;
import unnamed.AlertDialogBuilder;
import unnamed.StatInfo;
import unnamed.AnimationListener2;
import unnamed.ListenerRegistry2;
import unnamed.HCLanguage;
import unnamed.ToastUtils;

/**
 * DevCenterActivity
 */
public class DevCenterActivity extends HCBaseActivity implements ActionCallback2, OverviewView2 {
    /**
     * Created in initViewAndEventListeners with this activity as its view; it is null before that
     * runs.
     */
    public DevCenterPresenter presenter;

    /**
     * Set by the pager adapter's instantiateItem or lazily by the obtain methods; the listeners
     * and save paths below call into them directly.
     */
    public DevOverviewFragment overviewFragment;

    public DevMyFollowFragment myFollowFragment;

    /**
     * True while edit mode is on. Only toggleEditing changes it, so every path that enters or
     * leaves editing must call it exactly once.
     */
    public boolean editing;

    public ActivityDevCenterBinding binding;

    /**
     * Tab titles in pager order: index 0 is the follow page and index 1 the overview page, as
     * getItem and trackTabClick expect.
     */
    public String[] titles = new String[]{"我的关注", "开发者总览"};

    public List<String> titleList = Arrays.asList(titles);

    /**
     * Set only by the exit dialog's save button, so that showError closes the screen after a
     * successful save; hideLoading2 clears it when the save fails.
     */
    public boolean finishAfterSave = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dev_center;
    }

    @Override
    public String getTAG() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return "开发者中心";
    }

    /**
     * The loading-view calls come from DevCenterPresenter around its save and load requests.
     */
    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    /**
     * Reached on a failed save. It re-enters editing, because editing was toggled off before
     * saving.
     */
    @Override
    public void hideLoading2() {
        finishAfterSave = false;
        toggleEditing();
        setDoneLabel();
    }

    @Override
    public void initData() {
        // A missing configuration only shows a toast; loading the clicked forums continues
        // regardless.
        if (!AppConfig.isConfigured(this)) {
            showToast(HCLanguage.getString("t_global_network_error"));
        }
        // The overview is not requested here; loadOverviewData runs when
        // dev_center_clicked_forums_ready fires.
        DevCenterCacheUtils.getInstance().loadClickedForums();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // addObserver requires a LifecycleObserver, so the cache helper receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(DevCenterCacheUtils.getInstance());
        presenter = new DevCenterPresenter(new DevOverviewModel(), this);

        binding = ActivityDevCenterBinding.bind(view);
        binding.editText.setOnClickListener(this);

        // The pager needs its adapter before initNavigator binds the tab indicator to it and
        // selects page 1.
        initViewPager();
        initNavigator();

        ListenerRegistry2.getInstance().addListener("dev_center_clicked_forums_ready",
                new EventListener() {
                    @Override
                    public void update(String updatedKey) {
                        HCLog.d(getTAG(), "on clicked forums ready");
                        presenter.loadOverviewData(DevCenterActivity.this);
                    }
                });

        ListenerRegistry2.getInstance().addListener("dev_center_drag_event",
                new EventListener() {
                    @Override
                    public void update(String updatedKey) {
                        HCLog.d(getTAG(), "dev center drag event");
                        // Ignored while already editing, so a second drag does not flip editing
                        // back off.
                        if (editing) {
                            return;
                        }

                        // Unlike enterEditMode, this path stays on the current page and calls both
                        // fragments directly.
                        toggleEditing();
                        setDoneLabel();

                        myFollowFragment.enterEditMode();
                        overviewFragment
                                .showOverviewMap(myFollowFragment.getFollowedItemMap());
                    }
                });

        ListenerRegistry2.getInstance()
                .addListener("dev_center_forums_offline", new EventListener() {
                    @Override
                    public void update(String updatedKey) {
                        HCLog.d(getTAG(), "dev center forums offline");
                        // Offline results reported by DevMyFollowPresenter are sent back through
                        // the silent save path with the fragment's current followed items.
                        presenter.updateFollowed(DevCenterActivity.this,
                                myFollowFragment.getFollowedItems());
                    }
                });

        ListenerRegistry2.getInstance().addListener("dev_center_forum_data_ready",
                new EventListener() {
                    @Override
                    public void update(String updatedKey) {
                        HCLog.d(getTAG(), "dev center forums data ready");
                        myFollowFragment.loadFollowedForums();
                    }
                });
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        // Back while editing goes through confirmExit instead of leaving at once.
        if (!editing) {
            super.onBackClick();
        } else {
            confirmExit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit) {
            onEditOrConfirm();
        }
    }

    @Override
    public void onDone() {
        onEditOrConfirm();
    }

    /**
     * Save succeeded. Editing was already turned off before the save, so it is not toggled here;
     * only the label, the fragments and the page are reset.
     */
    @Override
    public void showError() {
        setAddFollowLabel();
        overviewFragment.showDefaultOverview();
        myFollowFragment.refreshDragTip();
        // Only page 1 needs switching, because the follow page is index 0.
        if (binding.viewPager.getCurrentItem() == 1) {
            binding.viewPager.setCurrentItem(0);
        }
        myFollowFragment.loadFollowedForums();
        // Only the exit dialog's save sets this flag; a save from the done button keeps the screen
        // open.
        if (finishAfterSave) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    /**
     * Reached on an update notice or an empty overview result; it only logs, and the UI stays as
     * it is.
     */
    @Override
    public void showLoading2() {
        HCLog.e(getTAG(), "dev overview data empty");
    }

    @Override
    public void showOverviewItems(List<OverviewItem> overviewItems) {
        // Uses obtainOverviewFragment so the items still have a target even if the pager has not
        // created that page yet.
        obtainOverviewFragment().showItems(overviewItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed by key, so none of the callbacks registered above reach this
        // destroyed activity.
        OverviewItemManager.getInstance().clear();
        ListenerRegistry2.getInstance().clearListeners("dev_center_clicked_forums_ready");
        ListenerRegistry2.getInstance().clearListeners("dev_center_drag_event");
        ListenerRegistry2.getInstance().clearListeners("dev_center_forums_offline");
        ListenerRegistry2.getInstance().clearListeners("dev_center_forum_data_ready");
    }

    @Override
    public void showToast(@NonNull String toast) {
        // Empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(toast)) {
            ToastUtils.show(toast);
        }
    }

    public final void initViewPager() {
        // Page 0 is the follow fragment and page 1 the overview fragment; getCount, getItem and
        // titleList must agree on this order.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return obtainMyFollowFragment();
                }

                return obtainOverviewFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // FragmentPagerAdapter may return a fragment that the FragmentManager restored
                // instead of calling getItem, so the fields are taken from the returned item to
                // point at the live instance.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    myFollowFragment = (DevMyFollowFragment) item;
                } else {
                    overviewFragment = (DevOverviewFragment) item;
                }
                return item;
            }
        });
        // With only two pages, this keeps both pages loaded while either is shown.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public final DevMyFollowFragment obtainMyFollowFragment() {
        // Lazy creation for getItem; instantiateItem may later replace the field with a restored
        // instance.
        if (myFollowFragment == null) {
            myFollowFragment = new DevMyFollowFragment();
        }

        return myFollowFragment;
    }

    public final DevOverviewFragment obtainOverviewFragment() {
        if (overviewFragment == null) {
            overviewFragment = new DevOverviewFragment();
        }

        return overviewFragment;
    }

    public final void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows titleList; a null list gives no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public PagerListener getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(Color.parseColor("#526ECC"));
                return linePagerIndicator;
            }

            @Override
            public AnimationListener2 getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView =
                        new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(position));
                // 未选中的black
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#526ECC"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap moves the pager and sends a click stat for that tab.
                        binding.viewPager.setCurrentItem(position);

                        trackTabClick(position);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.tabIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set, used only for its 20 dp intrinsic width as the
        // spacing between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dpToPx(DevCenterActivity.this, 20);
            }
        });

        ViewPagerIndicatorBinder
                .bindIndicatorToPager(binding.tabIndicator, binding.viewPager);

        // With both titles present, the screen opens on the overview page at index 1.
        if (titleList != null && titleList.size() > 1) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    public final void saveFollowed() {
        // Sends the follow fragment's current items through the presenter's save path, which shows
        // the loading view.
        presenter.saveItems(this, myFollowFragment.getFollowedItems());
    }

    public final void setDoneLabel() {
        binding.editText.setText("完成");
    }

    public final void toggleEditing() {
        editing = !editing;
    }

    public final void trackTabClick(int position) {
        StatInfo statInfo = new StatInfo();
        // Position 0 is logged as developer_subscription and any other position as
        // developer_overview.
        statInfo.setCategory((position == 0) ? "developer_subscription" : "developer_overview");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public final void confirmExit() {
        // If the follow fragment reports drag as disabled, the screen closes without the save
        // prompt.
        if (!myFollowFragment.isDragEnabled()) {
            finish();
        } else {
            AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(DevCenterActivity.this)
                    .setTitle("是否保存已编辑的内容")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Cancel finishes the screen without saving.
                            finish();
                        }
                    })
                    .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is set before saving so that showError can finish the
                            // activity. Editing is switched off first, matching the done-button
                            // path, so a failure can switch it back on.
                            finishAfterSave = true;
                            toggleEditing();
                            saveFollowed();
                        }
                    })
                    .setDefaultPositiveTextColor(
                            getResources().getColor(com.ralrerel.hccommonui.R.color.hc_color_c1));
            builder.create().show();
        }
    }

    /**
     * Runs after editing has become true: it shows the done label, moves to the overview page and
     * marks the followed items there, then puts the follow fragment into edit mode.
     */
    public final void enterEditMode() {
        setDoneLabel();

        binding.viewPager.setCurrentItem(1);
        // Without the follow fragment there is no followed map to show, so only the label and the
        // page change.
        if (myFollowFragment == null) {
            return;
        }
        overviewFragment.showOverviewMap(myFollowFragment.getFollowedItemMap());
        myFollowFragment.enterEditMode();
    }

    /**
     * Shared by the edit button and onDone. Editing is flipped first so the new state decides the
     * branch: going from false to true logs developer_edit and enters editing, and going from true
     * to false logs developer_confirm and saves.
     */
    public final void onEditOrConfirm() {
        toggleEditing();

        StatInfo statInfo = new StatInfo();
        statInfo.setCategory(editing ? "developer_edit" : "developer_confirm");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);

        if (this.editing) {
            enterEditMode();
        } else {
            saveFollowed();
        }
    }

    public final void setAddFollowLabel() {
        binding.editText.setText("添加关注+");
    }
}
