/*
 * Hosts the search screen: the text field in the title bar decides which of three fragments fills
 * main_container: the initial page, a related-suggestions page or a results page. Typing schedules
 * the related page through a 500 ms debounce timer, and clearing the field returns to the initial
 * page. A search from the enter key, the title button or a "list" launch saves the keyword and
 * opens results. Every switch goes through showFragment, which shares currentFragment and the
 * lazily created fragment fields with the show*Fragment guards. initViewAndEventListeners must
 * have found the views before initData binds listeners to them.
 */
package com.ralrerel.hcsearch;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcsearch.fragment.HCSearchInitialFragment;
import com.ralrerel.hcsearch.fragment.HCSearchResultParentFragment;
import com.ralrerel.hcsearch.related.view.HCSearchRelatedFragment;

import lib.analytics.core.event.EventTracker;
import lib.app.common.utils.InputTool;
import unnamed.StringUtils;
import unnamed.ThreadUtils;
import lib.app.common.utils.TouchUtils;
import lib.app.frame.transition.ActivityTransition;
import lib.app.middleware.language.LanguageUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.app.middleware.notify.observer.Observer;
import lib.app.middleware.notify.observer.ObserverManager;
import lib.app.search.SearchConfigManager;
import lib.app.search.SearchHistoryManager;
import lib.app.search.listener.SearchActionListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 搜索入口Activity
 */
public class HCSearchActivity extends HCBaseActivity implements SearchActionListener, TextWatcher {
    private static final String TAG = "HCSearchActivity";
    /**
     * Page codes understood only by the switch in showFragment; any other value falls to default
     * and just re-shows currentFragment.
     */
    private static final int HISTORY_FRAGMENT = 0;
    private static final int RELATED_FRAGMENT = 1;
    private static final int RESULT_FRAGMENT = 2;
    /**
     * Debounce delay in milliseconds. The related page appears 500 ms after the last keystroke,
     * and rescheduleSearch also uses this value as the gap below which a pending timer is
     * cancelled.
     */
    private static final long WORKER_INTERVAL = 500;

    public EditText searchEditText;
    public RelativeLayout clearLayout;
    /**
     * Mirrors the text field: afterTextChanged sets it on every edit and performSearch overwrites
     * it with the value actually searched, so the enter key and the title button search whatever
     * is typed.
     */
    public String keyword;
    // 默认搜索关键字
    public String defaultKeyword = "";
    public Fragment initialFragment;
    public HCSearchResultParentFragment resultFragment;
    public HCSearchRelatedFragment relatedFragment;
    /**
     * Fragment now shown, compared by identity in the guards and in onBackClick; it stays null
     * until the first showFragment call.
     */
    public Fragment currentFragment;

    /**
     * Time of the previous keystroke. Starting at 0 makes the first gap huge, so the first
     * keystroke never cancels anything.
     */
    public long lastInputTime;
    /**
     * Pending debounce timer, or null after clearing the field has cancelled it.
     */
    public Timer searchTimer;
    public String searchType;

    @Override
    public void initData() {
        // keyword and defaultKeyword both come from the same "keyword" extra, so searching with an
        // empty field falls back to the launch keyword until the observer replaces it.
        keyword = getIntent().getStringExtra("keyword");
        searchType = getIntent().getStringExtra("searchType");
        defaultKeyword = getIntent().getStringExtra("keyword");
        Logger.debug(TAG, "initData searchType = " + searchType + ", defaultKeyword = " + defaultKeyword + ", keyword:" + keyword);
        // Listeners are attached before any fragment switch, so the setText inside performSearch
        // below already reaches afterTextChanged.
        bindEditListeners();
        showInitialFragment(false);
        // "list" mode opens straight into results with the configured default as hint. Any other
        // mode shows the launch keyword as hint and waits on the initial page; in "list" mode back
        // also leaves the screen directly.
        if ("list".equals(searchType)) {
            // 显示默认搜索关键字
            searchEditText.setHint(SearchConfigManager.getInstance().getConfig().getDefaultKeyword());
            //直接开始搜索
            performSearch(defaultKeyword);
        } else {
            searchEditText.setHint(defaultKeyword);
        }
    }

    @Override
    public void initViewAndEventListeners(View baseView) {
        findViewById(R.id.music_base_layout).setBackgroundResource(R.mipmap.bg_search);
        searchEditText = findViewById(R.id.et_search);
        clearLayout = findViewById(R.id.layout_clear_edit);
        //监听默认搜索关键字
        ObserverManager.getInstance().register("defaultSearchKeyword", new Observer() {
            @Override
            public void update(String keyword) {
                defaultKeyword = keyword;
                if (!StringUtils.isEmpty(defaultKeyword)) {
                    searchEditText.setHint(defaultKeyword);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcsearch;
    }

    @Override
    public String getTitleRightTextStr() {
        return LanguageUtils.getString("m_global_search");
    }

    @SuppressLint("ResourceType")
    @Override
    public ColorStateList getTitleRightContextColorStateList() {
        return getResources().getColorStateList(R.color.selector_common_text);
    }

    @Override
    public boolean isSearchView() {
        return true;
    }

    @Override
    public void onRightIconClick() {
        // Searches whatever the field holds; performSearch substitutes defaultKeyword when that is
        // empty.
        EventTracker.getInstance().trackEvent("", "search_search", "click", keyword, "\u641c\u7d22");
        performSearch(keyword);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When a new touch lands outside the focused view, focus moves to baseView and the
        // keyboard is hidden. baseView is made focusable first because requestFocus has no effect
        // on a view that is not. The event is still passed to super so the touched view receives
        // it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (!TouchUtils.isTouchInView(getCurrentFocus(), x, y)) {
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
                InputTool.hideSoftInput(getCurrentFocus());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getTitleLayoutColor() {
        return getResources().getColor(R.color.hc_color_c0a0);
    }

    @Override
    public void performSearch(String keyword) {
        String searchValue = keyword;
        // Example: the field is empty and defaultKeyword is "news", so "news" is saved to history,
        // written into the field and searched.
        if (StringUtils.isEmpty(searchValue)) {
            searchValue = defaultKeyword;
        }

        Logger.info(TAG, "search");
        SearchHistoryManager.getInstance().saveKeyword(searchValue);
        this.keyword = searchValue;
        // 清除EditText焦点
        baseView.setFocusable(true);
        baseView.setFocusableInTouchMode(true);
        baseView.requestFocus();
        // If searchValue is empty, setText empties the field and afterTextChanged first switches
        // to the initial page; the result page is then shown with an empty keyword.
        searchEditText.setText(searchValue);
        InputTool.hideSoftInput(getCurrentFocus());

        showResultFragment();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    public final void bindEditListeners() {
        searchEditText.addTextChangedListener(this);

        // 监听输入键盘的搜索键
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of enter searches, so one press starts one search.
                // Returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 发送搜索请求
                    EventTracker.getInstance().trackEvent("", "search_search", "click", keyword, "\u641c\u7d22");
                    performSearch(keyword);
                }

                return false;
            }
        });

        // 监听EditText焦点切换
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // getFocus的情况下，设置清除按钮状态
                if (hasFocus) {
                    if (searchEditText.getText().length() > 0) {
                        clearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    clearLayout.setVisibility(View.GONE);
                }
            }
        });

        // 清除按钮事件，触发TextWatcher, 进而afterTextChanged重置界面
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text goes through afterTextChanged, which hides the button,
                // cancels any pending timer and returns to the initial page.
                searchEditText.setText(null);
            }
        });
    }

    @Override
    public void onBackClick() {
        // Outside "list" mode, back from the related or result page returns to the initial page
        // with the closing animation. On the initial page, or always in "list" mode, back leaves
        // the activity with the exit transition.
        if (!"list".equals(searchType) && (currentFragment == resultFragment || currentFragment == relatedFragment)) {
            showInitialFragment(true);
        } else {
            super.onBackClick();
            ActivityTransition.onExit(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 当内容不为空时，显示清除按钮，并且进入搜索推荐界面
        if (s.length() > 0) {
            keyword = s.toString();
            // Only edits made while the field has focus start the debounce and show the clear
            // button. The programmatic setText from performSearch happens after focus has moved
            // away, so it only updates keyword.
            if (searchEditText.hasFocus()) {
                rescheduleSearch();
                clearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            keyword = "";
            clearLayout.setVisibility(View.GONE);
            // 从有字替换为无字，需取消正在执行的timer
            if (searchTimer != null) {
                searchTimer.cancel();
                searchTimer.purge();
                searchTimer = null;
            }
            // 内容为空，进入搜索历史界面
            showInitialFragment(false);
        }
    }

    public final void showFragment(int position, boolean serialAction) {
        Logger.info(TAG, "showFragment:" + position);
        // Builds one transaction that hides the current page and shows the requested one. Each
        // fragment is created and added on first use and afterwards only hidden and shown, so its
        // state survives switches.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // 隐藏正在显示的Fragment
        if (currentFragment != null) {
            // 切出related界面时进行清理
            if (currentFragment == relatedFragment) {
                relatedFragment.clearRelated();
            }
            ft.hide(currentFragment);
        }

        switch (position) {
            case HISTORY_FRAGMENT:
                refreshTitleLayoutColor(R.color.hc_color_c0a0);
                // 获取焦点并调出软键盘
                focusAndShowKeyboard();
                if (initialFragment == null) {
                    initialFragment = HCSearchInitialFragment.newInstance(false, this);
                    ft.add(R.id.main_container, initialFragment, "HCSearchInitialFragment");
                }
                // 从搜索结果界面切换回搜索首页才需要设置动画
                if (serialAction) {
                    // setCustomAnimations applies to operations queued after it, so here it
                    // animates only the final show and not the hide already queued.
                    ft.setCustomAnimations(R.anim.close_enter_anim, R.anim.close_exit_anim);
                }
                currentFragment = initialFragment;
                break;
            case RELATED_FRAGMENT:
                refreshTitleLayoutColor(R.color.hc_color_c0a0);
                if (relatedFragment == null) {
                    Logger.info(TAG, "new related fragment");
                    relatedFragment = HCSearchRelatedFragment.newInstance(keyword, this);
                    ft.add(R.id.main_container, relatedFragment, "HCSearchRelatedFragment");
                } else {
                    // An existing related page is reused with the new keyword instead of being
                    // recreated.
                    relatedFragment.updateKeyword(keyword);
                }
                currentFragment = relatedFragment;
                break;
            case RESULT_FRAGMENT:
                refreshTitleLayoutColor(R.color.hc_color_c4);
                if (resultFragment == null) {
                    resultFragment = new HCSearchResultParentFragment();
                    ft.add(R.id.main_container, resultFragment, "HCSearchResultParentFragment");
                }

                // 从其他界面切换到搜索结果界面，需要设置动画
                if (currentFragment != null && !(currentFragment instanceof HCSearchResultParentFragment)) {
                    ft.setCustomAnimations(R.anim.enter_anim, R.anim.exit_anim);
                }
                // startSearch runs on every switch here, including when results were already
                // showing, so each performSearch reloads the results.
                resultFragment.startSearch(keyword);
                currentFragment = resultFragment;
                break;
            default:
                break;
        }

        // commitAllowingStateLoss lets the switch go ahead even after the activity state has been
        // saved, at the cost of that change not being kept in the saved state.
        ft.show(currentFragment).commitAllowingStateLoss();
    }

    public final void showInitialFragment(boolean serialAction) {
        Logger.debug(TAG, "showInitialFragment");

        // Already on the initial page, so nothing is done; clearing the field again does not
        // refocus or build another transaction.
        if (currentFragment != null && currentFragment == initialFragment) {
            return;
        }

        // Avoids committing transactions on an activity that is being torn down, since the timer
        // and the observer can call in late.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        showFragment(HISTORY_FRAGMENT, serialAction);
    }

    public final void focusAndShowKeyboard() {
        searchEditText.requestFocus();

        Object systemService = getSystemService(INPUT_METHOD_SERVICE);
        if (systemService != null && systemService instanceof InputMethodManager) {
            ((InputMethodManager) systemService).showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            Logger.error(TAG, "invalid input manager.");
        }
    }

    /**
     * Static entry point used by the debounce task, which reaches the activity through
     * HCSearchActivity.this.
     */
    public static void refreshRelatedFragment(HCSearchActivity activity) {
        activity.showRelatedFragment();
    }

    public final void showRelatedFragment() {
        Logger.info(TAG, "show related");

        // 当前在结果页面，不刷新界面
        if (currentFragment != null && currentFragment == resultFragment) {
            Logger.info(TAG, "in result fragment, can not show related");
            return;
        }

        // Already on the related page: its keyword is refreshed in place without a transaction.
        if (currentFragment != null && currentFragment == relatedFragment) {
            Logger.info(TAG, "in related fragment, refresh");
            relatedFragment.updateKeyword(keyword);
            return;
        }

        if (isDestroyed() || isFinishing()) {
            Logger.warn(TAG, "invalid activity state");
            return;
        }

        showFragment(RELATED_FRAGMENT, false);
    }

    public final void showResultFragment() {
        Logger.debug(TAG, "showResultFragment");
        if (isDestroyed() || isFinishing()) {
            return;
        }

        showFragment(RESULT_FRAGMENT, false);
    }

    /**
     * Example: keystrokes at t=0 and t=200 ms. The second sees a 200 ms gap, cancels the first
     * timer and schedules one for t=700 ms, so only the last text is shown. With a gap of 500 ms
     * or more the earlier timer is left alone, since its delay has normally already run out.
     */
    public final void rescheduleSearch() {
        // 如果距离上次输入的时间小于WORKER_INTERVAL，取消当前正在等待的任务
        long inputTime = System.currentTimeMillis();
        long elapsedTime = inputTime - lastInputTime;
        lastInputTime = inputTime;
        if (elapsedTime < WORKER_INTERVAL) {
            if (searchTimer != null) {
                searchTimer.cancel();
                searchTimer.purge();
                searchTimer = null;
            }
        }

        // schedule new worker
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // java.util.Timer runs its tasks on its own background thread, so the fragment
                // switch is handed to ThreadUtils.runOnUiThread.
                ThreadUtils.runOnUiThread(() -> refresh());
            }

            private void refresh() {
                refreshRelatedFragment(HCSearchActivity.this);
            }
        }, WORKER_INTERVAL);
    }
}
