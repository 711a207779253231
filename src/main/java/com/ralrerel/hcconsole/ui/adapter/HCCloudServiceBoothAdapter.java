/*
 * Shows a vertical list of booths, each row holding a title and its own 4-column grid of products
 * drawn by HCCommonProductAdapter. The adapter keeps a private copy of the booth list, which
 * setBooths and setBoothsAndVisibility replace before a full rebind. The contentVisible flag is
 * pushed into every inner product adapter when a row is bound. Clicks in any inner grid are
 * forwarded to childItemClickListener, which is looked up only when a click happens.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.datamodel.HCCloudServiceBooth;
import com.ralrerel.hcconsole.datamodel.HCCommonProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 展厅适配器(构建主页展厅内容的adapter)
 */
public class HCCloudServiceBoothAdapter extends RecyclerView.Adapter<HCCloudServiceBoothAdapter.BoothViewHolder> {
    /**
     * 展厅内产品项点击监听器
     */
    public interface BoothItemClickListener {
        /**
         * 内容项点击事件
         *
         * @param position 点击位置
         * @param product 产品项数据
         */
        void onItemClick(int position, HCCommonProduct product);
    }

    /**
     * Private copy filled by addAll, so later changes to a caller's list show up only after
     * setBooths is called again.
     */
    private List<HCCloudServiceBooth> booths = new ArrayList<>();
    /**
     * Whether inner product adapters show their new mark; it is applied only while binding, so a
     * change needs the full rebind that setContentVisible triggers.
     */
    private boolean contentVisible = false;
    private Context context;
    private BoothItemClickListener childItemClickListener;

    /**
     * HCCloudServiceBoothAdapter构造器
     *
     * @param context 目标页面context
     * @param booths 展厅列表
     */
    public HCCloudServiceBoothAdapter(Context context, List<HCCloudServiceBooth> booths) {
        // A null or empty argument leaves the list empty and skips the notify; context is set
        // afterwards, which is harmless because no rows are bound yet.
        if (booths != null && !booths.isEmpty()) {
            setBooths(booths);
        }

        this.context = context;
    }

    /**
     * BoothViewHolder
     */
    public class BoothViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RecyclerView productList;

        /**
         * BoothViewHolder构造器
         *
         * @param view 展厅布局view
         */
        public BoothViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.tv_booth_title);
            productList = view.findViewById(R.id.recycler_view);
        }
    }


    @Override
    @NonNull
    public BoothViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cloud_service_booth, parent, false);

        return new BoothViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoothViewHolder holder, int position) {
        if (booths == null || booths.size() == 0) {
            return;
        }

        HCCloudServiceBooth booth = booths.get(position);
        holder.titleView.setText(booth.getTitle());

        // 展厅Product gridLayout
        holder.productList.setLayoutManager(new GridLayoutManager(context, 4));
        // A new grid manager and a new inner adapter are built on every bind, so a recycled row
        // never keeps the previous booth's products.
        holder.productList.setHasFixedSize(true);

        HCCommonProductAdapter boothProductAdapter = new HCCommonProductAdapter(context, booth.getContentList());
        holder.productList.setAdapter(boothProductAdapter);

        // The flag is copied at bind time, so rows bound earlier keep the old value until they are
        // rebound.
        boothProductAdapter.setNewMarkVisible(contentVisible);
        boothProductAdapter.setOnItemClickListener(new HCCommonProductAdapter.ProductItemClickListener() {
            @Override
            public void onItemClick(int position, HCCommonProduct product) {
                // The position passed on is the product's index inside its booth's grid, not the
                // booth's row position; clicks are dropped while no listener is set.
                if (childItemClickListener != null) {
                    childItemClickListener.onItemClick(position, product);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return booths == null ? 0 : booths.size();
    }

    /**
     * 设置展厅列表
     *
     * @param booths 展厅列表
     */
    public void setBooths(List<HCCloudServiceBooth> booths) {
        // clear then addAll keeps the same list instance; a null argument makes addAll throw
        // NullPointerException.
        this.booths.clear();
        this.booths.addAll(booths);
        notifyDataSetChanged();
    }

    /**
     * 设置产品信息以及展厅内产品项标注是否显示
     *
     * @param booths 展厅列表
     * @param showNewMark 是否显示
     */
    public void setBoothsAndVisibility(List<HCCloudServiceBooth> booths, boolean showNewMark) {
        // No notify here, because setContentVisible's notifyDataSetChanged rebinds both the new
        // list and the new flag.
        this.booths.clear();
        this.booths.addAll(booths);
        setContentVisible(showNewMark);
    }

    /**
     * 是否显示产品标注
     *
     * @param visible 是否显示标注
     */
    public void setContentVisible(boolean visible) {
        contentVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * 设置内部产品项的监听器
     *
     * @param listener 监听器
     */
    public void setChildOnItemClickListener(BoothItemClickListener listener) {
        // Takes effect for rows already bound too, since the inner callbacks read this field at
        // click time.
        this.childItemClickListener = listener;
    }
}
