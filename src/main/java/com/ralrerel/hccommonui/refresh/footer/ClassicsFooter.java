/*
 * Classic text-and-arrow footer for pull-up loading. The constructor fills shared default strings
 * from resources, sizes the arrow and progress views from styled attributes, and then calls
 * applyStyledAttributes. That method reads spinner style, drawables, text size, colours and the
 * per-instance labels, then recycles the TypedArray. onStateChanged swaps the title and arrow for
 * each RefreshState. While noMoreData is set through setNoMoreData, the footer keeps nothingLabel,
 * and onStateChanged, onFinish and onStartAnimator skip their work.
 */
package com.ralrerel.hccommonui.refresh.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hccommonui.refresh.internal.ComponentClassics;

import unnamed.ArrowDrawable;
import unnamed.ConnectionMode;
import unnamed.ProgressDrawable;
import unnamed.RefreshEvent;
import unnamed.RefreshFooter;
import unnamed.DensityUtils;

@SuppressWarnings("unused")
public class ClassicsFooter extends ComponentClassics<ClassicsFooter> implements RefreshFooter {

    /**
     * Per-instance labels that onStateChanged, setNoMoreData and onFinish show; readTextAttributes
     * sets each from its styled attribute or the matching static text.
     */
    public String pullingLabel = null;
    public String releaseLabel = null;
    public String loadingLabel = null;
    public String refreshingLabel = null;
    public String finishLabel = null;
    public String failedLabel = null;
    public String nothingLabel = null;

    /**
     * While true, the title stays on nothingLabel and the arrow stays hidden.
     */
    public boolean noMoreData = false;

    /**
     * Static, so shared by every ClassicsFooter; each is loaded from resources only while still
     * null, so a value assigned before the first construction is kept.
     */
    public static String pullingText;
    public static String releaseText;
    public static String loadingText;
    public static String refreshingText;
    public static String finishText;
    public static String failedText;
    public static String nothingText;

    /**
     * ClassicsFooter.
     * @param context context
     */
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    /**
     * ClassicsFooter.
     * @param context context
     * @param attrs attrs
     */
    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * ClassicsFooter.
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // After the first footer is built, these checks all pass and no resources are read again.
        if (pullingText == null) {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (releaseText == null) {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (loadingText == null) {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (refreshingText == null) {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (finishText == null) {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (failedText == null) {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (nothingText == null) {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }
        View arrowView = this.arrowView;
        View progressView = this.progressView;
        // Same grey 0xff666666 that applyStyledAttributes gives the default arrow and progress
        // drawables.
        titleText.setTextColor(0xff666666);
        // Edit mode shows loadingText instead of pullingText.
        titleText.setText(isInEditMode() ? loadingText : pullingText);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        // The casts require both views to sit in RelativeLayout parameters; any other type throws
        // ClassCastException.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Both views get the same right margin, 20 dp when the attribute is absent.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, DensityUtils.dpToPx(getContext(), 20));
        // The chained assignment writes each size into the params and keeps it as the fallback for
        // srlDrawableSize below.
        int arrowW =
            lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        int arrowH =
            lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        int progressW =
            lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        int progressH =
            lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize wins when present: with srlDrawableArrowSize 24dp and srlDrawableSize
        // 16dp both views end up 16dp, while without srlDrawableSize the arrow keeps 24dp and the
        // progress view keeps its own size.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, arrowW);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, arrowH);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, progressW);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, progressH);

        // Must stay last, since applyStyledAttributes recycles ta.
        applyStyledAttributes(ta);
    }

    @Override
    public void onStateChanged(@NonNull RefreshEvent refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.arrowView;
        // While noMoreData is true, every state change is ignored, so the nothingLabel set in
        // setNoMoreData stays on screen.
        if (!noMoreData) {
            switch (newState) {
                case None:
                    // No break: None falls through to PullUpToLoad, so returning to idle also
                    // shows the pulling label and turns the arrow to 180.
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    titleText.setText(pullingLabel);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    // Loading and LoadReleased hide the arrow for good until None makes it visible
                    // again.
                    arrowView.setVisibility(GONE);
                    titleText.setText(loadingLabel);
                    break;
                case ReleaseToLoad:
                    titleText.setText(releaseLabel);
                    // ReleaseToLoad turns the arrow back to 0 while PullUpToLoad turns it to 180,
                    // so moving between the two animates a half turn.
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    titleText.setText(refreshingLabel);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change touches the views; a repeated call with the same value does nothing,
        // and the method returns true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.arrowView;
            if (noMoreData) {
                titleText.setText(nothingLabel);
                arrowView.setVisibility(GONE);
            } else {
                // Clearing the flag restores the pulling label and shows the arrow again.
                titleText.setText(pullingLabel);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshEvent refreshLayout, boolean success) {
        // With more data, the title shows the finish or failure label and the superclass result is
        // returned; with no more data, 0 is returned and the title is left unchanged.
        if (!noMoreData) {
            titleText.setText(success ? finishLabel : failedLabel);
            return super.onFinish(refreshLayout, success);
        }
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshEvent refreshLayout, int height, int extendHeight) {
        // No animation runs while the no-more-data text is showing.
        if (!noMoreData) {
            super.onStartAnimator(refreshLayout, height, extendHeight);
        }
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours are applied only when spinnerStyle is ConnectionMode.DISABLED; in any other
        // style the call is ignored.
        if (spinnerStyle == ConnectionMode.DISABLED) {
            super.setPrimaryColors(colors);
        }
    }

    public final void applyStyledAttributes(TypedArray arr) {
        // The current finishDuration stays when the attribute is absent.
        finishDuration = arr.getInt(R.styleable.ClassicsFooter_srlFinishDuration, finishDuration);
        // The attribute is an index into ConnectionMode.getValues(), and its default is the
        // current style's code, so that code is used as the array index.
        spinnerStyle = ConnectionMode.getValues()[arr.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, spinnerStyle.code)];
        // An attribute drawable replaces the arrow; otherwise a grey ArrowDrawable is made and
        // kept in arrowDrawable.
        if (arr.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(arr.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else {
            arrowDrawable = new ArrowDrawable();
            arrowDrawable.setColor(0xff666666);
            arrowView.setImageDrawable(arrowDrawable);
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(arr.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            progressDrawable = new ProgressDrawable();
            progressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(progressDrawable);
        }
        // With the attribute the size is set in pixels; without it, setTextSize(12) uses the
        // platform's default unit, scaled pixels.
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, arr.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, DensityUtils.dpToPx(getContext(), 12)));
        } else {
            titleText.setTextSize(12);
        }

        // Colours are applied only when set, so the 0 defaults are never used.
        if (arr.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(arr.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(arr.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        // Labels must be read before the recycle below.
        readTextAttributes(arr);
        // ta is no longer usable after this; no caller may read it again.
        arr.recycle();
    }

    public final void readTextAttributes(TypedArray arr) {
        // Static defaults first, then any attribute that is present overrides its label.
        pullingLabel = pullingText;
        releaseLabel = releaseText;
        loadingLabel = loadingText;
        refreshingLabel = refreshingText;
        finishLabel = finishText;
        failedLabel = failedText;
        nothingLabel = nothingText;
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingLabel = arr.getString(R.styleable.ClassicsFooter_srlTextPulling);
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseLabel = arr.getString(R.styleable.ClassicsFooter_srlTextRelease);
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingLabel = arr.getString(R.styleable.ClassicsFooter_srlTextLoading);
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingLabel = arr.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishLabel = arr.getString(R.styleable.ClassicsFooter_srlTextFinish);
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedLabel = arr.getString(R.styleable.ClassicsFooter_srlTextFailed);
        }
        if (arr.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingLabel = arr.getString(R.styleable.ClassicsFooter_srlTextNothing);
        }
    }
}
