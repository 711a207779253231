/*
 * Caches the views of a message row that carries both an image and body text. Its fields are those
 * of the other two holders combined, less the invalid marker, so an adapter can fill every part of
 * such a row from one object.
 */
package com.ralrerel.hcmessage.presentation.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.R;

public class HCMessageViewHolder$ViewHolderTwo extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView timeView;

    public TextView contentView;

    public TextView actionTitleView;

    public ImageView imageView;

    public ImageView redPointView;

    public View contentLayout;

    /**
     * Each id is expected in the inflated layout; a missing id leaves its field null rather than
     * failing here.
     */
    public HCMessageViewHolder$ViewHolderTwo(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.message_content_title);
        timeView = itemView.findViewById(R.id.message_content_time);
        imageView = itemView.findViewById(R.id.message_list_image);
        contentView = itemView.findViewById(R.id.message_list_content);
        actionTitleView = itemView.findViewById(R.id.message_action_title);
        contentLayout = itemView.findViewById(R.id.message_list_content_layout);
        redPointView = itemView.findViewById(R.id.message_content_red_point);
    }
}
