/*
 * Shows a list of smart program models in a RecyclerView, labelling each row with the last segment
 * of the model's path. Callers fill it through replaceItems, which copies the given models into
 * the adapter's own list and rebinds every row. Each row's holder registers itself as the click
 * handler of its layout. On a tap it passes the current position and model to whatever listener
 * was last set through setClickListener.
 */
package com.ralrerel.hcdebug.smartprogram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.util.ArrayList;
import java.util.List;

public class LocalSmartProgramAdapter extends RecyclerView.Adapter<LocalSmartProgramAdapter.LocalSmartProgramHolder> {
    public OnItemClickListener clickListener;

    public List<HCSmartProgramModel> items;
    public Context context;

    public LocalSmartProgramAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public LocalSmartProgramHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_smart_program,parent,false);
        return new LocalSmartProgramHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalSmartProgramHolder holder, int position) {
        HCSmartProgramModel model = items.get(position);
        String path = model.getPath();
        // The name is only set when the path contains a slash. For "apps/demo/" the split drops
        // the trailing empty string, so the label becomes "demo".
        if (path != null && path.contains("/")) {
            String[] subpaths = path.split("/");
            // A path of just "/" splits into an empty array, so this check skips it instead of
            // indexing at -1.
            if (subpaths != null && subpaths.length != 0) {
                holder.nameView.setText(subpaths[subpaths.length - 1]);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void replaceItems(List<HCSmartProgramModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int pos, HCSmartProgramModel pkg);
    }

    public class LocalSmartProgramHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public RelativeLayout layout;
        public TextView nameView;
        public LocalSmartProgramHolder(final View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout_smart_program);
            nameView = (TextView) itemView.findViewById(R.id.tv_smart_program_name);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener == null) {
                return;
            }
            // getAdapterPosition can return -1 while the adapter is updating, and the list may
            // have shrunk since the row was bound, so both bounds are checked before the model is
            // read.
            int position = getAdapterPosition();
            if (position < 0 || position >= items.size()) {
                return;
            }
            clickListener.onItemClick(position, items.get(position));
        }
    }
}
