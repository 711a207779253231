/*
 * Runs a search screen whose title-bar text field feeds a SearchViewModel and whose observed state
 * decides which of three fragments fills the main container: initial suggestions, related
 * keywords, or results. Typing, the enter key, the right icon and the clear button all become
 * intents sent to the view model through handleIntent. The LiveData state comes back through
 * handleUiState, which dispatches to showFragment. The current keyword, default hint and search
 * type are always read from the latest state value, not from the text field. Typing while the
 * field has focus starts a 500 ms timer that switches to the related fragment, and emptying the
 * field cancels that timer and returns to the initial fragment.
 */
package com.ralrerel.hcsearch.presentation.main.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.presentation.initial.view.HCSearchInitialFragment;
import com.ralrerel.hcsearch.presentation.main.model.viewmodel.SearchViewModel;
import com.ralrerel.hcsearch.presentation.related.view.HCSearchRelatedFragment;
import com.ralrerel.hcsearch.presentation.result.view.HCSearchResultParentFragment;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityUtils;
import unnamed.ClickDebouncer;
import unnamed.DebouncedClickListener2;
import unnamed.Result5;
import unnamed.SearchHistory;
import unnamed.SearchUiState;
import unnamed.StringCallback3;
import unnamed.StringUtils;
import unnamed.ThreadUtils;
import unnamed.ViewHitTest;

public class HCSearchActivity extends HCBaseActivity implements StringCallback3, TextWatcher {

    private static final String TAG = "SEARCH_HCSearchActivity";

    /**
     * Title-bar input found in initViewAndEventListeners; bindListeners and every later method
     * assume it is already set.
     */
    public EditText searchEditText;

    /**
     * Clear button: shown only while the field holds text, and hidden whenever the field loses
     * focus.
     */
    public RelativeLayout clearLayout;

    public SearchViewModel viewModel;

    public HCSearchRelatedFragment relatedFragment;

    public HCSearchResultParentFragment resultFragment;

    public Fragment initialFragment;

    /**
     * Pending switch to the related fragment; null when nothing is scheduled or after a cancel.
     */
    public Timer timer;

    /**
     * Which of the three fragments is on screen; compared by identity against the fragment fields
     * to choose back and navigation behaviour.
     */
    public Fragment currentFragment;

    /**
     * Time in milliseconds of the last scheduleKeywordSearch call, used to detect typing that
     * comes faster than 500 ms.
     */
    public long lastClickTime;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcsearch;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getTitleLayoutColor() {
        return getResources().getColor(R.color.hc_color_c0a0);
    }

    @Override
    public String getTitleRightTextStr() {
        return "";
    }

    public final void bindListeners() {
        // Sets the starting visibility from the current text, so a field that starts empty has no
        // clear button.
        clearLayout.setVisibility(StringUtils.isEmpty(String.valueOf(searchEditText.getText())) ? View.GONE
            : View.VISIBLE);
        searchEditText.addTextChangedListener(this);
        searchEditText.setOnKeyListener(this::onSearchKey);
        searchEditText.setOnFocusChangeListener(this::onSearchFocusChange);
        // Clearing the text goes through afterTextChanged to the view model like any typed edit;
        // the debounced listener keeps a fast double tap from firing twice.
        clearLayout.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                HCLog.i("SearchText", "onClick");
                HCSearchActivity.this.searchEditText.setText("");
            }
        });
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of enter searches, so one press (down plus up) saves history and
        // searches once. Returning false lets the field still handle the key normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String query = getKeyword();
            SearchHistory.save(query);
            search(query);
        }
        return false;
    }

    private void onSearchFocusChange(View view, boolean hasFocus) {
        // Gaining focus shows the clear button only when text exists; losing focus always hides
        // it.
        if (hasFocus) {
            if (searchEditText.getText().length() <= 0) {
                return;
            }
            clearLayout.setVisibility(View.VISIBLE);
        } else {
            clearLayout.setVisibility(View.GONE);
        }
    }

    private void handleUiState(SearchUiState uiState) {
        // InitState and ClearState only log; an unhandled SearchUiState subclass logs an error and
        // changes nothing.
        if (uiState instanceof SearchUiState.InitState) {
            HCLog.i(TAG, "state init");
            return;
        }
        if (uiState instanceof SearchUiState.SearchState) {
            HCLog.i(TAG, "state search");
            onSearchState();
            return;
        }
        if (uiState instanceof SearchUiState.RefreshState) {
            HCLog.i(TAG, "state refresh default keyword");
            updateHint();
            return;
        }
        if (uiState instanceof SearchUiState.UpdateKeywordState) {
            HCLog.i(TAG, "state update keyword");
            onUpdateKeyword();
            return;
        }
        if (uiState instanceof SearchUiState.ClearState) {
            HCLog.i(TAG, "state clear");
            return;
        }
        HCLog.e(TAG, "unknown state");
    }

    @Override
    public void search(String query) {
        if (viewModel == null) {
            HCLog.e(TAG, "no view model, search return");
            return;
        }
        HCLog.i(TAG, "search");
        // Only requests the search; the result fragment appears when the view model answers with
        // SearchState.
        viewModel.handleIntent(new Result5.SingleResult(query));
    }

    public final void onSearchState() {
        // Focus moves to baseView before setText, so any keyword update that setText triggers
        // finds the field unfocused and onUpdateKeyword does not schedule the related-fragment
        // timer over the results.
        baseView.setFocusable(true);
        baseView.setFocusableInTouchMode(true);
        baseView.requestFocus();
        searchEditText.setText(getKeyword());
        ClickDebouncer.hideKeyboard(getCurrentFocus());
        showResultFragment();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires for programmatic setText calls too, e.g. in onSearchState and the clear button, so
        // each of them also reaches the view model.
        if (viewModel == null) {
            HCLog.i(TAG, "no view model, can not update keyword");
            return;
        }
        HCLog.i(TAG, "after text changed:" + editable.length());
        viewModel.handleIntent(new Result5.TextResult(editable.toString()));
    }

    public final void onUpdateKeyword() {
        boolean isEmpty = StringUtils.isEmpty(getKeyword());
        HCLog.i(TAG, "update key, empty:" + isEmpty);
        // An empty keyword cancels any pending timer so the related fragment cannot pop up after
        // clearing, then returns to the initial fragment without animation.
        if (isEmpty) {
            clearLayout.setVisibility(View.GONE);
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            showInitFragment(false);
            return;
        }
        HCLog.i(TAG, "edit text focus:" + searchEditText.hasFocus());
        // A non-empty keyword only schedules the related view while the user is typing in the
        // field; an unfocused update, such as the text set after a search, does nothing here.
        if (searchEditText.hasFocus()) {
            scheduleKeywordSearch();
            clearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onBackClick() {
        // For "list" searches back always closes the screen; otherwise back from results or
        // related returns to the initial fragment with its enter animation, and back from the
        // initial fragment closes the screen.
        if ("list".equals(getSearchType())) {
            super.onBackClick();
            ActivityUtils.finishWithTransition(this);
            return;
        }
        if (currentFragment == resultFragment || currentFragment == relatedFragment) {
            showInitFragment(true);
            return;
        }
        super.onBackClick();
        ActivityUtils.finishWithTransition(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // A touch that starts outside the focused view takes focus away from the text field and
        // hides the keyboard; the event is still passed on normally.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getRawX();
            int y = (int) motionEvent.getRawY();
            if (!ViewHitTest.isPointInView(getCurrentFocus(), x, y)) {
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
                ClickDebouncer.hideKeyboard(getCurrentFocus());
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void initData() {
        String keyword = getIntent().getStringExtra("keyword");
        String searchType = getIntent().getStringExtra("searchType");
        HCLog.d(TAG, "initData searchType = " + searchType + ", keyword:" + keyword);
        // Order matters: listeners and the view model exist before state is observed, and the
        // initial fragment is added before a "list" search can replace it. With searchType "list"
        // and keyword "abc", search("abc") runs at once; otherwise "abc" only becomes the hint.
        bindListeners();
        initViewModel(keyword, searchType);
        observeViewModel();
        showInitFragment(false);
        if ("list".equals(searchType)) {
            search(keyword);
        } else {
            searchEditText.setHint(keyword);
        }
    }

    public final void initViewModel(String keyword, String searchType) {
        // The factory builds a SearchViewModel with no arguments; ViewModelProvider reuses an
        // instance already held for this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new SearchViewModel();
            }
        }).get(SearchViewModel.class);
        // The keyword is passed in both the first and third position.
        viewModel.handleIntent(new Result5.TripleResult(keyword, searchType, keyword));
    }

    @Override
    public void initViewAndEventListeners(View baseView) {
        titleWidget.setLeftIconWithMode(R.drawable.svg_search_back, true);
        findViewById(R.id.music_base_layout).setBackgroundResource(R.color.mine_pager_bg);
        searchEditText = titleView.findViewById(R.id.et_search);
        clearLayout = titleView.findViewById(R.id.layout_clear_edit);
    }

    @Override
    public boolean isSearchView() {
        return true;
    }

    public final void observeViewModel() {
        // Observation is bound to this activity's lifecycle, so handleUiState is not called after
        // it is destroyed.
        viewModel.getState().observe(this, this::handleUiState);
    }

    @Override
    public void onRightIconClick() {
        String query = getKeyword();
        SearchHistory.save(query);
        search(query);
    }

    @Override
    public void onDestroy() {
        HCLog.i(TAG, "on destroy");
        if (viewModel != null) {
            // Sends an Empty intent to the view model before the base class tears the activity
            // down.
            viewModel.handleIntent(new Result5.Empty());
        }
        super.onDestroy();
    }

    public final void updateHint() {
        String hint = getDefaultKeyword();
        // An empty default keeps whatever hint is already shown, such as the one set in initData.
        if (!StringUtils.isEmpty(hint)) {
            searchEditText.setHint(hint);
        }
    }

    public final String getDefaultKeyword() {
        if (viewModel == null) {
            HCLog.e(TAG, "no search view model, no default");
            return "";
        }
        SearchUiState uiState = viewModel.getState().getValue();
        if (uiState == null) {
            HCLog.e(TAG, "no ui state, no default");
            return "";
        }
        return uiState.getDefaultKeyword();
    }

    /**
     * Like getDefaultKeyword and getSearchType, returns "" when there is no view model or no state
     * value yet.
     */
    public final String getKeyword() {
        if (viewModel == null) {
            HCLog.e(TAG, "no search view model, no keyword");
            return "";
        }
        SearchUiState uiState = viewModel.getState().getValue();
        if (uiState == null) {
            HCLog.e(TAG, "no ui state, no keyword");
            return "";
        }
        return uiState.getKeyword();
    }

    public final String getSearchType() {
        if (viewModel == null) {
            HCLog.e(TAG, "no search view model, no type");
            return "";
        }
        SearchUiState uiState = viewModel.getState().getValue();
        if (uiState == null) {
            HCLog.e(TAG, "no ui state, no type");
            return "";
        }
        return uiState.getSearchType();
    }

    /**
     * Index 0 shows the initial fragment, 1 the related fragment, and any other value the results.
     * The initial and related fragments are created once, then hidden and shown again; the result
     * fragment is removed by tag and rebuilt with the current keyword each time, so a second
     * search replaces the first page. Leaving the related fragment clears its keywords.
     */
    public final void showFragment(int index, boolean needEnterAnim) {
        HCLog.i(TAG, "showFragment:" + index);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            if (currentFragment == relatedFragment) {
                relatedFragment.clearRelatedKeywords();
            }
            transaction.hide(currentFragment);
        }
        switch (index) {
            case 0:
                refreshTitleLayoutColor(R.color.hc_color_c0a0);
                showSoftInput2();
                if (initialFragment == null) {
                    initialFragment = HCSearchInitialFragment.newInstance(false, this);
                    transaction.add(R.id.main_container, initialFragment, "HCSearchInitialFragment");
                }
                if (needEnterAnim) {
                    transaction.setCustomAnimations(R.anim.close_enter_anim, R.anim.close_exit_anim);
                }
                currentFragment = initialFragment;
                break;
            case 1:
                refreshTitleLayoutColor(R.color.hc_color_c0a0);
                if (relatedFragment == null) {
                    HCLog.i(TAG, "new related fragment");
                    relatedFragment = HCSearchRelatedFragment.newInstance(getKeyword(), this);
                    transaction.add(R.id.main_container, relatedFragment, "HCSearchRelatedFragment");
                } else {
                    relatedFragment.updateRelatedKeywords(getKeyword());
                }
                currentFragment = relatedFragment;
                break;
            default:
                refreshTitleLayoutColor(R.color.search_result_page_background);
                Fragment fragment = fragmentManager.findFragmentByTag("HCSearchResultParentFragment");
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                HCLog.i(TAG, "new result fragment");
                resultFragment = HCSearchResultParentFragment.newInstance(getKeyword());
                transaction.add(R.id.main_container, resultFragment, "HCSearchResultParentFragment");
                // The slide-in animation plays only when arriving from a non-result fragment; a
                // new search from the results page swaps without it.
                if (currentFragment != null && !(currentFragment instanceof HCSearchResultParentFragment)) {
                    transaction.setCustomAnimations(R.anim.enter_anim, R.anim.exit_anim);
                }
                currentFragment = resultFragment;
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, rather than throwing.
        transaction.show(currentFragment).commitAllowingStateLoss();
    }

    public final void showSoftInput2() {
        // Focus goes to the field first so the implicit keyboard request has a target; it stops
        // quietly if the service is not an InputMethodManager.
        searchEditText.requestFocus();
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object == null || !(object instanceof InputMethodManager)) {
            HCLog.e(TAG, "invalid input manager.");
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) object;
        inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * show init fragment
     */
    public final void showInitFragment(boolean dragFinished) {
        HCLog.i(TAG, "show init");
        // Already on the initial fragment: returns early so the keyboard request and transaction
        // are not repeated. dragFinished is passed on as needEnterAnim.
        if (currentFragment != null && currentFragment == initialFragment) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        showFragment(0, dragFinished);
    }

    public final void showRelatedFragment() {
        HCLog.i(TAG, "show related");
        // The related view is never shown over results, so a timer that fires late cannot cover a
        // result page; if already shown, only its keyword list is refreshed.
        if (currentFragment != null && currentFragment == resultFragment) {
            HCLog.i(TAG, "in result fragment, can not show related");
            return;
        }
        if (currentFragment != null && currentFragment == relatedFragment) {
            HCLog.i(TAG, "in related fragment, refresh");
            relatedFragment.updateRelatedKeywords(getKeyword());
            return;
        }
        if (isDestroyed() || isFinishing()) {
            HCLog.w(TAG, "invalid activity state");
            return;
        }
        showFragment(1, false);
    }

    public final void showResultFragment() {
        HCLog.i(TAG, "show result");
        // No already-shown check: each call rebuilds the result fragment with the current keyword.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        showFragment(2, false);
    }

    public final void scheduleKeywordSearch() {
        // Debounce: calls at t=0 and t=300 ms are 300 ms apart (under 500), so the first timer is
        // cancelled and a new one fires at t=800. The timer runs on a background thread, so the
        // fragment switch is posted to the main thread.
        long currentClickTime = System.currentTimeMillis();
        long timeDiff = currentClickTime - lastClickTime;
        lastClickTime = currentClickTime;
        if (timeDiff < 500L && timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnMainThread(() -> {
                    showRelatedFragment();
                });
            }
        }, 500L);
    }
}
