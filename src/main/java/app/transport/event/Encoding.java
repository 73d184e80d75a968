/*
 * Value type wrapping a required name. Two instances are equal when their names are equal.
 */
package app.transport.event;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without null checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        String otherName = ((Encoding) o).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, and XOR with a fixed constant keeps that true, so it
        // matches equals.
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return net.bytebuddy.asm.a_2.p(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
