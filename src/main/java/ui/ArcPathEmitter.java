/*
 * Corner treatment that resets the shape path with the scaled radius and the angles 180 and 90,
 * then draws a single straight line.
 */
package ui;

import shapes.CornerShapeTreatment;

public final class ArcPathEmitter extends CornerShapeTreatment {
    @Override
    public final void addArcSegment(float interpolation, float radius, ShapePath shapePath) {
        shapePath.reset(radius * interpolation, 180.0f, 90.0f);

        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (radius*interpolation, 0); radius 8
        // with interpolation 0.5 gives (4, 0).
        double x1 = Math.sin(Math.toRadians(90.0f)) * radius * interpolation;
        double y1 = Math.sin(Math.toRadians(0.0f)) * radius * interpolation;

        shapePath.lineTo((float)x1, (float)y1);
    }
}
