package app.tier

/**
 * An image of the tier UI; [ImageUrlResult] is the one that carries its url.
 */
abstract class ImageUrl
