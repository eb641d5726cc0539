/*
 * Subclasses draw a corner by appending lines to a reusable ShapePath. Call reset before each
 * drawing, because it clears the old path and moves to the start point. The shadow angles are only
 * stored.
 */
package shapes;

import android.graphics.Path;

/**
 * Draws one corner of a shape into a ShapePath.
 */
public abstract class CornerShapeTreatment {
    public abstract void addArcSegment(float interpolation, float radius, ShapePath shapePath);

    /**
     * A corner path that starts on the y axis, with the angles its shadow starts at and sweeps.
     */
    public static class ShapePath {
        public final Path path = new Path();
        public float shadowStartAngle;
        public float shadowSweepAngle;

        // Clears the path and starts it again at (0, startY).
        public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
            path.reset();
            path.moveTo(0.0f, startY);
            this.shadowStartAngle = shadowStartAngle;
            this.shadowSweepAngle = shadowSweepAngle;
        }

        // A straight line from the current end to (x, y).
        public void lineTo(float x, float y) {
            // E.g. after reset(5, 180, 90), lineTo(5, 0) adds a segment from (0, 5) to (5, 0).
            path.lineTo(x, y);
        }
    }
}
