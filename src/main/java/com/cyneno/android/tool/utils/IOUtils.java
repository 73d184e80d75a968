/*
 * Both readers drain the stream in 8 KB chunks into memory, and the string form decodes those
 * bytes as UTF-8 and passes a null through. An empty stream gives an empty array or string, not
 * null.
 */
package com.cyneno.android.tool.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads whole streams; the stream is closed afterwards. A failed read gives null.
 */
public final class IOUtils {

    private IOUtils() {
    }

    public static byte[] readBytesFromInputStream(InputStream in) {
        if (in == null)
            return null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing in finally releases the stream whether the read succeeded or failed, so
            // callers do not close it themselves.
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String readStringFromInputStream(InputStream in) {
        byte[] bytes = readBytesFromInputStream(in);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
