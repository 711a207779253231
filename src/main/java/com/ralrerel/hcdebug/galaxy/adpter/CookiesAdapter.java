/*
 * Shows cookie strings as RecyclerView rows, each with a text and a delete area. The adapter keeps
 * its own ArrayList, refilled by updateCookies or emptied by clearCookies, and each change
 * triggers a full notifyDataSetChanged. A delete tap is only reported to the DeleteListener with
 * the row position; removing the entry is left to the listener, which must then call updateCookies
 * again.
 */
package com.ralrerel.hcdebug.galaxy.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcdebug.R;

import java.util.ArrayList;
import java.util.List;

public class CookiesAdapter extends RecyclerView.Adapter<CookiesAdapter.CookiesHolder> {

    public Context context;

    /**
     * Internal list filled by copying in updateCookies; it is never the caller's list object
     * itself.
     */
    public List<String> cookies;

    public DeleteListener deleteListener;

    public CookiesAdapter(Context context) {
        this.context = context;
        this.cookies = new ArrayList<>();
    }

    public interface DeleteListener {
        void onItemDelete(int position);
    }

    public class CookiesHolder extends RecyclerView.ViewHolder {

        public RelativeLayout deleteLayout;

        public TextView nameView;

        public CookiesHolder(View itemView) {
            super(itemView);
            deleteLayout = itemView.findViewById(R.id.layout_delete_cookie);
            nameView = itemView.findViewById(R.id.tv_cookie_name);
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap does nothing; the position is read when the click
                    // happens, so it reflects the row's current place rather than its place when
                    // the holder was created.
                    if (deleteListener != null) {
                        deleteListener.onItemDelete(getAdapterPosition());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public CookiesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cookies, parent, false);
        return new CookiesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CookiesHolder holder, int position) {
        String cookie = cookies.get(position);
        holder.nameView.setText(cookie);
    }

    public void updateCookies(List<String> cookies) {
        // Clears and copies instead of keeping the reference, so later changes to the caller's
        // list appear only after another call.
        this.cookies.clear();
        this.cookies.addAll(cookies);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cookies.size();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void clearCookies() {
        cookies.clear();
        notifyDataSetChanged();
    }
}
