package com.cyneno.android.tool.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Saves a stream to a file, making the folders it needs; the stream is closed.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean saveFile(String path, InputStream in) {
        byte[] data = IOUtils.readBytesFromInputStream(in);
        if (data == null)
            return false;
        File file = new File(path);
        if (file.getParentFile() != null)
            file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
