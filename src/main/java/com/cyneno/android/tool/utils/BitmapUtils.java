/*
 * Compresses a bitmap into an in-memory byte array in the given format; quality runs 0 to 100, and
 * lossless formats such as PNG ignore it.
 */
package com.cyneno.android.tool.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static byte[] getByteArrayFromBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }
}
