/*
 * Renders content models as advert tiles, each with its title and an icon taken from the model's
 * icon URL, shown either as a looping Lottie animation or as a static image. setItems swaps the
 * list and triggers a full rebind, and onBindViewHolder picks the icon mode for each item from
 * isShowLottieIcon. If the Lottie load fails, the tile falls back to the static image path with
 * the same URL. Taps on a tile's inner container reach the listener from setClickListener as the
 * item view plus its adapter position.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.ImageLoaderUtil;

public class AdvertAdapter extends RecyclerView.Adapter<AdvertAdapter.AdvertViewHolder> {
    private Context mContext;

    /**
     * Null until setItems is called, and getItemCount reports zero meanwhile, so nothing is bound
     * before the first list arrives.
     */
    private List<HCContentModel> mList;

    /**
     * Optional, and read when the click happens, so it can be set after the views exist; while it
     * is null, taps are ignored.
     */
    private AdvertClickListener mClickListener;

    public AdvertAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public AdvertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new AdvertViewHolder(inflater.inflate(R.layout.item_advert, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertViewHolder advertViewHolder, int position) {
        // Defensive guard: with a null or empty list getItemCount is already zero, so a bind
        // should not reach this point.
        if (mList == null || mList.size() == 0) {
            return;
        }

        HCContentModel content = mList.get(position);

        final boolean isLottieAnim = content.isShowLottieIcon();
        final String imgUrl = content.getIconUrl();
        // Both branches set the visibility of both views, so a recycled holder that last showed an
        // animation switches cleanly to the image, and the other way round.
        if (isLottieAnim) {
            showLottieIcon(advertViewHolder.lottieIcon, advertViewHolder.icon, imgUrl);
        } else {
            showImageIcon(advertViewHolder.lottieIcon, advertViewHolder.icon, imgUrl);
        }
        advertViewHolder.title.setText(mList.get(position).getTitle());
    }

    public void setItems(List<HCContentModel> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class AdvertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LottieAnimationView lottieIcon;

        private ImageView icon;

        private TextView title;

        private LinearLayout layout;

        AdvertViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_support_content_title);
            icon = itemView.findViewById(R.id.iv_support_content_icon);
            lottieIcon = itemView.findViewById(R.id.lv_icon);
            layout = itemView.findViewById(R.id.layout_support_content);
            // Only the inner container is the click target, not the whole item view.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
                // before the tap was delivered, and the listener receives that value unchanged.
                mClickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public void setClickListener(AdvertClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface AdvertClickListener {
        /**
         * 回调
         *
         * @param view      view
         * @param position  position
         */
        void onClick(View view, int position);
    }

    /**
     * 展示图片
     *
     * @param lottieIcon lottieIcon
     * @param icon icon
     * @param imgUrl imgUrl
     */
    private void showImageIcon(LottieAnimationView lottieIcon, ImageView icon, String imgUrl) {
        // Hides the animation view and loads the URL into the image view, with the default advert
        // drawable as its placeholder.
        icon.setVisibility(View.VISIBLE);
        lottieIcon.setVisibility(View.GONE);
        ImageLoaderUtil.loadImageWithPlaceholder(icon, imgUrl, R.mipmap.icon_advert_default);
    }


    /**
     * 展示图片动画
     *
     * @param lottieIcon lottieIcon
     * @param icon icon
     * @param imgUrl imgUrl
     */
    private void showLottieIcon(LottieAnimationView lottieIcon, ImageView icon, String imgUrl) {
        icon.setVisibility(View.GONE);
        lottieIcon.setVisibility(View.VISIBLE);
        lottieIcon.setAnimationFromUrl(imgUrl);
        // LottieAnimationView holds a single failure listener, so setting it on each bind replaces
        // the one left by an earlier bind of this recycled view, and the fallback uses the current
        // URL.
        lottieIcon.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable e) {
                HCLog.e("AdvertAdapter", "showLottieIcon error ");
                // On failure, the tile switches back to the static image path with the same URL,
                // which also swaps the two views' visibilities.
                showImageIcon(lottieIcon, icon, imgUrl);

            }
        });
        // Looping is enabled before play starts, so the animation repeats without end once it has
        // loaded.
        lottieIcon.loop(true);
        lottieIcon.playAnimation();
    }
}
