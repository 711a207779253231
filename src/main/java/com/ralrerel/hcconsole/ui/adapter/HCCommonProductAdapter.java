/*
 * Shows products as grid cells, each with a title, an icon, an optional new mark and an edit
 * badge. As an ItemTouchAdapter it also applies drag moves and swipe removals to the list.
 * onItemMove reorders through moveProduct, and onItemDismiss removes an entry; each is followed by
 * the matching single-item notify call. ProductViewHolder handles taps itself by resolving its
 * current position and passing that product to the OnProductClickListener. Its onStop puts the
 * adapter into edit mode and tells the OnEditStatusChangedListener.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemCloudServiceBinding;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ImageLoaderUtil;
import unnamed.SafeListUtils;
import unnamed.ResourceSafeUtils;
import unnamed.ItemTouchAdapter;
import unnamed.LifecycleListener;
import unnamed.ConsoleUtils;

public class HCCommonProductAdapter extends RecyclerView.Adapter<HCCommonProductAdapter.ProductViewHolder>
    implements ItemTouchAdapter { // 常用产品adapter

    /**
     * getProductList returns this same list, so callers see every reorder and removal made by drag
     * and swipe.
     */
    public final List<HCCommonProduct> products = new ArrayList<>();
    public final Context context;
    public final boolean deletable;
    public final boolean compactLayout;
    public OnProductClickListener itemClickListener;
    public boolean editMode = false;
    public OnEditStatusChangedListener editStatusListener;

    /**
     * compactLayout chooses the smaller icon and the larger title gap, and it is the only mode in
     * which the new mark can appear.
     */
    public HCCommonProductAdapter(Context context, List<HCCommonProduct> replaceProducts, boolean deletable,
            boolean compactLayout) {
        if (!CollectionUtils.isEmpty(replaceProducts)) {
            replaceProducts(replaceProducts);
        }

        this.context = context;
        this.deletable = deletable;
        this.compactLayout = compactLayout;
    }

    @Override
    public void onItemDismiss(int position) { // 移除位置 position 上的数据
        // 通知数据源删除
        products.remove(position);
        // The data is removed first, so the item count is already reduced when notifyItemRemoved
        // animates that single row out.
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) { // 返回是否交换了位置
        // 通知数据源更新
        moveProduct(fromPosition, toPosition);
        // Called after the list has been reordered so that the view and the data agree on the
        // order.
        notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    public List<HCCommonProduct> getProductList() {
        return products;
    }

    @Override
    public int getItemCount() { // 获取 item 数量
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        HCCommonProduct productBean = SafeListUtils.getItemAt(products, position);
        if (productBean == null) {
            HCLog.e("HCCommonProductAdapter", "bean is null");
            return;
        }

        holder.binding.tvServiceTitle.setText(productBean.getTitle());

        // Badge rules: in edit mode with deletable set, the badge shows ic_delete. In edit mode
        // without deletable, it shows ic_add for unchecked products and is hidden for checked
        // ones. Outside edit mode it is always hidden.
        if (editMode) {
            if (deletable) { // 删除产品
                holder.binding.ivUpdateIcon.setBackgroundResource(R.drawable.ic_delete);
                holder.binding.ivUpdateIcon.setVisibility(View.VISIBLE);
            } else {
                // item 被选中,不显示图标
                if (!productBean.isChecked()) {
                    // 未选中产品
                    holder.binding.ivUpdateIcon.setVisibility(View.VISIBLE);
                    holder.binding.ivUpdateIcon.setBackgroundResource(R.drawable.ic_add);
                } else {
                    // 已经选中产品
                    holder.binding.ivUpdateIcon.setVisibility(View.GONE);
                }
            }
        } else { // 非编辑模式下 不需要显示加号图标可 减号图标
            holder.binding.ivUpdateIcon.setVisibility(View.GONE);
        }

        // 是否显示newMark图标
        final boolean newMarkIconIsVisible = compactLayout && ConsoleUtils.isNewProduct(context, productBean);
        holder.binding.ivNewMark.setVisibility(newMarkIconIsVisible ? View.VISIBLE : View.GONE);

        String iconUrl = productBean.getIconUrl();
        // icon_default is shown as the placeholder while the URL loads.
        ImageLoaderUtil.loadImageWithPlaceholder(holder.binding.ivServiceIcon, iconUrl, R.mipmap.icon_default);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { // 创建ViewHolder
        final LayoutInflater inflater = LayoutInflater.from(context);
        ItemCloudServiceBinding binding = ItemCloudServiceBinding.inflate(inflater, parent, false);
        // Sizes are applied once per created holder, because compactLayout is final and no bind
        // changes it.
        applyItemLayout(binding);
        return new ProductViewHolder(binding);
    }

    public final void replaceProducts(List<HCCommonProduct> newProducts) {
        products.clear();
        products.addAll(newProducts);
        notifyDataSetChanged();
    }

    /**
     * 设置产品列表及是否处于编辑模式
     *
     * @param newProducts 常用板块产品列表
     * @param newEditMode 是否处于编辑模式下
     */
    public void setProductsWithEdit(List<HCCommonProduct> newProducts, boolean newEditMode) {
        this.editMode = newEditMode;
        replaceProducts(newProducts);
    }

    public void setEditMode(boolean newEditMode) {
        this.editMode = newEditMode;
        notifyDataSetChanged();
    }

    /**
     * Remove-then-insert shifts the entries in between, and toPosition indexes the list after the
     * removal. For example, [A,B,C,D] moved from 0 to 2 gives [B,C,A,D].
     */
    public final void moveProduct(int fromPosition, int toPosition) {
        HCCommonProduct fromProduct = products.get(fromPosition);
        products.remove(fromPosition);
        products.add(toPosition, fromProduct);
    }

    public final void applyItemLayout(ItemCloudServiceBinding binding) {
        ViewGroup.LayoutParams iconLayoutParams = binding.ivServiceIcon.getLayoutParams();
        // Compact layout uses icon H32 with a title top margin of H8; otherwise the icon is H36
        // and the margin H4. Each value falls back to the current width or margin when it cannot
        // be resolved.
        final int iconDP = compactLayout ? R.dimen.console_common_H32 : R.dimen.console_common_H36;
        final int iconSize = ResourceSafeUtils.getDimensionPixelSizeSafe(context, iconDP, iconLayoutParams.width);
        iconLayoutParams.width = iconSize;
        iconLayoutParams.height = iconSize;
        binding.ivServiceIcon.setLayoutParams(iconLayoutParams);

        // The cast requires the title's layout params to be RelativeLayout params.
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) binding.tvServiceTitle
            .getLayoutParams();
        final int marginTopDP = compactLayout ? R.dimen.console_common_H8 : R.dimen.console_common_H4;
        final int marginTop = ResourceSafeUtils.getDimensionPixelSizeSafe(context, marginTopDP,
            titleLayoutParams.topMargin);
        titleLayoutParams.topMargin = marginTop;
        binding.tvServiceTitle.setLayoutParams(titleLayoutParams);
    }

    public void setOnEditStatusChangedListener(OnEditStatusChangedListener listener) {
        editStatusListener = listener;
    }

    public void setOnItemClickListener(OnProductClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnProductClickListener {

        void onProductClick(int productPosition, HCCommonProduct productBean);
    }

    public interface OnEditStatusChangedListener {

        void onEditStatusChanged(boolean editMode);
    }

    /**
     * Declared as an inner class so that it can read products, editMode and the listeners of its
     * adapter.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements LifecycleListener, View.OnClickListener {

        public ItemCloudServiceBinding binding;

        public ProductViewHolder(ItemCloudServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One listener is set per holder at creation and captures no position; onClick
            // resolves the position at the moment of the tap.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onStart() {
            // 拖动销毁
        }

        @Override
        public void onStop() {
            // 进入拖动
            editMode = true; // 设置编辑模式
            if (editStatusListener != null) {
                editStatusListener.onEditStatusChanged(true); // 通知UI层进入编辑模式
            }
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getBindingAdapterPosition();
            // A holder whose position cannot be resolved, for example while it is being removed,
            // ignores the tap.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onProductClick(adapterPosition, products.get(adapterPosition));
            }
        }
    }
}
