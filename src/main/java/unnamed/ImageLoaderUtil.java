/*
 * Wraps Glide to load images into ImageViews, into callbacks as bitmaps, or into a cached file
 * path. init must store the application context first: several methods log and return without
 * loading when it is missing, and others use it directly. The view-based methods share
 * loadWithOptions and loadImage and attach a GlideUrlRequestListener for the URL. They use the
 * placeholder resource both while loading and on error. Two of them also show a water-stamped
 * placeholder as a thumbnail request built by buildPlaceholderRequest.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * [图片加载的工具类]
 */
public class ImageLoaderUtil {
    /**
     * 标签
     */
    private static final String TAG = "ImageLoaderService";

    /**
     * 应用上下文
     */
    public static Context appContext;

    /**
     * 获取上下文环境
     * @return 返回上下文环境
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Unlike most methods here, this one does not check appContext, so init must already have run;
     * onLoadCleared is empty because the callback only receives the finished bitmap.
     */
    public static void loadBitmapFromFile(File file, final CompletionCallback callback) {
        Glide.with(appContext).asBitmap().load(file).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                callback.onCompletion(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadBitmapFromUrl(String url, final CompletionCallback callback) {
        Glide.with(appContext).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                callback.onCompletion(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Downloads through Glide's file loading on a background task, then passes the file's
     * canonical path to the callback, or an empty string on any failure.
     */
    public static void getImagePathFromUrl(final String url, final CompletionCallback callback) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        ThreadUtils.executeTask(new ThreadUtils.AsyncTaskCallback<String>() {
            @Override
            public String doInBackground() {
                // Callers must treat an empty string as a failed download.
                String filePath = "";
                // get() blocks until the file is ready, which is why this work runs inside
                // ThreadUtils.executeTask rather than on the calling thread.
                Future<?> future = Glide.with(getAppContext()).asFile().load(url).submit();
                try {
                    filePath = ((File) future.get()).getCanonicalPath();
                } catch (IOException | ExecutionException | InterruptedException e) {
                    HCLog.e(TAG, "getImagePathFromURL occurs exception! ");
                    filePath = "";
                }
                return filePath;
            }

            @Override
            public void onSuccess(String result) {
                callback.onCompletion(result);
            }
        });

    }

    public static void init(Application app) {
        appContext = app;
    }



    public static void loadWithTransform(ImageView view, String url, int placeResId, float cornerRadius,int type) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        // A zero resource id means no placeholder; the corner transformation is then skipped as
        // well, and the plain loadImage path is used.
        if (placeResId != 0) {
            RequestOptions imageLoadOptions = new RequestOptions().placeholder(placeResId).error(placeResId).centerCrop();
            // The options object returned by transform is reassigned, so the corner transformation
            // with the given radius and type is kept.
            imageLoadOptions = imageLoadOptions.transform(new CornerTransformation(cornerRadius,type));
            loadWithOptions(imageLoadOptions, view, url);
        } else {
            loadImage(view, url);
        }
    }

    public static void loadWithPlaceholderAndSize(ImageView view, String url, int placeResId, int width, int height) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        final int sWidth = width;
        final int sHeight = height;
        // The water stamp is sized to width × height, and the same size goes to the thumbnail
        // request, so the placeholder shown first is stamped at the same size.
        final RequestOptions options = new RequestOptions()
                .transform(new WaterStampTransformation(sWidth, sHeight))
                .placeholder(placeResId)
                .error(placeResId);

        Context context = view.getContext();
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new GlideUrlRequestListener(url))
                .thumbnail(buildPlaceholderRequest(context, placeResId, sWidth, sHeight)).into(view);
    }

    public static void loadWithSizeAndPlaceholder(ImageView view, String url, int placeResId, int waterStampWidth, int waterStampHeight, int reqWidth, int reqHeight) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        final RequestOptions options = new RequestOptions()
                .transform(new WaterStampTransformation(waterStampWidth, waterStampHeight))
                .placeholder(placeResId)
                .error(placeResId);

        Context context = view.getContext();
        Glide.with(context)
                .load(url)
                .override(reqWidth, reqHeight)
                .listener(new GlideUrlRequestListener(url))
                .apply(options)
                .thumbnail(buildPlaceholderRequest(context, placeResId, waterStampWidth, waterStampHeight))
                .into(view);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).listener(new GlideUrlRequestListener(url)).into(view);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeResId) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        RequestOptions options;
        try {
            // Zero means no placeholder, so the load falls back to loadImage.
            if (placeResId != 0) {
                options = new RequestOptions().placeholder(placeResId).error(placeResId);
                loadWithOptions(options, view, url);
            } else {
                loadImage(view, url);
            }
        } catch (IllegalArgumentException e) {
            HCLog.e(TAG, "loadImage occurs exception!");
        }
    }

    public static void loadWithOptions(RequestOptions options, ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(options).listener(new GlideUrlRequestListener(url)).into(view);
    }

    public static RequestBuilder<Drawable> buildPlaceholderRequest(Context context, int placeResId, int waterStampWidth,
                                                                         int waterStampHeight) {
        RequestOptions options = new RequestOptions().centerCrop();
        options = options.transform(new WaterStampTransformation(waterStampWidth, waterStampHeight));
        // Loads the placeholder resource itself as an image, center-cropped and water-stamped at
        // the given size, for use as a thumbnail request.
        return Glide.with(context).load(placeResId).apply(options);
    }
}
