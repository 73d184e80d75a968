/*
 * Acts as one of five popup callbacks, chosen by kind. Kind 0 asks whether the shown flag is still
 * unset, 1 sets it, 2 and 3 launch the popup or invite job, and any other value navigates up and
 * opens terms.
 */
package app.notification2

import app.analytics2.getCachedBoolean
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.TermsAndConditionsDestination
import viewmodel.launchDefault

internal class PopupAction(
    private val kind: Int,
    private val owner: NotificationController
) : () -> Any? {

    /**
     * Kind 0 returns a Boolean and every other kind returns Unit, so the caller must know which
     * kind it holds.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // The cached value may be null; comparing with != true counts null as not yet shown,
            // which lets the popup appear.
            0 -> owner.tiersHolder.tiers
                .getCachedBoolean("KEY_HAS_SHOWN_NOTIFICATION_POPUP", "1") != true

            1 -> { owner.tiersHolder.tiers
                .putBoolean("KEY_HAS_SHOWN_NOTIFICATION_POPUP", "1", true); Unit }

            2 -> {  // coroutine setup
                val c = owner
                c.launchDefault { c.showNotificationPopupJob() }; Unit }

            3 -> { val c = owner
                c.launchDefault { c.notificationInviteJob() }; Unit }

            else -> { val c = owner
                (c.repository as NavigationHandler).navigateUp()
                (c.repository as NavigationHandler).dispatch(DeepLinkNavigate(TermsAndConditionsDestination.INSTANCE.route())); Unit }
        }
    }
}
