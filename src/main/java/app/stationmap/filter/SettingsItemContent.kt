/*
 * Renders one filter settings row chosen by kind. Kinds 0 and 1, and any kind outside 0 to 4, show
 * ComposeParcelUtils.ChoiceDialog with different labels. Kind 2 shows LanguageChoiceDialog, and
 * kinds 3 and 4 show ParcelTaskUiUtils.ExpandableLabelRow. Every branch reads its flags from the
 * shared FilterGroupState and wraps onValueChange in a CallbackAdapter whose number differs per
 * row (8 to 16). The dialog branches also keep a local MutableState, seeded through a
 * DefaultValueSupplier, which a StateSetter writes back on dismiss.
 */
package app.stationmap.filter

import C.c_2
import androidx.compose.runtime.MutableState
import R.k_2
import androidx.compose.runtime.Composer
import R.p_2
import app.ui.screen.CallbackAdapter
import app.ui.screen.DefaultValueSupplier
import app.ui.screen.SwitchCallback
import app.ui.screens2.ComposeParcelUtils
import app.ui.screens2.LanguageChoiceDialog
import app.ui.screens2.ParcelTaskUiUtils

class SettingsItemContent(
    private val viewModel: FilterGroupState,
    private val onValueChange: (Any?) -> Unit,
    private val kind: Int,
) : (c_2, Composer, Int) -> Unit {

    /**
     * Each branch uses the same guard. With changed = 16, changed and 17 gives 16, so the branch
     * is skipped only if y() also returns true, and O() runs instead. With changed = 0 or 17, the
     * result is 0 or 17, so the content is always emitted.
     */
    override operator fun invoke(scope: c_2, composer: Composer, changed: Int) {
        // Skip the item when nothing changed and the composer allows skipping.
        when (kind) {
            0 -> {
                if ((changed and 17) != 16 || !(composer as p_2).y()) {
                    val composerImpl = composer as p_2
                    // The result of Jf.a_2.t is cast to MutableState<Any?>. It is read as a
                    // Boolean for isDefinder and written by StateSetter kind 0, which casts to
                    // Boolean, so any other value stored here makes one of those casts throw.
                    val localState = Jf.a_2.t(arrayOf(), null, null, rememberOnce(composerImpl) { DefaultValueSupplier(kind = 4) }, composerImpl, 3072, 6) as MutableState<Any?>
                    // onSearch and onApplyAll are rebuilt only when onValueChange is a new
                    // instance; otherwise the same CallbackAdapter objects are passed again on
                    // recomposition.
                    ComposeParcelUtils.ChoiceDialog(
                        label = Jf.d_2.z(composerImpl, R.string.filter_street_t),
                        state = viewModel.optionStatesView,
                        onSearch = rememberKeyed(composerImpl, onValueChange) { CallbackAdapter(onValueChange, 8) },
                        isProcessing = viewModel.optionsState.value as Boolean,
                        isApplied = viewModel.isApplied(),
                        onApplyAll = rememberKeyed(composerImpl, onValueChange) { CallbackAdapter(onValueChange, 9) },
                        hasName = viewModel.hasNameState.value as Boolean,
                        isDefinder = localState.value as Boolean,
                        onDismiss = rememberKeyed(composerImpl, localState) { StateSetter(localState, 0) },
                        composer = composerImpl,
                        changed = 0,
                    )
                } else {
                    (composer as p_2).O()
                }
            }
            1 -> {
                if ((changed and 17) != 16 || !(composer as p_2).y()) {
                    val composerImpl = composer as p_2
                    // Same shape as kind 0, but with its own label, adapter numbers 10 and 11,
                    // supplier kind 5 and StateSetter kind 1, which again writes a Boolean.
                    val localState = Jf.a_2.t(arrayOf(), null, null, rememberOnce(composerImpl) { DefaultValueSupplier(kind = 5) }, composerImpl, 3072, 6) as MutableState<Any?>
                    ComposeParcelUtils.ChoiceDialog(
                        label = Jf.d_2.z(composerImpl, R.string.filter_re_t),
                        state = viewModel.optionStatesView,
                        onSearch = rememberKeyed(composerImpl, onValueChange) { CallbackAdapter(onValueChange, 10) },
                        isProcessing = viewModel.optionsState.value as Boolean,
                        isApplied = viewModel.isApplied(),
                        onApplyAll = rememberKeyed(composerImpl, onValueChange) { CallbackAdapter(onValueChange, 11) },
                        hasName = viewModel.hasNameState.value as Boolean,
                        isDefinder = localState.value as Boolean,
                        onDismiss = rememberKeyed(composerImpl, localState) { StateSetter(localState, 1) },
                        composer = composerImpl,
                        changed = 0,
                    )
                } else {
                    (composer as p_2).O()
                }
            }
            2 -> {
                if ((changed and 17) != 16 || !(composer as p_2).y()) {
                    val composerImpl = composer as p_2
                    val localState = Jf.a_2.t(arrayOf(), null, null, rememberOnce(composerImpl) { DefaultValueSupplier(kind = 6) }, composerImpl, 3072, 6) as MutableState<Any?>
                    val title = Jf.d_2.z(composerImpl, R.string.filter_language_t)
                    val language = viewModel.optionStatesView
                    // enableClear gets the negation of hasActiveSelection(), so clearing is
                    // offered only when that call returns false.
                    val hasActiveSelection = viewModel.hasActiveSelection().not()
                    // Here isProcessing comes from the local state, not from
                    // viewModel.optionsState as in the ChoiceDialog branches.
                    val value = localState.value as Boolean
                    val onSearch = rememberKeyed(composerImpl, onValueChange) { CallbackAdapter(onValueChange, 12) }
                    val onDismiss = rememberKeyed(composerImpl, localState) { StateSetter(localState, 2) }
                    composerImpl.U(-1633490746)
                    // Kotlin's or does not short-circuit, so both j(viewModel) and
                    // h(onValueChange) run on every pass; switching to || would skip h whenever j
                    // returns true.
                    val clearInvalid = composerImpl.j(viewModel) or composerImpl.h(onValueChange)
                    var onClearSelection = composerImpl.I()
                    // A new SwitchCallback is built when either input changed or I() returned
                    // k_2.a; otherwise the stored one is reused.
                    if (clearInvalid || onClearSelection === k_2.a) {
                        onClearSelection = SwitchCallback(10, viewModel, onValueChange)
                        composerImpl.f0(onClearSelection)
                    }
                    composerImpl.q(false)
                    LanguageChoiceDialog(
                        title = title,
                        subtitle = null,
                        state = language,
                        onSearch = onSearch,
                        isProcessing = value,
                        onDismiss = onDismiss,
                        enableClear = hasActiveSelection,
                        onClearSelection = onClearSelection as SwitchCallback,
                        composer = composerImpl,
                        changed = 0,
                    )
                } else {
                    (composer as p_2).O()
                }
            }
            3 -> {
                if ((changed and 17) != 16 || !(composer as p_2).y()) {
                    // Kinds 3 and 4 keep no local state and only forward toggles through
                    // CallbackAdapter numbers 13 and 14.
                    ParcelTaskUiUtils.ExpandableLabelRow(
                        label = Jf.d_2.z(composer, R.string.filter_junc_t),
                        isApplied = viewModel.isApplied(),
                        onToggle = rememberKeyed(composer as p_2, onValueChange) { CallbackAdapter(onValueChange, 13) },
                        null,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    (composer as p_2).O()
                }
            }
            4 -> {
                if ((changed and 17) != 16 || !(composer as p_2).y()) {
                    ParcelTaskUiUtils.ExpandableLabelRow(
                        label = Jf.d_2.z(composer, R.string.filter_jobs_t),
                        isApplied = viewModel.isApplied(),
                        onToggle = rememberKeyed(composer as p_2, onValueChange) { CallbackAdapter(onValueChange, 14) },
                        null,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    (composer as p_2).O()
                }
            }
            else -> {
                // Any kind other than 0 to 4, including negative values, lands here, with adapter
                // numbers 15 and 16 and StateSetter kind 3.
                if ((changed and 17) != 16 || !(composer as p_2).y()) {
                    val composerImpl = composer as p_2
                    val localState = Jf.a_2.t(arrayOf(), null, null, rememberOnce(composerImpl) { DefaultValueSupplier(kind = 7) }, composerImpl, 3072, 6) as MutableState<Any?>
                    ComposeParcelUtils.ChoiceDialog(
                        label = Jf.d_2.z(composerImpl, R.string.filter_in_t),
                        state = viewModel.optionStatesView,
                        onSearch = rememberKeyed(composerImpl, onValueChange) { CallbackAdapter(onValueChange, 15) },
                        isProcessing = viewModel.optionsState.value as Boolean,
                        isApplied = viewModel.isApplied(),
                        onApplyAll = rememberKeyed(composerImpl, onValueChange) { CallbackAdapter(onValueChange, 16) },
                        hasName = viewModel.hasNameState.value as Boolean,
                        isDefinder = localState.value as Boolean,
                        onDismiss = rememberKeyed(composerImpl, localState) { StateSetter(localState, 3) },
                        composer = composerImpl,
                        changed = 0,
                    )
                } else {
                    (composer as p_2).O()
                }
            }
        }
    }

    /** Returns the value stored in the current slot, creating and storing it on first composition. */
    private fun <T : Any> rememberOnce(composer: p_2, factory: () -> T): T {
        composer.U(1849434622)
        var remembered = composer.I()
        // The factory runs only when I() returns k_2.a. Later passes return the stored object, so
        // the DefaultValueSupplier chosen on the first pass is never replaced.
        if (remembered === k_2.a) {
            remembered = factory()
            composer.f0(remembered)
        }
        // q(false) runs on both paths, so each U call is matched whether or not a value was
        // stored.
        composer.q(false)
        @Suppress("UNCHECKED_CAST")
        return remembered as T
    }

    /** Returns the value stored in the current slot, recreating it whenever [key] has changed. */
    private fun <T : Any> rememberKeyed(composer: p_2, key: Any?, factory: () -> T): T {
        composer.U(5004770)
        val invalid = composer.h(key)
        var remembered = composer.I()
        // If onValueChange or localState is a new instance, h reports it and the factory's result
        // replaces the stored object.
        if (invalid || remembered === k_2.a) {
            remembered = factory()
            composer.f0(remembered)
        }
        composer.q(false)
        @Suppress("UNCHECKED_CAST")
        return remembered as T
    }
}
