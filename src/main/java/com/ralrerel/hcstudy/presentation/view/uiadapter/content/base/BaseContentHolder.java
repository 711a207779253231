/*
 * Abstract RecyclerView holder over a given item view; BaseContentAdapter gets subclasses from
 * createHolder and calls bindModel with the model at each bound position.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

public abstract class BaseContentHolder extends RecyclerView.ViewHolder {
    public BaseContentHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindModel(HCContentModel model);
}
