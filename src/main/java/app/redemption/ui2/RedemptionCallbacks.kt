/*
 * A one-argument callback whose behaviour depends on mode: mode 0 forwards a RedemptionIntent to
 * the list view model, and any other mode runs as a resume effect body.
 */
package app.redemption.ui2

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class RedemptionCallbacks(
    private val viewModel: RedemptionListViewModel,
    private val mode: Int,
) : Function1<Any?, Any> {

    override fun invoke(intent: Any?): Any {
        when (mode) {
            0 -> {
                viewModel.onAction(intent as RedemptionIntent)
                return Unit
            }
            else -> {
                // LifecycleResumeEffect: load once when resumed
                val scope = intent as LifecycleResumePauseEffectScope
                // Later resumes skip loading once isLoaded turns true.
                if (!viewModel.isLoaded.value) {
                    viewModel.load()
                }
                return scope.onPauseOrDispose { }
            }
        }
    }
}
