/*
 * Moves a point by a translation, by a scale weighted by the point's fractional position, and by a
 * rotation term. The set methods load the fields from B51 or XL2 values at one position, keeping
 * the old value for a null argument, and transformPoint reads them.
 */
package unnamed;

public class PathTransform {

    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float rotationAngle;
    public float rotation;

    /**
     * Reads and overwrites point[0] and point[1]. For example, fractionX 1, fractionY 0.5, width
     * 100, rotationAngle 0 and rotation 90 give offsets 1 and 0. x then gains translateX plus
     * scaleX, and y gains translateY plus about 1.5708 times 100, roughly 157.08.
     */
    public void transformPoint(float fractionX, float fractionY, int width, int height, float[] point) {
        float x = point[0];
        float y = point[1];
        // map the fractions from [0, 1] to [-1, 1]
        float offsetX = (fractionX - 0.5f) * 2.0f;
        float offsetY = (fractionY - 0.5f) * 2.0f;
        float translatedX = x + this.translateX;
        float translatedY = y + this.translateY;
        float scaledX = translatedX + (this.scaleX * offsetX);
        float scaledY = translatedY + (this.scaleY * offsetY);
        // Both fields are degrees. The angle sets the direction of the width and height offset
        // vector, and rotation, once in radians, scales its length.
        float angle = (float) Math.toRadians((double) this.rotationAngle);
        float rotationRadians = (float) Math.toRadians((double) this.rotation);
        double angleRadians = angle;
        double rotatedX = -width * offsetX * Math.sin(angleRadians);
        double scaledHeight = height * offsetY;
        point[0] = scaledX + (float) (rotatedX - Math.cos(angleRadians) * scaledHeight) * rotationRadians;
        point[1] = scaledY + rotationRadians * (float) (width * offsetX * Math.cos(angleRadians) - scaledHeight * Math.sin(angleRadians));
    }

    public void reset() {
        this.scaleX = 0;
        this.scaleY = 0;
        this.translateX = 0;
        this.translateY = 0;
        this.rotation = 0;
    }

    public void setRotation(B51 curve, float position) {
        if (curve != null) {
            this.rotation = curve.b(position);
        }
    }

    /**
     * Unlike setRotation, this also replaces rotationAngle, using the cycle's a value.
     */
    public void setRotationAnimated(XL2 cycle, float position) {
        if (cycle != null) {
            this.rotation = cycle.b(position);
            this.rotationAngle = cycle.a(position);
        }
    }

    public void setScale(B51 curveX, B51 curveY, float position) {
        if (curveX != null) {
            this.scaleX = curveX.b(position);
        }
        if (curveY != null) {
            this.scaleY = curveY.b(position);
        }
    }

    public void setScaleAnimated(XL2 cycleX, XL2 cycleY, float position) {
        if (cycleX != null) {
            this.scaleX = cycleX.b(position);
        }
        if (cycleY != null) {
            this.scaleY = cycleY.b(position);
        }
    }

    public void setTranslation(B51 curveX, B51 curveY, float position) {
        if (curveX != null) {
            this.translateX = curveX.b(position);
        }
        if (curveY != null) {
            this.translateY = curveY.b(position);
        }
    }

    public void setTranslationAnimated(XL2 cycleX, XL2 cycleY, float position) {
        if (cycleX != null) {
            this.translateX = cycleX.b(position);
        }
        if (cycleY != null) {
            this.translateY = cycleY.b(position);
        }
    }
}
