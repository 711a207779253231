/*
 * Immutable description of a named, indexed path shape in a Lottie animation, holding its animated
 * path data and a hidden flag. When the drawable builds its content tree, createContent turns this
 * shape into a TrimPathContent bound to the given layer; the composition argument is not used. The
 * index appears only in toString.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath implements ContentFactory {
    public final String name;
    public final int index;
    public final PathAnimation shapeData;
    public final boolean hidden;

    public ShapePath(String name, int index, PathAnimation shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override // unnamed.ContentFactory
    public ContentNode createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.a layer) {
        return new TrimPathContent(lottieDrawable, layer, this);
    }

    public String getName() {
        return this.name;
    }

    public PathAnimation getShapeData() {
        return this.shapeData;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
