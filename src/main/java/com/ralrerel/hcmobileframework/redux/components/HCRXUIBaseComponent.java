package com.ralrerel.hcmobileframework.redux.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ActivityHost;
import unnamed.ComponentModel;

/**
 * A view of a redux page (its header, its list). It inflates its layout into itself when made and
 * then runs initViews and initData.
 */
public abstract class HCRXUIBaseComponent extends RelativeLayout {
    /**
     * The page the component is shown in.
     */
    public ActivityHost viewController;

    public HCRXUIBaseComponent(Context context) {
        this(context, null);
    }

    public HCRXUIBaseComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCRXUIBaseComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        initViews(view);
        initData();
    }

    public abstract int getLayoutResId();

    public abstract void initViews(View view);

    public abstract void initData();

    public abstract void updateData(ComponentModel model);

    public void setViewController(ActivityHost viewController) {
        this.viewController = viewController;
    }

    public ActivityHost getViewController() {
        return viewController;
    }
}
