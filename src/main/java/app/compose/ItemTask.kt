/*
 * Holds one of two deferred actions, fixed by the constructor used: pass one contact channel to a
 * callback, or build an array of element descriptors from a serial name. That choice sets kind and
 * decides how invoke reads value, holder and index.
 */
package app.compose

import app.contact.ContactInfoEntity
import mh.v_2

/**
 * Runs one of two deferred actions, selected by [kind]: hands the list item at [index]
 * to a callback, or builds the per-element object descriptors of a serial descriptor.
 */
class ItemTask : () -> Any? {

    /**
     * Set to 0 by the callback constructor and 1 by the descriptor constructor. invoke treats any
     * value other than 0 as the descriptor path.
     */
    val kind: Int
    val value: Any?
    val holder: Any?
    val index: Int

    /**
     * index must lie within source.channels; otherwise the lookup in invoke throws.
     */
    constructor(index: Int, source: ContactInfoEntity, callback: (Any?) -> Any?) {
        kind = 0
        this.value = callback
        this.holder = source
        this.index = index
    }

    constructor(count: Int, serialName: String, descriptor: v_2) {
        kind = 1
        this.index = count
        this.value = serialName
        this.holder = descriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = ((holder as ContactInfoEntity).channels as List<*>)[index]
                (value as (Any?) -> Any?).invoke(item)
                return Unit
            }
            else -> {
                // For example, serialName "Item", count 2 and descriptor e of ["a","b"] give
                // "Item.a" and "Item.b". A count of 0 returns an empty array. e needs at least
                // count entries.
                val count = this.index
                val descriptors = arrayOfNulls<kh.f_2>(count)
                for (position in 0 until count) {
                    val name = (value as String) + "." + (holder as v_2).e[position]
                    val kind = kh.i.f
                    val typeParameters = emptyArray<kh.f_2>()
                    if (name.isBlank()) {
                        throw IllegalArgumentException("Blank serial names are prohibited")
                    }
                    if (kind == kh.i.c) {
                        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                    val builder = kh.a_2(name)
                    descriptors[position] = kh.g_2(name, kind, builder.c.size, typeParameters.toList(), builder)
                }
                return descriptors
            }
        }
    }
}
