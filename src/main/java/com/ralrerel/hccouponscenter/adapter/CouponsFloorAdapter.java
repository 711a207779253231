/*
 * Drives a page of mixed floors. Each floor model's type string becomes the view type,
 * onCreateViewHolder maps that type to one of four holder classes or a default one, and
 * onBindViewHolder hands the model to the matching holder's updateUi. The host and callback given
 * at construction go to the tab list and gift pack list holders. Each time the tab list floor is
 * bound, the host also receives that holder's item view as its last item.
 */
package com.ralrerel.hccouponscenter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;
import com.ralrerel.hccouponscenter.holder.CouponsBannerHolder;
import com.ralrerel.hccouponscenter.holder.CouponsGiftPackListHolder;
import com.ralrerel.hccouponscenter.holder.CouponsMoreButtonHolder;
import com.ralrerel.hccouponscenter.holder.CouponsTabListHolder;
import com.ralrerel.hccouponscenter.holder.DefaultHolder;
import com.ralrerel.hccouponscenter.nested.CouponsBaseLastItemConsole;

import java.util.ArrayList;
import java.util.List;

import unnamed.HCRecyclerViewCallback;
import unnamed.CouponListHost;
import unnamed.SafeListUtils;

public class CouponsFloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HCCouponsCenterFloorModel> floors = new ArrayList<>();
    public CouponListHost host;
    public HCRecyclerViewCallback callback;

    public CouponsFloorAdapter(HCRecyclerViewCallback callback, CouponListHost host) {
        this.callback = callback;
        this.host = host;
    }

    /**
     * Never returns null: when the lookup gives null, an error is logged and a fresh empty model
     * is returned, so updateUi always receives an object.
     */
    public final HCCouponsCenterFloorModel getFloorModel(int position) {
        HCCouponsCenterFloorModel floorModel = SafeListUtils.getItemAt(floors, position);
        if (floorModel == null) {
            HCLog.e("CouponsFloorAdapter", "error floor list");
            floorModel = new HCCouponsCenterFloorModel();
        }
        return floorModel;
    }

    /**
     * Empty input leaves the adapter with no floors; otherwise the entries are copied into the
     * existing list.
     */
    public void setFloors(List<HCCouponsCenterFloorModel> input) {
        floors.clear();

        if (!SafeListUtils.isEmpty(input)) {
            floors.addAll(input);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(floors);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list directly, so the position must be in range; a null entry maps to type 0,
        // which creates a DefaultHolder.
        HCCouponsCenterFloorModel floorModel = floors.get(position);
        if (floorModel == null) {
            return 0;
        }

        // The type string must be a decimal integer, or parseInt throws NumberFormatException. For
        // example, "203" gives 203 and therefore a CouponsTabListHolder.
        return Integer.parseInt(floorModel.getType());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HCCouponsCenterFloorModel hcCouponsCenterFloorModel = getFloorModel(position);
        if (viewHolder instanceof CouponsTabListHolder) {
            if (host != null && viewHolder.itemView instanceof CouponsBaseLastItemConsole) {
                HCLog.i("CouponsFloorAdapter", "ConsoleMixAdapter onBindViewHolder !!! setLastItem !!!");
                // Runs on every bind, so the host always holds the most recently bound tab list
                // view.
                host.setLastItem((CouponsBaseLastItemConsole) viewHolder.itemView);
            }

            ((CouponsTabListHolder) viewHolder).updateUi(hcCouponsCenterFloorModel);
        } else if (viewHolder instanceof CouponsBannerHolder) {
            ((CouponsBannerHolder) viewHolder).updateUi(hcCouponsCenterFloorModel);
        } else if (viewHolder instanceof CouponsGiftPackListHolder) {
            ((CouponsGiftPackListHolder) viewHolder).updateUi(hcCouponsCenterFloorModel);
        } else if (viewHolder instanceof CouponsMoreButtonHolder) {
            ((CouponsMoreButtonHolder) viewHolder).updateUi(hcCouponsCenterFloorModel);
        } else {
            // DefaultHolder and any other holder receive no data.
            HCLog.d("CouponsFloorAdapter", "else holder");
        }
    }

    /**
     * Each branch inflates its own layout against parent without attaching it; only the tab list
     * holder gets the host, and only the gift pack list holder gets the callback.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 200: banner, 203: 卡券列表, 204: 礼包卡列表, 205: 更多礼包按钮
        if (viewType == 200) {
            // Any type other than these four, including 0, falls through to DefaultHolder.
            return new CouponsBannerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_coupon_banner, parent, false));
        } else if (viewType == 203) {
            return new CouponsTabListHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_coupons_tab, parent, false), host);
        } else if (viewType == 204) {
            return new CouponsGiftPackListHolder(callback, LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_gift_pack_list, parent, false));
        } else if (viewType == 205) {
            return new CouponsMoreButtonHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_more_package_button, parent, false));
        } else {
            return new DefaultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default_floor, parent, false));
        }
    }
}
