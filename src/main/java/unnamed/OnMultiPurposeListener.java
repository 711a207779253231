package unnamed;

import androidx.annotation.NonNull;

/**
 * Hears every move of the refresh layout: its state, the header and footer moving, releasing and
 * finishing, and the refresh and load-more starts. The header callbacks are the ones that take a
 * RefreshHeader, the footer callbacks the ones that take a RefreshFooter.
 */
public interface OnMultiPurposeListener extends RefreshStateListener {
    void onHeaderFinish(RefreshFooter header, boolean success);

    void onFooterFinish(RefreshHeader footer, boolean success);

    void onHeaderStart(RefreshFooter header, int headerHeight, int extendHeight);

    void onFooterStart(RefreshHeader footer, int footerHeight, int extendHeight);

    void onFooterMoving(RefreshHeader footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onHeaderMoving(RefreshFooter header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshFooter header, int headerHeight, int extendHeight);

    void onFooterReleased(RefreshHeader footer, int footerHeight, int extendHeight);

    void onHeaderStartAnimator(@NonNull RefreshEvent header);

    void onFooterStartAnimator(@NonNull RefreshEvent footer);
}
