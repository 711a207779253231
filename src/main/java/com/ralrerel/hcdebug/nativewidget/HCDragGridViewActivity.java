/*
 * Shows the 24 solar-term names in a four-column grid where a tap toasts the item and, in edit
 * mode, cells can be dragged. The RecyclerView, adapter and ItemTouchHelper are built in
 * initViewAndEventListeners, so they exist before initData(Bundle) hands the names to the adapter.
 * The title bar's right button toggles editMode: entering it registers this activity as the
 * adapter's OnStartDragListener, whose onStartDrag starts an ItemTouchHelper drag, and leaving it
 * clears that listener again.
 */
package com.ralrerel.hcdebug.nativewidget;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.recyclerview.draghelper.DragItemTouchHelperCallback;
import com.ralrerel.hcdebug.R;
import com.ralrerel.hcdebug.nativewidget.adapter.HCExampleDragAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.OnStartDragListener;
import unnamed.ToastUtils;
import unnamed.HCLanguage;

import java.util.Arrays;
import java.util.List;

/**
 * 可拖拽View Example
 *
 */
public class HCDragGridViewActivity extends HCBaseActivity implements OnStartDragListener {
    public static final String tag = HCTabExampleActivity.class.getSimpleName();

    public static final String[] solarTerms = {
            "立春",
            "雨水",
            "惊蛰",
            "春分",
            "清明",
            "谷雨",
            "立夏",
            "小满",
            "芒种",
            "夏至",
            "小暑",
            "大暑",
            "立秋",
            "处暑",
            "白露",
            "秋分",
            "寒露",
            "霜降",
            "立冬",
            "小雪",
            "大雪",
            "冬至",
            "小寒",
            "大寒"
    };

    public RecyclerView recyclerView;

    public HCExampleDragAdapter adapter;

    public ItemTouchHelper itemTouchHelper;

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so its size cannot change.
     */
    public List<String> terms = Arrays.asList(solarTerms);

    /**
     * Starts false, so the screen opens with dragging off and the right button showing the edit
     * text.
     */
    public boolean editMode = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drag_grid_view;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public String getTitleRightTextStr() {
        return HCLanguage.getString("oper_global_edit");
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        adapter = new HCExampleDragAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // The callback is built over the same adapter the RecyclerView shows.
        DragItemTouchHelperCallback dragItemTouchHelperCallback = new DragItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(dragItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public final void initItemClickListener() {
        adapter.setOnItemClickListener(new ToastItemClickListener());
    }

    @Override
    public void initViewAndEventListeners(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);

        // initRecyclerView must come first, because it creates the adapter that
        // initItemClickListener uses.
        initRecyclerView();

        initItemClickListener();
    }

    @Override
    public void initData(Bundle cycleFlag) {
        adapter.setItems(terms);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Static, so it holds no reference to the activity; it only toasts the tapped item's text.
     */
    public static class ToastItemClickListener implements HCExampleDragAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position, String item) {
            ToastUtils.show(item);
        }
    }

    @Override
    public void onRightIconClick() {
        // The label names the action of the next tap: while editing it shows the complete text,
        // otherwise the edit text.
        if (editMode) {
            refreshTitleRightTextStr(HCLanguage.getString("oper_global_edit"));
            editMode = false;
            adapter.clearDragListener();
        } else {
            refreshTitleRightTextStr(HCLanguage.getString("m_complete"));
            editMode = true;
            adapter.setOnStartDragListener(HCDragGridViewActivity.this);
        }
    }

    @Override
    public void initData() {

    }
}
