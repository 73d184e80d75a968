/*
 * Renders the How-To screen's content through one function object with two modes, chosen by
 * selector. In mode 0 it draws a pager page: the page index is matched against MyTreeHowToTabType
 * ordinals. The tips page shows a scrollable column with an image from data, and the campaign page
 * shows progress from progressCount, minValue and maxValue. Any other selector draws the tips load
 * state from an AddressSource, and uses data as the retry action when that state is an error. The
 * primary constructor is private, so only the two secondary constructors can pair a selector with
 * a data value of the type that mode casts it to.
 */
package com.galrifen.android.mytree.presentation.howto

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import campaign.CampaignContent
import app.ui3.CoordinateMapper
import content.UrlImages
import errorview.ErrorViews
import helpers.AddressKeyboardFactory
import layout.Arrangements
import layout.ColumnLayout
import modifier.Alignments
import modifier.BaseModifier
import modifier.ModifierFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.NodeUpdater
import app.mytree.ui.MyTreeScreens
import scroll.ScrollModifiers
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.FailedState
import uistate.IdleState
import uistate.LoadingState
import widgets.ProgressIndicators

// Content lambda for the How-To pager and animated tips state.
class HowToPageContent private constructor(
    @JvmField val selector: Int,
    @JvmField val data: Any?,
    @JvmField val progressCount: Int?,
    @JvmField val minValue: Double?,
    @JvmField val maxValue: Double?,
) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Retry mode sets selector 1, and data holds the lambda that the error view calls to retry
     * loading.
     */
    constructor(retry: () -> Unit, progressCount: Int?, minValue: Double?, maxValue: Double?) : this(
        1, retry, progressCount, minValue, maxValue
    )

    /**
     * Pager mode sets selector 0, and data holds the nullable string used as the tips image
     * source.
     */
    constructor(progressCount: Int?, data: String?, minValue: Double?, maxValue: Double?) : this(
        0, data, progressCount, minValue, maxValue
    )

    // Selector 0 renders a pager page, any other value renders the current tips state.
    override fun invoke(scope: Any?, value: Any?, composerValue: Any?, changed: Any?) {
        val result = Unit
        // payload is read once. It is a String? in pager mode and a () -> Unit in tips-state mode,
        // so each branch casts it differently.
        val payload = data
        when (this.selector) {
            0 -> {
                // value is the page index and is compared against tab ordinals below, so
                // reordering MyTreeHowToTabType changes which page each index shows.
                val intValue = (value as Number).toInt()
                val composer = composerValue as Composer
                (changed as Number).toInt()
                if (intValue == MyTreeHowToTabType.TIPS.ordinal) {
                    val impl = composer as ComposerImpl
                    impl.U(1366991091)
                    val modifier = BaseModifier.instance
                    // The column fills the screen and is wrapped in a scroll modifier with a
                    // remembered scroll state, so a tall image can be scrolled.
                    val scrolled = ScrollModifiers.scrollableLayout(
                        androidx.compose.ui.Modifier.fillMaxSize(), ScrollModifiers.rememberScrollState(impl), true
                    )
                    val alignment = Alignments.horizontal
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.vertical, alignment, impl, 48)
                    val keyHash = impl.P
                    val localMap = impl.n()
                    val materialized = ModifierFactory.materialize(impl, scrolled)
                    val nodeFactory = androidx.compose.ui.node.j.b
                    impl.Y()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    // The measure policy, local map, key hash and materialized modifier are
                    // applied to the column node in this sequence before its image child is
                    // emitted.
                    NodeUpdater.set(androidx.compose.ui.node.j.f, impl, measurePolicy)
                    NodeUpdater.set(androidx.compose.ui.node.j.e, impl, localMap)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    if (impl.O || !(impl.I() == keyHash)) {
                        net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.d, impl, materialized)
                    val widthModifier = modifier.fillMaxWidth()
                    // A null payload becomes an empty string, so the image call always gets a
                    // non-null source.
                    val text = payload as String?
                    UrlImages.image(widthModifier, text ?: "", null, null, androidx.compose.ui.layout.j.f, null, null,
                        null, null, false, false, impl, 196614, 0, 4060)
                    impl.q(true)
                    impl.q(false)
                } else if (intValue == MyTreeHowToTabType.CAMPAIGN.ordinal) {
                    val impl = composer as ComposerImpl
                    impl.U(1367607991)
                    // The campaign page ignores data and shows the progress count with the min and
                    // max range given at construction.
                    CampaignContent.render(androidx.compose.ui.Modifier.fillMaxSize(), this.progressCount, this.minValue,
                        this.maxValue, impl, 6)
                    impl.q(false)
                } else {
                    val impl = composer as ComposerImpl
                    // Any other page index draws nothing.
                    impl.U(1367923633)
                    impl.q(false)
                }
                return result
            }
            else -> {
                // In tips-state mode, value must be an AddressSource, and the checks below route
                // each known subtype to a single view.
                val tipsState = value as AddressSource
                val composer = composerValue as Composer
                (changed as Number).toInt()
                // IdleState and EmptyState both fall through to the loading indicator in the outer
                // else branch.
                if (!(tipsState is IdleState) && !(tipsState is EmptyState)) {
                    if (!(tipsState is LoadingState) && !(tipsState is FailedState)) {
                        if (tipsState !is CategoryUiState) {
                            // A state that matches none of the listed subtypes is not drawn; the
                            // call throws instead.
                            throw AddressKeyboardFactory.unmatchedBranch(-1330661513, composer as ComposerImpl, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.U(1699574050)
                        val fill = androidx.compose.ui.Modifier.fillMaxSize()
                        // The tips text comes only from CategoryUiState and is shown with the same
                        // progress and range values the campaign page uses.
                        val tipsText = (tipsState as CategoryUiState).text as String
                        val min = this.minValue
                        val max = this.maxValue
                        CoordinateMapper.render(fill, this.progressCount, min, max, tipsText, impl, 6)
                        impl.q(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.U(1699313712)
                        val fill = androidx.compose.ui.Modifier.fillMaxSize()
                        // LoadingState and FailedState both show the error view. data is cast to
                        // the retry lambda, which only the retry constructor supplies.
                        val errorState = MyTreeScreens.retryState(payload as () -> Unit)
                        ErrorViews.ErrorContentWithDefaults(fill, false, null, null, 0, 0, 0, false, false, errorState,
                            impl, 1073741830, 510)
                        impl.q(false)
                    }
                } else {
                    val impl = composer as ComposerImpl
                    impl.U(-1330659605)
                    ProgressIndicators.loading(0L, impl, 0, 1)
                    impl.q(false)
                }
                return result
            }
        }
    }
}
