/*
 * Picks the animated decoder by peeking at the start of the image bytes. GIF is checked first,
 * then extended WebP with an animation bit, then HEIF sequence brands on API 30 and above. A match
 * returns an AnimatedImageDecoder, and any other input returns null. The checks only look at the
 * bytes without consuming them.
 */
package app.image;

import Y3.k_2;

import android.os.Build;

import java.io.IOException;

import l4.n_2;

import okio.BufferedSource;

public final class AnimatedImageDecoderFactory implements Y3.j {

    /**
     * Worked out once when the factory is built and passed to every decoder it creates.
     */
    public final boolean preAndroid14 = Build.VERSION.SDK_INT < 34;

    @Override
    public final k_2 a(a4.k_2 result, n_2 options) {
        try {
            BufferedSource source = result.a.source();
            // Either GIF signature matches at offset 0.
            boolean isGif = source.rangeEquals(0L, ImageSignaturesKt.GIF_HEADER) ||
                    source.rangeEquals(0L, ImageSignaturesKt.GIF_HEADER_ALT);
            // Needs the RIFF, WEBP and extended signatures at offsets 0, 8 and 12. request(21)
            // then makes sure byte 20 is buffered before testing its bit with value 2.
            boolean isAnimatedWebP = !isGif &&
                    (source.rangeEquals(0L, ImageSignaturesKt.RIFF_HEADER) &&
                            source.rangeEquals(8L, ImageSignaturesKt.WEBP_HEADER) &&
                            source.rangeEquals(12L, ImageSignaturesKt.WEBP_EXTENDED_HEADER) &&
                            source.request(21L) &&
                            (source.getBuffer().getByte(20L) & 2) > 0);
            // Only tried on API 30 or higher, and needs the type box at offset 4 followed by one
            // of three brands at offset 8.
            boolean isAnimatedHeif = !isGif && !isAnimatedWebP &&
                    Build.VERSION.SDK_INT >= 30 &&
                    source.rangeEquals(4L, ImageSignaturesKt.FTYP_HEADER) &&
                    (source.rangeEquals(8L, ImageSignaturesKt.HEIF_SEQUENCE_BRAND) ||
                            source.rangeEquals(8L, ImageSignaturesKt.HEIF_HEVC_BRAND) ||
                            source.rangeEquals(8L, ImageSignaturesKt.HEIF_HEVX_BRAND));

            if (isGif || isAnimatedWebP || isAnimatedHeif) {
                return new AnimatedImageDecoder(result.a, options, preAndroid14);
            }
            // Returns null when no animated format matches, leaving the input for other handling.
            return null;
        } catch (IOException e) {
            // The IOException leaves unchanged as an unchecked throw; the throw keyword only lets
            // the method end without a return.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
