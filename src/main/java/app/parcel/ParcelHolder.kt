package app.parcel

/**
 * The holder CacheProvider's index 13 builds beside the store; it keeps only the index it was made with.
 */
class ParcelHolder(val index: Int)
