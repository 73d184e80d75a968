/*
 * Registers the two settings view models with Koin through factoryOf, so each injection builds a
 * fresh instance with constructor arguments resolved from the container.
 */
package app.di5

import app.language2.SettingsViewModel
import app.notification.settings.NotificationSettingsViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object DiModule {
    val module: Module = module {
        factoryOf(::SettingsViewModel)
        factoryOf(::NotificationSettingsViewModel)
    }
}
