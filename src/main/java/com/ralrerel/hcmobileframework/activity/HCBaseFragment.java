/*
 * Fragment counterpart of the base activity. onCreateView inflates the same activity_base_layout,
 * optionally builds the plain TitleBarView, adds the subclass layout below it and runs both
 * initData overloads before returning the root. It has no common title, exception view or loading
 * overlay; the scroll-to-top button is toggled through the isShowScrollTopView flag. resumeData
 * runs on every onResume, and the title bar's back button finishes the host activity unless
 * isFirstLevelActivity returns true. The public view fields are null until onCreateView has run.
 */
package com.ralrerel.hcmobileframework.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.R;

import unnamed.DebouncedClickListener2;
import unnamed.ScrollTopListener;
import unnamed.TitleBarView;

/**
 * Base fragment 基类
 *
 */
public abstract class HCBaseFragment extends Fragment implements View.OnClickListener, ScrollTopListener {

    /**
     * Public and set only by initTitleLayout; null before onCreateView or when isShowTitleBar
     * returns false.
     */
    public TitleBarView titleWidget;

    public RelativeLayout baseView;

    public View titleView;

    /**
     * Re-applies the status bar colour and darkness from the current getter values, the same call
     * onCreateView makes.
     */
    public void updateStatusBar() {
        DeviceUtils.setStatusBarColor(getActivity(), getStatusBarColor(), getStatusBarIsDark());
    }

    /**
     * Root view returned from onCreateView; baseView and scrollTopView are looked up inside it.
     */
    public View rootView;
    /**
     * 向上滑动的view
     */
    public ImageView scrollTopView;
    /**
     * 向上滑动的view是否展示
     */
    public boolean isShowScrollTopView = false;

    /**
     * Returns early when already hidden, which keeps the flag and the visibility in step.
     */
    public void hideScrollTopView() {
        //如果没显示，则直接跳出
        if (!isShowScrollTopView) {
            return;
        }

        scrollTopView.setVisibility(View.INVISIBLE);
        //最后将标识位置为false
        isShowScrollTopView = false;
    }

    @Override
    public void onClick(View v) {
        HCLog.d("HCBaseFragment", "onClick");
    }

    /**
     * 根据rid获取布局
     */
    public abstract int getLayoutResId();

    /**
     * 获取状态栏颜色
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.hc_color_c0a0);
    }

    /**
     * 获取状态栏是深色还是浅色
     *
     * @return 默认浅色
     */
    public boolean getStatusBarIsDark() {
        return false;
    }

    /**
     * 获取TAG
     *
     * @return 日志TAG
     */
    public abstract String getTAG();

    /**
     * 获取标题栏的内容颜色
     *
     * @return TitleLayout文字的颜色
     */
    public int getTitleContentColor() {
        return getResources().getColor(R.color.hc_color_c0);
    }

    /**
     * 获取标题栏文字内容文字
     *
     * @return TitleLayout文字内容
     */
    public String getTitleContentText() {
        return getString(getTitleContentTextResId());
    }

    /**
     * 获取标题栏文字内容资源
     *
     * @return TitleLayout文字资源
     */
    public int getTitleContentTextResId() {
        return R.string.app_name;
    }

    /**
     * TitlebarView的背景颜色
     */
    public int getTitleLayoutColor() {
        return getResources().getColor(R.color.hc_color_c4);
    }

    /**
     * 获取标题栏左边的图标资源
     *
     * @return TitleLayout左边的资源
     */
    public int getTitleLeftIconResId() {
        return R.mipmap.back_black;
    }

    /**
     * 获取标题栏右边的图标资源
     *
     * @return TitleLayout右边的图标资源
     */
    public int getTitleRightIconResId() {
        // -1 is never a valid resource id, and isValidResId would reject it; it is passed to
        // TitleBarView unchanged.
        return -1;
    }

    /**
     * 获取标题栏右边的文字
     *
     * @return TitleLayout右边的文字
     */
    public String getTitleRightTextStr() {
        HCLog.d("HCBaseFragment", "getTitleRightTextStr");
        return "";
    }

    /**
     * 加载数据的方法
     */
    @Deprecated
    public void initData() {
        // Called on every onCreateView, right before initData(Bundle); unlike the activity version
        // it has a default body, so overriding it is optional.
        HCLog.d("HCBaseFragment", "initData");
    }

    public void initData(Bundle savedInstanceState) {
        HCLog.d("HCBaseFragment", "initData with bundle");
    }

    /**
     * 初始化控件和事件的方法
     */
    public abstract void initViewAndEventListeners(View contentLayout);

    /**
     * 是否展示 titleBar
     *
     * @return true：显示 titleBar，false：不显示 titleBar
     */
    public boolean isShowTitleBar() {
        return true;
    }

    public boolean isShowSmartProgramBtn() {
        return false;
    }

    /**
     * Returning true makes the title bar's left button do nothing.
     */
    public boolean isFirstLevelActivity() {
        return false;
    }

    public void onBackClick() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_base_layout, container, false);

        baseView = rootView.findViewById(R.id.music_base_layout);
        // ImageView from the shared base layout; it stays hidden until showScrollTopView.
        scrollTopView = rootView.findViewById(R.id.view_stub_scroll_top);
        //默认显示不可见viewStub
        scrollTopView.setVisibility(View.INVISIBLE);

        if (isShowTitleBar()) {
            initTitleLayout();
        }
        // Runs on every view creation, so the status bar is reapplied whenever the view is
        // recreated.
        DeviceUtils.setStatusBarColor(getActivity(), getStatusBarColor(), getStatusBarIsDark());

        View contentLayout;
        // Only a positive layout id is inflated; otherwise the fragment shows just the title bar
        // and initViewAndEventListeners is never called.
        if (isValidResId(getLayoutResId())) {
            // Inflated with no parent, so its own root layout params are replaced by the
            // MATCH_PARENT params below.
            contentLayout = inflater.inflate(getLayoutResId(), null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // initTitleLayout ran earlier in this method, so titleView and its fixed id are ready
            // for the BELOW rule.
            if (titleView != null) {
                layoutParams.addRule(RelativeLayout.BELOW, titleView.getId());
            }
            baseView.addView(contentLayout, layoutParams);
            initViews(contentLayout);
        }
        // Both initData overloads run on each onCreateView, so they run again whenever the view is
        // recreated, not once per fragment.
        initData();
        initData(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        HCLog.d("HCBaseFragment", "fragment on onDestroy:" + this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // resumeData runs on every resume; unlike the activity, it is not timed here.
        resumeData();
    }

    public void onRightIconClick() {
        HCLog.d("HCBaseFragment", "onRightIconClick");
    }

    public void onMenuClick() {
        HCLog.d("HCBaseFragment", "onMenuClick");
    }

    /**
     * 初始化view
     */
    public final void initViews(View contentLayout) {
        // Same 20 ms check as the activity: a 25 ms initViewAndEventListeners call logs a warning
        // under getTAG().
        long startTime = System.currentTimeMillis();
        initViewAndEventListeners(contentLayout);
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 20L) {//耗时排查
            HCLog.w(getTAG(), "initViewAndEventListeners, too long time: " + takeTime);
        }
    }

    /**
     * 初始化titleBar
     */
    public final void initTitleLayout() {
        titleWidget = new TitleBarView();
        titleView = titleWidget.createView(getActivity(), new TitleBarView.TitleBarListener() {
            @Override
            public void onLeftClick() {
                if (!isFirstLevelActivity()) {
                    HCLog.d(getTAG(), "onBackClick");
                    onBackClick();
                }
            }

            @Override
            public void onRightClick() {
                onRightIconClick();
            }

            @Override
            public void onSmartProgramClick() {
                onMenuClick();
            }

        });
        // onCreateView's content layout params point at this fixed id with BELOW.
        titleView.setId(R.id.widget_titlebar_common_layout);
        titleWidget.setTitleBarBackground(getTitleLayoutColor());
        titleWidget.setLeftIcon(getTitleLeftIconResId());
        titleWidget.setTitle(getTitleContentText());
        titleWidget.setTitleTextColor(getTitleContentColor());
        titleWidget.setRightIcon(getTitleRightIconResId());
        titleWidget.setRightText(getTitleRightTextStr());
        titleWidget.setSmartProgramVisible(isShowSmartProgramBtn());
        baseView.addView(titleView);

    }

    public final boolean isValidResId(int resId) {
        // 0 and negative values, including the -1 title-icon default, count as invalid.
        return resId > 0;
    }

    /**
     * 刷新页面数据
     */
    public void resumeData() {
        HCLog.d("HCBaseFragment", "resumeData");
    }

    /**
     * 显示滑动到顶部的按钮
     */
    public void showScrollTopView() {
        //如果已经显示了直接跳出
        if (isShowScrollTopView) {
            return;
        }
        //展示图片标识位
        isShowScrollTopView = true;

        // Touches views directly, so call it on the UI thread; a new debounced listener replaces
        // the previous one on each show.
        scrollTopView.setVisibility(View.VISIBLE);
        scrollTopView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                scrollTopViewClick();
            }
        });
    }

    /**
     * 子类实现了该接口，当页面出现全局的滑动到最顶部的按钮，点击后会触发该回调
     */
    @Override
    public void scrollTopViewClick() {
        HCLog.d("HCBaseFragment", "scrollTopViewClick");
    }
}
