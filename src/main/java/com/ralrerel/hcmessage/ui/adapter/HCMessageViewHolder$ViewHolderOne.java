/*
 * Holds the views of a type-one message row, each looked up once by id when the holder is created
 * so that binding can set them directly. It is the only holder with invalidView, which bindTypeOne
 * shows for invalid messages, and it has no image view.
 */
package com.ralrerel.hcmessage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.R;

public class HCMessageViewHolder$ViewHolderOne extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView timeView;

    public TextView contentView;

    public TextView actionView;

    /**
     * Receives the click and long-click listeners, rather than the whole item view.
     */
    public View contentLayout;

    public ImageView redPoint;

    public TextView invalidView;

    public HCMessageViewHolder$ViewHolderOne(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.message_content_title);
        timeView = itemView.findViewById(R.id.message_content_time);
        contentView = itemView.findViewById(R.id.message_list_content);
        actionView = itemView.findViewById(R.id.message_action_title);
        contentLayout = itemView.findViewById(R.id.message_list_content_layout);
        redPoint = itemView.findViewById(R.id.message_content_red_point);
        invalidView = itemView.findViewById(R.id.tv_invalid);
    }
}
