/*
 * Supplies the animated outline of one shape as a Path, with trim paths applied and the result
 * cached between changes. The constructor gives the shape animation to the layer and listens for
 * its updates. setContents collects simultaneous trim paths and other shape modifiers from the
 * nearby content. getPath rebuilds the path only after invalidate has cleared the cache flag, and
 * invalidate also asks the drawable to redraw.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements PathContent, KeyframeAnimation.AnimationListener {
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final PathKeyframeAnimation shapeContent;
    public final Path path = new Path();
    public final PathModifierList trimPaths = new PathModifierList();

    /**
     * True means path already holds the current result and getPath returns it unchanged.
     * invalidate sets it back to false.
     */
    public boolean pathDirty;

    public TrimPathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.drawable = lottieDrawable;
        this.shapeContent = shapePath.getShapeData().createAnimation();
        layer.i(this.shapeContent);
        this.shapeContent.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<ContentNode> list, List<ContentNode> list2) {
        List<ShapeModifier> list3 = null;
        int i = 0;
        while (true) {
            if (i < list.size()) {
                ContentNode node = list.get(i);
                // Only SIMULTANEOUSLY trim paths are kept here, and this object registers as their
                // listener as it does with the shape animation.
                if (node instanceof TrimPathElement && ((TrimPathElement) node).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    TrimPathElement node2 = (TrimPathElement) node;
                    this.trimPaths.addItem(node2);
                    node2.addListener(this);
                } else if (node instanceof ShapeModifier) {
                    // Other modifiers are gathered lazily. When there are none, list3 stays null
                    // and that null is passed on as it is.
                    if (list3 == null) {
                        list3 = new ArrayList<>();
                    }
                    list3.add((ShapeModifier) node);
                }
                i++;
            } else {
                this.shapeContent.setShapeModifiers(list3);
                return;
            }
        }
    }

    public final void invalidate() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is cached just like a real one.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        Path shapePath = this.shapeContent.getValue();
        // With no shape value yet, the empty path is returned without setting the flag, so the
        // next call tries again.
        if (shapePath == null) {
            return this.path;
        }
        this.path.set(shapePath);
        // The copy uses even-odd filling, and the trims are then applied to this copy, never to
        // the animation's own path.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
