/*
 * Inflates a recommendation floating panel into this FrameLayout and forwards clicks on its close
 * area and submit button to a RecommendCallback supplied by the caller. The one-argument
 * constructor passes the default layout to the layout-id constructor, which inflates and then
 * wires views through initViews. Any layout passed in must contain the four ids looked up there,
 * because each lookup is dereferenced at once.
 */
package com.ralrerel.hcwidget.recommend;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcwidget.R;

import unnamed.FontUtil;
import unnamed.RecommendCallback;

/**
 * 推荐浮窗视图
 */
public class RecommendFloatingView extends FrameLayout implements View.OnClickListener {
    public RelativeLayout rootRelative;

    public RecommendCallback callback;

    public HCSubmitButton submitButton;

    public TextView titleView;

    public Context context;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public RecommendFloatingView(@NonNull Context context) {
        this(context, R.layout.layout_recommend_view);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param layout 布局id
     */
    public RecommendFloatingView(@NonNull Context context, @LayoutRes int layout) {
        super(context, null);
        this.context = context;

        // Inflating with this view as the root attaches the layout's children here. initViews can
        // only find its ids after this call.
        inflate(context, layout, this);
        initViews();
    }

    /**
     * 组件初始化
     */
    public final void initViews() {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_recommend_close);
        relativeLayout.setOnClickListener(this);

        submitButton = (HCSubmitButton) findViewById(R.id.btn_recommend);
        submitButton.setOnClickListener(this);

        rootRelative = (RelativeLayout) findViewById(R.id.rl_multitask);

        titleView = (TextView) findViewById(R.id.tv_recommend_title);
        // Uses the context field assigned in the constructor before initViews runs.
        titleView.setTypeface(FontUtil.loadMediumTypeface(context));

        submitButton.setLoadingSize(20,20);
    }

    public RelativeLayout getRootRelative() {
        return rootRelative;
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id. While no callback has been set, both clicks are dropped
        // silently.
        if (view.getId() == R.id.rl_recommend_close) {
            if (null != callback) {
                callback.onClose();
            }
        } else if (view.getId() == R.id.btn_recommend) {
            if (null != callback) {
                // The submit button itself is passed, so the callback gets direct access to that
                // button.
                callback.onSubmit(submitButton);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are logged as raw MeasureSpec ints, which pack mode and size together.
        // Measuring itself is left to FrameLayout unchanged.
        HCLog.d("RecommendFloatingView", "onMeasure = " + widthMeasureSpec + " ||  heightMeasureSpec = " + heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRecommendCallBack(RecommendCallback callBack) {
        callback = callBack;
    }
}
