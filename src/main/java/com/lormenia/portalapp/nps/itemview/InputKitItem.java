/*
 * Shows one free-text question: a title, a required-marker icon and a content text view inflated
 * into this LinearLayout. setInputData fills these from a question model and creates a fresh
 * ResultNpsItem with the question ID and title. A tap on the text passes its current text, hint,
 * length limit and that result object to the registered callback. setInputData should run before
 * the first tap; otherwise the callback gets a null result and a limit of 0.
 */
package com.lormenia.portalapp.nps.itemview;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.nps.databinding.NpsSdkItemContentBinding;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.ResultNpsItem;

import unnamed.NpsItemCallback2;
import unnamed.ThrottledClickListener;

public class InputKitItem extends LinearLayout {

    /**
     * input data
     */
    public ResultNpsItem inputResultData;

    /**
     * is required parameter
     */
    public boolean isRequired;

    /**
     * context
     */
    public final Context context;
    /**
     * maximum content length
     */
    public int maxLength;

    /**
     * input kit item content listener
     */
    public NpsItemCallback2 contentClickListener;

    public NpsSdkItemContentBinding binding;

    public InputKitItem(Context context) {
        this(context, null);
    }

    public InputKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initView runs from the constructor, so binding exists before setInputData or setText can
        // touch it.
        initView();
    }

    /**
     * get input content
     *
     * @return String
     */
    private String getContentText() {
        return String.valueOf(binding.contentText.getText());
    }

    /**
     * get text hint
     *
     * @return String
     */
    private String getHint() {
        // A view with no hint yields the string "null" here, because String.valueOf maps null to
        // that text.
        return String.valueOf(binding.contentText.getHint());
    }

    /**
     * add input kit content listener
     *
     * @param contentClickListener
     *            contentClickListener
     */
    public void addInputKitContentClickListener(NpsItemCallback2 contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    /**
     * init layout
     */
    public final void initView() {
        binding =
            NpsSdkItemContentBinding.inflate(LayoutInflater.from(context), this, true);
        // Lets text longer than the view's visible area scroll inside it instead of being cut off.
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.contentText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                // Taps that arrive before a listener is registered are dropped.
                if (contentClickListener != null) {
                    contentClickListener.onNpsItemSelected(getContentText(), getHint(), maxLength,
                        inputResultData, false);
                }
            }
        });
    }

    public boolean isRequired() {
        return isRequired;
    }

    /**
     * Get input results
     */
    public ResultNpsItem getInputResultData() {
        return inputResultData;
    }

    /**
     * Set ui data
     *
     * @param inputData Various parameters for setting input kits
     */
    public void setInputData(NpsItemDataModel inputData) {
        binding.titleText.setText(inputData.getTitle());
        isRequired = inputData.isRequired();
        binding.isNeedIcon.setVisibility(isRequired ? View.VISIBLE : View.GONE);
        binding.contentText.setHint(inputData.getHint());
        // A model limit of 0 means no limit was given and falls back to 1000: 0 gives 1000, while
        // 200 stays 200.
        maxLength = inputData.getMaxLength() == 0 ? 1000 : inputData.getMaxLength();
        binding.contentText.setMaxEms(maxLength);

        // Each call replaces the previous result object, so an answer held in the earlier object
        // is no longer referenced here.
        inputResultData = new ResultNpsItem();
        inputResultData.setQuestionId(inputData.getQuestionId());
        inputResultData.setSubName(inputData.getTitle());
    }

    /**
     * Changes only the displayed text; inputResultData is left as it is.
     */
    public void setText(String contentText){
        binding.contentText.setText(contentText);
    }
}
