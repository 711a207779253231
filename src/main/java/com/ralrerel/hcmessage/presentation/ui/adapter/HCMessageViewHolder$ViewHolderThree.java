/*
 * Caches the views of a message row that shows an image instead of body text. It looks up no
 * content text view, only the title, time, image, action label, red point and content container.
 */
package com.ralrerel.hcmessage.presentation.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.R;

public class HCMessageViewHolder$ViewHolderThree extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView timeView;

    public TextView actionTitleView;

    public ImageView imageView;

    public ImageView redPointView;

    public View contentLayout;

    /**
     * Lookups run once per holder. RecyclerView reuses the holder for later rows, so these fields
     * stay valid across rebinds.
     */
    public HCMessageViewHolder$ViewHolderThree(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.message_list_content_layout);
        titleView = itemView.findViewById(R.id.message_content_title);
        timeView = itemView.findViewById(R.id.message_content_time);
        imageView = itemView.findViewById(R.id.message_list_image);
        actionTitleView = itemView.findViewById(R.id.message_action_title);
        redPointView = itemView.findViewById(R.id.message_content_red_point);
    }
}
