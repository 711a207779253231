/*
 * Forwards every refresh callback to an optional wrapped OnMultiPurposeListener, so this class can
 * be registered as a slot whose target may be absent or replaced later. Each method reads the
 * public listener field at call time. When the field is null, the callback is dropped rather than
 * queued.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ralrerel.hccommonui.refresh.constant.RefreshState;

/**
 * 刷新静默回调:OnMultiPurposeListener的代理类，可以做插槽使用
 */
public class RefreshListenerDelegate implements OnMultiPurposeListener, RefreshStateListener {

    /**
     * Public and mutable: assigning it redirects all later callbacks, and setting it to null
     * silences them.
     */
    public OnMultiPurposeListener listener;

    public RefreshListenerDelegate(OnMultiPurposeListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves the target null, so callbacks do nothing until the field is assigned.
     */
    public RefreshListenerDelegate() {
    }

    /**
     * Both the old and the new state are passed on, so the target can react to specific
     * transitions.
     */
    @Override
    public void onStateChanged(@NonNull RefreshEvent refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (listener != null) {
            listener.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    @Override
    public void onHeaderFinish(RefreshFooter header, boolean success) {
        if (listener != null) {
            listener.onHeaderFinish(header, success);
        }
    }

    @Override
    public void onFooterFinish(RefreshHeader footer, boolean success) {
        if (listener != null) {
            listener.onFooterFinish(footer, success);
        }

    }

    @Override
    public void onHeaderStart(RefreshFooter header, int headerHeight, int extendHeight) {
        if (listener != null) {
            listener.onHeaderStart(header, headerHeight, extendHeight);
        }
    }

    @Override
    public void onFooterStart(RefreshHeader footer, int footerHeight, int extendHeight) {
        if (listener != null) {
            listener.onFooterStart(footer, footerHeight, extendHeight);
        }
    }

    /**
     * Moving callbacks arrive repeatedly during a drag; forwarding adds only a null check to each
     * call.
     */
    @Override
    public void onFooterMoving(RefreshHeader footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        if (listener != null) {
            listener.onFooterMoving(footer, isDragging, percent, offset, footerHeight, extendHeight);
        }
    }

    @Override
    public void onHeaderMoving(RefreshFooter header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        if (listener != null) {
            listener.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
        }

    }

    @Override
    public void onHeaderReleased(RefreshFooter header, int headerHeight, int extendHeight) {
        if (listener != null) {
            listener.onHeaderReleased(header, headerHeight, extendHeight);
        }
    }

    @Override
    public void onFooterReleased(RefreshHeader footer, int footerHeight, int extendHeight) {
        if (listener != null) {
            listener.onFooterReleased(footer, footerHeight, extendHeight);
        }
    }

    /**
     * Animator starts are forwarded with the same RefreshEvent the caller supplied.
     */
    @Override
    public void onHeaderStartAnimator(@NonNull RefreshEvent header) {
        if (listener != null) {
            listener.onHeaderStartAnimator(header);
        }
    }

    @Override
    public void onFooterStartAnimator(@NonNull RefreshEvent footer) {
        if (listener != null) {
            listener.onFooterStartAnimator(footer);
        }
    }
}
