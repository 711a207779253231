/*
 * A view holder that only wraps the given item view; it binds no data and sets no listeners.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 综合监控台瓦片-顶部留白
 */
public class TopSpaceHolder extends RecyclerView.ViewHolder {

    public TopSpaceHolder(@NonNull View itemView) {
        super(itemView);
    }
}
