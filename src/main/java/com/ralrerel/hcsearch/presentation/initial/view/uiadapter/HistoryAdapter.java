/*
 * Shows search history keywords with the most recent entry first and reports taps and long presses
 * on a row to one ClickListener. updateKeywords copies the given keywords and reverses them, so a
 * row's position indexes the reversed list. Each view holder takes the swipe list from the adapter
 * and, on a touch-down, calls its onItemTouchDown with itself.
 */
package com.ralrerel.hcsearch.presentation.initial.view.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.recyclerview.HCSwipeRecyclerView;
import com.ralrerel.hcsearch.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DebouncedClickListener2;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public Context context;

    public ClickListener clickListener;

    /**
     * Stored newest first: after updateKeywords(["a", "b", "c"]) this holds ["c", "b", "a"], so
     * position 0 is "c".
     */
    public List<String> keywords;

    public HCSwipeRecyclerView swipeRecyclerView;

    public HistoryAdapter(Context context, HCSwipeRecyclerView swipeRecyclerView) {
        this.context = context;
        this.swipeRecyclerView = swipeRecyclerView;
        this.keywords = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        if (null == keywords) {
            return;
        }
        // No bounds check is made; the index relies on position being below getItemCount.
        holder.keywordView.setText(keywords.get(position));
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View itemView = layoutInflater.inflate(R.layout.item_search_history, parent, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(itemView);
        // Set after the constructor runs, so the holder's swipeRecyclerView is still null inside
        // the constructor.
        historyViewHolder.swipeRecyclerView = swipeRecyclerView;
        return historyViewHolder;
    }

    /**
     * The caller's list is not reversed, only the copy; a null argument makes addAll throw.
     */
    public void updateKeywords(List<String> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
        Collections.reverse(this.keywords);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * One listener takes both events; both receive the position in the reversed list and the
     * keyword at that position.
     */
    public interface ClickListener {
        /**
         * 点击搜索历史事件
         * @param position 历史记录位置
         * @param keyword 历史记录关键字
         */
        void onItemClick2(int position, String keyword);


        void onItemLongClick(int position, String keyword);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener{
        public TextView keywordView;

        public RelativeLayout historyItemView;

        public HCSwipeRecyclerView swipeRecyclerView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.tv_history_keyword);
            historyItemView = itemView.findViewById(R.id.item_history);
            historyItemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (clickListener == null) {
                        return;
                    }

                    // NO_POSITION means the row is unbound or an update is pending, so no callback
                    // is made.
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    clickListener.onItemClick2(position, keywords.get(position));
                }
            });
            // The method reference points to the private onLongClick below, which follows the same
            // checks as the tap handler.
            historyItemView.setOnLongClickListener(this::onLongClick);
        }

        private boolean onLongClick(View v) {
            if (clickListener == null) {
                return false;
            }

            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }

            clickListener.onItemLongClick(position, keywords.get(position));
            // Returns false, so the long press is reported as not handled.
            return false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                swipeRecyclerView.onItemTouchDown(this);
            }
            return false;
        }
    }
}
