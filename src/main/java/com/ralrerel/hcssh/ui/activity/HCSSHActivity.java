/*
 * Shows the SSH home screen: a connection list and a certification list in a ViewPager. Swiping is
 * turned off, so the user switches pages only by tapping the two tab labels.
 * initViewAndEventListeners binds the layout, sets the recent-task title and icon, sizes the
 * status-bar spacer, builds the pager, wires the click and page listeners, and applies the
 * multitask setting. The activity registers itself under the key "ssh" in onCreate. In onDestroy
 * it drops that key, any background task stored under it and the holder reference. Back either
 * moves an existing "ssh" task to the background or finishes the page.
 */
package com.ralrerel.hcssh.ui.activity;

import android.app.ActivityManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.databinding.ActivityHcsshBinding;
import com.ralrerel.hcssh.ui.adapter.HCSSHPagerAdapter;
import com.ralrerel.hcssh.ui.fragment.HCCertificationListFragment;
import com.ralrerel.hcssh.ui.fragment.HCConnectListFragment;

import java.util.ArrayList;

import unnamed.ActivityRegistry;
import unnamed.ActivityTaskStack;
import unnamed.ActivityUtils;
import unnamed.ConsoleConfigManager;
import unnamed.HCLanguage;
import unnamed.MultitaskingUbaTracker;
import unnamed.DensityUtils;
import unnamed.TaskActivityHolder;
import unnamed.TaskEntry;
import unnamed.StatInfo;

/**
 * SSH首页
 */
public class HCSSHActivity extends AbsMultiTaskActivity {
    /**
     * Holds the pages in tab order: index 0 is the connection list and index 1 the certification
     * list. onClick and onPageSelected both depend on that order, and initViewPager fills the list
     * once.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Set in initViewAndEventListeners; the view accesses below assume that method has already
     * run.
     */
    public ActivityHcsshBinding binding;

    @Override
    public void initData() {
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcssh;
    }

    @Override
    public String getTAG() {
        return "HCSSHActivity";
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityHcsshBinding.bind(view);
        // Stores this instance in the shared holder; onDestroy sets it back to null so the holder
        // does not keep pointing at a destroyed activity.
        TaskActivityHolder.getInstance().setActivity(this);

        // 更新recentTask预览图标题
        String title = HCLanguage.getString("m_ssh_home_title");
        // From API 28 the task description takes the icon resource id directly; older levels need
        // the icon decoded into a Bitmap first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTaskDescription(new ActivityManager.TaskDescription(title, R.mipmap.icon_logo_multi_task));
        } else {
            setTaskDescription(
                    new ActivityManager.TaskDescription(title, BitmapFactory.decodeResource(getResources(),
                            R.mipmap.icon_logo_multi_task)));
        }

        // The screen hides the default title bar (isShowTitleBar returns false), so this spacer
        // view is given exactly the status-bar height to keep the custom header below the status
        // bar.
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        binding.viewStatusBar.setLayoutParams(titleParam);

        binding.tvTitle.setText(title);
        binding.tvConnect.setText(HCLanguage.getString("oper_global_connect"));
        binding.tvCertification.setText(HCLanguage.getString("oper_global_certification"));

        view.findViewById(R.id.rl_title_left).setOnClickListener(this);
        // initViewPager sets the adapter and styles tab 0 by hand before initListeners attaches
        // the page listener that restyles tabs on later page changes.
        initViewPager();
        initListeners();
        updateMultiTaskVisibility();
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tab tap scrolls smoothly to its page only when that page is not already current, and
        // the click is reported either way; the page listener then restyles the tabs.
        if (v.getId() == R.id.tv_connect) {
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0, true);
            }
            reportClick("SSH_ConnectionsList");
        } else if (v.getId() == R.id.tv_certification) {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1, true);
            }
            reportClick("SSH_IdentitiesList");
        } else if (v.getId() == R.id.rl_title_left) {
            onBackClick();
        } else if (v.getId() == R.id.tv_float) {
            // 沉降事件埋点
            MultitaskingUbaTracker.trackSuspensionClick();
            // Wraps this activity in a task entry keyed "ssh" and passes it to the task stack to
            // be moved to the background; onBackClick later looks the task up by the same key.
            ActivityTaskStack.moveTaskToBack(new TaskEntry("ssh", this, "SSH", true));
        }
    }

    /**
     * Sends a click event whose category names what was tapped, e.g. "SSH_ConnectionsList" for the
     * connection tab, with action "click".
     */
    public final void reportClick(String category) {
        StatInfo event = new StatInfo();
        event.setCategory(category);
        event.setAction("click");

        UBAStatManager.getInstance().sendEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册业务页面
        ActivityRegistry.register("ssh", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 业务页面退出，移除后台任务
        if (ActivityTaskStack.containsTask("ssh")) {
            ActivityTaskStack.removeTask("ssh");
        }
        // 释放
        ActivityRegistry.unregister("ssh");
        // Clears the holder reference set in initViewAndEventListeners.
        TaskActivityHolder.getInstance().setActivity(null);
    }

    public final void initViewPager() {
        // With swiping disabled, pages change only through the tab taps handled in onClick.
        binding.viewPager.setScroll(false);
        HCConnectListFragment connectListFragment = HCConnectListFragment.newInstance();
        fragments.add(connectListFragment);
        HCCertificationListFragment certificationListFragment = HCCertificationListFragment.newInstance();
        fragments.add(certificationListFragment);
        // The adapter is built over the fragments list in the order added, which fixes the page
        // indices the tabs use.
        HCSSHPagerAdapter tabAdapter = new HCSSHPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabAdapter);
        // The page listener is not attached yet at this point, so the lines below style tab 0 as
        // selected by hand rather than through onPageSelected.
        binding.viewPager.setCurrentItem(0);

        binding.tvConnect.setTextColor(Color.parseColor("#6882DA"));
        binding.tvCertification.setTextColor(Color.parseColor("#222222"));
        binding.ivConnect.setVisibility(View.VISIBLE);
        binding.ivCertification.setVisibility(View.INVISIBLE);

    }

    public final void initListeners() {

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the certification tab, which holds
                // because the pager has exactly two pages.
                if (position == 0) {
                    binding.tvConnect.setTextColor(Color.parseColor("#6882DA"));
                    binding.tvCertification.setTextColor(Color.parseColor("#222222"));
                    binding.ivConnect.setVisibility(View.VISIBLE);
                    binding.ivCertification.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvConnect.setTextColor(Color.parseColor("#222222"));
                    binding.tvCertification.setTextColor(Color.parseColor("#6882DA"));
                    binding.ivConnect.setVisibility(View.INVISIBLE);
                    binding.ivCertification.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvConnect.setOnClickListener(this);
        binding.tvCertification.setOnClickListener(this);
        binding.tvFloat.setOnClickListener(this);
    }

    /**
     * 是否显示多任务控件。
     * 此处逻辑为，以后台配置为唯一控制因素，是否显示多任务沉降控件。
     */
    public final void updateMultiTaskVisibility() {
        HCConfigModel config = ConsoleConfigManager.getInstance()
                .getConfigModel();
        // A missing config model counts as off, so the float button is GONE (taking no layout
        // space) unless a config reports multitask open.
        boolean isShowMultiTask = config != null && config.getMultiTaskOpen();
        binding.tvFloat.setVisibility(isShowMultiTask ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackClick() {
        // The back tap is reported before any navigation, labelled with the on-screen title
        // followed by the class name.
        StatInfo event = new StatInfo();
        event.setPosition("");// 共性按钮位置
        event.setCategory("back");// 共性按钮元素名
        event.setAction("click");// 共性按钮点击事件
        event.setLabel(getTitleContentText() + " HCSSHActivity");// 共性按钮元素内容
        UBAStatManager.getInstance().sendEvent(event);
        // 是否有后台任务，如果有任务，则沉降后台，没有任务，则关闭当前页面
        if (ActivityTaskStack.containsTask("ssh")) {
            TaskEntry task = ActivityTaskStack.getTask("ssh");
            // If the lookup returns null, nothing happens and the page stays open.
            if (task != null) {
                ActivityTaskStack.moveTaskToBack(task);
            }
        } else {
            finish();
            ActivityUtils.exitAnimation(this);
        }
    }
}
