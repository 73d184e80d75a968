/*
 * Supplies a painter on request; implementations such as EmptyPainter may return null.
 */
package app.banner2;

public interface PainterSource {
    p0.c_2 getPainter();
}
