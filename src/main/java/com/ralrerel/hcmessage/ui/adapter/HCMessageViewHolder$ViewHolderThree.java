/*
 * Holds the views of a type-three message row, each looked up once by id when the holder is
 * created. It has an image view but no content text view, so bindTypeThree sets only the image,
 * title, time, action text and red point.
 */
package com.ralrerel.hcmessage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.R;

public class HCMessageViewHolder$ViewHolderThree extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView timeView;

    public ImageView imageView;

    public TextView actionView;

    public View contentLayout;

    public ImageView redPoint;

    public HCMessageViewHolder$ViewHolderThree(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.message_content_title);
        timeView = itemView.findViewById(R.id.message_content_time);
        imageView = itemView.findViewById(R.id.message_list_image);
        actionView = itemView.findViewById(R.id.message_action_title);
        contentLayout = itemView.findViewById(R.id.message_list_content_layout);
        // Shown or hidden by bindTypeThree according to whether the read status is "0".
        redPoint = itemView.findViewById(R.id.message_content_red_point);
    }
}
