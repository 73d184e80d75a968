/*
 * Static bitmap helpers. They scale to a view size with an optional centre crop, blur in two box
 * passes over the pixel array, cut a centred circle through a shader, and turn ZXing barcode and
 * QR matrices into black-and-white bitmaps. No state is shared between calls.
 */
package com.garvora.galrifen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Bitmap work for the app's images and member codes.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Scales to the view size by the mode: FIT_WIDTH/FIT_HEIGHT keep the ratio on one side,
     * CENTER_CROP and FIT_HEIGHT_CROP fill the view and crop the overflow, FIT_CENTER fits inside.
     * A view without a size leaves the bitmap as it is.
     */
    public static Bitmap scaleBitmapByMode(Bitmap bitmap, GalrifenLazyImageView.Mode mode, float w, float h) {
        if (bitmap == null || w <= 0 || h <= 0)
            return bitmap;
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        float scale;
        // A null mode scales as FIT_WIDTH here, but the crop check below compares the original
        // mode, so null never crops.
        switch (mode == null ? GalrifenLazyImageView.Mode.FIT_WIDTH : mode) {
            case FIT_HEIGHT:
                scale = h / bh;
                break;
            case CENTER_CROP:
            case FIT_HEIGHT_CROP:
                // The larger ratio makes the bitmap cover both sides: a 200x100 bitmap into a
                // 100x100 view gives max(0.5, 1) = 1, so it stays 200x100 before the crop.
                scale = Math.max(w / bw, h / bh);
                break;
            case FIT_CENTER:
                scale = Math.min(w / bw, h / bh);
                break;
            case FIT_WIDTH:
            default:
                scale = w / bw;
                break;
        }
        // Rounded and floored at 1 so that a tiny scale cannot pass a zero size to
        // createScaledBitmap, which rejects it.
        int sw = Math.max(1, Math.round(bw * scale)), sh = Math.max(1, Math.round(bh * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        if (mode == GalrifenLazyImageView.Mode.CENTER_CROP || mode == GalrifenLazyImageView.Mode.FIT_HEIGHT_CROP) {
            // The crop box is the view size, capped at the scaled size. Continuing the example,
            // 200x100 becomes a 100x100 cut starting at x = 50, y = 0.
            int cw = Math.min(sw, Math.round(w)), ch = Math.min(sh, Math.round(h));
            scaled = Bitmap.createBitmap(scaled, (sw - cw) / 2, (sh - ch) / 2, cw, ch);
        }
        return scaled;
    }

    /**
     * A box blur of the given radius (capped at 25, as the platform's blur is).
     */
    public static Bitmap blurRenderScript(Context context, Bitmap bitmap, int radius) {
        // Clamped to 1..25, so zero or negative radii still blur by one pixel on each side.
        int r = Math.max(1, Math.min(25, radius));
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // A horizontal pass into tmp, then a vertical pass back into src. Two one-dimensional
        // passes average a (2r+1) square in the interior at lower cost than one square window.
        boxBlur(src, tmp, w, h, r, true);
        boxBlur(tmp, src, w, h, r, false);
        return Bitmap.createBitmap(src, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Each output pixel averages its window along one line, and the window is cut at the ends
     * rather than padded. With r = 2 at i = 0 it spans k = 0..2, so n = 3. Every pixel re-sums its
     * own window, so the work grows with r.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += Color.alpha(c);
                    red += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
                // Integer division truncates each channel. n is at least 1 because k = i always
                // lies inside the window.
                out[horizontal ? line * w + i : i * w + line] = Color.argb(a / n, red / n, g / n, b / n);
            }
        }
    }

    /**
     * The centre of the bitmap cut as a circle of the given diameter.
     */
    public static Bitmap getRoundedShape(Bitmap bitmap, int size) {
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Shifting by half the size difference centres the bitmap under the circle: a 300x200
        // bitmap at size 100 moves by (-100, -50). The bitmap is not scaled, so a smaller one has
        // its edge pixels stretched by CLAMP.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /**
     * Both encoders let ZXing's WriterException reach the caller when the text cannot be encoded.
     */
    public static Bitmap generateBarcode(String text, int width, int height) throws WriterException {
        return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height));
    }

    public static Bitmap generateQRCode(String text, int size) throws WriterException {
        return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size));
    }

    /**
     * Each set module becomes BLACK and each unset one WHITE, row by row, in an opaque ARGB_8888
     * bitmap of the matrix's own size.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
