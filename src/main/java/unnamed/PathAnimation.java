/*
 * A keyframe list of shape data that produces Path values; each getKeyframeAnimation call builds a
 * new PathKeyframeAnimation over the same keyframes.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathAnimation extends KeyframeList<ShapeData2, Path> {

    public PathAnimation(List<Keyframe<ShapeData2>> keyframes) {
        super(keyframes);
    }

    @Override
    public PathKeyframeAnimation getKeyframeAnimation() {
        return new PathKeyframeAnimation(this.keyframes);
    }
}
