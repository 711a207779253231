/*
 * Shows a selectable list of posts: each row displays an HCChoiceModel name and a check mark when
 * that model is checked. The check state lives in the models, so callers change the models and
 * then call setItems to redraw. A row tap reports only the adapter position to the listener.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;

import java.util.List;

/**
 * 岗位Adapter
 */
public class HCPostAdapter extends RecyclerView.Adapter<HCPostAdapter.TradeViewHolder> {

    /**
     * May be null, in which case getItemCount returns 0.
     */
    public List<HCChoiceModel> items;
    public Context context;

    public HCPostAdapter.OnItemClickListener itemClickListener;

    /**
     * The private no-argument constructor means callers must supply the items and the context.
     */
    private HCPostAdapter() {

    }

    public HCPostAdapter(List<HCChoiceModel> items, Context context) {

        this.items = items;
        this.context = context;
    }

    /**
     * 设置点击事件的监听器
     * @param listener
     */
    public void setOnItemClickListener(HCPostAdapter.OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public TradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_trade, parent, false);
        return new TradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TradeViewHolder holder, int position) {
        // This bind is normally not reached for a null or empty list, because getItemCount returns
        // 0 in both cases.
        if (null == items || items.size() == 0) {
            return;
        }
        HCChoiceModel hcChoiceModel = items.get(position);
        holder.nameView.setText(hcChoiceModel.getName());
        // Visibility is set both ways, so a check mark never carries over to a recycled row.
        holder.checkedView.setVisibility(hcChoiceModel.getChecked() ? View.VISIBLE : View.GONE);
    }

    public void setItems(List<HCChoiceModel> items) {

        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return null == items || items.size() == 0 ? 0 : items.size();
    }

    /**
     * 列表项目点击接口
     * 用于回调列表点击事件接口
     */
    public interface OnItemClickListener {

        void onItemClick(int pos);
    }

    public class TradeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView checkedView;

        /**
         * 构造方法
         * @param view 行布局View
         */
        public TradeViewHolder(View view) {
            super(view);
            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // so it reports the row's current position. That position may be NO_POSITION while a
            // layout change is pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // 获取点击行的位置
                        int position = getAdapterPosition();
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            nameView = view.findViewById(R.id.tv_trade_name);
            checkedView = view.findViewById(R.id.iv_selected);
        }
    }
}
