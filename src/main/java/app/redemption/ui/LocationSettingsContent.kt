package app.redemption.ui

import androidx.compose.runtime.Composer
import app.navigation2.NavigateCommand
import app.session2.ResumeNavigation
import com.galrifen.android.presentation.main.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The load-state content app.navigation4.DeepLinkCheck sets while the nearby-store link waits for
 * the location settings: each time it is drawn it checks them again, and once they pass it clears
 * the load state and resumes the link.
 */
class ComposeContentLambda(
    private val request: NavigateCommand,
    private val activity: MainActivity,
    private val continuation: Continuation<ResumeNavigation>,
) : (Composer, Int) -> Unit {
    private var resumed = false

    override fun invoke(composer: Composer, changed: Int) {
        if (!resumed && activity.checkLocationSettings()) {
            resumed = true
            activity.markIdle()
            continuation.resume(ResumeNavigation(request))
        }
    }
}
