/*
 * Builds a search bar from the label_search_component layout and passes user actions to two
 * optional callbacks. The two-argument constructor inflates the layout, binds it and calls
 * bindListeners, which wires the text field and both buttons to the private handlers; the
 * one-argument constructor does neither. A search reports the current field text to
 * searchListener, either when Enter is released or when the search button is tapped. The clear
 * button notifies clearListener before emptying the field. The clear icon's visibility follows
 * both the field's text and its focus.
 */
package com.ralrerel.hcmine.interestlabel.presentation.view.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.LabelSearchComponentBinding;

import unnamed.ClearListener;
import unnamed.ClickDebouncer;
import unnamed.SearchListener;
import unnamed.StringUtils;

/**
 * (感兴趣标签搜索组件)
 */
public class LabelSearchComponent extends ConstraintLayout {
    /**
     * Holds the inflated views; it stays null after the one-argument constructor, so every method
     * here that reads it needs the two-argument constructor to have run.
     */
    public LabelSearchComponentBinding binding;
    /**
     * Both callbacks are optional: they stay null until the setters below assign them, and each
     * handler checks for null before calling one.
     */
    public ClearListener clearListener;
    public SearchListener searchListener;

    /**
     * (构造函数, 不加载布局)
     *
     * @param context context
     */
    public LabelSearchComponent(Context context) {
        super(context);
    }

    /**
     * (构造函数, 初始化搜索组件)
     *
     * @param context     context
     * @param attributeSet attributeSet
     */
    public LabelSearchComponent(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as the root attaches the layout to this view, so the returned view
        // is this component and bind finds the child views inside it.
        View viewContainer = inflate(context, R.layout.label_search_component, this);
        binding = LabelSearchComponentBinding.bind(viewContainer);
        bindListeners();
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        // Only the release of Enter searches, because one key press delivers both a down and an up
        // event and matching both would search twice; returning false leaves the event unconsumed
        // so the field still handles it.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP
                && searchListener != null) {
            searchListener.onSearch(getSearchKeyword());
            ClickDebouncer.debounce(view);
        }
        return false;
    }

    private void onKeywordFocusChanged(View view, boolean hasFocus) {
        // The clear icon shows only while the field has focus and holds at least one character, so
        // losing focus hides it even when text remains.
        if (!hasFocus || binding.etSearch.getText().length() <= 0) {
            binding.ivClear.setVisibility(GONE);
        } else {
            binding.ivClear.setVisibility(VISIBLE);
        }
    }

    private void onClearClicked(View view) {
        if (clearListener != null) {
            clearListener.onClear();
        }

        // Emptying the field goes through the text watcher in bindListeners, which then hides the
        // clear icon; the listener has already been told by this point.
        binding.etSearch.setText("");
    }

    private void onSearchClicked(View view) {
        if (searchListener != null) {
            searchListener.onSearch(getSearchKeyword());
        }
        ClickDebouncer.debounce(view);
    }

    public final void bindListeners() {
        // 文本编辑监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the focus handler, this shows the icon for any non-empty text whether or
                // not the field has focus.
                if (s != null && !StringUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(VISIBLE);
                } else {
                    binding.ivClear.setVisibility(GONE);
                }
            }
        });

        // 键盘enter键监听
        binding.etSearch.setOnKeyListener(this::onSearchKey);

        // 聚焦和失焦监听
        binding.etSearch.setOnFocusChangeListener(this::onKeywordFocusChanged);

        // 清空输入监听
        binding.ivClear.setOnClickListener(this::onClearClicked);

        // 搜索按钮点击监听
        binding.rlSearch.setOnClickListener(this::onSearchClicked);
    }

    /**
     * (获取当前搜索关键词)
     *
     * @return 关键词
     */
    public String getSearchKeyword() {
        // The text is returned as typed with no trimming, so a keyword made only of spaces reaches
        // the search listener unchanged.
        return binding.etSearch.getText().toString();
    }

    /**
     * (设置当前搜索组件清空按钮的监听器)
     *
     * @param listener 监听器
     */
    public void setOnClearClickListener(ClearListener listener) {
        clearListener = listener;
    }

    /**
     * (设置当前搜索组件搜索按钮的监听器)
     *
     * @param listener 监听器
     */
    public void setOnSearchClickListener(SearchListener listener) {
        searchListener = listener;
    }

    /**
     * (设置当前搜索组件的提示文本)
     *
     * @param hint 提示
     */
    public void setSearchHint(String hint) {
        // An empty hint is ignored, so the hint already on the field stays.
        if (StringUtils.isEmpty(hint)) {
            return;
        }

        binding.etSearch.setHint(hint);
    }
}
