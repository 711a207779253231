/*
 * RecyclerView adapter that shows product icons with titles from its own copy of a product list,
 * in one of two size modes fixed at construction. compact selects the smaller icon and margin
 * sizes when holders are created, a different default icon, and a cap of 8 rows instead of 10.
 * updateProducts replaces the whole list and redraws every row. Clicks go from each holder to the
 * listener set by setOnItemClickListener.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DimenUtils;
import unnamed.SafeListUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemCommonProductBinding;
import com.ralrerel.hcconsole.datamodel.HCCommonProduct;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * description 常用产品列表adapter
 */
public class HCMyCommonProductAdapter extends RecyclerView.Adapter<HCMyCommonProductAdapter.CommonProductViewHolder> {

    /**
     * Owned copy: updateProducts copies references in, so later changes to the caller's list are
     * not seen.
     */
    public final List<HCCommonProduct> products = new ArrayList<>();

    public final Context context;

    public CommonProductClickListener itemClickListener;

    /**
     * Fixed for the adapter's lifetime. It drives the sizes in applySizes, the placeholder icon
     * and the row cap.
     */
    public final boolean compact;

    public HCMyCommonProductAdapter(Context context, List<HCCommonProduct> beans, boolean compact) {
        // Null or empty input leaves the list empty instead of calling updateProducts, whose
        // addAll would throw on null.
        if (beans != null && !beans.isEmpty()) {
            updateProducts(beans);
        }
        this.context = context;
        this.compact = compact;
    }

    @NonNull
    @Override
    public CommonProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommonProductBinding binding = ItemCommonProductBinding.inflate(LayoutInflater.from(context), parent, false);
        applySizes(binding);
        return new CommonProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonProductViewHolder holder, int position) {
        // A null item is logged and the holder is left as last bound, since nothing is reset on
        // this path.
        HCCommonProduct bean = SafeListUtils.getItem(products, position);
        if (bean == null) {
            HCLog.e("HCMyCommonProductAdapter", "bean is null");
            return;
        }
        // The placeholder differs by mode: the mipmap icon_default in compact mode, the
        // tools_icon_default drawable otherwise.
        ImageLoader.load(holder.binding.ivIcon, bean.getIconUrl(), compact ? R.mipmap.icon_default : R.drawable.tools_icon_default);
        holder.binding.tvTitle.setText(bean.getTitle());
    }

    /**
     * clear runs before addAll, so passing null throws with the list already emptied.
     */
    public void updateProducts(List<HCCommonProduct> beans) {
        products.clear();
        products.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only the first rows are shown. For example, 12 products give 8 rows in compact mode and
        // 10 otherwise, while 5 products give 5 rows in either mode.
        return Math.min(products.size(), compact ? 8 : 10);
    }


    public class CommonProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemCommonProductBinding binding;

        public CommonProductViewHolder(ItemCommonProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position is read at click time, so a row moved after binding still maps to its
            // current product. NO_POSITION means the holder no longer matches an adapter item, and
            // the click is ignored.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads from the live list, and the listener receives the same position together with
            // that product.
            HCCommonProduct bean = products.get(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, bean);
            }
        }
    }

    /**
     * Called once per created holder rather than per bind, since the sizes depend only on compact.
     */
    public final void applySizes(ItemCommonProductBinding binding) {
        // 1. 适配 container 大小
        ViewGroup.LayoutParams lpContainer = binding.ivIcon.getLayoutParams();
        // Makes the icon square. Width and height both take the size resolved from H32 in compact
        // mode or H40 otherwise, with the current width passed as the last argument.
        int size = DimenUtils.getDimensionPixelSize(context, compact ? R.dimen.console_common_H32 : R.dimen.console_common_H40, lpContainer.width);
        lpContainer.width = lpContainer.height = size;
        binding.ivIcon.setLayoutParams(lpContainer);

        // 2. 适配 title
        RelativeLayout.LayoutParams lpTitle = (RelativeLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        // The title margin goes the other way: compact mode gets the H8 top margin and the regular
        // mode H4. The cast requires tvTitle to sit in a RelativeLayout.
        lpTitle.topMargin = DimenUtils.getDimensionPixelSize(context, compact ? R.dimen.console_common_H8 : R.dimen.console_common_H4, lpTitle.topMargin);
        binding.tvTitle.setLayoutParams(lpTitle);
    }

    public void setOnItemClickListener(CommonProductClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 自定义点击事件
     */
    public interface CommonProductClickListener {
        void onItemClick(int position, HCCommonProduct bean);
    }
}
