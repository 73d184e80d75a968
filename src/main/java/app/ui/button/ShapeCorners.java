/*
 * Holds four immutable corner values and a shared ZERO built from 0.0f.
 */
package app.ui.button;

public final class ShapeCorners {
    public static final qc.a_2 ZERO = new qc.a_2(0.0f);

    public final qc.c_2 bottomLeftCorner;

    public final qc.c_2 bottomRightCorner;

    public final qc.c_2 topLeftCorner;

    public final qc.c_2 topRightCorner;


    /**
     * Arguments come in the order top-left, bottom-left, top-right, bottom-right, which is not the
     * field order.
     */
    public ShapeCorners(qc.c_2 topLeft, qc.c_2 bottomLeft, qc.c_2 topRight, qc.c_2 bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
