/*
 * Pager adapter that builds one page per URL. Each page inflates a zoomable PhotoView and has
 * Glide load the URL into it, showing a centred loading placeholder and an error image on failure.
 * A tap on the page or the image and a long press on the image all go to one
 * ImageBrowserOnClickListener. The page view itself is the key object returned to the pager, so
 * isViewFromObject compares identity and destroyItem removes it directly. The handlers call the
 * listener with no null check, so setImageBrowserOnClickListener must be called before the user
 * can touch a page.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralrerel.hccommonui.photoview.PhotoView;
import com.ralrerel.hcgalaxy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览的适配器
 *
 */
public class ImageBrowserAdapter extends PagerAdapter {

    private final Activity context;

    private final List<String> picUrls;

    private ImageBrowserOnClickListener imageBrowserOnClickListener;

    /**
     * The list is kept as given, not copied, and getCount reads its size on each call.
     */
    public ImageBrowserAdapter(Activity context, ArrayList<String> images) {
        this.context = context;
        picUrls = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return picUrls.size();
    }

    @NonNull
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and added to the container below; the same view is returned as
        // the key, which is why destroyItem can cast and remove it.
        View view = View.inflate(context, R.layout.item_image_browser, null);
        PhotoView photoView = view.findViewById(R.id.pv_show_image);
        String url = picUrls.get(position);
        photoView.getPhotoViewAttacher().setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(url)
                .placeholder(new GlidePlaceholderDrawable(context.getResources(), R.drawable.icon_img_loading))
                .error(R.drawable.svg_load_error)
                .into(photoView);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageBrowserOnClickListener.onClick();
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageBrowserOnClickListener.onClick();
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                imageBrowserOnClickListener.onLongClick();
                // Returning true consumes the long press, so the same touch does not also fire the
                // tap handler.
                return true;
            }
        });

        return view;
    }

    public void setImageBrowserOnClickListener(ImageBrowserOnClickListener imageBrowserOnClickListener) {
        this.imageBrowserOnClickListener = imageBrowserOnClickListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
