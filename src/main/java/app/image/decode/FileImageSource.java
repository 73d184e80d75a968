/*
 * An image source backed by a path on an okio FileSystem. It opens a buffered source lazily,
 * caches it, and on close releases it together with an optional extra closeable. Access to the
 * cached source and to the closed flag goes through one lock, and after close has run, getPath and
 * source throw IllegalStateException. getMetadata always returns null.
 */
package app.image.decode;

import app.lambdas.HashUtils;

import java.io.IOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileImageSource implements ImageSource {

    public final Path path;

    @Override
    public FileSystem getFileSystem() {
        return fileSystem;
    }

    public final FileSystem fileSystem;
    public final String cacheKey;
    public final AutoCloseable closeable;
    /**
     * Guards closed and bufferedSource. getFileSystem neither takes this lock nor checks closed.
     */
    public final Object lock;
    public BufferedSource bufferedSource;
    public boolean closed;

    public FileImageSource(Path newPath, FileSystem newFileSystem, String newCacheKey, AutoCloseable closeable) {
        this.path = newPath;
        this.fileSystem = newFileSystem;
        this.cacheKey = newCacheKey;
        this.closeable = closeable;
        lock = new Object();
    }

    @Override
    public Path getPath() {
        synchronized (lock) {
            if (closed) throw new IllegalStateException("closed");
            return path;
        }
    }

    @Override
    public of.c_2 getMetadata() {
        return null;
    }

    @Override
    public void close() {
        synchronized (lock) {
            // closed is set first, so a getPath or source call waiting on the lock fails
            // afterwards instead of reopening the file.
            closed = true;
            if (bufferedSource != null) {
                // A runtime exception from closing propagates and skips closing closeable. Checked
                // exceptions are dropped.
                try {
                    bufferedSource.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            if (closeable != null) {
                try {
                    HashUtils.closeQuietly(closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public BufferedSource source() {
        synchronized (lock) {
            if (closed) throw new IllegalStateException("closed");
            BufferedSource buffer = bufferedSource;
            // Repeated calls return the same cached source, so all callers share one read
            // position.
            if (buffer != null) return buffer;
            try {
                // If opening fails, bufferedSource stays null, so a later call tries the open
                // again.
                return this.bufferedSource = Okio.buffer(fileSystem.source(path));
            } catch (IOException e) {
                // sneakyThrow itself throws the IOException unchecked, so the outer throw is never
                // reached.
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original IOException object is thrown as it is.
        throw (T) thrown;
    }
}
