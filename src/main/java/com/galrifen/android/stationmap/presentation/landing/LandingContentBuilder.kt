/*
 * Composable body that builds the landing content. It reads the scroll position from
 * scrollState.h() and wraps onAction into seven callbacks with distinct tags, plus one more built
 * from listState. Each callback is kept in the composer between calls. All of them go with the
 * state holder, stations source and layout flags to LandingScreen.LandingContent. The callbacks
 * are positional, so their order must match that call's parameter list.
 */
package com.galrifen.android.stationmap.presentation.landing

class LandingContentBuilder(
    val stateHolder: Q6.f_2,
    val stationsSource: androidx.compose.runtime.MutableState<*>,
    val compact: Boolean,
    val expanded: Boolean,
    val onAction: (Any?) -> Unit,
    val scrollState: R.e0_2,
    val listState: R.d0_2
) : Function3<Any?, Any?, Any?, Any?> {
    override fun a(a: Any?, b: Any?, c: Any?): Any? {
        // The position is read once per call, before any callbacks are built, and passed on as a
        // plain value.
        val scrollPosition = scrollState.h()
        val composer = b as R.p_2
        composer.U(5004770)
        val onAction = this.onAction
        val changed = composer.h(onAction)
        var cached = composer.I()
        val empty = R.k_2.a
        // Each onAction callback is reused unless onAction reports a change or the stored value
        // equals R.k_2.a, so a new onAction rebuilds all seven.
        if (changed || cached == empty) {
            cached = U8.e_2(onAction, 17)
            composer.f0(cached)
        }
        val firstCallback = cached as () -> Unit
        val changed2 = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onAction)
        var cached2 = composer.I()
        if (changed2 || cached2 == empty) {
            cached2 = U8.e_2(onAction, 18)
            composer.f0(cached2)
        }
        val secondCallback = cached2 as () -> Unit
        var cached3 = e2.a_2.n(5004770, composer, false)
        // There is no key check here. The callback is built from listState only when the stored
        // value equals R.k_2.a and is kept as it is afterwards.
        if (cached3 == empty) {
            cached3 = G7.J_2(listState, 7)
            composer.f0(cached3)
        }
        val offsetCallback = cached3 as (Any?) -> Unit
        val changed4 = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onAction)
        var cached4 = composer.I()
        if (changed4 || cached4 == empty) {
            cached4 = aa.e_2(onAction, 2)
            composer.f0(cached4)
        }
        val firstValueCallback = cached4 as (Any?) -> Unit
        val changed5 = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onAction)
        var cached5 = composer.I()
        if (changed5 || cached5 == empty) {
            cached5 = aa.e_2(onAction, 3)
            composer.f0(cached5)
        }
        val secondValueCallback = cached5 as (Any?) -> Unit
        val changed6 = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onAction)
        var cached6 = composer.I()
        if (changed6 || cached6 == empty) {
            cached6 = U8.e_2(onAction, 19)
            composer.f0(cached6)
        }
        val thirdCallback = cached6 as () -> Unit
        val changed7 = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onAction)
        var cached7 = composer.I()
        if (changed7 || cached7 == empty) {
            cached7 = U8.e_2(onAction, 20)
            composer.f0(cached7)
        }
        val fourthCallback = cached7 as () -> Unit
        val changed8 = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onAction)
        var cached8 = composer.I()
        if (changed8 || cached8 == empty) {
            cached8 = U8.e_2(onAction, 21)
            composer.f0(cached8)
        }
        val fifthCallback = cached8 as () -> Unit
        composer.q(false)
        // Tags 17 to 21 feed the five no-argument callbacks in order, and tags 2 and 3 feed the
        // two value callbacks. Swapping arguments here would wire actions to the wrong slots.
        LandingScreen.LandingContent(
            stateHolder,
            stationsSource,
            scrollPosition,
            compact,
            expanded,
            firstCallback,
            secondCallback,
            offsetCallback,
            firstValueCallback,
            secondValueCallback,
            thirdCallback,
            fourthCallback,
            fifthCallback,
            composer,
            12582912
        )
        return Unit
    }
}
