/*
 * Draws a row of numbered cells that the user can tap or drag across to pick a score, and reports
 * the chosen number with a filled-in result object. Construction inflates the layout and attaches
 * the touch listener. setScoreKitData then sets the title, the required flag and a fresh result.
 * Press and move events map the touch x to a cell index, widen the overlay layout up to that cell
 * and recolor the cells. On release, the cell's text is parsed as an integer and passed, with the
 * updated result, to the mark change listener.
 */
package com.ralrerel.hcwidget.nps.itemview;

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

import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.nps.model.NpsItemDataModel;
import com.ralrerel.hcwidget.nps.model.ResultNpsItem;

import com.ralrerel.hcmiddleware.log.Logger;
import shared.platform.widget.nps.listener.ScoreKitMarkChangeListener;

/**
 * 一行一列的数字条组件
 *
 */
public class ScoreKitItem extends LinearLayout {
    private static final String TAG = "NumberBarItem";

    // 上下文
    public final Context context;

    // 数字条展示
    public LinearLayout numberBar;

    // 数字层展示
    public LinearLayout addLayout;

    // current position
    public int currentPosition = -1;

    // 必填标识
    public AppCompatImageView requiredIcon;

    // 标题
    public TextView titleView;

    // 是否必填
    public boolean required;

    // 返回结果值
    public ResultNpsItem result;

    // 数字条点击监听
    public ScoreKitMarkChangeListener markChangeListener;

    /**
     * numberBar item 单参构造器
     *
     * @param context current context
     */
    public ScoreKitItem(Context context) {
        this(context, null);
    }

    /**
     * numberBar item 多参构造器
     *
     * @param context context
     * @param attrs   attribute set
     */
    public ScoreKitItem(
            Context context,
            @Nullable AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    /**
     * numberBar item 多参构造器
     *
     * @param context      context
     * @param attrs        attribute set
     * @param defStyleAttr default style
     */
    public ScoreKitItem(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        // initView must run before initTouchListener, because the listener is attached to
        // numberBar, which initView looks up from the inflated layout.
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initTouchListener();
        postInit();
    }

    // 初始化动作
    public final void postInit() {

    }

    /**
     * add score kit mark change listener
     *
     * @param scoreKitMarkChangeListener score kit mark change listener
     */
    public void addScoreKitMarkChangeListener(ScoreKitMarkChangeListener scoreKitMarkChangeListener) {
        // Only one listener is kept, so a second call replaces the first.
        this.markChangeListener = scoreKitMarkChangeListener;
    }

    /**
     * calculate position by event getX
     *
     * @param xPosition xPosition
     * @return position
     */
    public final int calculatePosition(int xPosition) {
        // The gap between the first two cells widens each cell's hit range to cover the space
        // after it, so this needs at least two children. For example, with cells at 0–40, 50–90
        // and 100–140 the gap is 10. An x of 95 misses cell 2's range (100,150] but hits cell 1's
        // range (50,100], so it returns 1. An x of 45 falls through to 0.
        int dimension = numberBar.getChildAt(1).getLeft() - numberBar.getChildAt(0).getRight();
        for (int i = numberBar.getChildCount() - 1; i > 0; i--) {
            int left = numberBar.getChildAt(i).getLeft();
            int right = numberBar.getChildAt(i).getRight() + dimension;
            if (xPosition > left && xPosition <= right) {
                return i;
            }
        }
        return 0;
    }

    /**
     * apply the result
     *
     * @param answer answer
     * @return ResultNpsItem
     */
    public final ResultNpsItem applyAnswer(String answer) {
        // This updates the same result object created in setScoreKitData and returns it.
        // setScoreKitData must therefore run before any release is reported.
        result.setAnswer(answer);
        return result;
    }

    /**
     * set on touch listener to numberLine linear layout
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListener() {
        numberBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Press and move only update the visual selection. The listener is told nothing
                // until the finger lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    int currentPosition = calculatePosition((int) motionEvent.getX());
                    setOutViewWidth(currentPosition);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    int currentPosition = calculatePosition((int) motionEvent.getX());
                    // Every child of numberBar is cast to TextView. Its text must parse as an
                    // integer, or Integer.valueOf throws NumberFormatException.
                    TextView currentView = (TextView) numberBar.getChildAt(currentPosition);
                    String currentString = String.valueOf(currentView.getText());
                    if (markChangeListener != null) {
                        markChangeListener.onMarkChange(Integer.valueOf(currentString), applyAnswer(currentString));
                    }
                }
                // Returning true consumes the press, which is what lets the bar keep receiving the
                // later move and up events of the gesture.
                return true;
            }
        });
    }

    /**
     * set scroll view params by index
     *
     * @param position current position
     */
    private void setOutViewWidth(int position) {
        // This local position is compared with the field, which starts at -1, so the first touch
        // always applies. Later move events over the same cell skip the relayout.
        if (currentPosition == position) {
            return;
        }
        currentPosition = position;
        Logger.debug(TAG, "current position = " + position);
        // The overlay's width is set to the selected cell's right edge, so it covers every cell
        // from the start through the selected one. The cast requires addLayout to sit inside a
        // RelativeLayout.
        int newWidth = numberBar.getChildAt(position).getRight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addLayout.getLayoutParams();
        params.width = newWidth;
        addLayout.setLayoutParams(params);
        updateNumberColors(position);
    }

    /**
     * 初始化界面
     */
    public final void initView() {
        // Passing this as the root attaches the inflated layout directly to this LinearLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_number_bar, this);
        // numberView
        numberBar = inflate.findViewById(R.id.ll_number);
        addLayout = inflate.findViewById(R.id.ll_add);
        titleView = inflate.findViewById(R.id.tv_title);
        requiredIcon = inflate.findViewById(R.id.tv_need);
    }

    /**
     * 是否必填
     *
     * @return 是否必填
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * 更改数字颜色
     *
     * @param index 当前宽度位置
     */
    public final void updateNumberColors(int index) {
        // A cell's state is read from its current text color. Cells at or before index are lit,
        // and the rest are reset. A cell is only restyled when its color shows it is in the wrong
        // state, so repeated calls with the same index change nothing.
        for (int i = 0; i < numberBar.getChildCount(); i++) {
            TextView tv = (TextView) numberBar.getChildAt(i);
            int currentColor = ContextCompat.getColor(context, R.color.hc_color_c3);
            int textColor = tv.getCurrentTextColor();
            if (i <= index) {
                if (textColor == currentColor) {//需要变颜色
                    tv.setTextColor(Color.parseColor("#FA9841"));
                    tv.setBackgroundResource(R.drawable.bg_light_number);
                }
            } else {
                if (textColor != currentColor) {//需要变颜色
                    tv.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3));
                    tv.setBackgroundResource(R.drawable.bg_number);
                }
            }
        }
    }

    /**
     * set number bar data
     *
     * @param data data
     */
    public void setScoreKitData(NpsItemDataModel data) {
        titleView.setText(data.getTitle());
        required = data.isRequired();
        requiredIcon.setVisibility(data.isRequired() ? View.VISIBLE : View.GONE);
        // result
        result = new ResultNpsItem();
        result.setQuestionId(data.getQuestionId());
        result.setSubName(data.getTitle());
    }
}
