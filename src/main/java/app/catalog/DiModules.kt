/*
 * Koin module registering two view models; Koin builds each through its constructor, resolving
 * parameters from its own definitions.
 */
package app.catalog

import app.compose.screens.PromotionDetailViewModel
import app.ui.screen2.DetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

object DiModules {
    val module: Module = module {
        viewModelOf(::PromotionDetailViewModel)
        viewModelOf(::DetailViewModel)
    }
}
