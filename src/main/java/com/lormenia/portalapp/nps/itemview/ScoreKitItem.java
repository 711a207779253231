/*
 * Renders a score row whose numberLayout children are TextViews labelled with numbers. On
 * touch-down and move, the finger's x is mapped to a child index, addLayout is stretched to that
 * child's right edge, and the children up to it are recolored. On lift, the label under the finger
 * is stored as the answer and reported with its integer value. setScoreKitData must run before a
 * lift with a listener set, because the answer is written into the result object it creates.
 */
package com.lormenia.portalapp.nps.itemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.databinding.NpsSdkItemNumberBarBinding;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.ResultNpsItem;

import unnamed.NpsResultCallback;

public class ScoreKitItem extends LinearLayout {

    /**
     * need force tips, isNeedForce : false
     */
    public boolean isNeedForce;

    /**
     * Result data
     */
    public ResultNpsItem resultData;

    /**
     * -1 means nothing is selected yet, so the first touch passes setOutViewWidth's equality check
     * even at index 0.
     */
    public int selectedPosition = -1;

    /**
     * the context
     */
    public final Context context;

    /**
     * Mark sheet change listener
     */
    public NpsResultCallback markChangeListener;
    public NpsSdkItemNumberBarBinding binding;

    public ScoreKitItem(Context context) {
        this(context, null);
    }

    public ScoreKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
        setupTouchListener();
        setupExtras();
    }

    /**
     * init all UI components
     */
    public final void inflateLayout() {
        binding =
            NpsSdkItemNumberBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * set Mark sheet change listener
     *
     * @param listener
     *            listener Score bar callback
     */
    public void addScoreKitMarkChangeListener(NpsResultCallback listener) {
        this.markChangeListener = listener;
    }

    /**
     * set view width
     *
     * @param position the position of LinearLayout
     */
    private void setOutViewWidth(int position) {
        // Move events within the same cell arrive repeatedly; returning here skips the relayout
        // and recoloring for each one.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        HCLog.d("NumberBarItem", "current position = " + position);
        int right = binding.numberLayout.getChildAt(position).getRight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.addLayout.getLayoutParams();
        // The overlay's width becomes the chosen child's right edge in numberLayout's coordinates;
        // for a child spanning 50–90, the width is 90.
        params.width = right;
        binding.addLayout.setLayoutParams(params);
        highlightBars(position);
    }

    /**
     * get current position of LinearLayout
     *
     * @param x x
     * @return position
     */
    public final int positionAt(int x) {
        // The gap between the first two children is used as the spacing for every cell, which
        // needs at least two children.
        int padMid = binding.numberLayout.getChildAt(1).getLeft() - binding.numberLayout.getChildAt(0).getRight();
        // Scans from the last child down to index 1 and gives child i the range (left, right +
        // gap], so the gap after a cell counts as part of it. With 40-pixel cells and a 10-pixel
        // gap, child 1 covers x in (50, 100]. An x of 45 matches no range and falls through to 0,
        // as does any x past the last range.
        for (int i = binding.numberLayout.getChildCount() - 1; i > 0; i--) {
            int left = binding.numberLayout.getChildAt(i).getLeft();
            int right = binding.numberLayout.getChildAt(i).getRight() + padMid;
            if (x > left && x <= right) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Record user mark
     *
     * @param mark the MarkSheet selected
     * @return ResultNpsItem
     */
    public final ResultNpsItem recordAnswer(String mark) {
        // resultData is created only in setScoreKitData, so that call must come first.
        resultData.setAnswer(mark);
        return resultData;
    }

    /**
     * set extra option
     */
    public final void setupExtras() {
        // nothing
    }

    /**
     * hand touch event
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        // Returning true consumes the down event, which keeps move and up events coming to this
        // listener.
        binding.numberLayout.setOnTouchListener((v, event) -> {
            if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_MOVE)) {
                int position = positionAt((int)event.getX());
                setOutViewWidth(position);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // The lift uses its own x rather than selectedPosition, so the reported mark is
                // the cell under the finger at release.
                int position = positionAt((int)event.getX());
                TextView touchedTV = (TextView)binding.numberLayout.getChildAt(position);
                String mark = String.valueOf(touchedTV.getText());
                if (markChangeListener != null) {
                    // Integer.valueOf throws NumberFormatException if a label is not a plain
                    // integer; the same text is stored as the answer string.
                    markChangeListener.onResult(Integer.valueOf(mark), recordAnswer(mark));
                }
            }
            return true;
        });
    }

    /**
     * Modify the font color and background of the MarkSheet within the scope of the selected.
     *
     * @param position position
     */
    public final void highlightBars(int position) {
        // The current text color doubles as the selection state, with gray meaning unselected.
        // Cells up to position turn orange only while they are still gray, and later cells return
        // to gray only while they are not gray, so cells already in the right state are left
        // alone.
        for (int i = 0; i < binding.numberLayout.getChildCount(); i++) {
            TextView childTV = (TextView)binding.numberLayout.getChildAt(i);
            int grayColor = ContextCompat.getColor(context, R.color.nps_color_c3);
            int childColor = childTV.getCurrentTextColor(); // font color of current view.
            if (i <= position) {
                if (childColor != grayColor) {
                    continue;
                }
                childTV.setTextColor(Color.parseColor("#FA9841"));
                childTV.setBackgroundResource(R.drawable.nps_bg_light_number);
            } else {
                if (childColor == grayColor) { // continue this loop when gray color.
                    continue;
                }
                childTV.setTextColor(ContextCompat.getColor(context, R.color.nps_color_c3));
                childTV.setBackgroundResource(R.drawable.nps_bg_number);
            }
        }
    }

    /**
     * Set initialization data for Mark sheet
     *
     * @param data
     *              data transport object
     */
    public void setScoreKitData(NpsItemDataModel data) {
        binding.titleText.setText(data.getTitle()); // set title
        isNeedForce = data.isRequired(); // set is required
        binding.needIcon.setVisibility(data.isRequired() ? View.VISIBLE : View.GONE);

        // A new result object replaces any earlier answer, but selectedPosition and the
        // highlighted bars are not reset.
        resultData = new ResultNpsItem(); // set result Data
        resultData.setQuestionId(data.getQuestionId());
        resultData.setSubName(data.getTitle());
    }
}
