package com.lormenia.portalapp.nps.itemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.databinding.NpsSdkItemScoreBarBinding;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.ResultNpsItem;

import unnamed.NpsResultCallback;
import unnamed.ResourceSafeUtils;

/**
 * Score row driven by a SeekBar, with the matching labels in numberLayout. Touches within a band
 * around the bar on parentLayout are forwarded to the SeekBar. The answer is committed only when
 * the touch ends.
 */
public class SeekScoreKitItem extends LinearLayout {

    /**
     * need force tips, isNeedForce : false
     */
    public boolean isNeedForce;

    /**
     * Record the last Tick mark.
     */
    public int lastPosition = -1;

    /**
     * Result data
     */
    public ResultNpsItem resultData;

    /**
     * the context
     */
    public final Context context;

    /**
     * Mark sheet change listener
     */
    public NpsResultCallback markChangeListener;
    public NpsSdkItemScoreBarBinding binding;

    public SeekScoreKitItem(Context context) {
        this(context, null);
    }

    public SeekScoreKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekScoreKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
        setupListeners();
        setupExtras();
    }

    /**
     * init all UI components
     */
    public final void inflateLayout() {
        binding =
            NpsSdkItemScoreBarBinding.inflate(LayoutInflater.from(context), this, true);
        // A max of 10 gives progress 0..10. Progress is used as a child index, so numberLayout
        // needs at least 11 label TextViews.
        binding.scoreBar.setMax(10);
        binding.scoreBar.setProgress(0);
    }

    public boolean isRequired() {
        return isNeedForce;
    }

    /**
     * set Mark sheet change listener
     *
     * @param listener Score bar callback
     */
    public void addScoreKitMarkChangeListener(NpsResultCallback listener) {
        this.markChangeListener = listener;
    }

    /**
     * Selects the scale.
     *
     * @param position current position
     */
    public final void selectLabel(int position) {
        for (int each = 0; each < binding.numberLayout.getChildCount(); each++) {
            TextView tvEach = (TextView)binding.numberLayout.getChildAt(each);
            tvEach.setSelected(each == position);
        }
    }

    /**
     * update position
     *
     * @param position current position
     */
    public final void updatePosition(int position) {
        HCLog.d("NumberBarItem", "updatePosition: " + position + " , lastPosition : " + lastPosition);
        // The listener fires only when the position changes. Because lastPosition starts at -1, a
        // first release at 0 is still reported.
        if (position == lastPosition) {
            return;
        }
        selectLabel(position);
        // The label text must parse as an integer, or Integer.valueOf throws.
        TextView touchedTV = (TextView)binding.numberLayout.getChildAt(position);
        String mark = String.valueOf(touchedTV.getText());
        if (markChangeListener != null) {
            markChangeListener.onResult(Integer.valueOf(mark), recordAnswer(mark));
        }
        // lastPosition is stored only after the callback, so a throwing callback leaves it
        // unchanged.
        lastPosition = position;
    }

    /**
     * Record user mark
     *
     * @param mark the MarkSheet selected
     * @return ResultNpsItem
     */
    public final ResultNpsItem recordAnswer(String mark) {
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
     * setup listeners
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        // listener for seek bar change
        binding.scoreBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                HCLog.d("NumberBarItem", "onProgressChanged progress : " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                HCLog.d("NumberBarItem", "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress changes during a drag are only logged. The score is recorded when
                // tracking stops.
                int progress = seekBar.getProgress();
                HCLog.d("NumberBarItem", "onStopTrackingTouch ");
                updatePosition(progress);
            }
        });

        // listener for parent layout touch event
        binding.parentLayout.setOnTouchListener(this::handleTouch);
    }

    private boolean handleTouch(View v, MotionEvent event) {
        Rect rect = new Rect();
        binding.scoreBar.getHitRect(rect);
        final int extraLength = ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.nps_score_seekbar_extra_length, 60);
        // set up a extraLength from each direction to make it easier for user to handle event.
        if (event.getY() >= (rect.top - extraLength) && event.getY() <= (rect.bottom + extraLength)) {
            // calculate positive y
            float y = rect.top + rect.height() / 2.0f;
            // calculate positive x
            // validate event.getX() make sure the x is in the allowed event region,
            // avoid element out of bounds
            float x =
                Math.min(Math.max(event.getX() - rect.left, 0.0f), rect.width());
            // create MotionEvent to reset event x
            MotionEvent eventMapper =
                MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x,
                    y,
                    event.getMetaState());
            // Any touch inside the vertical band is rewritten onto the bar. y is pinned to the
            // bar's middle and x is clamped to 0..width relative to the bar. For example, with
            // left 40 and width 600, a touch at x 20 maps to 0 and one at 700 maps to 600.
            return binding.scoreBar.onTouchEvent(eventMapper);
        } else {
            // handle up event outside seek bar, just enforce a position update.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                HCLog.d("NumberBarItem", "ACTION_UP ");
                // A gesture that ends outside the band still records the bar's current progress.
                updatePosition(binding.scoreBar.getProgress());
            }
        }
        // Outside the band nothing is consumed. A gesture whose down event lands there therefore
        // gets no further events on this view.
        return false;
    }

    /**
     * Set initialization data for Mark sheet
     *
     * @param data data transport object
     */
    public void setScoreKitData(NpsItemDataModel data) {
        binding.titleText.setText(data.getTitle()); // set title
        isNeedForce = data.isRequired(); // set is required
        binding.needIcon.setVisibility(data.isRequired() ? View.VISIBLE : View.GONE);

        // A new result object is created on each call, which drops any earlier answer.
        resultData = new ResultNpsItem(); // set result Data
        resultData.setQuestionId(data.getQuestionId());
        resultData.setSubName(data.getTitle());
    }
}
