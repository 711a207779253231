/*
 * Lottie layer that fills one solid rectangle spanning from the origin to (layer.q(), layer.p())
 * in layer space. The constructor prepares a fill paint from layer.o(). f lets a
 * LottieProperties.K value install or remove a color-filter animation. d reports the mapped
 * rectangle as bounds, and t draws it. Drawing reuses the points, path and paint fields instead of
 * allocating on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public class SolidLayer extends BaseLayer {
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public final Layer layer;
    public final Paint paint = new LottiePaint();
    /**
     * Four corners as x,y pairs in the order (0,0), (q,0), (q,p), (0,p), overwritten on each draw.
     */
    public final float[] points = new float[8];
    public final RectF layerRect = new RectF();
    public final Path path = new Path();

    public SolidLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.layer = layer;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layer.o());
    }

    @Override
    public <T> void f(T t, @Nullable BaseAnimatableValue<T> baseAnimatableValue) {
        super.f(t, baseAnimatableValue);
        // A null value clears the filter animation; any other value is wrapped in a
        // StaticKeyframeAnimation.
        if (t == LottieProperties.K) {
            if (baseAnimatableValue == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new StaticKeyframeAnimation<>(baseAnimatableValue);
            }
        }
    }

    @Override
    public void d(RectF rectF, Matrix matrix, boolean z) {
        super.d(rectF, matrix, z);
        this.layerRect.set(0.0f, 0.0f, this.layer.q(), this.layer.p());
        // The local rectangle goes through this.o.mapRect after super.d has run, and that result
        // becomes the reported bounds.
        this.o.mapRect(this.layerRect);
        rectF.set(this.layerRect);
    }

    @Override
    public void t(Canvas canvas, Matrix matrix, int i) {
        int alpha = Color.alpha(this.layer.o());
        // A color with zero alpha draws nothing, whatever the parent alpha or opacity.
        if (alpha == 0) {
            return;
        }
        // Combines the parent alpha i, the color's own alpha and an opacity percentage from
        // this.x.h() into a 0 to 255 value, using 100 when h() is null. Example: i 255, color
        // alpha 255 and opacity 50 give 1 × 0.5 × 255 = 127.5, truncated to 127.
        int intValue = (int) ((i / 255.0f) * ((alpha / 255.0f) * (this.x.h() == null ? 100 : this.x.h().getValue().intValue()) / 100.0f) * 255.0f);
        this.paint.setAlpha(intValue);
        BaseKeyframeAnimation<ColorFilter, ColorFilter> baseKeyframeAnimation = this.colorFilterAnimation;
        if (baseKeyframeAnimation != null) {
            this.paint.setColorFilter(baseKeyframeAnimation.getValue());
        }
        // Skips the path work when the truncated alpha leaves the paint fully transparent.
        if (intValue > 0) {
            float[] fArr = this.points;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            fArr[2] = this.layer.q();
            float[] fArr2 = this.points;
            fArr2[3] = 0.0f;
            fArr2[4] = this.layer.q();
            this.points[5] = this.layer.p();
            float[] fArr3 = this.points;
            fArr3[6] = 0.0f;
            fArr3[7] = this.layer.p();
            // Corners are mapped through the canvas matrix and drawn as a closed path rather than
            // a rect, so rotated or skewed transforms still fill the right quadrilateral.
            matrix.mapPoints(this.points);
            this.path.reset();
            Path path = this.path;
            float[] fArr4 = this.points;
            path.moveTo(fArr4[0], fArr4[1]);
            Path path2 = this.path;
            float[] fArr5 = this.points;
            path2.lineTo(fArr5[2], fArr5[3]);
            Path path3 = this.path;
            float[] fArr6 = this.points;
            path3.lineTo(fArr6[4], fArr6[5]);
            Path path4 = this.path;
            float[] fArr7 = this.points;
            path4.lineTo(fArr7[6], fArr7[7]);
            Path path5 = this.path;
            float[] fArr8 = this.points;
            path5.lineTo(fArr8[0], fArr8[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
