/*
 * Singleton painter source with no painter: getPainter returns null, every EmptyPainter equals
 * every other, hashCode is a fixed constant, and it prints as "Empty".
 */
package app.banner2;

public final class EmptyPainter implements PainterSource {
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    @Override
    public p0.c_2 getPainter() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyPainter;
    }

    @Override
    public int hashCode() {
        return -1625786264;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
