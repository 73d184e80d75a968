/*
 * Koin module building a fresh OilPriceRepositoryImpl per injection, resolved from two
 * dependencies and bound to OilPriceRepository.
 */
package app.di

import coroutine.OilPriceRepository
import coroutine.OilPriceRepositoryImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

object CoreModule {
    val module = module {
        factory { OilPriceRepositoryImpl(get(), get()) }.onOptions { bind<OilPriceRepository>() }
    }
}
