/*
 * A RecyclerView adapter that lists device records as card rows. Each row shows the device name
 * and last login time, marks the row for this device, and gives every other row a delete button.
 * One list backs the adapter: setDevices replaces it, appendDevices extends it, and removeDevice
 * deletes one entry. Delete taps are sent to the registered OnItemLongClickListener, and the
 * caller decides what to do with them.
 */
package com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.recyclerview.CardRecycleViewHolder;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmine.databinding.ItemDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HCLanguage;
import unnamed.SafeListUtils;
import unnamed.Sha256Hasher;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

public class HCDeviceManageAdapter extends RecyclerView.Adapter<HCDeviceManageAdapter.DeviceViewHolder> {
    /**
     * Backing list for every row. The constructor fills it only when the given list is non-empty,
     * so a null or empty argument leaves it empty.
     */
    public final ArrayList<HCDevice> devices = new ArrayList<>();

    public final Context context;

    public HCDeviceManageAdapter(Context context, List<HCDevice> devices) {
        if (!SafeListUtils.isEmpty(devices)) {
            setDevices(devices);
        }
        this.context = context;
    }

    /**
     * Hashes the local device id with SHA-256 and compares the digest string with the given id.
     * The id must therefore be in that same hashed form to match. Empty or null ids return false
     * before any hashing.
     */
    public final boolean isCurrentDevice(String deviceId) {
        if (StringUtils.isEmpty(deviceId)) {
            return false;
        }
        return Sha256Hasher.computeStringSha256(HCDeviceUtils.getDeviceId(context)).equals(deviceId);
    }

    /**
     * Adds entries to the end and redraws every row. addAll throws on a null list.
     */
    public void appendDevices(List<HCDevice> devices) {
        this.devices.addAll(devices);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(devices);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // When no entity is found, the error is logged and the holder keeps whatever text it
        // showed from an earlier bind.
        HCDevice entity = SafeListUtils.getItemAt(devices, position);
        if (entity == null) {
            HCLog.e("HCDeviceManageAdapter", "onBindViewHolder entity is null ! ");
            return;
        }
        holder.bindData(entity, position);
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Colours and text
        // sizes are set once per holder here, not on every bind.
        ItemDeviceBinding binding = ItemDeviceBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.tvName.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_device_manager_info_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvName, "app_mine_safe_protect_device_manager_info_title_text_size");
        binding.tvTime.setTextColor(TextStyleUtils.getColor("app_mine_safe_protect_device_manager_info_subtitle_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvTime, "app_mine_safe_protect_device_manager_info_subtitle_text_size");
        return new DeviceViewHolder(binding);
    }

    /**
     * An inner class, so it can read the adapter's devices list and longClickListener.
     */
    public class DeviceViewHolder extends CardRecycleViewHolder {
        public ItemDeviceBinding binding;

        public DeviceViewHolder(ItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Forwards the position and entity to the listener when one is registered, and does
         * nothing otherwise.
         */
        private void dispatchLongClick(int position, HCDevice entity, View v) {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(position, entity);
            }
        }

        /**
         * 绑定数据
         */
        @SuppressLint("SetTextI18n")
        public void bindData(HCDevice entity, int position) {
            LinearLayout root = binding.getRoot();
            // The first and last flags choose the card's top and bottom styling. With 3 rows,
            // position 0 gets the top style, position 2 the bottom style, and position 1 neither.
            // A single row gets both.
            setCardStyle(root, binding.viewTop, binding.viewBottom, position == 0, position == SafeListUtils.size(devices) - 1);

            // An empty name falls back to the model in both branches. Only "android" devices
            // append the model in full-width brackets: name "Pad" and model "X1" give "Pad（X1）",
            // while another OS shows just "Pad".
            binding.tvName.setText(
                    "android".equals(entity.getMobileOS())
                            ? (StringUtils.isEmpty(entity.getDeviceName()) ?
                            entity.getDeviceModel() : entity.getDeviceName() + "（" + entity.getDeviceModel() + "）")
                            : (StringUtils.isEmpty(entity.getDeviceName()) ? entity.getDeviceModel() : entity.getDeviceName()));
            binding.tvTime.setText(HCLanguage.getString("m_mine_last_use_time") + entity.getLoginTime());
            // The row for this device shows the marker and hides both delete controls, so it
            // cannot be deleted from here.
            if (isCurrentDevice(entity.getDeviceId())) {
                binding.tvMark.setVisibility(View.VISIBLE);
                binding.tvDeleteImg.setVisibility(View.GONE);
                binding.tvDeleteBtn.setVisibility(View.GONE);
            } else {
                binding.tvMark.setVisibility(View.GONE);
                binding.tvDeleteImg.setVisibility(View.VISIBLE);
                binding.tvDeleteBtn.setVisibility(View.VISIBLE);
            }
            // The lambda captures the position at bind time. Rows after a removed one must be
            // rebound to pass the right position, which removeDevice triggers.
            binding.tvDeleteBtn.setOnClickListener(v -> dispatchLongClick(position, entity, v));

        }

    }

    /**
     * 设置数据
     */
    public void setDevices(List<HCDevice> devices) {
        this.devices.clear();
        this.devices.addAll(devices);
        notifyDataSetChanged();
    }

    /**
     * 移除数据
     */
    public void removeDevice(int position) {
        // -1 is the value RecyclerView uses for "no position", so it is ignored.
        if (position == -1) {
            return;
        }
        devices.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that shifted up, so their captured positions and card styles are
        // refreshed. Example: with 5 rows, removing position 1 leaves 4 rows, so the range (1, 3)
        // is rebound.
        if (position != getItemCount()) {
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    /**
     * Receives delete-button taps from non-current rows. It may stay null.
     */
    public OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, HCDevice entity);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }
}
