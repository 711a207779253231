/*
 * Refresh layout on top of HCBaseRefreshLayout that rewraps listener and component setters so that
 * callbacks receive this layout as their RefreshEvent and setters return this for chaining. The
 * static methods install process-wide default header, footer and initializer factories by wrapping
 * the caller's object in a delegating anonymous one. The header and footer getters narrow the
 * base's stored components to RefreshHeader and RefreshFooter.
 */
package com.ralrerel.hccommonui.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CastUtils;
import unnamed.ComponentFactory;
import unnamed.ContextInitializer;
import unnamed.OnMultiPurposeListener;
import unnamed.RefreshEvent;
import unnamed.RefreshFooter;
import unnamed.RefreshHeader;
import unnamed.RefreshListenerDelegate;
import unnamed.RefreshResultListener;
import unnamed.SdkComponentFactory;
import unnamed.TaskResultListener;

/**
 * Description:刷新组件
 */
@SuppressLint("RestrictedApi")
public class HCRefreshLayout extends HCBaseRefreshLayout {

    public HCRefreshLayout(Context context) {
        this(context, null);
    }

    public HCRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /****************************************************************
     * @Method: setDefaultRefreshFooterCreator
     * @Description: Set global default Footer
     *****************************************************************/
    public static void setDefaultRefreshFooterCreator(@NonNull final SdkComponentFactory footerCreator) {
        // The anonymous factory only delegates; context and layout reach footerCreator.create
        // unchanged.
        HCBaseRefreshLayout.setDefaultRefreshFooterCreator(new SdkComponentFactory() {
            @Override
            @NonNull
            public RefreshFooter create(@NonNull Context context, @NonNull RefreshEvent layout) {
                return footerCreator.create(context, layout);
            }
        });
    }

    /****************************************************************
     * @Method: setDefaultRefreshHeaderCreator
     * @Description: Set global default Header
     *****************************************************************/
    public static void setDefaultRefreshHeaderCreator(@NonNull final ComponentFactory headerCreator) {
        // Same delegation as the footer setter, for the header factory.
        HCBaseRefreshLayout.setDefaultRefreshHeaderCreator(new ComponentFactory() {
            @Override
            @NonNull
            public RefreshHeader create(@NonNull Context context, @NonNull RefreshEvent layout) {
                return headerCreator.create(context, layout);
            }
        });
    }

    /****************************************************************
     * @Method: setDefaultRefreshInitializer
     * @Description: Set global default initializer
     *****************************************************************/
    public static void setDefaultRefreshInitializer(@NonNull final ContextInitializer initializer) {
        // The wrapper passes context and layout straight to the caller's initializer.
        HCBaseRefreshLayout.setDefaultRefreshInitializer(new ContextInitializer() {
            @Override
            public void init(@NonNull Context context, @NonNull RefreshEvent layout) {
                initializer.init(context, layout);
            }
        });
    }

    /**
     * The listener receives this layout rather than the refreshEvent the base hands in, which is
     * not read.
     */
    private void dispatchLoadMore(final RefreshResultListener listener, RefreshEvent refreshEvent) {
        listener.onResult(this);
    }

    /**
     * 刷新回调。
     *
     * @param listener 刷新回调。
     * @return RefreshEvent对象。
     */
    @Override
    public RefreshEvent setOnRefreshListener(final TaskResultListener listener) {
        // The base holds a wrapper, so the caller's listener always gets HCRefreshLayout.this
        // whatever event the base supplies.
        super.setOnRefreshListener(new TaskResultListener() {

            @Override
            public void onTaskResult(@NonNull RefreshEvent refreshLayout) {
                listener.onTaskResult(HCRefreshLayout.this);
            }
        });
        return this;
    }

    @Override
    public RefreshEvent setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        // The caller's listener is wrapped in a RefreshListenerDelegate before the base stores it.
        super.setMultiPurposeListener(new RefreshListenerDelegate(listener));
        return this;
    }

    @Override
    public RefreshEvent setOnLoadMoreListener(final RefreshResultListener listener) {
        // The lambda routes each load-more event through dispatchLoadMore.
        super.setOnLoadMoreListener(
            refreshEvent -> HCRefreshLayout.this
            .dispatchLoadMore(listener, refreshEvent));
        return this;
    }

    @Override
    @Nullable
    public RefreshFooter getRefreshFooter() {
        // Marked nullable; the stored component is narrowed through CastUtils.castOrNull before it
        // is returned.
        return CastUtils.castOrNull(refreshFooterComponent, RefreshFooter.class);
    }

    @Override
    @Nullable
    public RefreshHeader getRefreshHeader() {
        return CastUtils.castOrNull(refreshHeaderComponent, RefreshHeader.class);
    }

    @Override
    public RefreshEvent setRefreshFooter(@NonNull RefreshFooter footer) {
        // Defaults to full width and content height.
        return setRefreshFooter(footer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshEvent setRefreshFooter(@NonNull RefreshFooter footer, int width, int height) {
        // The superclass result is not returned; this layout is.
        super.setRefreshFooter(footer, width, height);
        return this;
    }

    @Override
    public RefreshEvent setRefreshHeader(@NonNull RefreshHeader header) {
        // -1 and -2 are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, the
        // same sizes the footer overload passes.
        return setRefreshHeader(header, -1, -2);
    }
}
