/*
 * Binds a headline card through views found by id instead of a view binding. Any of the three
 * fields may come back null from findViewById, so bind checks each one before use. The title
 * typeface is set on every bind. The cover is loaded only when the caller passes showCover.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.FontsUtil;
import unnamed.ImageLoader;
import unnamed.StringUtils;

public class HeadlinesCardHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subTitleView;
    public ImageView coverImage;

   public HeadlinesCardHolder(@NonNull View itemView) {
       super(itemView);
       coverImage = itemView.findViewById(R.id.iv_cover);
       titleView = itemView.findViewById(R.id.tv_title);
       subTitleView = itemView.findViewById(R.id.tv_sub_title);
   }

    public void bind(HCContentModel item, boolean showCover){
        if (item == null){
            return;
        }
        if (titleView != null){
            titleView.setText(item.getTitle());
            // The typeface is set here on every bind, not once in the constructor, because the
            // title view may be absent.
            titleView.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        }

        // An empty subtitle is hidden with GONE, and both branches set visibility so a recycled
        // row does not keep stale state.
        if (subTitleView != null) {
            if (!StringUtils.isEmpty(item.getSubTitle())) {
                subTitleView.setText(item.getSubTitle());
                subTitleView.setVisibility(View.VISIBLE);
            } else {
                subTitleView.setVisibility(View.GONE);
            }
        }
        // When showCover is false, the cover view is left as it was, so a reused holder can still
        // show an image loaded for an earlier item.
        if (showCover && coverImage != null) {
            ImageLoader.loadRoundedImage(coverImage,item.getBackgroundUrl(),R.mipmap.default_fixed_banner,16,1);
        }
    }
}
