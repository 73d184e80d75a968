package app.stationmap.filter

import collapsible.Collapsibles
import filterlist.FilterLists
import quickfilteritem.QuickFilterItems

/**
 * Two-argument callback whose behaviour is selected by [variant]; variant 2 folds
 * coroutine context elements, the others render a composable.
 */
class QuickFilterEffectLambda : Function2<Any?, Any?, Any?> {
    /**
     * variant picks the branch in invoke. value holds the filters, the context reference or a
     * content callback, depending on the variant.
     */
    @JvmField val variant: Int
    @JvmField val value: Any?
    @JvmField val flag: Boolean

    constructor(changed: Int, filters: List<*>, flag: Boolean) {
        variant = 1
        value = filters
        this.flag = flag
    }

    constructor(contextRef: kotlin.jvm.internal.w_2, flag: Boolean) {
        variant = 2
        value = contextRef
        this.flag = flag
    }

    /**
     * Used for variant 0 and for any variant other than 1 and 2, all of which read value as a
     * callback.
     */
    constructor(flag: Boolean, content: vg.b_2, changed: Int, variant: Int) {
        this.variant = variant
        this.flag = flag
        value = content
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                QuickFilterItems.QuickFilterActionButton(
                    flag,
                    value as Function0<Any?>,
                    o1 as androidx.compose.runtime.Composer,
                    R.b_2.B(1),
                )
                return Unit
            }
            1 -> {
                FilterLists.FilterList(
                    value as List<*>,
                    flag,
                    o1 as androidx.compose.runtime.Composer,
                    R.b_2.B(1),
                )
                return Unit
            }
            // Variant 2 is a fold step: o1 is the accumulated context and o2 the next element. The
            // returned context becomes the next accumulator.
            2 -> {
                val context = o1 as zg.h_2
                val element = o2 as zg.f_2
                val merged: zg.h_2
                if (element !is Xg.u_2) {
                    merged = context.m(element as zg.h_2)
                } else {
                    val ref = value as kotlin.jvm.internal.w_2
                    // When ref.b has no element under this key, flag true merges the copy that
                    // element.z() makes for the child, and flag false merges the element unchanged.
                    if ((ref.b as zg.h_2).k(element.getKey()) == null) {
                        var copied: Xg.u_2 = element
                        if (flag) {
                            copied = element.z()
                        }
                        merged = context.m(copied)
                    } else {
                        // Remove the matched element from the remaining context and merge it in.
                        ref.b = (ref.b as zg.h_2).p(element.getKey())
                        merged = context.m(element.D())
                    }
                }
                return merged
            }
            else -> {
                Collapsibles.Collapsible(
                    flag,
                    value as Function2<Any?, Any?, Any?>,
                    o1 as androidx.compose.runtime.Composer,
                    R.b_2.B(1),
                )
                return Unit
            }
        }
    }
}
