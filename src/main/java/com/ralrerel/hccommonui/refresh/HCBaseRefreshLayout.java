/*
 * Hosts a content view, a refresh header above it and a load-more footer below it, and moves all
 * three by one shared offset, spinner, through requestLayout and onLayout. Finger moves pass from
 * onInterceptTouchEvent to onTouchEvent, which turns half the finger distance into a new spinner
 * through pullTo or pullUpTo. Lifting the finger calls release, which animates the spinner and
 * advances the state. Every state change goes through setState, which tells the header, the footer
 * and the multi-purpose listener. Loading also starts when the content scrolls to its end, and
 * callers close a refresh or load with finishRefresh or finishLoadMore.
 */
package com.ralrerel.hccommonui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.refresh.constant.RefreshState;

import unnamed.ComponentFactory;
import unnamed.ContextInitializer;
import unnamed.DensityUtils;
import unnamed.OnMultiPurposeListener;
import unnamed.RefreshComponent;
import unnamed.RefreshEvent;
import unnamed.RefreshFooter;
import unnamed.RefreshHeader;
import unnamed.RefreshKernel;
import unnamed.RefreshResultListener;
import unnamed.SdkComponentFactory;
import unnamed.TaskResultListener;

/**
 * The pull-to-refresh layout: a header above the content, pulled down by the finger, a footer that
 * loads more once the content is scrolled to its end or pulled up there, and a second floor that a
 * header may open through the kernel. The content moves by the pulled offset (the "spinner"); the
 * header is laid out just above it, the footer just below it.
 */
public class HCBaseRefreshLayout extends ViewGroup implements RefreshEvent {
    private static final int DEFAULT_HEADER_DP = 100;

    private static final int DEFAULT_FOOTER_DP = 60;

    private static final int REBOUND_DURATION = 300;

    private static final float DRAG_RATE = 0.5f;

    /**
     * Shared by every instance: the initializer runs in each constructor, and the creators run
     * only when a layout is attached without a header or footer of its own.
     */
    private static ComponentFactory defaultHeaderCreator;

    private static SdkComponentFactory defaultFooterCreator;

    private static ContextInitializer defaultInitializer;

    protected RefreshComponent refreshHeaderComponent;

    protected RefreshComponent refreshFooterComponent;

    protected View contentView;

    private TaskResultListener refreshListener;

    private RefreshResultListener loadMoreListener;

    private OnMultiPurposeListener multiPurposeListener;

    private boolean enableRefresh = true;

    private boolean enableLoadMore = false;

    private boolean noMoreData = false;

    /**
     * Limits the pull as a multiple of headerHeight; the header is told the extra distance beyond
     * its height, headerHeight times (rate - 1), so a 100 px header at 2.5 pulls to 250 and is
     * told 150.
     */
    private float headerMaxDragRate = 2.5f;

    private int headerHeight;

    /**
     * Guards the single onReleasing call that hands the kernel to the header after its first
     * measure; it is cleared when the header is replaced.
     */
    private boolean headerInitialized;

    /**
     * Content offset in pixels: positive pulls down and shows the header, negative pulls up and
     * shows the footer, and 0 is at rest.
     */
    private int spinner;

    private RefreshState state = RefreshState.None;

    private int floorDuration = 1000;

    private float touchDownY;

    private float lastTouchY;

    private boolean dragging;

    /**
     * Set once a gesture is claimed as a pull up; it keeps the rest of that gesture on the footer
     * side and picks the cancel state on release.
     */
    private boolean pullingUp;

    /**
     * Only one animation runs at a time; animateSpinner cancels the previous one, whose end
     * callback is then skipped.
     */
    private ValueAnimator animator;

    private final int touchSlop;

    private final Kernel kernel = new Kernel();

    /**
     * Kept as a field so that detaching removes the same instance that attaching added.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkLoadMore;

    public HCBaseRefreshLayout(Context context) {
        this(context, null);
    }

    public HCBaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Runs before onFinishInflate has picked up any children.
        if (defaultInitializer != null) {
            defaultInitializer.init(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull ComponentFactory creator) {
        defaultHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull SdkComponentFactory creator) {
        defaultFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(@NonNull ContextInitializer initializer) {
        defaultInitializer = initializer;
    }

    /**
     * Of the children from the layout file, a RefreshHeader is the header, a RefreshFooter the
     * footer and the first other view the content.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first header and the first footer win; a later header or footer falls through to
            // the last branch and becomes the content if none is set yet.
            if (child instanceof RefreshHeader && refreshHeaderComponent == null) {
                refreshHeaderComponent = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && refreshFooterComponent == null) {
                refreshFooterComponent = (RefreshFooter) child;
            } else if (contentView == null) {
                contentView = child;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The creators only fill a slot that is still empty, so reattaching does not replace a
        // header or footer that already exists.
        if (refreshHeaderComponent == null && defaultHeaderCreator != null) {
            setRefreshHeader(defaultHeaderCreator.create(getContext(), this));
        }
        if (refreshFooterComponent == null && defaultFooterCreator != null) {
            setRefreshFooter(defaultFooterCreator.create(getContext(), this));
        }
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // Needs a content view; without one, only the tree's scroll callback can trigger loading.
        if (contentView != null) {
            // The content reports its own scroll at once; the tree's callback waits for a drawn frame.
            contentView.setOnScrollChangeListener((view, x, y, oldX, oldY) -> checkLoadMore());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener is removed so the tree no longer calls back, and cancelling the animator
        // also skips its end callback.
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The content is forced to the full size of the layout, whatever its own layout params
        // say.
        if (contentView != null) {
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (refreshHeaderComponent != null) {
            View header = refreshHeaderComponent.getView();
            // The header may be at most as tall as the layout.
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            int measured = header.getMeasuredHeight();
            // A measured height of 0, or one that fills the whole layout, falls back to 100 dp in
            // pixels.
            headerHeight = measured > 0 && measured < height ? measured : DensityUtils.dpToPx(getContext(), DEFAULT_HEADER_DP);
            if (!headerInitialized) {
                headerInitialized = true;
                // Happens once per header, after its height is known: a 200 px header with rate
                // 2.5 hears a height of 200 and an extra drag of 300.
                refreshHeaderComponent.onReleasing(kernel, headerHeight, (int) (headerHeight * (headerMaxDragRate - 1)));
            }
        }
        if (refreshFooterComponent != null) {
            refreshFooterComponent.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (contentView != null) {
            // The content keeps its full height and is shifted by spinner, so part of it leaves
            // the bottom edge while the layout is pulled down.
            contentView.layout(0, spinner, width, spinner + height);
        }
        if (refreshHeaderComponent != null) {
            View header = refreshHeaderComponent.getView();
            // With headerHeight 100: spinner 0 places the header at -100..0, hidden; spinner 40
            // places it at -60..40, its bottom meeting the content; spinner 250 places it at
            // 0..250, stretched to fill the gap.
            int top = Math.min(0, spinner - headerHeight);
            header.layout(0, top, width, Math.max(spinner, top + headerHeight));
        }
        if (refreshFooterComponent != null) {
            View footer = refreshFooterComponent.getView();
            // The footer's top follows the content's bottom only when spinner is negative: spinner
            // -60 puts it 60 px above the layout's bottom edge, and while pulled down it stays
            // just below that edge.
            int top = height + Math.min(spinner, 0);
            footer.layout(0, top, width, top + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears both flags; whether to claim it is decided on later moves.
                touchDownY = event.getY();
                lastTouchY = touchDownY;
                dragging = false;
                pullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, so the slop only has to be crossed
                // once over the whole gesture.
                float dy = event.getY() - touchDownY;
                // Pull down is tried first, and spinner > 0 lets a finger grab a header that is
                // already out without crossing the slop.
                if (canPullDown() && (dy > touchSlop || spinner > 0)) {
                    dragging = true;
                    lastTouchY = event.getY();
                } else if (canPullUp() && dy < -touchSlop) {
                    dragging = true;
                    pullingUp = true;
                    lastTouchY = event.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture away from the children, and the following events arrive
        // at onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down that reaches here was not taken by a child; the layout keeps the gesture
                // only if a pull down is possible.
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                if (pullingUp) {
                    // The spinner moves by half the finger distance, kept between 0 and minus
                    // twice the footer height: spinner -20 with the finger 30 px higher gives -35.
                    int offset = (int) Math.min(0, spinner + (event.getY() - lastTouchY) * DRAG_RATE);
                    lastTouchY = event.getY();
                    pullUpTo(Math.max(offset, -2 * loadHeight()));
                    return true;
                }
                // A gesture that came straight here never passed the intercept slop, so dragging
                // starts on its first move.
                if (!dragging && canPullDown()) {
                    dragging = true;
                    lastTouchY = event.getY();
                }
                if (dragging) {
                    // The offset is held between 0 and headerHeight times headerMaxDragRate:
                    // header 100, rate 2.5, spinner 240 and a 40 px move give 260, which is
                    // clamped to 250.
                    int offset = (int) Math.max(0, spinner + (event.getY() - lastTouchY) * DRAG_RATE);
                    lastTouchY = event.getY();
                    pullTo(Math.min(offset, (int) (headerHeight * headerMaxDragRate)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only a gesture that became a drag is released; a tap ends without moving the
                    // spinner.
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A load that its listener has not finished does not keep a refresh from running.
     */
    private boolean canPullDown() {
        // States are compared by name: any PullDown or ReleaseTo state counts, so a pull already
        // under way continues, while Refreshing and the finish states block a new pull.
        boolean idle = state == RefreshState.None || state == RefreshState.Loading || state.name().startsWith("PullDown")
                || state.name().startsWith("ReleaseTo");
        // The header can come down when the content cannot scroll up, or when it is a list whose
        // first row is fully visible.
        return enableRefresh && refreshHeaderComponent != null && idle
                && (contentView == null || !contentView.canScrollVertically(-1) || firstRowShown());
    }

    /**
     * At the end of the content, also content that fits, a pull up loads more. A load that its
     * listener has not finished does not keep the next pull from loading; a refresh does.
     */
    private boolean canPullUp() {
        // A pull up needs the content to be unable to scroll down; without content there is no
        // pull up.
        return enableLoadMore && !noMoreData && (state == RefreshState.None || state == RefreshState.Loading)
                && contentView != null && !contentView.canScrollVertically(1);
    }

    /**
     * How far the content is pulled up to load more: the footer's height.
     */
    private int loadHeight() {
        int measured = refreshFooterComponent == null ? 0 : refreshFooterComponent.getView().getMeasuredHeight();
        // Falls back to 60 dp while the footer is missing or unmeasured.
        return measured > 0 ? measured : DensityUtils.dpToPx(getContext(), DEFAULT_FOOTER_DP);
    }

    /**
     * A pull up: past the footer's height releases to load. The header does not hear it.
     */
    private void pullUpTo(int offset) {
        // The first move starts the pull, and crossing the footer height then flips between the
        // two states: with a 150 px footer, -160 releases to load and -140 goes back.
        if (state == RefreshState.None || state == RefreshState.Loading) {
            setState(RefreshState.PullUpToLoad);
        } else if (state == RefreshState.PullUpToLoad && -offset >= loadHeight()) {
            setState(RefreshState.ReleaseToLoad);
        } else if (state == RefreshState.ReleaseToLoad && -offset < loadHeight()) {
            setState(RefreshState.PullUpToLoad);
        }
        // A negative offset skips the header in moveSpinner and only triggers a new layout.
        moveSpinner(offset, true);
    }

    /**
     * A list counts its scroll from its first visible row, so one whose first row has no height (a
     * spacer) says it can scroll up while it is at its top.
     */
    private boolean firstRowShown() {
        // Only a RecyclerView with a LinearLayoutManager or a subclass of it is checked; any other
        // content depends on canScrollVertically alone.
        return contentView instanceof RecyclerView && ((RecyclerView) contentView).getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) ((RecyclerView) contentView).getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
    }

    /**
     * A pull by the finger: the state follows the offset (past the header height releases to
     * refresh) before the header hears the move, so a header may set a state of its own.
     */
    private void pullTo(int offset) {
        // Pulled distance in header heights: 150 px over a 100 px header is 1.5.
        float percent = headerHeight == 0 ? 0 : offset * 1f / headerHeight;
        // PullDownCanceled is included so that a finger catching the header while it springs back
        // starts a fresh pull.
        if (state == RefreshState.None || state == RefreshState.Loading || state == RefreshState.PullDownCanceled) {
            setState(RefreshState.PullDownToRefresh);
        } else if (state == RefreshState.PullDownToRefresh && percent >= 1) {
            setState(RefreshState.ReleaseToRefresh);
        } else if (state == RefreshState.ReleaseToRefresh && percent < 1) {
            setState(RefreshState.PullDownToRefresh);
        }
        moveSpinner(offset, true);
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            // The content springs to exactly the header's height and only then refreshes; a
            // cancelled animation never starts the refresh.
            animateSpinner(headerHeight, REBOUND_DURATION, this::startRefreshing);
        } else if (state == RefreshState.ReleaseToTwoLevel) {
            // The layout does not move the spinner here; the header opens or closes the second
            // floor through the kernel.
            setState(RefreshState.TwoLevelReleased);
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            // Loading starts at once, not after the rebound.
            animateSpinner(0, REBOUND_DURATION, null);
            startLoading();
        } else {
            // Any other state is a cancelled pull, named by its direction; the state returns to
            // None once the content is back at 0, unless another animation replaces this one.
            setState(pullingUp ? RefreshState.PullUpCanceled : RefreshState.PullDownCanceled);
            animateSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None));
        }
    }

    private void startRefreshing() {
        // The state is set first, then the header animation starts and both listeners run, so each
        // of them sees Refreshing.
        setState(RefreshState.Refreshing);
        if (refreshHeaderComponent != null) {
            refreshHeaderComponent.onStartAnimator(this, headerHeight, (int) (headerHeight * (headerMaxDragRate - 1)));
        }
        if (refreshListener != null) {
            refreshListener.onTaskResult(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderStartAnimator(this);
        }
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        // Only offsets of 0 or more reach the header; isDragging tells it whether the finger or an
        // animation moved the content.
        if (refreshHeaderComponent != null && offset >= 0) {
            int maxDrag = (int) (headerHeight * (headerMaxDragRate - 1));
            float percent = headerHeight == 0 ? 0 : offset * 1f / headerHeight;
            refreshHeaderComponent.onHorizontalDrag(isDragging, percent, offset, headerHeight, maxDrag);
            if (refreshHeaderComponent instanceof RefreshHeader) {
                if (isDragging) {
                    ((RefreshHeader) refreshHeaderComponent).onPulling(percent, offset, maxDrag);
                } else {
                    ((RefreshHeader) refreshHeaderComponent).onReleasing(this, offset, maxDrag);
                }
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterMoving(getRefreshHeader(), isDragging, percent, offset, headerHeight, maxDrag);
            }
        }
        // onLayout repositions the content, header and footer from the new spinner.
        requestLayout();
    }

    private void animateSpinner(int to, int duration, @Nullable Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from wherever the spinner is now, so an interrupted animation continues without a
        // jump.
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            // A cancel is followed by an end callback, so this flag is what keeps a superseded
            // animation's onEnd from running.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        // Repeated states are ignored, so listeners hear only real changes, in the order header,
        // footer, multi-purpose listener.
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeaderComponent != null) {
            refreshHeaderComponent.onStateChanged(this, oldState, newState);
        }
        if (refreshFooterComponent != null) {
            refreshFooterComponent.onStateChanged(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    /**
     * Loads more once the content can scroll down no further.
     */
    private void checkLoadMore() {
        // Fires only from None, on any scroll, for content scrolled to its end but not sitting at
        // its top; content that fits on screen can load only by a pull up.
        if (!enableLoadMore || noMoreData || state != RefreshState.None || contentView == null
                || contentView.canScrollVertically(1) || !contentView.canScrollVertically(-1)) {
            return;
        }
        startLoading();
    }

    private void startLoading() {
        // The state changes before the listener runs, so a listener that finishes synchronously
        // finds Loading.
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onResult(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterStartAnimator(this);
        }
    }

    @Override
    public RefreshEvent setOnRefreshListener(TaskResultListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshEvent setOnLoadMoreListener(RefreshResultListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshEvent setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        return setMultiPurposeListener(listener);
    }

    public RefreshEvent setMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshEvent setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshEvent setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshEvent setHeaderMaxDragRate(float rate) {
        // Before the header's first measure, onMeasure picks up the new rate; after it, the header
        // is told the new extra drag directly.
        if (headerMaxDragRate != rate) {
            headerMaxDragRate = rate;
            if (refreshHeaderComponent != null && headerInitialized) {
                refreshHeaderComponent.onReleasing(kernel, headerHeight, (int) (headerHeight * (rate - 1)));
            }
        }
        return this;
    }

    @Override
    public RefreshEvent setRefreshHeader(@NonNull RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public RefreshEvent setRefreshHeader(@NonNull RefreshHeader header, int width, int height) {
        if (refreshHeaderComponent != null) {
            // The old header view leaves the layout, and headerInitialized is cleared so the new
            // header gets its kernel call at the next measure.
            removeView(refreshHeaderComponent.getView());
        }
        refreshHeaderComponent = header;
        headerInitialized = false;
        addView(header.getView(), new LayoutParams(width, height));
        return this;
    }

    @Override
    public RefreshEvent setRefreshFooter(@NonNull RefreshFooter footer) {
        return setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public RefreshEvent setRefreshFooter(@NonNull RefreshFooter footer, int width, int height) {
        if (refreshFooterComponent != null) {
            // The old footer view is removed before the new one is added, so only one footer is
            // ever laid out.
            removeView(refreshFooterComponent.getView());
        }
        refreshFooterComponent = footer;
        addView(footer.getView(), new LayoutParams(width, height));
        return this;
    }

    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        // A header component that is not a RefreshHeader is reported as null.
        return refreshHeaderComponent instanceof RefreshHeader ? (RefreshHeader) refreshHeaderComponent : null;
    }

    @Nullable
    @Override
    public RefreshFooter getRefreshFooter() {
        return refreshFooterComponent instanceof RefreshFooter ? (RefreshFooter) refreshFooterComponent : null;
    }

    @Override
    public RefreshEvent finishRefresh() {
        return finishRefresh(0);
    }

    /**
     * Shows the header refreshing, as after a released pull, unless a refresh already runs. The
     * caller is loading already, so the refresh listener is not called.
     */
    public void startRefresh() {
        // Works only from rest; the header moves out over the rebound duration and stays there
        // until it is finished or closed.
        if (state != RefreshState.None) {
            return;
        }
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, REBOUND_DURATION, null);
    }

    /**
     * After delayed ms a running refresh ends: the header says how long it shows its result, then
     * the content moves back. Fresh data may have more pages again.
     */
    @Override
    public RefreshEvent finishRefresh(int delayed) {
        // noMoreData is reset at once, even when no refresh is running.
        noMoreData = false;
        if (refreshFooterComponent instanceof RefreshFooter) {
            ((RefreshFooter) refreshFooterComponent).setNoMoreData(false);
        }
        postDelayed(() -> {
            // Checked when the delay expires, so a refresh that was ended in the meantime is left
            // alone.
            if (state != RefreshState.Refreshing && state != RefreshState.RefreshReleased) {
                return;
            }
            setState(RefreshState.RefreshFinish);
            // The header's onFinish returns how many ms it shows its result before the rebound
            // starts.
            int wait = refreshHeaderComponent == null ? 0 : refreshHeaderComponent.onFinish(this, true);
            postDelayed(() -> animateSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None)), wait);
        }, delayed);
        return this;
    }

    @Override
    public RefreshEvent finishLoadMore() {
        // Only a running load ends; LoadFinish and None follow one another at once, and the
        // footer's returned delay is not used.
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            if (refreshFooterComponent != null) {
                refreshFooterComponent.onFinish(this, true);
            }
            setState(RefreshState.None);
        }
        return this;
    }

    /**
     * Ends a running load after delayed ms.
     */
    public RefreshEvent finishLoadMore(int delayed) {
        // The state is checked when the posted call runs, not now.
        postDelayed(this::finishLoadMore, delayed);
        return this;
    }

    /**
     * More pages may come again: loading more is allowed once more.
     */
    public RefreshEvent resetNoMoreData() {
        noMoreData = false;
        if (refreshFooterComponent instanceof RefreshFooter) {
            ((RefreshFooter) refreshFooterComponent).setNoMoreData(false);
        }
        return this;
    }

    /**
     * Ends a running load and loads no more until refresh data comes (setNoMoreData is kept).
     */
    @Override
    public RefreshEvent finishLoadMoreWithNoMoreData() {
        // The flag is set even when no load is running; finishLoadMore then ends a load if one is
        // present.
        noMoreData = true;
        if (refreshFooterComponent instanceof RefreshFooter) {
            ((RefreshFooter) refreshFooterComponent).setNoMoreData(true);
        }
        return finishLoadMore();
    }

    @Override
    public RefreshEvent closeHeaderOrFooter() {
        // An open header or footer springs back and the state returns to None afterwards, skipping
        // the finish states; at rest, only a running load is ended.
        if (spinner != 0) {
            animateSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None));
        } else if (state == RefreshState.Loading) {
            finishLoadMore();
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    /**
     * What the header may ask of this layout: set a state, open or close the second floor.
     */
    private final class Kernel implements RefreshKernel {
        @NonNull
        @Override
        public RefreshEvent getRefreshLayout() {
            return HCBaseRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState newState) {
            HCBaseRefreshLayout.this.setState(newState);
            return this;
        }

        /**
         * The second floor takes the whole layout; a refused opening moves the header back.
         */
        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            if (open) {
                // Opening moves the content down by the layout's full height over floorDuration,
                // and TwoLevel is set when it arrives.
                animateSpinner(getMeasuredHeight(), floorDuration, () -> HCBaseRefreshLayout.this.setState(RefreshState.TwoLevel));
            } else {
                animateSpinner(0, REBOUND_DURATION, () -> HCBaseRefreshLayout.this.setState(RefreshState.None));
            }
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            HCBaseRefreshLayout.this.setState(RefreshState.TwoLevelFinish);
            // Closing also takes floorDuration and reaches None at 0.
            animateSpinner(0, floorDuration, () -> HCBaseRefreshLayout.this.setState(RefreshState.None));
            return this;
        }

        @Override
        public RefreshKernel setFloorDuration(int duration) {
            // The same duration is used both for opening and for finishing the second floor.
            floorDuration = duration;
            return this;
        }

        @Override
        public RefreshKernel setBottomPullUpToCloseRate(float rate) {
            // The second floor is closed through finishTwoLevel only, not by pulling it up.
            return this;
        }

        @Override
        public RefreshKernel requestNeedTouchEvent(@NonNull RefreshComponent component, boolean request) {
            // Requests are accepted and ignored; touch handling does not change.
            return this;
        }
    }
}
