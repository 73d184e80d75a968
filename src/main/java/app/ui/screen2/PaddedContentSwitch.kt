/*
 * Renders the content for a padding slot by switching on a UiState. Loaded shows a lazy column
 * built by LazyColumnBuilder, Loading shows the loading view, Failed shows the error view wired to
 * onRetry, and any other state shows nothing. Kind 0 and the other kind differ in branch order,
 * replace-group keys and lazy column setup. The other kind fills the size, takes its content
 * padding from the slot's bottom edge and spaces items 16 apart. The padding argument feeds both
 * the skip check and the list's modifier.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.a_2
import kotlin.Unit
import feedback.ErrorViews
import functions.Fn0
import functions.Fn1
import functions.Fn3
import layout.Arrangements
import layout.ContentPadding
import runtime.ComposerDefaults
import runtime.UiComposer
import runtime.UiComposerImpl
import shared.LazyLists
import shared.LoadingViews
import state.Failed
import state.Loaded
import state.Loading
import state.UiState
import ui.BaseModifier

class PaddedContentSwitch(
    private val state: UiState,
    private val onRetry: Fn0,
    private val kind: Int
) : Fn3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val paddingValues = p1 as ContentPadding
        val composer = p2 as UiComposer
        var changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // If the caller gave no scope bits, the composer is asked whether paddingValues
                // changed: 4 if so, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2
                }
                // Skipping requires (changed and 19) == 18. For example, 16 with unchanged padding
                // becomes 18 and may skip, while changed padding gives 20 and always runs.
                if ((changed and 19) != 18 || !(composer as UiComposerImpl).canSkip()) {
                    val uiState = state
                    // Each state branch opens a replace group with its own key and closes it;
                    // distinct keys let the composer drop one state's content when another state
                    // arrives.
                    if (uiState is Loaded) {
                        val paddingValuesParam = paddingValues
                        (composer as UiComposerImpl).startReplaceGroup(1816966691)
                        val contentModifier = a_2.k(BaseModifier, paddingValuesParam)
                        composer.startReplaceGroup(5004770)
                        // The builder is remembered. It is rebuilt only when uiState is a
                        // different instance or nothing is remembered yet, so recompositions with
                        // the same state reuse it.
                        val refCheck = composer.changedInstance(uiState)
                        var valueCheck = composer.rememberedValue()
                        if (refCheck || valueCheck === ComposerDefaults.EMPTY) {
                            // Kind 0 of LazyColumnBuilder reads a ListingModel, so Loaded data on
                            // this path must be one.
                            valueCheck = LazyColumnBuilder(uiState, 0)
                            composer.updateRememberedValue(valueCheck)
                        }
                        composer.end(false)
                        LazyLists.lazyColumn(
                            contentModifier,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            valueCheck as Fn1,
                            composer,
                            0,
                            510
                        )
                        // Closes the group opened for the Loaded case, after the inner remember
                        // group has already been closed.
                        composer.end(false)
                    } else if (uiState is Loading) {
                        (composer as UiComposerImpl).startReplaceGroup(1820892221)
                        LoadingViews.loading(
                            0L,
                            composer,
                            0,
                            1
                        )
                        composer.end(false)
                    } else if (uiState is Failed) {
                        (composer as UiComposerImpl).startReplaceGroup(1820978990)
                        val onRetryCaptured = onRetry
                        val errorConst = uiState.error
                        // onRetry is passed through unchanged, so the error view can call it.
                        ErrorViews.errorView(
                            null,
                            false,
                            errorConst,
                            null,
                            0,
                            0,
                            0,
                            false,
                            false,
                            onRetryCaptured,
                            composer,
                            0,
                            507
                        )
                        composer.end(false)
                    } else {
                        (composer as UiComposerImpl).startReplaceGroup(1821092419)
                        // An unknown state opens and closes an empty group, which keeps the group
                        // structure consistent across branches.
                        composer.end(false)
                    }
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2
                }
                if ((changed and 19) != 18 || !(composer as UiComposerImpl).canSkip()) {
                    val uiState = state
                    if (uiState is Loading) {
                        (composer as UiComposerImpl).startReplaceGroup(-1337738283)
                        LoadingViews.loading(
                            0L,
                            composer,
                            0,
                            1
                        )
                        composer.end(false)
                    } else if (uiState is Loaded) {
                        val paddingValuesParam = paddingValues
                        (composer as UiComposerImpl).startReplaceGroup(-1337597543)
                        val safeContentModifier = a_2.k(
                            androidx.compose.ui.Modifier.fillMaxSize(),
                            paddingValuesParam
                        )
                        // Built from the slot's bottom padding alone; the other three values are
                        // 0f.
                        val contentPadding = a_2.c(
                            0f,
                            0f,
                            0f,
                            paddingValues.bottom(),
                            7
                        )
                        // Items are spaced 16 apart, and the spacing goes with the content padding
                        // into lazyColumn.
                        val arrangement = Arrangements.spacedBy(16f)
                        composer.startReplaceGroup(5004770)
                        val refCheck = composer.changedInstance(uiState)
                        var valueCheck = composer.rememberedValue()
                        if (refCheck || valueCheck === ComposerDefaults.EMPTY) {
                            // Kind 1 of LazyColumnBuilder reads a DetailText, so Loaded data on
                            // this path must be one.
                            valueCheck = LazyColumnBuilder(uiState, 1)
                            composer.updateRememberedValue(valueCheck)
                        }
                        composer.end(false)
                        LazyLists.lazyColumn(
                            safeContentModifier,
                            null,
                            contentPadding,
                            arrangement,
                            null,
                            null,
                            false,
                            null,
                            valueCheck as Fn1,
                            composer,
                            24576,
                            490
                        )
                        composer.end(false)
                    } else if (uiState is Failed) {
                        (composer as UiComposerImpl).startReplaceGroup(-1335854010)
                        val onRetryCaptured2 = onRetry
                        val errorConst2 = uiState.error
                        ErrorViews.errorView(
                            null,
                            false,
                            errorConst2,
                            null,
                            0,
                            0,
                            0,
                            false,
                            false,
                            onRetryCaptured2,
                            composer,
                            0,
                            507
                        )
                        composer.end(false)
                    } else {
                        (composer as UiComposerImpl).startReplaceGroup(-1335740581)
                        // As in kind 0, any other state yields an empty group with its own key.
                        composer.end(false)
                    }
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
