/*
 * A single function object whose behaviour is fixed by variant at construction and applied to the
 * items list. Variant 0 takes an index and only reads that item. The other variants take a V_2
 * receiver and pass each item to a V_2 function with zero offsets, except variant 1. Variant 1
 * treats the items as MeasuredItem, unpacks each placeable's stored offset, mirrors it for
 * reversed layouts, and adds the visual offset before passing the result on.
 */
package app.stationmap.favorite

import androidx.compose.ui.layout.V_2
import androidx.compose.ui.layout.W_2
import checks.reportIllegalState
import geometry.addPackedOffsets
import measure.MeasuredItem

class VideoPlayerScreen(
    private val variant: Int,
    private val items: ArrayList<*>,
) : Function1<Any, Any?> {

    override operator fun invoke(p1: Any): Any? {
        when (variant) {
            0 -> {
                // The read still bounds-checks, so an index outside items throws
                // IndexOutOfBoundsException even though the value is discarded and null is
                // returned.
                return (p1 as Number).toInt().let { index ->
                    items[index]
                    null
                }
            }

            1 -> {
                return (p1 as V_2).let { receiver ->
                    for (i in items.indices) {
                        (items[i] as MeasuredItem).let { composer ->
                            if (composer.layoutSize == Int.MIN_VALUE) {
                                // Int.MIN_VALUE in layoutSize is taken to mean position() has not
                                // run yet.
                                reportIllegalState("position() should be called first")
                            }

                            // This inner i shadows the item index and counts placeables; offsets
                            // holds two ints per placeable, so placeable i uses offsets[2i] and
                            // offsets[2i+1].
                            for (i in composer.placeables.indices) {
                                (composer.placeables[i] as W_2).let {
                                    val i0 = composer.offsets[i * 2]
                                    val i1 = composer.offsets[(i * 2) + 1]
                                    // Packs the first offset into the high 32 bits and the second
                                    // into the low 32 bits; masking keeps a negative second offset
                                    // out of the high half. Offsets 10 and -1 give
                                    // 0x0000000AFFFFFFFF.
                                    var l64 = ((i1.toLong() and 0xffff_ffffL)) or (i0.toLong() shl 32)
                                    // In a reversed layout the offset is mirrored along the main axis
                                    if (composer.reverseLayout) {
                                        // In a vertical layout the low half is mirrored as
                                        // layoutSize minus offset minus the placeable's c: with
                                        // layoutSize 500, offset 40 and c 60 it becomes 400, while
                                        // the high half stays 10. A horizontal layout mirrors the
                                        // high half the same way, using b.
                                        val y = if (composer.isVertical) {
                                            composer.layoutSize - (l64 and 0xffff_ffffL).toInt() - (if (composer.isVertical) it.c else it.b)
                                        } else {
                                            (l64 and 0xffff_ffffL).toInt()
                                        }
                                        val x = if (composer.isVertical) {
                                            (l64 shr 32).toInt()
                                        } else {
                                            composer.layoutSize - (l64 shr 32).toInt() - (if (composer.isVertical) it.c else it.b)
                                        }
                                        l64 = ((y.toLong() and 0xffff_ffffL)) or (x.toLong() shl 32)
                                    }

                                    val d = addPackedOffsets(l64, composer.visualOffset)
                                    if (composer.isVertical) {
                                        V_2.l(receiver, it, d)
                                    } else {
                                        V_2.i(receiver, it, d)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Variants 2, 3 and 4 make the same V_2.g call; 4 walks 0..lastIndex, which is the
            // same range as indices and is empty for an empty list.
            2 -> {
                return (p1 as V_2).let { receiver ->
                    for (i in items.indices) {
                        V_2.g(receiver, items[i] as W_2, 0, 0)
                    }
                }
            }

            3 -> {
                return (p1 as V_2).let { receiver ->
                    for (i in items.indices) {
                        V_2.g(receiver, items[i] as W_2, 0, 0)
                    }
                }
            }

            4 -> {
                return (p1 as V_2).let { receiver ->
                    for (i in 0..items.lastIndex) {
                        V_2.g(receiver, items[i] as W_2, 0, 0)
                    }
                }
            }

            5 -> {
                return (p1 as V_2).let { receiver ->
                    for (i in items.indices) {
                        V_2.e(receiver, items[i] as W_2, 0, 0)
                    }
                }
            }

            6 -> {
                return (p1 as V_2).let { receiver ->
                    for (i in items.indices) {
                        V_2.h(receiver, items[i] as W_2, 0, 0)
                    }
                }
            }

            else -> {
                // Any variant outside 0 to 6 behaves like variant 5.
                return (p1 as V_2).let { receiver ->
                    for (i in items.indices) {
                        V_2.e(receiver, items[i] as W_2, 0, 0)
                    }
                }
            }
        }
    }
}
