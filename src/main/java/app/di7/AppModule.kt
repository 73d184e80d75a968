@file:JvmName("AppModule")

package app.di7

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module that provides [PromotionRepository] as a factory.
 */
val module: Module = module {
    // Koin builds a new instance for every injection; none is shared.
    factory { PromotionRepository() }
}
