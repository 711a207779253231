/*
 * Shows the names from a list of choice models as text rows, coloring checked ones with the
 * selected color, and turns a row tap into a position and name callback. The owner swaps the list
 * with setAddresses, which redraws all rows, and sets the click listener. Taps are checked against
 * whichever list is current when they happen.
 */
package com.ralrerel.hcmine.ui.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;

import java.util.List;

import unnamed.SafeListUtils;
import unnamed.TextStyleUtils;

/**
 * Adapter for address list in dialog
 * 
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressItemHolder> {
    
    public Context context;
    /**
     * Held by reference and may be null, in which case the count is zero.
     */
    public List<HCChoiceModel> addresses;
    public OnAddressClickListener itemClickListener;
    
    public AddressListAdapter(List<HCChoiceModel> items, Context ctx) {
        this.context = ctx;
        this.addresses = items;
    }
    
    @NonNull
    @Override
    public AddressItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_address, parent, false);
        return new AddressItemHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull AddressItemHolder holder, int pos) {
        // An empty or null list leaves the row unbound.
        if (SafeListUtils.isEmpty(addresses)) {
            return;
        }
        
        HCChoiceModel address = SafeListUtils.getItemAt(addresses, pos);
        holder.nameView.setText(address.getName());
        
        // Checked items use the county selected color and all others the province normal color,
        // whatever level the list shows.
        int textColor = address.getChecked()
                ? TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_county_text_selected_color")
                : TextStyleUtils.getColor("app_mine_account_manager_address_select_dialog_pravince_text_normal_color");
        holder.nameView.setTextColor(textColor);
    }
    
    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }
    
    /**
     * Redraws every row, since the whole list may differ from the last one.
     */
    public void setAddresses(List<HCChoiceModel> items) {
        this.addresses = items;
        notifyDataSetChanged();
    }
    
    public void setOnItemClickListener(OnAddressClickListener listener) {
        this.itemClickListener = listener;
    }
    
    public class AddressItemHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        
        public AddressItemHolder(View itemView) {
            super(itemView);
            
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int pos = getAdapterPosition();
                        // Drops taps whose position is no longer valid, such as -1 for a holder
                        // being removed or an index past a list that was just replaced with a
                        // shorter one.
                        if (pos >= 0 && pos < addresses.size()) {
                            String selectedName = addresses.get(pos).getName();
                            itemClickListener.onAddressSelected(pos, selectedName);
                        }
                    }
                }
            });
            
            nameView = itemView.findViewById(R.id.tv_text);
        }
    }
    
    public interface OnAddressClickListener {
        void onAddressSelected(int position, String name);
    }
}
