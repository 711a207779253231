/*
 * Shows a flat list of content items, each with an icon, a title and an optional new mark. The
 * adapter copies the given items into its own list and rebinds everything when they are replaced.
 * Each view holder handles clicks on its container itself: it resolves its current adapter
 * position, looks up the matching item and forwards both to the registered listener. Binding
 * decides the new mark through ServiceOnlineChecker and falls back to a bundled icon when an item
 * has no icon URL.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.ImageLoader;
import lib.core.service.online.ServiceOnlineChecker;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的云服务产品Adapter
 */
public class HCMyCloudServiceAdapter extends RecyclerView.Adapter<HCMyCloudServiceAdapter.MyViewHolder> {
    /**
     * 内容项点击监听器
     */
    public interface ContentItemClickListener {
        /**
         * 处理点击事件
         *
         * @param position 点击位置
         * @param model 用户点击内容项
         */
        void onItemClick(int position, HCContentModel model);
    }

    /**
     * Private copy filled by setContents; click handling reads from it, so it must stay in step
     * with what is displayed.
     */
    private List<HCContentModel> contents = new ArrayList<>();

    private Context context;
    private ContentItemClickListener itemClickListener;

    /**
     * HCMyCloudServiceAdapter构造器
     *
     * @param context 目标页面context
     * @param contents 我的云服务内容项
     */
    public HCMyCloudServiceAdapter(Context context, List<HCContentModel> contents) {
        // Null or empty input leaves the list empty; context is assigned after the notify, before
        // any view exists.
        if (contents != null && !contents.isEmpty()) {
            setContents(contents);
        }

        this.context = context;
    }

    /**
     * MyViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout container;
        private AppCompatImageView iconView;
        private AppCompatImageView newMarkView;
        private TextView titleView;

        /**
         * MyViewHolder的构造器
         *
         * @param view 布局view
         */
        public MyViewHolder(View view) {
            super(view);

            container = view.findViewById(R.id.ll_container);
            iconView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_title);
            newMarkView = view.findViewById(R.id.iv_new_mark);

            // The listener is attached once per holder; because the position is resolved at click
            // time, a recycled holder reports the item it currently shows.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the item has been removed or the layout is pending, so
            // the click is ignored instead of indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            HCContentModel model = contents.get(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, model);
            }
        }
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_product, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (contents == null || contents.size() == 0) {
            return;
        }

        HCContentModel model = contents.get(position);
        // The mark is shown only when the item has application info with an id and
        // ServiceOnlineChecker reports it as new; every other case sets GONE explicitly so a
        // recycled view doesn't keep an old mark.
        if (model.getApplicationInfo() != null
                && model.getApplicationInfo().getId() != null
                && ServiceOnlineChecker.isNewService(
                        context, model.getOnlineTime(), model.getApplicationInfo().getId())) {
            holder.newMarkView.setVisibility(View.VISIBLE);
        } else {
            holder.newMarkView.setVisibility(View.GONE);
        }

        // Both branches set an image, so a recycled row never shows the previous item's icon; a
        // null or empty URL falls back to the bundled drawable.
        if (!StringUtils.isEmpty(model.getIconUrl())) {
            ImageLoader.loadImage(holder.iconView, model.getIconUrl(), 0);
        } else {
            holder.iconView.setImageResource(R.drawable.svg_icon_more_cloud_service);
        }

        holder.titleView.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    /**
     * 设置产品信息
     *
     * @param contents 内容集
     */
    public void setContents(List<HCContentModel> contents) {
        // Same replace-then-rebind order as the booth adapter; a null argument makes addAll throw
        // NullPointerException.
        this.contents.clear();
        this.contents.addAll(contents);
        notifyDataSetChanged();
    }

    /**
     * 监听器
     *
     * @param listener 监听事件
     */
    public void setOnItemClickListener(ContentItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
