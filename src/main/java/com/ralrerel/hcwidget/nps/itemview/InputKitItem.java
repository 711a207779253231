package com.ralrerel.hcwidget.nps.itemview;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.nps.model.NpsItemDataModel;
import com.ralrerel.hcwidget.nps.model.ResultNpsItem;

import shared.platform.base.ViewClickListener;
import shared.platform.widget.nps.listener.InputKitContentClickListener;

/**
 * input kit
 *
 */
public class InputKitItem extends LinearLayout {

    // context
    public final Context context;

    // title
    public TextView titleView;

    // required icon
    public AppCompatImageView requiredIcon;

    // content text
    public TextView contentView;

    // is required or not
    public boolean required;

    // the input result
    public ResultNpsItem inputResult;

    // max length
    public int maxLength;

    // the input kit click listener
    public InputKitContentClickListener contentClickListener;

    /**
     * input kit constructor
     *
     * @param context context
     */
    public InputKitItem(Context context) {
        // Delegates to the three-argument constructor, so every creation path inflates the layout
        // exactly once.
        this(context, null);
    }

    /**
     * input kit constructor
     *
     * @param context context
     * @param attrs   attributes
     */
    public InputKitItem(
            Context context,
            @Nullable AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    /**
     * input kit constructor
     *
     * @param context      context
     * @param attrs        attributes
     * @param defStyleAttr default style
     */
    public InputKitItem(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * add input kit click listener
     *
     * @param inputKitClickListener input kit click listener
     */
    public void addInputKitContentClickListener(InputKitContentClickListener inputKitClickListener) {
        this.contentClickListener = inputKitClickListener;
    }

    /**
     * init view
     */
    public final void initView() {
        // The layout is attached to this view, so the inflated views are looked up under it. Every
        // other method assumes these fields are set here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_content, this);
        titleView = inflate.findViewById(R.id.tv_title);
        requiredIcon = inflate.findViewById(R.id.tv_isneed);
        contentView = inflate.findViewById(R.id.tv_content);
        // Lets long content scroll inside the text view instead of growing the row.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // A click is only forwarded when a listener was registered. With none, tapping the
                // content does nothing.
                if (contentClickListener != null) {
                    contentClickListener.onContentClick();
                }
            }
        });
    }

    /**
     * get is required
     *
     * @return true or false
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * get content text
     *
     * @return content
     */
    public String getContentText() {
        return String.valueOf(contentView.getText());
    }

    /**
     * get hint
     *
     * @return hint
     */
    public String getHint() {
        // If no hint was set, String.valueOf on a null CharSequence yields the text "null", not
        // null.
        return String.valueOf(contentView.getHint());
    }

    /**
     * get result data
     *
     * @return result data
     */
    public ResultNpsItem getInputResultData() {
        // This is null until setInputData has run. Each later call replaces it with a fresh
        // object.
        return inputResult;
    }

    /**
     * get max length
     *
     * @return max length
     */
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * set input kit data
     *
     * @param data data
     */
    public void setInputData(NpsItemDataModel data) {
        titleView.setText(data.getTitle());
        required = data.isRequired();
        // GONE rather than INVISIBLE, so an optional item leaves no gap where the icon would be.
        requiredIcon.setVisibility(required ? View.VISIBLE : View.GONE);
        contentView.setHint(data.getHint());
        // A maxLength of 0 in the data means "not given" and becomes 1000. Any other value,
        // including negatives, is kept as is.
        maxLength = data.getMaxLength() == 0 ? 1000 : data.getMaxLength();
        contentView.setMaxEms(maxLength);
        // result init
        inputResult = new ResultNpsItem();
        inputResult.setQuestionId(data.getQuestionId());
        inputResult.setSubName(data.getTitle());
    }

    /**
     * set content text
     *
     * @param content content text
     */
    public void setText(String content) {
        contentView.setText(content);
    }
}
