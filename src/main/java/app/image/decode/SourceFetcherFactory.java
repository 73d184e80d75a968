/*
 * Creates a SourceFetcher for every request and never returns null. It passes on result.a, the
 * per-request options, the shared loader and the construction-time DecodeStrategy.
 */
package app.image.decode;

public final class SourceFetcherFactory implements FetcherFactory {

    public final gh.i loader;
    public final DecodeStrategy options;

    public SourceFetcherFactory(gh.i il, DecodeStrategy defaults) {
        this.loader = il;
        this.options = defaults;
    }

    @Override
    public Fetcher createFetcher(a4.k_2 result, l4.n_2 options) {
        // The parameter options shadows the field, so the DecodeStrategy is read as this.options.
        return new SourceFetcher(result.a, options, loader, this.options);
    }
}
