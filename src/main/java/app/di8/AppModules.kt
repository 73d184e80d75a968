/*
 * Koin module that registers both view models as factories, so each injection gets a new instance.
 */
package app.di8

import account.ui.StateViewModel
import app.promotions.PromotionViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val AppModules =
    module {
        factory { PromotionViewModel(get(), get()) }
        factoryOf(::StateViewModel)
    }
