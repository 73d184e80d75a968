/*
 * Painter that stretches a measured source over the draw area: h reports the source's size, and i
 * scales the canvas by area over source before the source draws.
 */
package app.banner2;

import androidx.compose.ui.node.H_2;
import app.ui.screens2.GrsLogger;

public final class ViewPainter extends p0.c_2 {
    public final V3.l_2 measuredSource;

    public ViewPainter(V3.l_2 measuredSource) {
        this.measuredSource = measuredSource;
    }

    @Override
    public final long h() {
        V3.l_2 source = this.measuredSource;
        int width = source.getWidth();
        // Non-positive dimensions become Float.NaN, not zero: width 200 and height 0 give (200,
        // NaN).
        float widthValue = width > 0 ? width : Float.NaN;
        int height = source.getHeight();
        return GrsLogger.packSize(widthValue, height > 0 ? height : Float.NaN);
    }

    @Override
    public final void i(H_2 scope) {
        V3.l_2 source = this.measuredSource;
        int width = source.getWidth();
        float scaleY = 1.0f;
        // A non-positive source dimension keeps factor 1, so there is no division by zero; an area
        // of 400 by 300 over a source of 200 by 100 gives 2 and 3.
        float scaleX = width > 0 ? j0.d_2.d(scope.b.g()) / width : 1.0f;
        int height = source.getHeight();
        if (height > 0) {
            scaleY = j0.d_2.b(scope.b.g()) / height;
        }
        c1.f_2 drawContext = scope.b.c;
        long previousSize = drawContext.v();
        drawContext.m().g();
        try {
            // Scale the canvas so the source fills the draw area
            ((Vb.p_2) drawContext.c).y(scaleX, scaleY, 0L);
            source.b(k0.c_2.a(scope.b.c.m()));
        } finally {
            // Runs in finally with the size saved before scaling, so it happens even if the
            // source's drawing throws.
            net.bytebuddy.asm.a_2.z(drawContext, previousSize);
        }
    }
}
