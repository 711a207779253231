/*
 * Mutable pair of horizontal and vertical scale factors, both 1.0 by default, printed as for
 * example 2.0x1.5.
 */
package unnamed;

public class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Uses exact float equality with no tolerance, so equal scales computed in different ways may
     * not match, and NaN never matches.
     */
    public boolean isSameScale(float anotherScaleX, float anotherScaleY) {
        return scaleX == anotherScaleX && scaleY == anotherScaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return getScaleX() + "x" + getScaleY();
    }

}
