/*
 * Provides the base RecyclerView holder for a floor. Construction runs the subclass's initView and
 * then initListeners, once. Each bindFloor stores the model and then asks the subclass to render
 * it.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import unnamed.FloorEventListener;

public abstract class BaseFloorHolder extends RecyclerView.ViewHolder {
    public FloorEventListener listener;
    public HCFloorModel floorModel;

    public BaseFloorHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView);
        // Assigned before setupView, so a subclass's initListeners can already read listener.
        // Subclass field initializers have not run yet at that point, because this runs inside the
        // superclass constructor.
        this.listener = listener;
        setupView();
    }

    public void bindFloor(HCFloorModel floorModel) {
        // Stored first, so renderFloor and later click handlers see the current model.
        this.floorModel = floorModel;
        renderFloor(floorModel);
    }

    public final void setupView() {
        initView(itemView);
        initListeners();
    }

    /**
     * 子类初始化view
     */
    public abstract void initView(View itemView);

    /**
     * 子类初始化listener
     */
    public abstract void initListeners();
    /**
     * 更新view
     */
    public abstract void renderFloor(HCFloorModel floorModel);

}
