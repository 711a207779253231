/*
 * Lays out one view per adapter item in a flow and tracks which positions are selected. setAdapter
 * clears the selection, rebuilds all children, and wires each child's click to toggle. toggle
 * updates the set and the view's selected state, then hands the listener a copy of the set in the
 * order positions were chosen. The max count only blocks new selections; deselecting is never
 * blocked.
 */
package com.lormenia.portalapp.nps.view.flowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lormenia.portalapp.nps.view.HCFlowLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow of selectable tags. A tap selects or deselects a tag; while maxSelectCount (when above 0)
 * tags are selected, further ones cannot be added. Each change hands the selected positions, in
 * the order chosen, to the listener.
 */
public class HCTagFlowLayout extends HCFlowLayout {
    /**
     * Insertion order is the order of selection; a position deselected and chosen again moves to
     * the end.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();

    private FlowViewAdapter<?> adapter;

    /**
     * Any value at or below 0, including this -1, means no limit (see the check in toggle).
     */
    private int maxSelectCount = -1;

    private OnSelectListener onSelectListener;

    public HCTagFlowLayout(Context context) {
        this(context, null);
    }

    public HCTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    /**
     * The adapter must not be null, since getCount is called on it. Calling setMaxSelectCount
     * later does not drop positions already selected beyond the new limit.
     */
    public void setAdapter(FlowViewAdapter<?> adapter) {
        this.adapter = adapter;
        selected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = viewAt(adapter, i);
            // A final copy of the loop index, so each click lambda keeps its own position.
            final int position = i;
            tagView.setOnClickListener(v -> toggle(position, v));
            addView(tagView);
        }
    }

    /**
     * Binds the wildcard adapter's item type to T so that getItem's result can be passed back to
     * getView.
     */
    private <T> View viewAt(FlowViewAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    /**
     * Returns a copy, so callers cannot change the selection held here.
     */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    private void toggle(int position, View tagView) {
        if (selected.contains(position)) {
            selected.remove(position);
            tagView.setSelected(false);
        } else {
            // With maxSelectCount 3 and three positions selected, a tap on a fourth returns here:
            // no state change and no listener call.
            if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                return;
            }
            selected.add(position);
            tagView.setSelected(true);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selected));
        }
    }
}
