package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
        // Null until init has been called.
        return appContext;
    }

    /**
     * Uses appContext directly, so init must have run before this call.
     */
    public static void loadBitmapFromFile(File file, final CompletionCallback callback) {
        com.bumptech.glide.a.u(appContext).b().J0(file).E0(new BitmapResourceTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Matcher2<? super Bitmap> transition) {
                callback.onCompletion(bitmap);
            }
        });
    }

    public static void loadBitmapFromUrl(String url, final CompletionCallback callback) {
        com.bumptech.glide.a.u(appContext).b().M0(url).E0(new BitmapResourceTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Matcher2<? super Bitmap> transition) {
                callback.onCompletion(bitmap);
            }
        });
    }

    /**
     * If init has not run, the method returns at once and the callback is never invoked.
     */
    public static void getImagePathFromUrl(final String url, final CompletionCallback callback) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        ThreadUtils.executeTask(new ThreadUtils.AsyncTaskCallback<String>() {
            @Override
            public String doInBackground() {
                String filePath = "";
                // The download result is awaited with a blocking get, which is why it runs inside
                // the background task.
                Future<?> future = com.bumptech.glide.a.u(getAppContext()).d().M0(url).P0();
                try {
                    filePath = ((File) future.get()).getCanonicalPath();
                } catch (IOException | ExecutionException | InterruptedException e) {
                    HCLog.e(TAG, "getImagePathFromURL occurs exception! ");
                    // On any failure the callback still fires, but with an empty path instead of
                    // an exception.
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

    /**
     * Must be called before any loader here. Most methods log and return without loading while
     * appContext is null.
     */
    public static void init(Application app) {
        appContext = app;
    }



    public static void loadWithTransform(ImageView view, String url, int placeResId, float cornerRadius,int type) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        // With placeResId 0 there is no placeholder and no corner transform either. The plain
        // loadImage path is used instead.
        if (placeResId != 0) {
            ImageLoadOptions imageLoadOptions = new ImageLoadOptions().d0(placeResId).k(placeResId).d();
            imageLoadOptions = imageLoadOptions.u0(new CornerTransformation(cornerRadius,type));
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
        // The same water-stamp size is applied to the image and to the placeholder request, so
        // both are stamped alike.
        final ImageLoadOptions options = new ImageLoadOptions()
                .u0(new WaterStampTransformation(sWidth, sHeight))
                .d0(placeResId)
                .k(placeResId);

        Context context = view.getContext();
        com.bumptech.glide.a.u(context)
                .m(url)
                .b(options)
                .w0(new GlideUrlRequestListener(url))
                .R0(buildPlaceholderRequest(context, placeResId, sWidth, sHeight)).H0(view);
    }

    /**
     * Differs from loadWithPlaceholderAndSize by also passing reqWidth × reqHeight to c0. The
     * stamp size stays separate from that size.
     */
    public static void loadWithSizeAndPlaceholder(ImageView view, String url, int placeResId, int waterStampWidth, int waterStampHeight, int reqWidth, int reqHeight) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        final ImageLoadOptions options = new ImageLoadOptions()
                .u0(new WaterStampTransformation(waterStampWidth, waterStampHeight))
                .d0(placeResId)
                .k(placeResId);

        Context context = view.getContext();
        com.bumptech.glide.a.u(context)
                .m(url)
                .c0(reqWidth, reqHeight)
                .w0(new GlideUrlRequestListener(url))
                .b(options)
                .R0(buildPlaceholderRequest(context, placeResId, waterStampWidth, waterStampHeight))
                .H0(view);
    }

    public static void loadImage(ImageView view, String url) {
        // Binds to the view's own context, not appContext, so this method does not need init.
        com.bumptech.glide.a.u(view.getContext()).m(url).w0(new GlideUrlRequestListener(url)).H0(view);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeResId) {
        if (appContext == null) {
            HCLog.e(TAG, "please init first!!!");
            return;
        }
        ImageLoadOptions options;
        try {
            if (placeResId != 0) {
                options = new ImageLoadOptions().d0(placeResId).k(placeResId);
                loadWithOptions(options, view, url);
            } else {
                loadImage(view, url);
            }
        } catch (IllegalArgumentException e) {
            HCLog.e(TAG, "loadImage occurs exception!");
        }
    }

    public static void loadWithOptions(ImageLoadOptions options, ImageView view, String url) {
        com.bumptech.glide.a.u(view.getContext()).m(url).b(options).w0(new GlideUrlRequestListener(url)).H0(view);
    }

    /**
     * Builds the placeholder as its own request from the resource id, with the same stamp as the
     * main image.
     */
    public static GlideRequestBuilder<Drawable> buildPlaceholderRequest(Context context, int placeResId, int waterStampWidth,
                                                                         int waterStampHeight) {
        ImageLoadOptions options = new ImageLoadOptions().d();
        options = options.o0(new WaterStampTransformation(waterStampWidth, waterStampHeight));
        return com.bumptech.glide.a.u(context).k(placeResId).b(options);
    }
}
