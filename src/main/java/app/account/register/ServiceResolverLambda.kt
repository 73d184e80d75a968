/*
 * Resolves one service from the Koin container on each invoke, with $id choosing the type. Ids
 * 0–17 each map to a fixed type, and several types appear under more than one id. Any other id
 * resolves LoginGate. The lambda takes no arguments and returns the instance as Any?, so callers
 * must cast it to the type their id yields.
 */
package app.account.register

import app.analytics.AnalyticsLogger
import app.language.AppConfig
import com.galrifen.android.redemption.domain.usecase.PromotionRepository
import org.koin.core.component.KoinComponent
import app.koin.getKoinApp
import app.navigation2.DialogHost
import app.notification.NotificationRepository
import app.preferences.ArgumentFormatter
import app.push.PushTopicManager
import login.LoginGate
import login.SessionStore
import kotlin.jvm.internal.Lambda

class ServiceResolverLambda(
    owner: KoinComponent,
    val `$id`: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // The same type appears under several ids: SessionStore under 3, 7, 8, 13, 15 and 16;
        // AppConfig under 5, 9 and 10; DialogHost under 1 and 6; LoginGate under 12, 17 and the
        // fallback.
        return when (`$id`) {
            0 -> {
                // Each call resolves again through getKoinApp(). Nothing is held in this lambda,
                // so repeated invokes return whatever the container's definition supplies.
                getKoinApp().get<PushTopicManager>()
            }

            1 -> {
                getKoinApp().get<DialogHost>()
            }

            2 -> {
                getKoinApp().get<PromotionRepository>()
            }

            3 -> {
                getKoinApp().get<SessionStore>()
            }

            4 -> {
                getKoinApp().get<AnalyticsLogger>()
            }

            5 -> {
                getKoinApp().get<AppConfig>()
            }

            6 -> {
                getKoinApp().get<DialogHost>()
            }

            7 -> {
                getKoinApp().get<SessionStore>()
            }

            8 -> {
                getKoinApp().get<SessionStore>()
            }

            9 -> {
                getKoinApp().get<AppConfig>()
            }

            10 -> {
                getKoinApp().get<AppConfig>()
            }

            11 -> {
                getKoinApp().get<ArgumentFormatter>()
            }

            12 -> {
                getKoinApp().get<LoginGate>()
            }

            13 -> {
                getKoinApp().get<SessionStore>()
            }

            14 -> {
                getKoinApp().get<NotificationRepository>()
            }

            15 -> {
                getKoinApp().get<SessionStore>()
            }

            16 -> {
                getKoinApp().get<SessionStore>()
            }

            17 -> {
                getKoinApp().get<LoginGate>()
            }

            else -> {
                // For example, $id 18 or -1 lands here and returns LoginGate, the same type as ids
                // 12 and 17.
                getKoinApp().get<LoginGate>()
            }
        }
    }
}
