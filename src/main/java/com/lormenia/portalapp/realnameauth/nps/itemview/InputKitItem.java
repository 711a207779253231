/*
 * Survey item view that shows a title, a required marker and a scrollable, tappable text field.
 * setInputData fills the view from an NpsItemDataModel and creates the ResultNpsItem that carries
 * the question id and title. Taps on the text go to whichever InputContentClickListener is
 * registered at the time of the tap. Callers read the entered values back through the getters and
 * write content with setText. getInputResultData returns null until setInputData has run.
 */
package com.lormenia.portalapp.realnameauth.nps.itemview;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.realnameauth.nps.model.ResultNpsItem;

import sdk.core.auth.base.common.click.SafeClickListener;
import sdk.core.auth.base.nps.listener.InputContentClickListener;

public class InputKitItem extends LinearLayout {

    public final Context context;

    public TextView titleView;

    public TextView contentView;

    public AppCompatImageView requiredIcon;

    public boolean required;

    public ResultNpsItem inputResult;

    public int maxLength;

    /**
     * Event callback when the content of the input type component is clicked
     */
    public InputContentClickListener contentClickListener;
    public InputKitItem(Context context) {
        this(context, null);
    }

    public InputKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Child views are inflated and bound here, so the setters can use titleView, contentView
        // and requiredIcon as soon as construction ends.
        initView();
    }

    public void addInputKitContentClickListener(InputContentClickListener listener) {
        this.contentClickListener = listener;
    }

    /**
     * init views
     */
    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The layout is attached to this LinearLayout, so the returned view is this item and the
        // finds below search its new children.
        View layoutView = layoutInflater.inflate(R.layout.auth_item_content, this);
        titleView = layoutView.findViewById(R.id.tv_title);
        requiredIcon = layoutView.findViewById(R.id.tv_isneed);
        contentView = layoutView.findViewById(R.id.tv_content);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A tap that arrives before a listener is registered is ignored rather than
                // queued.
                if (contentClickListener != null) {
                    contentClickListener.onContentClick();
                }
            }
        });
    }

    public boolean isRequired() {

        return required;
    }

    public String getContentText() {
        // TextView.getText is wrapped with String.valueOf, so callers always get a plain String
        // and never a styled CharSequence.
        return String.valueOf(contentView.getText());
    }

    public String getHint() {
        // If no hint is set, String.valueOf turns the null hint into the text "null".
        return String.valueOf(contentView.getHint());
    }

    public ResultNpsItem getInputResultData() {
        return inputResult;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setInputData(NpsItemDataModel data) {
        titleView.setText(data.getTitle());
        required = data.isRequired();
        requiredIcon.setVisibility(required? View.VISIBLE : View.GONE);
        contentView.setHint(data.getHint());
        // A max length of 0 means the model gave no limit, so the view uses 1000. For example, 0
        // becomes 1000 and 50 stays 50.
        maxLength = data.getMaxLength() != 0 ? data.getMaxLength() : 1000;
        contentView.setMaxEms(maxLength);
        // Each call replaces the result object with a fresh one. No answer is set here; only the
        // question id and title are.
        inputResult = new ResultNpsItem();
        inputResult.setQuestionId(data.getQuestionId());
        inputResult.setSubName(data.getTitle());
    }

    public void setText(String content) {
        contentView.setText(content);
    }
}
