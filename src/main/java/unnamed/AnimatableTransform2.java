/*
 * Holds the keyframe animations of one transform (position, anchor, scale, rotation, skew, skew
 * angle and three opacities) and turns their current values into an android Matrix. The
 * constructor takes each animation from an AnimatableTransform; addAnimationsToLayer and
 * addListener hook them into a layer, applyValueCallback installs value overrides, and setProgress
 * moves all present animations to one progress. getMatrix and getMatrixAtProgress read the values
 * current at call time, so setProgress comes first for a given frame. Both reset and return the
 * same matrix field, and the skew path reuses shared scratch matrices and a value buffer, so calls
 * must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * 动画变换组件类
 */
public class AnimatableTransform2 {
    /**
     * position动画关键帧
     */
    @Nullable
    public BaseKeyframeAnimation<PointF, PointF> position;

    /**
     * anchor动画关键帧
     */
    @Nullable
    public BaseKeyframeAnimation<?, PointF> anchor;

    /**
     * scale动画关键帧
     */
    @Nullable
    public BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale;

    /**
     * rotation动画关键帧
     */
    @Nullable
    public BaseKeyframeAnimation<Float, Float> rotation;

    /**
     * skew动画关键帧
     */
    @Nullable
    public FloatKeyframeAnimation skew;

    /**
     * skewAngle动画关键帧
     */
    @Nullable
    public FloatKeyframeAnimation skewAngle;

    /**
     * opacity动画关键帧
     */
    @Nullable
    public BaseKeyframeAnimation<Integer, Integer> opacity;

    /**
     * start opacity动画关键帧
     */
    @Nullable
    public BaseKeyframeAnimation<?, Float> startOpacity;

    /**
     * end opacity动画关键帧
     */
    @Nullable
    public BaseKeyframeAnimation<?, Float> endOpacity;

    /**
     * 变换矩阵
     */
    public final Matrix matrix = new Matrix();

    /**
     * 变换用工具变量
     */
    @Nullable
    public final Matrix tempMatrix;

    /**
     * 变换用工具变量
     */
    @Nullable
    public final Matrix tempMatrix2;

    /**
     * 变换用工具变量
     */
    @Nullable
    public final Matrix tempMatrix3;

    /**
     * 矩阵数值缓存
     */
    @Nullable
    public final float[] matrixValues;

    /**
     * Each animation comes from the transform's matching value through getKeyframeAnimation and
     * stays null when that value is absent. Skew and skewAngle are cast to FloatKeyframeAnimation
     * because getMatrix reads them with getFloatValue.
     */
    public AnimatableTransform2(AnimatableTransform transform) {
        this.anchor = transform.getAnchorPoint() == null
            ? null : transform.getAnchorPoint().getKeyframeAnimation();
        this.position = transform.getPosition() == null
            ? null : transform.getPosition().getKeyframeAnimation();
        this.scale = transform.getScale() == null
            ? null : transform.getScale().getKeyframeAnimation();
        this.rotation = transform.getRotation() == null
            ? null : transform.getRotation().getKeyframeAnimation();
        this.skew = transform.getSkew() == null
            ? null : (FloatKeyframeAnimation) transform.getSkew().getKeyframeAnimation();

        // The scratch matrices and the nine-value buffer are allocated even without skew,
        // because a skew value callback can add skew later and the skew branch of getMatrix uses them.
        if (this.skew != null) {
            this.tempMatrix = new Matrix();
            this.tempMatrix2 = new Matrix();
            this.tempMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.tempMatrix = new Matrix();
            this.tempMatrix2 = new Matrix();
            this.tempMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        }

        this.skewAngle = transform.getSkewAngle() == null
            ? null : (FloatKeyframeAnimation) transform.getSkewAngle().getKeyframeAnimation();
        // With no opacity value the field keeps its default null, the same result the other
        // branches assign explicitly.
        if (transform.getOpacity() != null) {
            opacity = transform.getOpacity().getKeyframeAnimation();
        }

        if (transform.getStartOpacity() != null) {
            startOpacity = transform.getStartOpacity().getKeyframeAnimation();
        } else {
            startOpacity = null;
        }

        if (transform.getEndOpacity() != null) {
            endOpacity = transform.getEndOpacity().getKeyframeAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * 向layer增加动画
     *
     * @param layer 要增加动画信息的Layer
     */
    public void addAnimationsToLayer(com.airbnb.lottie.model.layer.BaseLayer layer) {
        // All nine fields are passed, null ones included, so the layer receives null for each
        // absent property.
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.position);
        layer.addAnimation(this.anchor);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
    }

    /**
     * 添加动画监听器
     *
     * @param listener 要增加的动画监听器
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        // Only animations present at this moment get the listener; one created later by
        // applyValueCallback is not reached unless addListener runs again.
        if (this.opacity != null) {
            this.opacity.addUpdateListener(listener);
        }

        if (this.startOpacity != null) {
            this.startOpacity.addUpdateListener(listener);
        }

        if (this.endOpacity != null) {
            this.endOpacity.addUpdateListener(listener);
        }

        if (this.position != null) {
            this.position.addUpdateListener(listener);
        }

        if (this.anchor != null) {
            this.anchor.addUpdateListener(listener);
        }

        if (this.scale != null) {
            this.scale.addUpdateListener(listener);
        }

        if (this.rotation != null) {
            this.rotation.addUpdateListener(listener);
        }

        if (this.skew != null) {
            this.skew.addUpdateListener(listener);
        }

        if (this.skewAngle != null) {
            this.skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * 添加值回调
     *
     * @param property 属性值信息
     * @param callback 对应属性回调
     * @param <T> 泛型参数，属性信息或者关键字存储对象
     * @return 是否处理成功
     */
    public <T> boolean applyValueCallback(T property,
        @Nullable BaseAnimatableValue<T> callback) {
        BaseKeyframeAnimation wrappedValues;
        // Properties are matched by reference against the LottieProperties constants. Anything
        // unmatched ends in return false, including POSITION_X or POSITION_Y when position is not
        // a PointKeyframeAnimation2.
        if (property == LottieProperties.POSITION) {
            if (this.position == null) {
                // When absent, the property gets a StaticKeyframeAnimation that takes the callback
                // in its constructor with a PointF(0, 0) default. The method then returns without
                // reaching the shared setValueCallback at the end.
                this.position = new StaticKeyframeAnimation<>(callback, new PointF());
                return true;
            }

            // Position sets the callback itself and returns, while anchor, scale, rotation, the
            // opacities and the skew pair fall through to the shared call at the end.
            wrappedValues = this.position;
            wrappedValues.setValueCallback(callback);
            return true;
        } else if (property == LottieProperties.ANCHOR_POINT) {
            if (this.anchor == null) {
                this.anchor = new StaticKeyframeAnimation<>(callback, new PointF());
                return true;
            }

            wrappedValues = this.anchor;
        } else if (property == LottieProperties.POSITION_X
            && this.position instanceof PointKeyframeAnimation2) {
            PointKeyframeAnimation2 wrappedValues2 = (PointKeyframeAnimation2) this.position;
            // The callback is cast unchecked to BaseAnimatableValue<Float>; only the X part of
            // position is overridden, and the Y branch below works the same way.
            wrappedValues2.setXValueCallback((BaseAnimatableValue<Float>) callback);
            return true;
        } else if (property == LottieProperties.POSITION_Y
            && this.position instanceof PointKeyframeAnimation2) {
            PointKeyframeAnimation2 wrappedValues3 = (PointKeyframeAnimation2) this.position;
            wrappedValues3.setYValueCallback((BaseAnimatableValue<Float>) callback);
            return true;
        } else if (property == LottieProperties.SCALE) {
            if (this.scale == null) {
                this.scale = new StaticKeyframeAnimation<>(callback, new ScaleFactor());
                return true;
            }

            wrappedValues = this.scale;
        } else if (property == LottieProperties.ROTATION) {
            if (this.rotation == null) {
                this.rotation = new StaticKeyframeAnimation<>(callback, 0.0F);
                return true;
            }

            wrappedValues = this.rotation;
        } else if (property == LottieProperties.OPACITY) {
            if (this.opacity == null) {
                // Defaults for created animations are opacity 100 as an Integer, start and end
                // opacity 100.0F, rotation 0.0F and scale a new ScaleFactor.
                this.opacity = new StaticKeyframeAnimation<>(callback, 100);
                return true;
            }

            wrappedValues = this.opacity;
        } else if (property == LottieProperties.START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new StaticKeyframeAnimation<>(callback, 100.0F);
                return true;
            }

            wrappedValues = this.startOpacity;
        } else if (property == LottieProperties.END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new StaticKeyframeAnimation<>(callback, 100.0F);
                return true;
            }

            wrappedValues = this.endOpacity;
        } else {
            if (property == LottieProperties.SKEW) {
                if (this.skew == null) {
                    // Unlike the other properties, a missing skew is created as a
                    // FloatKeyframeAnimation with one keyframe at 0. It then still receives the
                    // callback through the shared setValueCallback, and skewAngle below does the
                    // same.
                    this.skew = new FloatKeyframeAnimation(
                        Collections.singletonList(new Keyframe<>(0.0F)));
                }

                wrappedValues = this.skew;
            } else {
                if (property != LottieProperties.SKEW_ANGLE) {
                    return false;
                }

                if (this.skewAngle == null) {
                    this.skewAngle = new FloatKeyframeAnimation(
                        Collections.singletonList(new Keyframe<>(0.0F)));
                }

                wrappedValues = this.skewAngle;
            }
        }

        // The raw BaseKeyframeAnimation type means the callback's type is not checked against the
        // animation's value type.
        wrappedValues.setValueCallback(callback);
        return true;
    }

    /**
     * 重置值到默认状态
     */
    public final void resetMatrixValues() {
        // Clears all nine entries of the 3x3 buffer. This needs matrixValues, which is allocated
        // at construction.
        for (int i = 0; i < 9; ++i) {
            this.matrixValues[i] = 0.0F;
        }
    }

    /**
     * 获取end opacity动画关键帧信息
     *
     * @return end opacity动画关键帧信息
     */
    @Nullable
    public BaseKeyframeAnimation<?, Float> getOpacity() {
        return this.endOpacity;
    }

    /**
     * 获取变换矩阵
     *
     * @return 变换矩阵
     */
    public Matrix getMatrix() {
        // The shared matrix is cleared and rebuilt on each call, so a Matrix returned earlier
        // changes when this runs again.
        this.matrix.reset();
        PointF anchor;
        if (this.position != null) {
            anchor = this.position.getValue();
            // A null value or a (0, 0) position adds no translation.
            if (anchor != null && (anchor.x != 0.0F || anchor.y != 0.0F)) {
                this.matrix.preTranslate(anchor.x, anchor.y);
            }
        }

        Float angle;
        if (this.rotation != null) {
            // A static rotation is read with getValue; any other rotation is read as a
            // FloatKeyframeAnimation through getFloatValue.
            if (this.rotation instanceof StaticKeyframeAnimation) {
                angle = this.rotation.getValue();
            } else {
                angle = ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            }

            // The boxed angle is unboxed for the comparison, and a zero angle adds no rotation.
            if (angle != 0.0F) {
                this.matrix.preRotate(angle);
            }
        }

        if (this.skew != null) {
            float cosAngle;
            // A missing skew angle gives cos 0 and sin 1, the same values skewAngle 0 produces,
            // since -0 + 90 is 90 degrees.
            if (this.skewAngle == null) {
                cosAngle = 0.0F;
            } else {
                cosAngle =
                    (float) Math.cos(Math.toRadians((double) (-this.skewAngle.getFloatValue() + 90.0F)));
            }

            float sinAngle;
            if (this.skewAngle == null) {
                sinAngle = 1.0F;
            } else {
                sinAngle =
                    (float) Math.sin(Math.toRadians((double) (-this.skewAngle.getFloatValue() + 90.0F)));
            }

            // The variable angle is reused for the shear factor, the tangent of skew: skew 45
            // gives 1.
            angle = (float) Math.tan(Math.toRadians((double) this.skew.getFloatValue()));
            this.resetMatrixValues();
            float[] mValues = this.matrixValues;
            // In Android's value order (0 scaleX, 1 skewX, 3 skewY, 4 scaleY, 8 the last
            // perspective entry), this is a rotation by minus (90 - skewAngle) degrees.
            mValues[0] = cosAngle;
            mValues[1] = sinAngle;
            mValues[3] = -sinAngle;
            mValues[4] = cosAngle;
            mValues[8] = 1.0F;
            this.tempMatrix.setValues(mValues);
            // The buffer is cleared before each matrix because it is shared; otherwise entry 1
            // from the previous matrix would remain in the shear matrix.
            this.resetMatrixValues();
            mValues = this.matrixValues;
            mValues[0] = 1.0F;
            // Puts tan(skew) in the skewY slot, so y becomes y + tan(skew) * x.
            mValues[3] = angle;
            mValues[4] = 1.0F;
            mValues[8] = 1.0F;
            this.tempMatrix2.setValues(mValues);
            this.resetMatrixValues();
            mValues = this.matrixValues;
            // The inverse of the first rotation, turning the shear back to the skew angle.
            mValues[0] = cosAngle;
            mValues[1] = -sinAngle;
            mValues[3] = sinAngle;
            mValues[4] = cosAngle;
            mValues[8] = 1.0F;
            this.tempMatrix3.setValues(mValues);
            // Combines rotation, shear and inverse rotation into one matrix applied to points in
            // that order. With skewAngle 0 and skew 45, the result maps (x, y) to (x - y, y).
            this.tempMatrix2.preConcat(this.tempMatrix);
            this.tempMatrix3.preConcat(this.tempMatrix2);
            this.matrix.preConcat(this.tempMatrix3);
        }

        if (this.scale != null) {
            ScaleFactor s = this.scale.getValue();
            // A scale of exactly 1 on both axes adds nothing.
            if (s.getScaleX() != 1.0F || s.getScaleY() != 1.0F) {
                this.matrix.preScale(s.getScaleX(), s.getScaleY());
            }
        }

        // Because every step uses pre-operations, points meet them in reverse order: negative
        // anchor first, then scale, skew, rotation and finally the position offset.
        if (this.anchor != null) {
            PointF p = this.anchor.getValue();
            if (p != null && (p.x != 0.0F || p.y != 0.0F)) {
                // The anchor is subtracted so that scale, skew and rotation act about the anchor
                // point.
                this.matrix.preTranslate(-p.x, -p.y);
            }
        }

        return this.matrix;
    }

    /**
     * 根据进度获取对应的矩阵状态
     *
     * @param progress 进度
     * @return 矩阵状态
     */
    public Matrix getMatrixAtProgress(float progress) {
        // Interpolates from the identity. Translation scales linearly, scale geometrically (scale
        // 4 at progress 0.5 gives 2) and rotation linearly about the anchor point. Skew and
        // opacity are not used here.
        @Nullable
        PointF anchor = this.position == null ? null : this.position.getValue();

        @Nullable
        ScaleFactor scale = this.scale == null ? null : this.scale.getValue();

        // The local named anchor holds the position value, not the anchor animation; the anchor
        // animation is read below only as the rotation pivot.
        this.matrix.reset();
        if (anchor != null) {
            // Position (100, 40) at progress 0.25 translates by (25, 10); at progress 0 there is
            // no translation.
            this.matrix.preTranslate(anchor.x * progress, anchor.y * progress);
        }

        if (scale != null) {
            this.matrix.preScale((float) Math.pow(scale.getScaleX(), progress),
                (float) Math.pow(scale.getScaleY(), progress));
        }

        double rotation;
        double px;
        double py;

        if (this.rotation != null) {
            rotation = this.rotation.getValue();

            px = 0.0D;
            py = 0.0D;

            @Nullable
            PointF p = this.anchor == null ? null : this.anchor.getValue();

            // With no anchor value the pivot is the origin (0, 0).
            if (p != null) {
                px = p.x;
                py = p.y;
            }
            // A rotation of 90 at progress 0.5 turns 45 degrees about the pivot.
            this.matrix.preRotate((float) (rotation * (double) progress), (float) px, (float) py);
        }

        return this.matrix;
    }

    /**
     * 获取opacity动画关键帧信息
     *
     * @return opacity动画关键帧信息
     */
    @Nullable
    public BaseKeyframeAnimation<?, Integer> getScaleAnimation() {
        return this.opacity;
    }

    /**
     * 获取start opacity动画关键帧信息
     *
     * @return start opacity动画关键帧信息
     */
    @Nullable
    public BaseKeyframeAnimation<?, Float> getRotationAnimation() {
        return this.startOpacity;
    }

    /**
     * 设置进度信息
     *
     * @param progress 进度
     */
    public void setProgress(float progress) {
        // Every present animation gets the same progress; the matrix is not touched, so getMatrix
        // must run afterwards to see the new values.
        if (this.opacity != null) {
            this.opacity.setProgress(progress);
        }

        if (this.startOpacity != null) {
            this.startOpacity.setProgress(progress);
        }

        if (this.endOpacity != null) {
            this.endOpacity.setProgress(progress);
        }

        if (this.position != null) {
            this.position.setProgress(progress);
        }

        if (this.anchor != null) {
            this.anchor.setProgress(progress);
        }

        if (this.scale != null) {
            this.scale.setProgress(progress);
        }

        if (this.rotation != null) {
            this.rotation.setProgress(progress);
        }

        if (this.skew != null) {
            this.skew.setProgress(progress);
        }

        if (this.skewAngle != null) {
            this.skewAngle.setProgress(progress);
        }
    }
}
