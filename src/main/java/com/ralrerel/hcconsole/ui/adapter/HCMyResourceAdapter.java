/*
 * Lists the user's resources with region, service, type, enterprise project and remaining time,
 * plus detail and renewal buttons. A MapDataProvider is consulted on each bind for display names,
 * for the app-info entries that decide whether the detail link shows, and for the renewal switch
 * that controls the enterprise-project fields. The list is either replaced or appended to. Taps on
 * detail go to itemClickListener with the position and resource. Taps on renewal pass the
 * resource's route schema to renewalClickListener.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemMyResourceBinding;
import com.ralrerel.hcconsole.datamodel.Resource;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.HCLanguage;
import unnamed.IndexedValueCallback;
import unnamed.MapUtils;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * My Resource adapter
 *
 */
public class HCMyResourceAdapter extends RecyclerView.Adapter<HCMyResourceAdapter.ResourceViewHolder> {
    public final List<Resource> resources = new ArrayList<>();

    public final Context context;

    public MapDataProvider mapDataListener;

    public IndexedValueCallback<Resource> itemClickListener;

    public RenewalClickListener renewalClickListener;

    public HCMyResourceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyResourceBinding binding = ItemMyResourceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ResourceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceViewHolder holder, int position) {
        Resource resource = SafeListUtils.getItemAt(this.resources, position);
        if (resource == null) {
            return;
        }
        holder.binding.tvTitle.setText(resource.getName());
        // The bottom bar depends only on timeLeft, so it is set even when no provider is attached.
        holder.binding.rlBottomView.setVisibility(StringUtils.isEmpty(resource.getTimeLeft()) ? View.GONE : View.VISIBLE);
        // Without a provider, only the title and the bottom bar are bound. Other fields keep
        // values from earlier binds of the recycled holder.
        if (this.mapDataListener == null) {
            return;
        }
        Map<String, String> map = this.mapDataListener.getRegionNameMap();
        // One name map serves region, provider and type. Only the region has a "- -" fallback; the
        // other two use a plain get.
        holder.binding.tvRegion.setText(MapUtils.getOrDefaultValue(map, resource.getRegionId(), "- -"));
        holder.binding.tvService.setText(map.get(resource.getProvider()));
        holder.binding.tvResourceType.setText(map.get(resource.getType()));
        holder.binding.tvEnterpriseProject.setText(resource.getEpName());
        holder.binding.btnRenewal.setText(HCLanguage.getString("m_myresource_renewal"));
        String timeLeft = StringUtils.isEmpty(resource.getTimeLeft()) ? "" : resource.getTimeLeft();
        holder.binding.tvTimeLeft.setText(timeLeft);
        holder.binding.tvTimeLeft.setTextColor(resource.getTextColor());
        Map<String, HCApplicationInfo> appInfoMap = this.mapDataListener.getAppInfoMap();
        // The detail link shows when app info exists for the provider alone or for
        // "provider.type". Example: provider "ecs" and type "vm" check "ecs" first, then "ecs.vm".
        boolean isContains = (appInfoMap.get(resource.getProvider()) != null)
                || (appInfoMap.get(resource.getProvider() + "." + resource.getType())
                != null);
        // INVISIBLE keeps the link's layout space, so rows line up whether or not it shows.
        holder.binding.tvDetail.setVisibility(isContains ? View.VISIBLE : View.INVISIBLE);
        // Only the exact string "1" turns the switch on. Null or any other value hides the
        // enterprise-project hint and value.
        boolean isSwitchEnable = "1".equals(this.mapDataListener.getRenewalSwitch());
        holder.binding.tvEnterpriseProjectHint.setVisibility(isSwitchEnable ? View.VISIBLE : View.GONE);
        holder.binding.tvEnterpriseProject.setVisibility(isSwitchEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    /**
     * set setOnGetMapDataListener data
     *
     * @param mapDataListener mapDataListener
     */
    public void setOnGetMapDataListener(MapDataProvider mapDataListener) {
        this.mapDataListener = mapDataListener;
    }

    /**
     * append resources
     *
     * @param newResources 追加的数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void appendResources(List<Resource> newResources) {
        // New rows are added after the existing ones, and every row is rebound.
        resources.addAll(newResources);
        notifyDataSetChanged();
    }

    /**
     * set resources
     *
     * @param resources set resources
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setResources(List<Resource> resources) {
        this.resources.clear();
        this.resources.addAll(resources);
        notifyDataSetChanged();
    }

    public class ResourceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemMyResourceBinding binding;

        public ResourceViewHolder(ItemMyResourceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvDetail.setOnClickListener(this);
            binding.btnRenewal.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // The guard comes before List.get, which would fail for the NO_POSITION value.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Resource resource = resources.get(position);
            // The detail view and the renewal button share this listener, so the view id decides
            // which callback runs.
            if (v.getId() == R.id.tv_detail) {
                if (itemClickListener != null) {
                    itemClickListener.onIndexedValue(position, resource);
                }
            } else if (v.getId() == R.id.btn_renewal) {
                if (renewalClickListener != null) {
                    // The resource's HCApplicationInfo route schema is passed on together with the
                    // position.
                    renewalClickListener.onRenewalClick(resource.getRouteShema(), position);
                }
            }
        }
    }

    /**
     * set ItemClickListener
     *
     * @param listener listener
     */
    public void setOnItemClickListener(IndexedValueCallback<Resource> listener) {
        this.itemClickListener = listener;
    }

    /**
     * setOnRenewalClickListener
     *
     * @param listener listener
     */
    public void setOnRenewalClickListener(RenewalClickListener listener) {
        this.renewalClickListener = listener;
    }

    // 数据提供接口
    public interface MapDataProvider {
        /**
         * getAppInfoMap
         *
         * @return Map
         */
        Map<String, HCApplicationInfo> getAppInfoMap();

        /**
         * getRegionNameMap
         *
         * @return Map
         */
        Map<String, String> getRegionNameMap();

        /**
         * 获取续费开关
         *
         * @return 续费开关
         */
        String getRenewalSwitch();
    }

    public interface RenewalClickListener {
        /**
         * 续费点击事件
         *
         * @param renewalRouterSchema renewalRouterSchema
         * @param position position
         */
        void onRenewalClick(HCApplicationInfo renewalRouterSchema, int position);
    }
}
