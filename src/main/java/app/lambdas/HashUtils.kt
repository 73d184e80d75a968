package app.lambdas

/** String helpers of the model classes' generated toString/hashCode. */
object HashUtils {
    /** Appends [value] and then [suffix] to [builder]; returns the whole text. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Appends [value] and then [suffix] to [builder]; returns the whole text (the last field of a generated toString). */
    @JvmStatic
    fun appendSuffix(builder: StringBuilder, suffix: String, value: Int): String =
        builder.append(value).append(suffix).toString()

    /** One step of a generated hashCode: ([hash] + the hash of [value]) * [multiplier]. */
    @JvmStatic
    fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Adds [value]'s hash to [hash] and multiplies by [multiplier] (a generated hashCode step). */
    @JvmStatic
    fun appendHash(hash: Int, multiplier: Int, value: String?): Int = (hash + value.hashCode()) * multiplier

    /** Adds [value] to [hash] and multiplies by [multiplier]. */
    @JvmStatic
    fun appendInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
