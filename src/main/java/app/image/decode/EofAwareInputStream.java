/*
 * Wraps an InputStream so that available() reports 1,073,741,824 bytes (2^30) until a read returns
 * -1, and 0 after that. Reads, skip and close go straight to the delegate.
 */
package app.image.decode;

import java.io.IOException;
import java.io.InputStream;

public final class EofAwareInputStream extends InputStream {

    public final InputStream delegate;
    // Reported as available until the delegate hits end of stream.
    public int remaining;

    public EofAwareInputStream(InputStream inputStream) {
        super();
        delegate = inputStream;
        // The start value is 2^30. Only a read that returns -1 changes it, to 0, and nothing
        // raises it again.
        remaining = 1_073_741_824;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public int read() throws IOException {
        int read = delegate.read();
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipping never updates remaining, even when it reaches the end of the delegate.
        return delegate.skip(n);
    }

    @Override
    public int read(final byte[] b) throws IOException {
        int read = delegate.read(b);
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        int read = delegate.read(b, off, len);
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }

    @Override
    public int available() {
        // This is not a byte count. A caller sees 2^30 while data may remain, and 0 only after end
        // of stream was actually read by one of the read methods.
        return remaining;
    }
}
