package lottie.util;

import android.graphics.PointF;

public abstract class MathUtils {

    public static final PointF ZERO = new PointF();

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }
    
    public static float lerp(float startValue, float endValue, float gradient) {
        return net.bytebuddy.asm.a_2.a(endValue, startValue, gradient, startValue);
    }
    
    /** Clamps number to low and high values. */
    public static float clamp(float value, float low, float high) {
        // If low is greater than high, the result is always low.
        return Math.max(low, Math.min(high, value));
    }
    
    /**
     * Both operands are truncated to int first, and the result takes the sign of y. For example,
     * floorMod(-3.5, 10) gives 7. A y that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int fx = (int)x, fy = (int)y;
        int r = fx / fy;
        // if the signs are different and modulo not zero, round down
        if ((fx ^ fy) < 0 && fx % fy != 0) {
            r--;
        }
        return fx - fy * r;
    }
}
