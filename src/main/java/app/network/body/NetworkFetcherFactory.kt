/*
 * Turns http and https URIs into ReadFetcher instances that share one client delegate, one cache
 * delegate and one connectivity checker. The checker is built on the first request, from that
 * request's context, and is reused after that. Until then, the registry's checker field holds
 * StreamFactory as a marker and connectivityFactory holds ConnectivityCheckerFactory. The disk
 * cache is looked up lazily for each request from the image loader.
 */
package app.network.body

import android.content.Context
import coil3.ImageLoader
import coil3.Uri
import app.image.fetch.Fetcher
import coil3.network.ConnectivityChecker
import coil3.request.Options
import com.galrifen.android.stationmap.presentation.landing.LandingProvider

/**
 * Creates fetchers for http and https URIs.
 */
 class NetworkFetcherFactory(client: LandingProvider) : Fetcher.Factory<Uri> {

    private val clientLazy = lazy(client)
    private val cacheLazy = lazy(LandingProvider(8))
    private val factoryRegistry = TextInputConnection(12, false).apply {
        connectivityFactory = ConnectivityCheckerFactory
        checker = StreamFactory
    }

    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
        val uri = data
        // Any other scheme, including a missing one, returns null so the loader can try its other
        // factories.
        if (uri.scheme != "http" && uri.scheme != "https") return null

        val url = uri.toString()

        val providerDelegate = clientLazy
        val diskCacheDelegate = lazy { imageLoader.diskCache }
        val cacheDelegate = cacheLazy
        val context = options.context

        // Create the connectivity checker on first use, then reuse it
        val connectivityChecker = factoryRegistry.checker.let { checker ->
            if (checker == StreamFactory) {
                // The marker is checked again under the lock so that concurrent first requests
                // build only one checker.
                synchronized(factoryRegistry) {
                    val currentChecker = factoryRegistry.checker
                    if (currentChecker == StreamFactory) {
                        val delegateFactory = (factoryRegistry.connectivityFactory as ((Context) -> Any?)?)!!
                        val newChecker = delegateFactory(context)
                        factoryRegistry.checker = newChecker
                        // Once the checker exists, the factory reference is dropped and later
                        // calls read only the checker field.
                        factoryRegistry.connectivityFactory = null
                        newChecker
                    } else {
                        currentChecker
                    }
                }
            } else {
                checker
            }
        } as ConnectivityChecker

        return ReadFetcher(
            url,
            options,
            providerDelegate,
            diskCacheDelegate,
            cacheDelegate,
            connectivityChecker
        )
    }
}
