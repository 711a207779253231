/*
 * Builds and caches the Android Path for a Lottie star or polygon shape. The constructor takes the
 * shape's animated values: points, position, rotation and outer radius and roundness, plus inner
 * radius and roundness for stars only. It passes each value to layer.i and registers itself as
 * their update listener. onValueChanged clears the cache and asks the drawable to redraw. The next
 * getPath then rebuilds the outline around the origin, moves it to the animated position, closes
 * it and applies the SIMULTANEOUSLY trim paths gathered by setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class PolystarContent implements PathContent, BaseKeyframeAnimation.AnimationListener, NamedItem3 {
    /**
     * False until getPath has built the path. invalidatePath sets it back to false, so the next
     * getPath rebuilds instead of returning the cached path.
     */
    public boolean isPathValid;
    public final LottieDrawable drawable;
    public final boolean hidden;
    /**
     * innerRadius and innerRoundness are set only for STAR shapes and stay null for polygons.
     */
    @Nullable
    public final BaseKeyframeAnimation<?, Float> innerRadius;
    @Nullable
    public final BaseKeyframeAnimation<?, Float> innerRoundness;
    public final String name;
    public final BaseKeyframeAnimation<?, Float> outerRadius;
    public final BaseKeyframeAnimation<?, Float> outerRoundness;
    public final BaseKeyframeAnimation<?, Float> points;
    public final BaseKeyframeAnimation<?, PointF> position;
    /**
     * Reused across rebuilds: getPath resets it rather than allocating a new Path.
     */
    public final Path path;
    public final BaseKeyframeAnimation<?, Float> rotation;
    /**
     * When true, createStarPath negates its angle step, so the outline runs in the opposite
     * direction.
     */
    public final boolean reversed;
    public final PolystarShape.Type type;
    /**
     * Holds only trim paths of type SIMULTANEOUSLY, added by setContents and applied at the end of
     * getPath.
     */
    public final PathModifierList trimPaths;

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        BaseKeyframeAnimation<?, Float> innerRoundnessAnimation;
        this.path = new Path();
        this.trimPaths = new PathModifierList();
        this.drawable = lottieDrawable;
        this.name = polystarShape.d();
        PolystarShape.Type shapeType = polystarShape.j();
        this.type = shapeType;
        this.hidden = polystarShape.k();
        this.reversed = polystarShape.l();
        BaseKeyframeAnimation<Float, Float> pointsAnimation = polystarShape.g().getKeyframeAnimation();
        this.points = pointsAnimation;
        BaseKeyframeAnimation<PointF, PointF> positionAnimation = polystarShape.h().getKeyframeAnimation();
        this.position = positionAnimation;
        BaseKeyframeAnimation<Float, Float> rotationAnimation = polystarShape.i().getKeyframeAnimation();
        this.rotation = rotationAnimation;
        BaseKeyframeAnimation<Float, Float> outerRadiusAnimation = polystarShape.e().getKeyframeAnimation();
        this.outerRadius = outerRadiusAnimation;
        BaseKeyframeAnimation<Float, Float> outerRoundnessAnimation = polystarShape.f().getKeyframeAnimation();
        this.outerRoundness = outerRoundnessAnimation;
        BaseKeyframeAnimation<?, Float> innerRadiusAnimation = null;
        // The inner values exist only for stars, so the same STAR test guards their creation, the
        // calls to layer.i and listener registration. For a polygon, innerRadiusAnimation stays
        // null and never reaches those calls.
        PolystarShape.Type type = PolystarShape.Type.STAR;
        if (shapeType == type) {
            BaseKeyframeAnimation<Float, Float> starInnerRadius = polystarShape.b().getKeyframeAnimation();
            this.innerRadius = starInnerRadius;
            innerRoundnessAnimation = polystarShape.c().getKeyframeAnimation();
            innerRadiusAnimation = starInnerRadius;
        } else {
            innerRoundnessAnimation = null;
            this.innerRadius = null;
        }
        this.innerRoundness = innerRoundnessAnimation;
        layer.i(pointsAnimation);
        layer.i(positionAnimation);
        layer.i(rotationAnimation);
        layer.i(outerRadiusAnimation);
        layer.i(outerRoundnessAnimation);
        if (shapeType == type) {
            layer.i(innerRadiusAnimation);
            layer.i(innerRoundnessAnimation);
        }
        // Registering as listener on each animation is what routes value changes to
        // onValueChanged, and from there to invalidatePath.
        pointsAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadiusAnimation.addUpdateListener(this);
        outerRoundnessAnimation.addUpdateListener(this);
        if (shapeType == type) {
            innerRadiusAnimation.addUpdateListener(this);
            innerRoundnessAnimation.addUpdateListener(this);
        }
    }

    /**
     * Draws a regular polygon with radius outerRadius around the origin, starting at the top, then
     * shifts it by position. For example, 5 points with rotation 0 start at (0, -r) and step 72
     * degrees per vertex.
     */
    public final void createPolygonPath() {
        // A fractional count is floored, so 5.7 draws a pentagon; polygons get no partial point,
        // unlike stars.
        int numPoints = (int) Math.floor(this.points.h().floatValue());
        BaseKeyframeAnimation<?, Float> rotationAnimation = this.rotation;
        // Subtracting 90 degrees puts the first vertex straight above the centre when rotation is
        // 0, because screen y grows downward. A null rotation counts as 0.
        double currentAngle = Math.toRadians((rotationAnimation == null ? 0.0d : rotationAnimation.h().floatValue()) - 90.0d);
        double pointCount = numPoints;
        // Roundness is given in percent, so 50 becomes 0.5.
        float roundedness = this.outerRoundness.h().floatValue() / 100.0f;
        float radius = this.outerRadius.h().floatValue();
        double radiusValue = radius;
        float previousX = (float) (Math.cos(currentAngle) * radiusValue);
        float previousY = (float) (Math.sin(currentAngle) * radiusValue);
        this.path.moveTo(previousX, previousY);
        // 2π divided by the count gives the angle between neighbouring vertices. After numPoints
        // steps the loop ends back at the starting vertex, which closes the outline.
        double anglePerPoint = (float) (6.283185307179586d / pointCount);
        double angle = currentAngle + anglePerPoint;
        double ceil = Math.ceil(pointCount);
        int i = 0;
        while (i < ceil) {
            float x = (float) (Math.cos(angle) * radiusValue);
            float y = (float) (radiusValue * Math.sin(angle));
            if (roundedness != 0.0f) {
                // Each handle lies on the tangent at its vertex: atan2 minus π/2 gives the
                // direction at right angles to the radius. The handle length is radius × roundness
                // × 0.25, so radius 100 with roundness 0.5 gives 12.5.
                double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                float previousDx = (float) Math.cos(previousPointAngle);
                float previousDy = (float) Math.sin(previousPointAngle);
                double pointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                float dx = (float) Math.cos(pointAngle);
                float dy = (float) Math.sin(pointAngle);
                float controlLength = radius * roundedness * 0.25f;
                this.path.cubicTo(previousX - previousDx * controlLength, previousY - previousDy * controlLength, x + dx * controlLength, y + controlLength * dy, x, y);
            } else {
                this.path.lineTo(x, y);
            }
            angle += anglePerPoint;
            i++;
            previousY = y;
            previousX = x;
        }
        // The shape is built around the origin and moved to the animated position only at the end.
        PointF positionValue = this.position.h();
        this.path.offset(positionValue.x, positionValue.y);
        this.path.close();
    }

    /**
     * Draws a star that alternates between outer and inner radius, with two segments per point,
     * around the origin, then shifts it by position. getPath calls it only for STAR shapes, the
     * only ones that have an innerRadius.
     */
    public final void createStarPath() {
        float numPoints = this.points.h().floatValue();
        BaseKeyframeAnimation<?, Float> rotationAnimation = this.rotation;
        double currentAngle = Math.toRadians((rotationAnimation == null ? 0.0d : rotationAnimation.h().floatValue()) - 90.0d);
        double pointCount = numPoints;
        // This is the angle for one full point. Half of it separates each outer vertex from the
        // next inner one; for example, 5 points give 72 and 36 degrees.
        float anglePerPoint = (float) (6.283185307179586d / pointCount);
        if (this.reversed) {
            anglePerPoint *= -1.0f;
        }
        float halfAnglePerPoint = anglePerPoint / 2.0f;
        // Fraction of a point left over when the point count is not a whole number.
        float partialPointAmount = numPoints - (int) numPoints;
        boolean hasPartialPoint = partialPointAmount != 0.0f;
        // With a partial point, the start turns by the missing share of a half step. For example,
        // 5.5 points add 0.5 × halfAnglePerPoint.
        if (hasPartialPoint) {
            currentAngle += (double) ((1.0f - partialPointAmount) * halfAnglePerPoint);
        }
        float outerRadiusValue = this.outerRadius.h().floatValue();
        float innerRadiusValue = this.innerRadius.h().floatValue();
        BaseKeyframeAnimation<?, Float> innerRoundnessAnimation = this.innerRoundness;
        // Roundness is divided by 100, so 50 becomes 0.5; a null animation counts as 0.
        float innerRoundnessValue = innerRoundnessAnimation != null ? innerRoundnessAnimation.h().floatValue() / 100.0f : 0.0f;
        BaseKeyframeAnimation<?, Float> outerRoundnessAnimation = this.outerRoundness;
        float outerRoundnessValue = outerRoundnessAnimation != null ? outerRoundnessAnimation.h().floatValue() / 100.0f : 0.0f;
        float partialPointRadius;
        float previousX;
        float previousY;
        double angle;
        if (hasPartialPoint) {
            // A partial point starts at a radius between inner and outer in proportion to its
            // fraction. For example, inner 40, outer 100 and fraction 0.5 give 70. Its first step
            // is scaled by the fraction as well.
            partialPointRadius = (outerRadiusValue - innerRadiusValue) * partialPointAmount + innerRadiusValue;
            double radius = partialPointRadius;
            previousX = (float) (radius * Math.cos(currentAngle));
            previousY = (float) (radius * Math.sin(currentAngle));
            this.path.moveTo(previousX, previousY);
            angle = currentAngle + anglePerPoint * partialPointAmount / 2.0f;
        } else {
            double radius = outerRadiusValue;
            previousX = (float) (Math.cos(currentAngle) * radius);
            previousY = (float) (radius * Math.sin(currentAngle));
            this.path.moveTo(previousX, previousY);
            angle = currentAngle + halfAnglePerPoint;
            // Zero marks that there is no partial point, and the loop below tests for it.
            partialPointRadius = 0.0f;
        }
        // There are two segments per point, with a partial count rounded up. So 5.5 points give 12
        // segments, and the last two belong to the partial point.
        double numSegments = Math.ceil(pointCount) * 2.0d;
        int i = 0;
        // longSegment starts false, so the first segment heads to an inner vertex from the outer
        // or partial start vertex, and the targets alternate after that.
        boolean longSegment = false;
        while (i < numSegments) {
            float radius = longSegment ? outerRadiusValue : innerRadiusValue;
            float dTheta;
            // For a partial point, the second-to-last step is scaled by the fraction, and the last
            // segment ends on partialPointRadius instead of the outer radius.
            if (partialPointRadius != 0.0f && i == numSegments - 2.0d) {
                dTheta = anglePerPoint * partialPointAmount / 2.0f;
            } else {
                dTheta = halfAnglePerPoint;
            }
            if (partialPointRadius != 0.0f && i == numSegments - 1.0d) {
                radius = partialPointRadius;
            }
            double radiusValue = radius;
            float x = (float) (radiusValue * Math.cos(angle));
            float y = (float) (radiusValue * Math.sin(angle));
            if (innerRoundnessValue == 0.0f && outerRoundnessValue == 0.0f) {
                this.path.lineTo(x, y);
            } else {
                double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                float previousDx = (float) Math.cos(previousPointAngle);
                float previousDy = (float) Math.sin(previousPointAngle);
                double pointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                float dx = (float) Math.cos(pointAngle);
                float dy = (float) Math.sin(pointAngle);
                // 0.47829 scales the control points that round the star's corners.
                float cp1Radius = (longSegment ? innerRadiusValue : outerRadiusValue) * (longSegment ? innerRoundnessValue : outerRoundnessValue) * 0.47829f;
                // cp1 belongs to the previous vertex and uses its radius and roundness, which are
                // the inner ones when heading to an outer vertex. cp2 belongs to the vertex being
                // reached. Both lie on tangents, as in createPolygonPath.
                float cp1x = previousDx * cp1Radius;
                float cp1y = cp1Radius * previousDy;
                float cp2Radius = (longSegment ? outerRadiusValue : innerRadiusValue) * (longSegment ? outerRoundnessValue : innerRoundnessValue) * 0.47829f;
                float cp2x = dx * cp2Radius;
                float cp2y = cp2Radius * dy;
                // For a partial point, the handles at the first segment's start and the last
                // segment's end shrink by the fraction, so that point is rounded in proportion to
                // its size.
                if (hasPartialPoint) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numSegments - 1.0d) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }
            angle += (double) dTheta;
            // Flipping this on each step alternates between inner and outer targets.
            longSegment = !longSegment;
            i++;
            previousX = x;
            previousY = y;
        }
        PointF positionValue = this.position.h();
        this.path.offset(positionValue.x, positionValue.y);
        this.path.close();
    }

    /**
     * Drops the cached path and asks the drawable to redraw; the rebuild itself waits for the next
     * getPath.
     */
    public final void invalidatePath() {
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> callback) {
        BaseKeyframeAnimation baseKeyframeAnimation;
        if (t == LottieProperties.POLYSTAR_POINTS) {
            baseKeyframeAnimation = this.points;
        } else if (t == LottieProperties.POLYSTAR_ROTATION) {
            baseKeyframeAnimation = this.rotation;
        } else if (t == LottieProperties.POSITION) {
            baseKeyframeAnimation = this.position;
        } else if (t == LottieProperties.POLYSTAR_INNER_RADIUS) {
            baseKeyframeAnimation = this.innerRadius;
            if (baseKeyframeAnimation == null) {
                return;
            }
        } else if (t == LottieProperties.POLYSTAR_OUTER_RADIUS) {
            baseKeyframeAnimation = this.outerRadius;
        } else if (t == LottieProperties.POLYSTAR_INNER_ROUNDNESS) {
            baseKeyframeAnimation = this.innerRoundness;
            if (baseKeyframeAnimation == null) {
                return;
            }
        } else if (t != LottieProperties.POLYSTAR_OUTER_ROUNDNESS) {
            return;
        } else {
            baseKeyframeAnimation = this.outerRoundness;
        }
        baseKeyframeAnimation.setValueCallback(callback);
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void resolveKeyPath(ItemFilter itemFilter, int i, List<ItemFilter> list, ItemFilter itemFilter2) {
        MathUtils2.addIfMatches(itemFilter, i, list, itemFilter2, this);
    }

    @Override
    public void setContents(List<ContentNode> list, List<ContentNode> list2) {
        for (int i = 0; i < list.size(); i++) {
            ContentNode contentNode = list.get(i);
            if (contentNode instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) contentNode;
                if (trimPathContent.j() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.addItem(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // The cached path is returned until invalidatePath clears isPathValid.
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty, reset path, which is still marked valid.
        if (!this.hidden) {
            PolystarShape.Type type = this.type;
            if (type == PolystarShape.Type.STAR) {
                createStarPath();
            } else if (type == PolystarShape.Type.POLYGON) {
                createPolygonPath();
            }
            this.path.close();
            // Trim paths are applied to the finished, closed outline.
            this.trimPaths.applyTo(this.path);
        }
        this.isPathValid = true;
        return this.path;
    }
}
