/*
 * Creates a BitmapDecoder fetcher only when the requested bitmap config is ARGB_8888 or HARDWARE
 * and wc.b_2.u yields an ImageDecoder source for result.a. Otherwise it returns null.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class BitmapDecoderFactory implements FetcherFactory {

    public final gh.i loader;

    public BitmapDecoderFactory(gh.i il) {
        loader = il;
    }

    @Override
    public Fetcher createFetcher(a4.k_2 result, l4.n_2 options) {
        Bitmap.Config config = l4.i.a(options);
        // Any other config, for example RGB_565, returns null here before any source is built.
        if (!(config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE)) {
            return null;
        }

        ImageDecoder.Source source = wc.b_2.u(result.a, options, false);
        // A null source also means no fetcher; the loader is only handed on when both checks pass.
        if (source == null) {
            return null;
        }

        return new BitmapDecoder(source, result.a, options, loader);
    }
}
