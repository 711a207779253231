/*
 * Holds direct references to the views of a message row, looked up once when the holder is
 * created. Binding code can then set the title, time, body text, action label, red point and
 * invalid marker without repeated lookups.
 */
package com.ralrerel.hcmessage.presentation.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.R;

public class HCMessageViewHolder$ViewHolderOne extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView timeView;

    public TextView contentView;

    public TextView actionTitleView;

    public ImageView redPointView;

    public View contentLayout;

    public TextView invalidView;

    public HCMessageViewHolder$ViewHolderOne(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.message_content_title);
        timeView = itemView.findViewById(R.id.message_content_time);
        contentView = itemView.findViewById(R.id.message_list_content);
        actionTitleView = itemView.findViewById(R.id.message_action_title);
        contentLayout = itemView.findViewById(R.id.message_list_content_layout);
        redPointView = itemView.findViewById(R.id.message_content_red_point);
        // findViewById returns null for an id the inflated row lacks, so a layout without
        // tv_invalid leaves this field null.
        invalidView = itemView.findViewById(R.id.tv_invalid);
    }
}
