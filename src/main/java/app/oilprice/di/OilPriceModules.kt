/*
 * Registers a Koin module whose factories build a fresh NotificationPermissionChecker and
 * SettingsProvider on every injection.
 */
package app.oilprice.di

import org.koin.core.module.Module
import org.koin.dsl.module
import permission.NotificationPermissionChecker
import permission.SettingsProvider

object OilPriceModules {
    val modules: Module = module {
        factory { NotificationPermissionChecker() }
        factory { SettingsProvider() }
    }
}
