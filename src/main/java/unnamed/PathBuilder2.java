/*
 * Path-building callback for line, quadratic curve, rounded-corner and arc segments, all with
 * float arguments.
 */
package unnamed;

/**
 * path builder
 *
 */
public interface PathBuilder2
{
    void arcTo(float right, float bottom, float startAngle, float sweepAngle, float vaule);

    void roundCornerTo(float x, float y, float vaule);

    void quadTo(float x1, float y1, float x2, float y2);

    void lineTo(float x, float y);
}
