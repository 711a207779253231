/*
 * Holds the views of a type-two message row, the fullest layout with image, detail text, title,
 * time and action, each looked up once by id when the holder is created. onCreateViewHolder also
 * uses this holder for any unrecognised view type.
 */
package com.ralrerel.hcmessage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.R;

public class HCMessageViewHolder$ViewHolderTwo extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView timeView;

    public ImageView imageView;

    public TextView contentView;

    public TextView actionView;

    public View contentLayout;

    public ImageView redPoint;

    public HCMessageViewHolder$ViewHolderTwo(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.message_content_title);
        timeView = itemView.findViewById(R.id.message_content_time);
        imageView = itemView.findViewById(R.id.message_list_image);
        // Receives the detail text from bindTypeTwo with all spaces removed.
        contentView = itemView.findViewById(R.id.message_list_content);
        actionView = itemView.findViewById(R.id.message_action_title);
        contentLayout = itemView.findViewById(R.id.message_list_content_layout);
        redPoint = itemView.findViewById(R.id.message_content_red_point);
    }
}
