/*
 * RecyclerView adapter over its own copy of a list of title strings, with rows inflated from a
 * shared layout that shows the title. It implements ItemTouchAdapter so that a touch helper
 * outside this class can swap two rows or remove one, with each change applied to the list and
 * announced to RecyclerView. Each bound row forwards throttled clicks to the click listener and
 * reports a finger-down to the drag listener, so a drag can begin from any touch on the row.
 */
package com.ralrerel.hcdebug.nativewidget.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcdebug.R;

import unnamed.ThrottledClickListener;
import unnamed.ItemTouchAdapter;
import unnamed.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HCExampleDragAdapter extends RecyclerView.Adapter<HCExampleDragAdapter.DragViewHolder>
        implements ItemTouchAdapter {

    /**
     * The constructor and setItems copy the caller's entries into this list, so later edits to the
     * caller's list do not reach the adapter.
     */
    public List<String> items;
    public OnItemClickListener clickListener;
    public OnStartDragListener dragListener;
    public Context context;



    public HCExampleDragAdapter(Context context, List<String> items) {
        // The list is created before setItems runs, because setItems clears and refills this field
        // in place.
        this.items = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            setItems(items);
        }
        this.context = context;
    }

    @Override
    public void onItemDismiss(int position) {
        // position must be a valid index. The list is changed before the notify call so that
        // RecyclerView sees the shortened data.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Returning true reports to the caller that the swap was applied.
        return true;
    }

    @NonNull
    @Override
    public DragViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_common_drag, parent, false);
        return new DragViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(DragViewHolder holder, int position) {
        if (items != null && items.size() != 0) {
            final String title = items.get(position);
            holder.titleView.setText(title);
            holder.itemView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, title);
                    }
                }
            });
            // Returning false leaves the event unconsumed, so the row's click handling still
            // receives the same touch.
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        if (dragListener != null) {
                            dragListener.onStartDrag(holder);
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clears and refills the owned list, then redraws every row. Passing null throws from addAll,
     * whereas the constructor skips null or empty input.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Afterwards, touches on rows no longer start drags.
     */
    public void clearDragListener() {
        dragListener = null;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String title);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnStartDragListener(OnStartDragListener listener) {
        dragListener = listener;
    }

    public class DragViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public DragViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
