/*
 * Adapts a two-argument callback to the package functions b and c, passing along one
 * BufferedSource and three ObjectRef holders shared with their creator, so writes through those
 * holders remain visible afterwards.
 */
package okio.internal

import kotlin.jvm.internal.Ref
import okio.BufferedSource

class b_2 private constructor(
    val mode: Int,
    val fileRef: Ref.ObjectRef<Any?>,
    val source: BufferedSource,
    val sizeRef: Ref.ObjectRef<Any?>,
    val compressedRef: Ref.ObjectRef<Any?>,
) : (Any?, Any?) -> Any? {
    /**
     * Argument order alone sets the mode: fileRef first gives 1 and c, source first gives 0 and b.
     */
    constructor(fileRef: Ref.ObjectRef<Any?>, source: BufferedSource, sizeRef: Ref.ObjectRef<Any?>, compressedRef: Ref.ObjectRef<Any?>) : this(1, fileRef, source, sizeRef, compressedRef)

    constructor(source: BufferedSource, fileRef: Ref.ObjectRef<Any?>, sizeRef: Ref.ObjectRef<Any?>, compressedRef: Ref.ObjectRef<Any?>) : this(
        0,
        fileRef,
        source,
        sizeRef,
        compressedRef,
    )

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return when (mode) {
            0 -> b(fileRef, source, sizeRef, compressedRef, p1 as Int, p2 as Long)
            else -> c(fileRef, source, sizeRef, compressedRef, p1 as Int, p2 as Long)
        }
    }
}
