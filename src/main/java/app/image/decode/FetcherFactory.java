/*
 * Builds a Fetcher from an a4.k_2 result and per-request l4.n_2 options.
 */
package app.image.decode;

public interface FetcherFactory {

    /**
     * Implementations may return null to decline, as BitmapDecoderFactory does.
     */
    Fetcher createFetcher(
        a4.k_2 result,
        l4.n_2 options
    );
}
