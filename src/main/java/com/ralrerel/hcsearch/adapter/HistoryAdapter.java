/*
 * Lists search-history keywords newest first in a swipe-capable list, themed light or dark. Taps
 * and long presses on a row go to a single HistoryItemListener together with the position and
 * keyword. updateKeywords copies and reverses the incoming list, and every callback looks up its
 * keyword in that reversed copy, so positions refer to the displayed order.
 */
package com.ralrerel.hcsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.recyclerview.HCSwipeRecyclerView;
import com.ralrerel.hcsearch.R;

import unnamed.DebouncedClickListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索历史Adapter
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public Context context;
    public List<String> keywords;
    public HistoryItemListener itemListener;
    public HCSwipeRecyclerView swipeRecyclerView;
    /**
     * Read when each holder is built, so changing it later does not recolour rows that already
     * exist.
     */
    public boolean darkTheme;

    public HistoryAdapter(Context context, HCSwipeRecyclerView recyclerView, boolean darkTheme) {
        this.context = context;
        this.swipeRecyclerView = recyclerView;
        this.darkTheme = darkTheme;
        keywords = new ArrayList<>();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        HistoryViewHolder holder = new HistoryViewHolder(view);
        // The holder receives the swipe view after construction, so the field is still null inside
        // its constructor.
        holder.swipeRecyclerView = this.swipeRecyclerView;
        return holder;
    }

    public void updateKeywords(List<String> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
        // 逆序展示
        Collections.reverse(this.keywords);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        if (keywords != null) {
            holder.keywordView.setText(keywords.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public void setClickListener(HistoryItemListener clickListener) {
        this.itemListener = clickListener;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        public TextView keywordView;
        public RelativeLayout itemLayout;
        public HCSwipeRecyclerView swipeRecyclerView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.tv_history_keyword);
            // Theme colours and backgrounds are applied once here instead of in onBindViewHolder,
            // because they do not depend on the item.
            keywordView.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.hc_color_c4 : R.color.hc_color_c1));
            itemLayout = itemView.findViewById(R.id.item_history);
            itemLayout.setBackgroundResource(darkTheme ?R.drawable.shape_search_history_bg_dark : R.drawable.shape_search_history_bg_light);
            itemLayout.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (itemListener != null) {
                        // Taps are ignored while the holder has no adapter position (-1,
                        // NO_POSITION).
                        int position = getBindingAdapterPosition();
                        if (position == -1) {
                            return;
                        }

                        itemListener.onItemClick2(position, keywords.get(position));
                    }
                }
            });

            itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemListener != null) {
                        int position = getBindingAdapterPosition();
                        if (position == -1) {
                            return false;
                        }

                        itemListener.onItemLongClick(position, keywords.get(position));
                    }

                    // Returning false leaves the long press unconsumed, so the click listener can
                    // also fire on release.
                    return false;
                }

            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On touch down the swipe view is told which row was pressed. Returning false lets the
            // touch continue to the view's own click and long-click handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                swipeRecyclerView.onItemTouchDown(this);
            }
            return false;
        }
    }

    /**
     * Callback pair for row gestures; positions are in the reversed, displayed order.
     */
    public interface HistoryItemListener {
        void onItemClick2(int position, String keyword);

        void onItemLongClick(int position, String keyword);
    }
}
