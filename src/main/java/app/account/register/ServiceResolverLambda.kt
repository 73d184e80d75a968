package app.account.register

import app.analytics.AnalyticsLogger
import app.language.AppConfig
import app.di7.PromotionRepository
import app.inject.DependencyOwner
import app.mytree.ui.getKoinApp
import app.navigation2.DialogHost
import app.notification.NotificationRepository
import app.preferences.ArgumentFormatter
import app.push.PushTopicManager
import login.LoginGate
import login.SessionStore
import kotlin.jvm.internal.Lambda

/**
 * Each instance resolves one type from the Koin root scope, chosen by the id. Several ids share a
 * type: SessionStore for 3, 7, 8, 13, 15 and 16; AppConfig for 5, 9 and 10; DialogHost for 1 and
 * 6; LoginGate for 12, 17 and every other id.
 */
class ServiceResolverLambda(
    owner: DependencyOwner,
    val `$id`: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Nothing is cached here. Each call asks Koin again, and whether the result is shared or
        // new depends on how that type is declared. Koin throws if the type has no definition.
        return when (`$id`) {
            0 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, PushTopicManager::class)
            }

            1 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, DialogHost::class)
            }

            2 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, PromotionRepository::class)
            }

            3 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, SessionStore::class)
            }

            4 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, AnalyticsLogger::class)
            }

            5 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, AppConfig::class)
            }

            6 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, DialogHost::class)
            }

            7 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, SessionStore::class)
            }

            8 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, SessionStore::class)
            }

            9 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, AppConfig::class)
            }

            10 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, AppConfig::class)
            }

            11 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, ArgumentFormatter::class)
            }

            12 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, LoginGate::class)
            }

            13 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, SessionStore::class)
            }

            14 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, NotificationRepository::class)
            }

            15 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, SessionStore::class)
            }

            16 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, SessionStore::class)
            }

            17 -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, LoginGate::class)
            }

            else -> {
                getKoinApp().scopeRegistry.rootScope.get(null, null, LoginGate::class)
            }
        }
    }
}
