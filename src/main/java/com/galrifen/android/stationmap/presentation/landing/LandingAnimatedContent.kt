/*
 * Composable body for the landing header. It opens a column whose layout callback comes from
 * Na.J_2 over onClick, titleRes and state. Inside is a full-width row with a background, 16
 * horizontal padding and a top padding taken from paddingDp, holding a search field and the filter
 * button. When result is a Q6.e_2, a list follows under the row and is told whether stationsState
 * holds anything other than NO_SELECTION. Every callback is wrapped from the single onClick with a
 * distinct tag and kept in the composer between calls.
 */
package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.foundation.layout.fillMaxWidth

class LandingAnimatedContent(
    val state: R.e0_2,
    val onClick: (Any?) -> Unit,
    val titleRes: Int,
    val paddingDp: Int,
    val result: Q6.f_2,
    val colors: c0.r_2<*>,
    val shape: Boolean,
    val stationsState: androidx.compose.runtime.MutableState<*>,
    val title: String
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        val modifier = e0.m_2.b
        val composer = b as R.p_2
        // The callback is reused from composer.I() unless state, onClick or titleRes report a
        // change or the stored value equals R.k_2.a; in that case a new one is built and handed to
        // f0.
        composer.U(-1746271574)
        val heightState = state
        val changed = composer.h(heightState) or composer.h(onClick) or composer.f(titleRes)
        var cached = composer.I()
        val empty = R.k_2.a
        if (changed || cached == empty) {
            cached = Na.J_2(onClick, titleRes, heightState)
            composer.f0(cached)
        }
        val measure = cached as (Any?) -> Unit
        composer.q(false)
        val columnModifier = androidx.compose.ui.layout.s_2.l(modifier, measure)
        val columnPolicy = A.D_2.a(A.o_2.c, e0.c_2.n, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = e0.a_2.c(composer, columnModifier)
        val factory = androidx.compose.ui.node.j.b
        composer.Y()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        val setPolicy = androidx.compose.ui.node.j.f
        R.b_2.y(setPolicy, composer, columnPolicy)
        val setLocals = androidx.compose.ui.node.j.e
        R.b_2.y(setLocals, composer, columnLocals)
        val setKey = androidx.compose.ui.node.j.g
        // The key is rewritten only while composer.O is set or the stored value differs from
        // columnKey; otherwise this step is skipped.
        if (composer.O || composer.I() != columnKey) {
            net.bytebuddy.asm.a_2.w(columnKey, composer, columnKey, setKey)
        }
        val setModifier = androidx.compose.ui.node.j.d
        R.b_2.y(setModifier, composer, columnMaterialized)
        val background = androidx.compose.foundation.a_2.b(
            modifier.fillMaxWidth(),
            k0.r_2.g,
            k0.n_2.a
        )
        // Only the top padding varies, through paddingDp; left and right padding are fixed at 16.
        val top = Hf.a_2.x(composer, paddingDp)
        val horizontal = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.p(background, horizontal, top, horizontal, 0f, 8)
        val rowPolicy = A.V0_2.a(A.o_2.g, e0.c_2.k, composer, 6)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = e0.a_2.c(composer, rowModifier)
        composer.Y()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        R.b_2.y(setPolicy, composer, rowPolicy)
        R.b_2.y(setLocals, composer, rowLocals)
        if (composer.O || composer.I() != rowKey) {
            net.bytebuddy.asm.a_2.w(rowKey, composer, rowKey, setKey)
        }
        R.b_2.y(setModifier, composer, rowMaterialized)
        // The search field takes 85% of the row width.
        val searchModifier = modifier.fillMaxWidth(0.85f)
        composer.U(5004770)
        val changed2 = composer.h(onClick)
        var cached2 = composer.I()
        if (changed2 || cached2 == empty) {
            // Tags 22, 23 and 24 give three different callbacks from one onClick. Each is cached
            // with onClick as its only key, so passing a new onClick rebuilds all of them.
            cached2 = U8.e_2(onClick, 22)
            composer.f0(cached2)
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(
            searchModifier,
            false,
            null,
            e2.a_2.j(composer, false, cached2 as () -> Unit),
            7
        )
        composer.U(5004770)
        val changed3 = composer.h(onClick)
        var cached3 = composer.I()
        if (changed3 || cached3 == empty) {
            cached3 = U8.e_2(onClick, 23)
            composer.f0(cached3)
        }
        val onSearchClick = cached3 as () -> Unit
        composer.q(false)
        Kf.a_2.n(clickableModifier, title, false, null, null, onSearchClick, composer, 384, 24)
        composer.U(5004770)
        val changed4 = composer.h(onClick)
        var cached4 = composer.I()
        if (changed4 || cached4 == empty) {
            cached4 = U8.e_2(onClick, 24)
            composer.f0(cached4)
        }
        val onFilterClick = cached4 as () -> Unit
        composer.q(false)
        LandingScreen.FilterButton(onFilterClick, composer, 0)
        composer.q(true)
        composer.U(-1665406540)
        // The list and its two callbacks are emitted only for a Q6.e_2 result; for any other
        // result nothing is drawn under the row.
        if (result is Q6.e_2) {
            val listModifier = modifier.fillMaxWidth()
            composer.U(5004770)
            val changed5 = composer.h(onClick)
            var cached5 = composer.I()
            if (changed5 || cached5 == empty) {
                cached5 = U8.e_2(onClick, 25)
                composer.f0(cached5)
            }
            val onListClick = cached5 as () -> Unit
            val changed6 = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onClick)
            var cached6 = composer.I()
            if (changed6 || cached6 == empty) {
                cached6 = aa.e_2(onClick, 4)
                composer.f0(cached6)
            }
            val onListSelect = cached6 as (Any?) -> Unit
            composer.q(false)
            // Reading stationsState.value here ties this composition to that state, so a change of
            // selection re-runs this block and updates hasSelection.
            val hasSelection = stationsState.value != LandingScreen.NO_SELECTION
            h4.g_2.e(listModifier, null, onListClick, onListSelect, colors, shape, hasSelection, composer, 6, 2)
        }
        composer.q(false)
        composer.q(true)
        return Unit
    }
}
