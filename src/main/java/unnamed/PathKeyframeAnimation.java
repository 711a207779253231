/*
 * Turns a keyframe of shapes into an Android Path. It interpolates the start and end shapes at the
 * given progress into a reused temporary shape, passes that through any shape modifiers, and draws
 * the result into one reused Path.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Path 关键帧动画
 */
public class PathKeyframeAnimation extends BaseKeyframeAnimation<ShapeData2, Path> {
    @Nullable
    public List<ShapeModifier> shapeModifiers;
    /**
     * Both objects are reused on every getValue call. The returned Path is overwritten by the next
     * call, so a caller that needs to keep it must copy it.
     */
    public final ShapeData2 tempShape = new ShapeData2();
    public final Path path = new Path();

    /**
     * 构造方法
     *
     * @param keyframes 关键帧
     */
    public PathKeyframeAnimation(List<Keyframe<ShapeData2>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValue(Keyframe<ShapeData2> keyframe, float keyframeProgress) {
        ShapeData2 startValue = keyframe.startValue;
        ShapeData2 endValue = keyframe.endValue;

        tempShape.interpolateBetween(startValue, endValue, keyframeProgress);
        ShapeData2 modifiedShape = tempShape;

        if (shapeModifiers != null) {
            // Modifiers run from last to first, each receiving the previous output. For [A, B], B
            // runs on the interpolated shape and A runs on B's result.
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                modifiedShape = shapeModifiers.get(i).modifyShape(modifiedShape);
            }
        }

        MathUtils2.buildPath(modifiedShape, path);
        return path;
    }

    /**
     * 设置shapeModifiers
     *
     * @param shapeModifiers shapeModifiers
     */
    public void setShapeModifiers(@Nullable List<ShapeModifier> shapeModifiers) {
        // Passing null turns modification off.
        this.shapeModifiers = shapeModifiers;
    }
}
