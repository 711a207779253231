/*
 * Supplies HCTagFlowLayout with a list of items and builds one view per item on request; a null
 * list is replaced by an empty one, so getCount is then 0.
 */
package com.lormenia.portalapp.nps.view.flowview;

import android.view.View;

import com.lormenia.portalapp.nps.view.HCFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives HCTagFlowLayout its items and the view of each.
 */
public abstract class FlowViewAdapter<T> {
    /**
     * Kept as the caller's own list, not a copy.
     */
    private final List<T> data;

    public FlowViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(HCFlowLayout parent, int position, T item);
}
