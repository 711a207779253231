/*
 * Adapter for the floors inside one console tab. Each HCConsoleContentModel becomes a card, and
 * its holder is chosen from the numeric floor type id that ConsoleDataManager derives from the
 * model's type. Every holder is built with this adapter's tabIndex, and on bind it is given the
 * model and the editable flag through BaseTabFloorHolder.updateUi. The tab index, the edit flag
 * and the list reference are all fixed at construction. A different list or edit state therefore
 * needs a new adapter, or changes to the same list followed by a notify.
 */
package com.ralrerel.hcconsole.console.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.holder.AvailableBalanceHolder;
import com.ralrerel.hcconsole.console.holder.BaseTabFloorHolder;
import com.ralrerel.hcconsole.console.holder.CloudMonitorHolder;
import com.ralrerel.hcconsole.console.holder.ConsoleMyResourceHolder;
import com.ralrerel.hcconsole.console.holder.ConsoleToolsHolder;
import com.ralrerel.hcconsole.console.holder.ConsumptionTrendHolder;
import com.ralrerel.hcconsole.console.holder.DeductionResourcesHolder;
import com.ralrerel.hcconsole.console.holder.DefaultHolder;
import com.ralrerel.hcconsole.console.holder.ECSMonitorHolder;
import com.ralrerel.hcconsole.console.holder.MyServicesHolder;
import com.ralrerel.hcconsole.console.holder.OperationsMaintenanceHolder;
import com.ralrerel.hcconsole.console.holder.RecentlyUsedHolder;
import com.ralrerel.hcconsole.console.holder.SecurityScoreHolder;
import com.ralrerel.hcconsole.console.holder.ThreatAlertHolder;
import com.ralrerel.hcconsole.console.holder.VulnerabilityRiskHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.List;

import unnamed.ConsoleDataManager;
import unnamed.UserDataCenter;

public class ConsoleTabFloorAdapter extends RecyclerView.Adapter<BaseTabFloorHolder> {

    private final int tabIndex;

    private final boolean editable;

    /**
     * Kept by reference, not copied, so changes the caller makes show up here once notified. It
     * must be non-null because size() and get() are called on it directly, but entries may be
     * null.
     */
    private final List<HCConsoleContentModel> contentList;

    private final Context context;

    public ConsoleTabFloorAdapter(Context context, int tabIndex,
                                  List<HCConsoleContentModel> floors, boolean editable) {
        this.context = context;
        this.tabIndex = tabIndex;
        this.contentList = floors;
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseTabFloorHolder holder, int position) {
        HCLog.i("ConsoleTabFloorAdapter", "onBindViewHolder !!!!! tabIndex = " + tabIndex);
        // A null entry leaves the holder without an updateUi call for this position.
        HCConsoleContentModel hcConsoleTabContentFloor = contentList.get(position);
        if (hcConsoleTabContentFloor == null) {
            return;
        }
        HCLog.i("ConsoleTabFloorAdapter", "onBindViewHolder CommonToolsHolder !!!!!");
        holder.updateUi(hcConsoleTabContentFloor, editable);
    }

    @NonNull
    @Override
    public BaseTabFloorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HCLog.i("ConsoleTabFloorAdapter", "onCreateViewHolder !!!!!");
        // Every branch passes tabIndex to its holder. Ids 22103, 22302 and 22201 share the
        // view_card_frame layout but get different holder classes.
        if (viewType == 22100) {
            return new ConsoleToolsHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.item_console_tools, parent, false));
        } else if (viewType == 22101) {
            return new MyServicesHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_cloud_service, parent, false));
        } else if (viewType == 22102) {
            return new ConsoleMyResourceHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_my_resource, parent, false));
        } else if (viewType == 22103) {
            return new CloudMonitorHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_card_frame, parent, false));
        } else if (viewType == 22302) {
            return new ConsumptionTrendHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_card_frame, parent, false));
        } else if (viewType == 22106) {
            // The recently-used setting is read when the holder is created, not when it is bound.
            // With the setting off, type 22106 gets a DefaultHolder instead.
            if (UserDataCenter.getInstance().isRecentlyUsedEnabled()) {
                return new RecentlyUsedHolder(tabIndex, LayoutInflater.from(context).inflate(
                        R.layout.view_recently_used, parent, false));
            } else {
                return new DefaultHolder(tabIndex, LayoutInflater.from(context).inflate(
                        R.layout.item_default_floor, parent, false));
            }
        } else if (viewType == 22200) {
            return new OperationsMaintenanceHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_operations_maintenance, parent, false));
        } else if (viewType == 22201) {
            return new ECSMonitorHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_card_frame, parent, false));
        } else if (viewType == 22300) {
            return new AvailableBalanceHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_available_balance, parent, false));
        } else if (viewType == 22303) {
            return new DeductionResourcesHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_deduction_resources, parent, false));
        } else if (viewType == 22401) {
            return new SecurityScoreHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_security_score, parent, false));
        } else if (viewType == 22402) {
            return new ThreatAlertHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_threat_alert, parent, false));
        } else if (viewType == 22403) {
            return new VulnerabilityRiskHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.view_vulnerability_risk, parent, false));
        } else {
            return new DefaultHolder(tabIndex, LayoutInflater.from(context).inflate(
                    R.layout.item_default_floor, parent, false));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseTabFloorHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        HCConsoleContentModel hcConsoleTabContentFloor = contentList.get(position);
        if (hcConsoleTabContentFloor == null) {
            HCLog.e("ConsoleTabFloorAdapter", "getItemViewType current hcConsoleTabContentFloor is null !!!");
            return 0;
        }
        // The type from the model is turned into one of the numeric ids that onCreateViewHolder
        // matches.
        int floorTypeId = ConsoleDataManager.getInstance().getFloorTypeId(hcConsoleTabContentFloor.getType());
        HCLog.i("ConsoleTabFloorAdapter", "getItemViewType type = " + floorTypeId);
        return floorTypeId;
    }
}
