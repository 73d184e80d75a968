/*
 * A single one-argument callback class that stands in for several lambdas, with variant choosing
 * the branch in invoke. Variants 0 and 3 add quick filter items to a lazy list scope. Variant 1
 * adds reorderable items to a grid from the current value of a MutableState. Variant 2 writes a
 * status check into two MutableState values. Each constructor fixes which of first, second and
 * third hold the list, the language or state, and the callback, in the layout its branch casts
 * back.
 */
package app.stationmap.filter

import A.i1_2
import androidx.compose.runtime.MutableState
import com.galrifen.android.core.constant.SupportedLanguage

/**
 * One-argument callback whose behaviour is selected by [variant]: builds lazy
 * list or grid content, or updates states when the screen resumes.
 */
class QuickFilterListLambda : Function1<Any?, Any?> {
    /**
     * Values 0, 1 and 2 have their own branches, and any other value, including the 3 set by the
     * first constructor, takes the last branch.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val flag: Boolean
    /**
     * Holds the SupportedLanguage for variants 0 and 3, the reorder.G_2 for variant 1, and the
     * result state for variant 2.
     */
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(onClick: Function1<Any?, Any?>, language: SupportedLanguage, states: List<*>, flag: Boolean) {
        variant = 3
        first = states
        this.flag = flag
        second = language
        third = onClick
    }

    constructor(first: Any?, second: Any?, flag: Boolean, callback: Function1<Any?, Any?>, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.flag = flag
        third = callback
    }

    constructor(flag: Boolean, source: hb.f_2, result: MutableState<Boolean>, handled: MutableState<Boolean>) {
        variant = 2
        this.flag = flag
        first = source
        second = result
        third = handled
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            // Every item is drawn by a QuickFilterItemLambda that shares one callback, language
            // and enabled flag, and looks up its own entry in items by index.
            0 -> {
                val scope = o as C.i
                val keyFactory = A5.x_2(11)
                val items = first as List<*>
                val size = items.size
                scope.q(
                    size,
                    i1_2(11, keyFactory, items),
                    B9.m_2(1, items),
                    Z.f_2(
                        -632812321,
                        QuickFilterItemLambda(
                            third as Function1<Any?, Any?>,
                            second as SupportedLanguage,
                            items,
                            flag,
                        ),
                        true,
                    ),
                )
                return Unit
            }
            1 -> {
                val grid = o as D.j
                val quickFilters = first as MutableState<*>
                // The list is read from the state each time this runs, and the state itself is
                // also handed to H7.v_2 along with the list.
                val filters = quickFilters.getValue() as List<*>
                val keyFactory = A5.K_2(11)
                val size = filters.size
                grid.p(
                    size,
                    i1_2(20, keyFactory, filters),
                    B9.m_2(6, filters),
                    Z.f_2(
                        1229287273,
                        H7.v_2(
                            filters,
                            second as reorder.G_2,
                            flag,
                            third as Function1<Any?, Any?>,
                            quickFilters,
                        ),
                        true,
                    ),
                )
                return Unit
            }
            2 -> {
                // Nothing is written while flag is true. Otherwise, result becomes whether the
                // status equals hb.h_2.a, and handled always becomes true.
                if (!flag) {
                    val status = (first as hb.f_2).b()
                    val statusMatches = status.equals(hb.h_2.a)
                    (second as MutableState<Boolean>).setValue(statusMatches)
                    (third as MutableState<Boolean>).setValue(true)
                }
                // Returns U8.D_2() whether or not the states were written.
                return U8.D_2()
            }
            else -> {
                val scope = o as C.i
                val items = first
                // A non-empty list adds one entry per item. An empty list adds the single
                // hb.h_2.a-independent C.i.p entry only when flag is true, and otherwise adds
                // nothing.
                if (!(items as Collection<*>).isEmpty()) {
                    val size = (items as List<*>).size
                    val contentType = C.g_2(items, 3)
                    val itemContent = Ga.n_2(
                        items,
                        second as SupportedLanguage,
                        third as Function1<Any?, Any?>,
                        items,
                    )
                    scope.q(size, null, contentType, Z.f_2(-1091073711, itemContent, true))
                } else if (flag) {
                    C.i.p(scope, null, app.manage.area.A_2.b, 3)
                }
                return Unit
            }
        }
    }
}
