/*
 * Animates a point along each keyframe's Path: the progress within the keyframe is mapped to a
 * distance along the path, and the point at that distance is returned. A single PathMeasure is
 * reused across calls and is reset only when the keyframe changes.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimator extends KeyframeAnimation<PointF> {

    /**
     * 结果点
     */
    public final PointF resultPoint = new PointF();

    /**
     * 切线坐标
     */
    public final float[] tangentPosition = new float[2];

    /**
     * 路径度量
     */
    public final PathMeasure pathMeasure = new PathMeasure();

    /**
     * 最后的关键点
     */
    public PathKeyframe lastKeyframe;

    /**
     * 路径关键点动画器
     *
     * @param keyframes 关键点列表
     */
    public PathKeyframeAnimator(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    /**
     * 获取值
     *
     * @param keyframe 关键点
     * @param progress 进度
     * @return PointF
     */
    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        // With no path there is nothing to follow, so the keyframe's start value is returned as
        // is.
        if (path == null) {
            return keyframe.startValue;
        }

        // A value callback can override the point, and a null answer falls back to the path
        // position.
        if (valueCallback != null) {
            PointF pointF = valueCallback.computeValue(pathKeyframe.startFrame, pathKeyframe.endFrame,
                    pathKeyframe.startValue, pathKeyframe.endValue, getLinearKeyframeProgress(),
                    progress, getProgress());
            if (pointF != null) {
                return pointF;
            }
        }

        // setPath remeasures the path, so it runs only when a different keyframe arrives.
        if (lastKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastKeyframe = pathKeyframe;
        }

        // The distance is progress times the path length, so progress 0.25 on a 200-unit path
        // reads the point 50 units in. The same PointF instance is returned on every call, and the
        // next call overwrites it.
        pathMeasure.getPosTan(progress * pathMeasure.getLength(), tangentPosition, null);
        resultPoint.set(tangentPosition[0], tangentPosition[1]);
        return resultPoint;
    }
}
