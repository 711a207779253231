package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 网络图片加载（Glide）：加载中和加载失败都显示占位图（0表示没有占位图）。
 * 圆角图：radius以dp计，type为1时只圆上边两个角，为2时只圆下边两个角，其余圆四个角。
 * 头像：裁成圆形，borderWidth（dp）大于0时加一圈borderColor颜色的描边。
 */
public final class ImageLoader {
    private static final int CORNER_TOP = 1;

    private static final int CORNER_BOTTOM = 2;

    private ImageLoader() {
    }

    /**
     * 加载图片
     */
    public static void loadImage(ImageView view, String url, int placeholder) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(url).apply(placeholderOptions(placeholder)).into(view);
    }

    public static void load(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void loadPlateIcon(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    /**
     * 加载圆角图片（居中裁剪）
     */
    public static void loadRoundedImage(ImageView view, String url, int placeholder, int radius, int type) {
        if (view == null) {
            return;
        }
        float px = radius * DensityUtils.getDensity(view.getContext());
        float top = type == CORNER_BOTTOM ? 0 : px;
        float bottom = type == CORNER_TOP ? 0 : px;
        RequestOptions options = placeholderOptions(placeholder)
                .transform(new CenterCrop(), new GranularRoundedCorners(top, top, bottom, bottom));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void loadImage(ImageView view, String url, int placeholder, int radius, int type) {
        loadRoundedImage(view, url, placeholder, radius, type);
    }

    public static void load(ImageView view, String url, int placeholder, int radius, int type) {
        loadRoundedImage(view, url, placeholder, radius, type);
    }

    /**
     * 加载圆形头像，可带描边
     */
    public static void loadWithTransform(ImageView view, String url, int placeholder, float borderWidth,
            int borderColor) {
        if (view == null) {
            return;
        }
        float px = borderWidth * DensityUtils.getDensity(view.getContext());
        RequestOptions options = placeholderOptions(placeholder)
                .transform(px > 0 ? new CircleBorderTransformation(px, borderColor) : new CircleCrop());
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    public static void loadImage(ImageView view, String url, int placeholder, float borderWidth, int borderColor) {
        loadWithTransform(view, url, placeholder, borderWidth, borderColor);
    }

    public static void load(ImageView view, String url, int placeholder, float borderWidth, int borderColor) {
        loadWithTransform(view, url, placeholder, borderWidth, borderColor);
    }

    private static RequestOptions placeholderOptions(int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    /**
     * 圆形裁剪后在边缘画一圈描边
     */
    private static final class CircleBorderTransformation extends BitmapTransformation {
        private static final String ID = "unnamed.ImageLoader.CircleBorderTransformation";

        private final float borderWidth;

        private final int borderColor;

        CircleBorderTransformation(float borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                int outHeight) {
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            Bitmap result = circle.isMutable() ? circle : circle.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            float radius = Math.min(result.getWidth(), result.getHeight()) / 2f;
            new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f,
                    radius - borderWidth / 2f, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CircleBorderTransformation)) {
                return false;
            }
            CircleBorderTransformation other = (CircleBorderTransformation) o;
            return other.borderWidth == borderWidth && other.borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() * 31 + Float.floatToIntBits(borderWidth) * 17 + borderColor;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(StandardCharsets.UTF_8));
        }
    }
}
