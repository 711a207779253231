/*
 * Builds every screen inside the shared activity_base_layout. onCreate picks a title bar (the
 * common title, the plain TitleBarView, or none), adds the subclass layout below it, layers an
 * exception view over the content, then runs both initData overloads. Subclasses shape the page by
 * overriding the many getters and is-flags, which are mostly read during onCreate. They react
 * through hooks such as onBackClick, onRightIconClick, reloadDataException and resumeData. The
 * loading overlay, exception view and scroll-to-top button each have show and hide methods, and
 * the loading and exception ones post to the UI thread. Slow initViewAndEventListeners, initData
 * and resumeData calls (over 20 ms) are logged as warnings.
 */
package com.ralrerel.hcmobileframework.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.widget.HCLoadingView;
import com.ralrerel.hcmobileframework.R;

import java.util.Collections;
import java.util.List;

import unnamed.BuryPointManager;
import unnamed.CommonTitleView;
import unnamed.DebouncedClickListener2;
import unnamed.ExceptionView;
import unnamed.HCLanguage;
import unnamed.LauncherIntervalManager;
import unnamed.ScrollTopListener;
import unnamed.TextStyle;
import unnamed.TextStyleUtils;
import unnamed.TitleBarView;

/**
 * 基础的activity，规范activity的创建等
 *
 */
public abstract class HCBaseActivity extends HCActivity implements ScrollTopListener {
    private static final String TAG = "HCBaseActivity";
    /**
     * Set only by initCommonTitle; it stays null when the plain title bar or no title bar is used,
     * which refreshTitleContentText(String) checks for.
     */
    protected CommonTitleView commonTitle;
    protected View commonTitleView;

    /**
     * Set only by initTitleLayout; the single-argument refresh methods other than
     * refreshTitleContentText(String) use it directly, so they need isShowTitleBar true and
     * isShowCommonTitle false.
     */
    protected TitleBarView titleWidget;

    protected ExceptionView exceptionViewWidget;

    protected RelativeLayout baseView;

    protected View titleView;

    protected View exceptionView;

    /**
     * The loading overlay and its spinner come from the base layout XML rather than being created
     * in code; showLoadingView and hideLoadingView toggle them.
     */
    private RelativeLayout loadingLayout;

    private HCLoadingView loadingView;

    /**
     * Scroll-to-top button from the base layout; onCreate makes it invisible, and only
     * showScrollTopView and hideScrollTopView change it.
     */
    private ImageView viewStub;

    /**
     * Mirrors whether the scroll-to-top button is visible, so repeated show or hide calls return
     * early instead of touching the view again.
     */
    private boolean isShowScrollTopView = false;

    /**
     * 初始化titleBar
     */
    private void initCommonTitle() {
        HCLog.i("CommonTitle", " base activity initCommonTitle  !!!! ");
        commonTitle = new CommonTitleView();
        // The back handler passed here is skipped for first-level activities, the same rule the
        // plain title bar and the back key follow.
        commonTitleView = commonTitle.createView(this, isShowSmartProgramBtn(), getTitleRightInfo(),
                v -> {
                    if (!isFirstLevelActivity()) {
                        HCLog.d(getTAG(), "onBackClick");
                        onBackClick();
                    }
                });

        commonTitle.setBackgroundColor(TextStyleUtils.parseColorOrDefault("app_common_title_bg_color", "#F5F5F5"));
        commonTitle.setTitleSize(TextStyleUtils.getStringOrDefault("app_common_title_text_size", "20"));
        commonTitle.setTitleColor(TextStyleUtils.getColor("app_common_title_text_color"));
        commonTitle.setTitleText(getTitleContentText());
        commonTitle.setSearchMode(isSmartProgram());
        // Callbacks from the left custom area are forwarded to the overridable
        // onLeftCustomMenuClick and onLeftCustomCreateChatClick hooks.
        commonTitle.setSelectable(isShowLeftCustomLayout(), new CommonTitleView.TitleCallback() {
            @Override
            public void onSelectedChanged(boolean isSelectable) {
                onLeftCustomMenuClick(isSelectable);
            }

            @Override
            public void onActionClick() {
                onLeftCustomCreateChatClick();
            }
        });

        baseView.addView(commonTitleView);

        // The view is still added when hidden; GONE keeps it in the hierarchy while it takes no
        // layout space.
        if (hideCommonTitle()) {
            commonTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化异常界面
     */
    private void initExceptionViewLayout() {
        exceptionViewWidget = new ExceptionView();
        exceptionView = exceptionViewWidget.createView(this);
        // The initial image, error text and reload text come from overridable getters;
        // resetExceptionView can replace them later.
        exceptionViewWidget.setContent(getExceptionViewImageResId(), getExceptionViewNetStatus(), getExceptionViewReloadContent());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Keeps the exception view below the title bar, plain or common, as the content. It is added
        // after the content, so as the later child it is drawn over the content.
        if (titleView != null) {
            layoutParams.addRule(RelativeLayout.BELOW, titleView.getId());
        }
        if (commonTitleView != null) {
            layoutParams.addRule(RelativeLayout.BELOW, commonTitleView.getId());
        }
        baseView.addView(exceptionView, layoutParams);
        // INVISIBLE rather than GONE, so it stays laid out and only appears through
        // showExceptionView.
        exceptionView.setVisibility(View.INVISIBLE);
        // The whole exception view is the tap target; taps reach reloadDataException through the
        // listener's onNoDoubleClick.
        exceptionView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                reloadDataException();
            }
        });
    }

    /**
     * 初始化多种样式的title
     */
    private void initTitleLayout() {
        titleWidget = new TitleBarView();
        titleView = titleWidget.createView(this, new TitleBarView.TitleBarListener() {
            @Override
            public void onLeftClick() {
                HCLog.d(TAG, "onLeftBtnClick");
                if (!isFirstLevelActivity()) {
                    HCLog.d(getTAG(), "onBackClick");
                    onBackClick();
                }
            }

            @Override
            public void onRightClick() {
                HCLog.d(TAG, "onRightBtnClick");
                onRightIconClick();
            }

            @Override
            public void onSmartProgramClick() {
                HCLog.d(TAG, "onMenuBtnClick");
                onMenuClick();
            }

        });
        // The content and exception views reference this fixed id with RelativeLayout.BELOW, so it
        // must be set before their layout params are built.
        titleView.setId(R.id.widget_titlebar_common_layout);
        titleWidget.setSearchMode(isSearchView());
        titleWidget.setTitleBarBackground(getTitleLayoutColor());
        titleWidget.setLeftIcon(getTitleLeftIconResId());
        titleWidget.setTitle(getTitleContentText());
        titleWidget.setTitleTextColor(getTitleContentColor());
        // A non-null ColorStateList takes precedence over the single right-text colour; the getter
        // is called a second time to pass the list on.
        if (getTitleRightContextColorStateList() != null) {
            titleWidget.setRightTextColorList(getTitleRightContextColorStateList());
        } else {
            titleWidget.setRightTextColor(getTitleRightContextColor());
        }
        titleWidget.setRightIcon(getTitleRightIconResId());
        titleWidget.setRightText(getTitleRightTextStr());
        titleWidget.setSmartProgramVisible(isShowSmartProgramBtn());
        titleWidget.setTitleCentered(isShowTitleLocation());
        titleWidget.setBottomLineVisible(isShowTitleBottomLine());
        baseView.addView(titleView);
    }


    /**
     * 初始化view
     */
    private void initViews(View contentLayout) {
        HCLog.d(TAG, "initViews");
        // Times only the subclass's initViewAndEventListeners. For example, a 35 ms call exceeds
        // the 20 ms limit and logs a warning under the subclass TAG, while exactly 20 ms does not.
        long startTime = System.currentTimeMillis();
        initViewAndEventListeners(contentLayout);
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 20L) {//耗时排查
            HCLog.w(getTAG(), "initViewAndEventListeners, too long time: " + takeTime);
        }
    }

    /**
     * Returning false makes onCreate add FLAG_SECURE to the window, which blocks screenshots and
     * screen recording of this activity.
     */
    public boolean canScreenShot() {
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first back-key down event (repeat count 0) is handled here. It calls
        // onBackClick unless this is a first-level activity, and it is not passed to super, so the
        // default handling does not run for it. Every other key event, including back-key up
        // events and auto-repeats, goes to super.
        int keyCode = event.getKeyCode();

        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_DOWN == event.getAction()
                && event.getRepeatCount() == 0) {
            if (!isFirstLevelActivity()) {
                onBackClick();
            }
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    /**
     * 延迟finish 界面
     */
    public void finishActivityDelay() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, normally the main thread; finish runs 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 退出当前页面
                finish();
            }
        }, 2000);
    }

    public View getBaseView() {
        return baseView;
    }

    /**
     * 获取异常页面的描述图片
     */
    public int getExceptionViewImageResId() {
        HCLog.i(TAG, "base getExceptionViewImageResId");
        // Passed to ExceptionView.setContent as the image resource; 0 is the null resource id, so
        // subclasses override this to supply a real image.
        return 0;
    }

    /**
     * 获取异常页面的错误码描述
     */
    public String getExceptionViewNetStatus() {
        return HCLanguage.getString("t_global_network_error");
    }

    /**
     * 获取异常页面的重新加载描述，重新加载
     */
    public String getExceptionViewReloadContent() {
        return HCLanguage.getString("t_global_network_reload");
    }

    /**
     * 根据rid获取布局
     */
    public abstract int getLayoutResId();

    /**
     * 获取状态栏颜色
     */
    public int getStatusBarColor() {
        HCLog.d(TAG, "getStatusBarColor");
        return getResources().getColor(R.color.hc_color_c0a0);
    }

    /**
     * 状态栏是否是深色
     *
     * @return 默认为false
     */
    public boolean getStatusBarIsDark() {
        HCLog.d(TAG, "getStatusBarIsDark");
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
        HCLog.d(TAG, "getTitleContentColor");
        return getResources().getColor(R.color.hc_color_c0);
    }

    /**
     * 获取标题栏文字内容
     *
     * @return TitleLayout文字内容
     */
    public String getTitleContentText() {
        HCLog.d(TAG, "getTitleContentText");
        // Resolves the title through getTitleContentTextResId, so overriding only the resource id
        // is enough to change the title text.
        return this.getString(getTitleContentTextResId());
    }

    /**
     * 获取标题栏文字资源
     *
     * @return TitleLayout文字资源
     */
    public int getTitleContentTextResId() {
        HCLog.d(TAG, "getTitleContentTextResId");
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
        return R.drawable.selector_common_back;
    }

    public int getTitleRightContextColor() {
        return getResources().getColor(R.color.hc_color_c0);
    }

    /**
     * 获取ColorStateList
     * @return TitleLayout右边文字的颜色列表
     */
    public ColorStateList getTitleRightContextColorStateList() {
        HCLog.i(TAG, "base getTitleRightContextColorStateList");
        return null;
    }

    /**
     * 获取标题栏右边的图标资源
     *
     * @return TitleLayout右边的图标资源
     */
    public int getTitleRightIconResId() {
        return -1;
    }

    public List<TextStyle> getTitleRightInfo() {
        return Collections.emptyList();
    }

    /**
     * 获取标题栏右边的文字
     *
     * @return TitleLayout右边的文字
     */
    public String getTitleRightTextStr() {
        HCLog.i(TAG, "base getTitleRightTextStr");
        return "";
    }

    public boolean hideCommonTitle() {
        return false;
    }

    /**
     * Still called on every onCreate, just before initData(Bundle); a subclass must implement it
     * even if it only uses the bundle overload.
     */
    @Deprecated
    public abstract void initData();

    /**
     * Receives the same bundle as onCreate, which is null on a first launch and non-null when the
     * activity is recreated from saved state.
     */
    public void initData(Bundle savedInstanceState) {
        HCLog.i(TAG, "base initData with bundle");
    }

    public abstract void initViewAndEventListeners(View contentLayout);

    /**
     * 是否是第一层的activity
     */
    public boolean isFirstLevelActivity() {
        // Returning true disables back navigation from both title bars and from the back key,
        // since all three check this before calling onBackClick.
        HCLog.d(TAG, "isFirstLevelActivity");
        return false;
    }

    /**
     * 异常页面
     */
    public boolean isNeedExceptionView() {
        // Returning false leaves exceptionView and exceptionViewWidget null, so showExceptionView,
        // hideExceptionView and resetExceptionView must not be called in that case.
        return true;
    }

    /**
     * 判断是否为搜索模式视图
     */
    public boolean isSearchView() {
        return false;
    }

    /**
     * 是否需要 Common TitleBar
     */
    public boolean isShowCommonTitle() {
        // Only read when isShowTitleBar is true; returning true selects CommonTitleView over the
        // plain TitleBarView.
        return false;
    }

    /**
     * 是否显示左侧自定义布局,默认不显示
     */
    public boolean isShowLeftCustomLayout() {
        return false;
    }

    /**
     * 是否显示智能程序按钮
     *
     * @return 默认不显示
     */
    public boolean isShowSmartProgramBtn() {
        return false;
    }

    /**
     * 获取是否展示 titleBar
     *
     * @return true：显示 titleBar，false：不显示 titleBar
     */
    public boolean isShowTitleBar() {
        HCLog.d(TAG, "isShowTitleBar");
        return true;
    }

    public boolean isShowTitleBottomLine() {
        return false;
    }

    public boolean isShowTitleLocation() {
        return false;
    }

    /**
     * 是否在标题栏下面显示提示
     */
    public boolean isShowTitleTipView() {
        return false;
    }

    public boolean isSmartProgram() {
        return false;
    }

    public void onBackClick() {
        // Default back action for the title bars and the back key; subclasses override it to
        // intercept back.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout is set first, so the findViewById calls below work and the title,
        // content and exception views all attach to its root RelativeLayout.
        setContentView(R.layout.activity_base_layout);
        baseView = findViewById(R.id.music_base_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingView = findViewById(R.id.loading_view);
        viewStub = findViewById(R.id.view_stub_scroll_top);
        //默认显示不可见viewStub
        viewStub.setVisibility(View.INVISIBLE);

        // At most one of the two title bars is built, so afterwards at most one of titleView and
        // commonTitleView is non-null.
        if (isShowTitleBar()) {
            if (isShowCommonTitle()) {
                initCommonTitle();
            } else {
                initTitleLayout();
            }
        }
        DeviceUtils.setStatusBarColor(this, getStatusBarColor(), getStatusBarIsDark());

        // A layout id of 0 or less means there is no content view; the page then has only the
        // title and exception view, and initViewAndEventListeners is never called.
        View contentLayout = null;
        if (getLayoutResId() > 0) {
            // Inflated with no parent, so the root's XML layout params are dropped and replaced by
            // the MATCH_PARENT params built next.
            contentLayout = getLayoutInflater().inflate(getLayoutResId(), null);
            RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            // Both rules use the same BELOW verb, so if both ids were present the later one would
            // win; here only one title view can exist.
            if (titleView != null) {
                contentLayoutParams.addRule(RelativeLayout.BELOW, titleView.getId());
            }

            if (commonTitleView != null) {
                contentLayoutParams.addRule(RelativeLayout.BELOW, commonTitleView.getId());
            }

            baseView.addView(contentLayout, contentLayoutParams);
            // Runs after addView, so the content is already attached under baseView when the
            // subclass sets up its views.
            initViews(contentLayout);
        }
        // Built after the content, so it is the later child and is drawn over it.
        if (isNeedExceptionView()) {
            initExceptionViewLayout();
        }
        // This timer covers both initData calls and the FLAG_SECURE step, with the same 20 ms
        // threshold as initViews.
        long startTime = System.currentTimeMillis();
        initData();
        initData(savedInstanceState);

        if (!canScreenShot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 20L) {//耗时排查
            HCLog.w(getTAG(), "initData, too long time: " + takeTime);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HCLog.d(TAG, "activity on onDestroy:" + this);
    }

    public void onLeftCustomCreateChatClick() {
        HCLog.i(TAG, "base onLeftCustomCreateChatClick");
    }

    public void onLeftCustomMenuClick(boolean isChecked) {
        HCLog.i(TAG, "base onLeftCustomMenuClick" + " isOpen : " + isChecked);
    }

    public void onMenuClick() {
        HCLog.i(TAG, "base onMenuClick");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, before resumeData, which is timed against the same 20 ms
        // threshold.
        BuryPointManager.getInstance().logActivityBuryPoints(this);
        HCLog.d(TAG, "activity on onResume:" + this);
        long startTime = System.currentTimeMillis();
        resumeData();
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 20L) {//耗时排查
            HCLog.w(getTAG(), "initData, too long time: " + takeTime);
        }
        // The "fromPage" extra is null when the starting intent did not carry it; the value is
        // passed on unchanged along with this page's TAG.
        String tag = getIntent().getStringExtra("fromPage");
        LauncherIntervalManager.getInstance().logTaggedDuration(tag, getTAG());
    }

    public void onRightIconClick() {
        HCLog.i(TAG, "base onRightIconClick");
    }

    /**
     * 刷新标题栏文字内容
     */
    public void refreshTitleContentText() {
        HCLog.d(TAG, "refreshTitleContentText");
        // Re-reads getTitleContentText, so a subclass can change what that returns and then call
        // this; only the plain title bar is updated.
        titleWidget.setTitle(getTitleContentText());
    }

    public void refreshTitleContentText(String title) {
        // Updates whichever title bar exists; with no title bar both are null and the call does
        // nothing.
        if (null != commonTitle) {
            commonTitle.setTitleText(title);
        }

        if (null != titleWidget) {
            titleWidget.setTitle(title);
        }
    }

    /**
     * 刷新标题栏背景颜色
     */
    public void refreshTitleLayoutColor(int titleLayoutColor) {
        // Takes a colour resource id and resolves it here, unlike getTitleLayoutColor, which
        // returns an already-resolved colour value.
        titleWidget.setTitleBarBackground(getResources().getColor(titleLayoutColor));
    }

    /**
     * 刷新标题栏左边的图标资源
     */
    public void refreshTitleLeftIconResId() {
        HCLog.i(TAG, "base refreshTitleLeftIconResId");
    }

    /**
     * 刷新标题栏左边的图标资源
     */
    public void refreshTitleLeftIconResId(int titleLeftIconResId) {
        titleWidget.setLeftIcon(titleLeftIconResId);
    }

    /**
     * 刷新标题右上角图标
     */
    public void refreshTitleRightIconResId(int titleRightIconResId) {
        titleWidget.setRightIcon(titleRightIconResId);
    }

    /**
     * 刷新标题右上角文字
     */
    public void refreshTitleRightTextStr(String content) {
        titleWidget.setRightText(content);
    }

    /**
     * 重新加载无网络异常数据
     */
    public void reloadDataException() {
        HCLog.d(TAG, "reloadDataException...");
    }

    /**
     * 重置异常页面的数据
     */
    public void resetExceptionView(int imageResId, String errorText, String reloadText) {
        exceptionViewWidget.setContent(imageResId, errorText, reloadText);
    }

    /**
     * 刷新页面数据
     */

    public void resumeData() {
        HCLog.i(TAG, "base resumeData");
    }

    /**
     * 子类实现了该接口，当页面出现全局的滑动到最顶部的按钮，点击后会触发该回调
     */
    @Override
    public void scrollTopViewClick() {
        HCLog.i(TAG, "base scrollTopViewClick");
    }

    /**
     * Show exception view
     */
    public void showExceptionView() {
        // runOnUiThread applies the change immediately when already on the UI thread and posts it
        // otherwise, so this can be called from background callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                exceptionView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 显示加载View
     */
    @Override
    public void showLoadingView() {
        // Looks up the localized default loading text and delegates to the String overload.
        String loadingText = HCLanguage.getString("m_global_loading");
        showLoadingView(loadingText);
    }

    /**
     * 展示带文字的loading
     *
     * @param loadingText 文字
     */
    @Override
    public void showLoadingView(String loadingText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The animation starts and the overlay appears inside the same UI-thread runnable,
                // so they change together.
                loadingView.startLoadingWithText(loadingText);
                loadingLayout.setVisibility(View.VISIBLE);
                // Setting a listener makes the overlay clickable, so touches that land on it are
                // consumed by it; this activity's onClick handles them.
                loadingLayout.setOnClickListener(HCBaseActivity.this);
            }
        });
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

        // Unlike the loading and exception methods, this touches views directly, so it must be
        // called on the UI thread.
        viewStub.setVisibility(View.VISIBLE);
        // A new listener replaces the previous one on each show; taps end in scrollTopViewClick,
        // which subclasses override.
        viewStub.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                HCLog.d(TAG, "imageView onNoDoubleClick");
                scrollTopViewClick();
            }
        });
    }

    /**
     * 隐藏滑动到顶部的按钮
     */
    public void hideScrollTopView() {
        HCLog.d(TAG, "hideScrollTopView");
        //如果没显示，则直接跳出
        if (!isShowScrollTopView) {
            return;
        }

        // The click listener stays attached while hidden; the next showScrollTopView replaces it.
        viewStub.setVisibility(View.INVISIBLE);
        //最后将标识位置为false
        isShowScrollTopView = false;
    }

    /**
     * 影藏异常界面
     */
    public void hideExceptionView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                exceptionView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 影藏loading界面
     */
    @Override
    public void hideLoadingView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE, unlike the exception view's INVISIBLE, so the overlay takes no layout
                // space while hidden; the animation is stopped after hiding.
                loadingLayout.setVisibility(View.GONE);
                loadingView.stopLoading();
            }
        });
    }
}
