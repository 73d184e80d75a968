/*
 * A closable handle to image data that exposes its file system, path, metadata and a buffered
 * source.
 */
package app.image.decode;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public interface ImageSource extends AutoCloseable {

    FileSystem getFileSystem();

    Path getPath();
    of.c_2 getMetadata();

    BufferedSource source();
}
