package image

/** Where a marker or list image comes from: a drawable resource or a remote address. */
interface ImageSource

/** An image loaded from a URL or URI. */
data class UriImageSource(val uri: String) : ImageSource
