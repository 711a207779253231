/*
 * Hosts one secondary header view inside the header_layout container of its layout.
 * addSubComponent registers candidate sub components under their class's simple name. updateHeader
 * then picks one by the model's tag, adds it to the container the first time, and pushes the model
 * to it. initViews must have run first so that headerLayout is set.
 */
package com.ralrerel.hcmobileframework.redux.components.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

import java.util.HashMap;
import java.util.Map;

import unnamed.ComponentModel;

public class HCRXHeaderComponent extends HCRXUIBaseComponent {
    /**
     * The sub component picked by the latest updateHeader call; it is null until a tag matches.
     */
    public HCRXUIBaseComponent headerSubComponent;
    public RelativeLayout headerLayout;
    /**
     * Set once the first matched sub component has been added to headerLayout.
     */
    public boolean attached;
    public Map<String, HCRXUIBaseComponent> subComponents = new HashMap<>();

    public HCRXHeaderComponent(Context context) {
        super(context);
    }

    public HCRXHeaderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCRXHeaderComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(View view) {
        headerLayout = view.findViewById(R.id.header_layout);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateData(ComponentModel model) {

    }

    /**
     * 更新二级标题
     *
     * @param model 二级标题模型
     */
    public void updateHeader(ComponentModel model) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The tag must equal the sub component's simple class name, because that is the key
        // addSubComponent uses. A miss leaves the header views untouched but still sets
        // headerSubComponent to null.
        headerSubComponent = subComponents.get(model.getTag());
        if (this.headerSubComponent == null) return;
        // Because attached never resets, only the first matched sub component is added as a view;
        // later calls only forward updateData to whatever they match.
        if (!attached) {
            attached = true;
            headerLayout.addView(this.headerSubComponent, lp);
        }
        headerSubComponent.updateData(model);
    }

    /**
     * get Header SubCmponent
     *
     * @return HCRXUIBaseComponent
     */
    public HCRXUIBaseComponent getHeaderSubComponent() {
        return headerSubComponent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hcrx_headerview_component;
    }

    /**
     * 添加二级子组件
     *
     * @param child 子组件
     * @return HCRXHeaderComponent
     */
    public HCRXHeaderComponent addSubComponent(HCRXUIBaseComponent child) {
        // A second child of the same class replaces the first under the same key.
        subComponents.put(child.getClass().getSimpleName(), child);
        return this;
    }
}
