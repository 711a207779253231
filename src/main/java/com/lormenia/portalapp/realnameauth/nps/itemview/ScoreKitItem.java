/*
 * Survey score bar: a row of number TextViews that the user drags across to pick a value. Touch
 * down and move map the x position to a child index, widen addLayout to end at that child's right
 * edge and highlight every number up to it. currentPosition remembers the last index so repeated
 * moves inside one number do no work. On touch up the number under the finger is parsed, stored in
 * resultItem and passed with it to the NpsResultCallback. setScoreKitData must run before a touch
 * up with a listener registered, because it creates resultItem.
 */
package com.lormenia.portalapp.realnameauth.nps.itemview;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.ResultNpsItem;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.NpsResultCallback;

public class ScoreKitItem extends LinearLayout {
    public final Context context;
    public LinearLayout numberBar;

    public LinearLayout addLayout;

    /**
     * -1 matches no child index, so the first touch passes the equality check in setOutViewWidth
     * even at position 0.
     */
    public int currentPosition = -1;

    public ResultNpsItem resultItem;

    public TextView titleView;

    public AppCompatImageView requiredIcon;

    public boolean required;

    public NpsResultCallback markChangeListener;

    public ScoreKitItem(Context context) {
        this(context, null);
    }

    public ScoreKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initTouchListener();
        setupExtra();
    }

    public final void setupExtra() {
    }

    /**
     * Set the width of outside layout
     * @param position current position of number text
     */
    private void setOutViewWidth(int position) {

        // A drag that stays over one number sends many MOVE events, and this check skips the
        // repeated layout and recolor work for them.
        if (currentPosition == position) {
            return;
        }
        currentPosition = position;
        Logger.debug("NumberBarItem", "current position = " + position);
        final View view = numberBar.getChildAt(position);
        // The child's right edge within numberBar becomes addLayout's width. For example, if child
        // 3 ends at x 180, the width becomes 180.
        int right = view.getRight();

        // The cast requires addLayout's parent to be a RelativeLayout; any other parent raises
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addLayout.getLayoutParams();
        params.width = right;
        addLayout.setLayoutParams(params);

        // Colors follow the width change, so highlighting stays in step with the same position.
        updateBarColors(position);
    }

    public void addNpsResultCallback(NpsResultCallback listener) {
        this.markChangeListener = listener;
    }

    /**
     * Find which position of number text you touch
     * @param touchX the coordinate pf x in the layout
     * @return which one touch
     */
    public final int findPositionByX(int touchX) {

        // The gap is taken from the first two children, so at least two children are required. For
        // example, if child 0 ends at 40 and child 1 starts at 50, the gap is 10.
        int gap = numberBar.getChildAt(1).getLeft() - numberBar.getChildAt(0).getRight();

        // The scan runs from the last child down to index 1, and each child claims the range
        // (left, right + gap]. For example, a child with left 50, right 90 and a gap of 10 takes
        // touches from 51 to 100.
        for (int i = numberBar.getChildCount() - 1; i > 0; i--) {
            int leftPoint = numberBar.getChildAt(i).getLeft();
            int rightPoint = numberBar.getChildAt(i).getRight() + gap;
            if (touchX > leftPoint && touchX <= rightPoint) {
                return i;
            }
        }
        // Any x that no child from 1 upward claims maps to 0, including touches over child 0, left
        // of the bar, or past the last child's range.
        return 0;
    }

    /**
     * This mutates and returns the single resultItem created by setScoreKitData; it is null until
     * that call.
     */
    public final ResultNpsItem setAnswer(String answerStr) {
        resultItem.setAnswer(answerStr);
        return resultItem;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListener() {
        numberBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Down and move events only preview the choice; no answer is reported until the
                // finger lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    int position = findPositionByX((int) event.getX());
                    setOutViewWidth(position);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The final position is computed from the lift point, so a lift over a
                    // different number from the last move reports that number.
                    int position = findPositionByX((int) event.getX());
                    TextView textView = (TextView) numberBar.getChildAt(position);
                    String answerStr = String.valueOf(textView.getText());
                    if (markChangeListener != null) {
                        // Integer.valueOf throws NumberFormatException if the child's text is not
                        // a plain integer. The callback receives both the parsed number and the
                        // updated item.
                        markChangeListener.onResult(Integer.valueOf(answerStr), setAnswer(answerStr));
                    }
                }
                // Returning true consumes the gesture, so the bar keeps getting the MOVE and UP
                // events that follow DOWN.
                return true;
            }
        });
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layoutView = layoutInflater.inflate(R.layout.auth_item_number_bar, this);

        numberBar = layoutView.findViewById(R.id.ll_number);
        addLayout = layoutView.findViewById(R.id.ll_add);
        titleView = layoutView.findViewById(R.id.tv_title);
        requiredIcon = layoutView.findViewById(R.id.tv_need);
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * highlight the numbers up to the given position and reset the rest
     * @param position the point position of current
     */
    public final void updateBarColors(int position) {


        for (int i = 0; i < numberBar.getChildCount(); i++) {
            TextView textView = (TextView) numberBar.getChildAt(i);

            // The c3 color serves as the marker of an unhighlighted number; the state check below
            // relies on the layout giving unhighlighted numbers exactly that color.
            int whiteColor = ContextCompat.getColor(context, R.color.hc_color_c3);
            int currentColor = textView.getCurrentTextColor();
            // Children at or before the position turn orange with the light background, and later
            // ones return to c3. A child is restyled only when its current color shows the
            // opposite state.
            if (i <= position) {
                if (currentColor == whiteColor) {
                    textView.setTextColor(Color.parseColor("#FA9841"));
                    textView.setBackgroundResource(R.drawable.bg_light_number);
                }
            } else {
                if (currentColor != whiteColor) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3));
                    textView.setBackgroundResource(R.drawable.bg_number);
                }
            }
        }
    }

    public void setScoreKitData(NpsItemDataModel data) {
        titleView.setText(data.getTitle());
        required = data.isRequired();
        requiredIcon.setVisibility(data.isRequired() ? View.VISIBLE : View.GONE);
        // A fresh result object replaces any earlier one. currentPosition and the highlight colors
        // are left as they were.
        resultItem = new ResultNpsItem();
        resultItem.setQuestionId(data.getQuestionId());
        resultItem.setSubName(data.getTitle());
    }
}
