package com.ralrerel.hcstudy.presentation.view.nested;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;

import unnamed.NestedChildBinder;

/**
 * The pull-to-refresh frame of the study tab. It is handed the blog floor's item (the last item of
 * the outer list) and the blog list inside it.
 */
public class HCNestedControlLayout extends HCRefreshLayout implements NestedChildBinder {
    private static final String TAG = "HCNestedControlLayout";

    public RecyclerView childRecyclerView;
    public BaseLastItem lastItem;

    public HCNestedControlLayout(Context context) {
        this(context, null);
    }

    public HCNestedControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChildRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            HCLog.e(TAG, "input recycler view is null");
        }
        this.childRecyclerView = recyclerView;
    }

    @Override
    public void setLastItem(BaseLastItem item) {
        if (item == null) {
            HCLog.e(TAG, "input last item is null");
        }
        this.lastItem = item;
    }
}
