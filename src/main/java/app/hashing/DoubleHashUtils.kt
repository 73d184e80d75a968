package app.hashing

/** The Double step of the model classes' generated hashCode. */
object DoubleHashUtils {
    /** Adds [value]'s hash to [hash] and multiplies by [multiplier]. */
    @JvmStatic
    fun appendDouble(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
