/*
 * An of.c_2 subtype that only holds a ByteBuffer reference, stored as given.
 */
package app.image.decode;

import java.nio.ByteBuffer;

public final class ByteBufferDecodeSource extends of.c_2 {

    public final ByteBuffer buffer;

    public ByteBufferDecodeSource(ByteBuffer buffy) {
        super();
        buffer = buffy;
    }
}
