/*
 * Koin module providing a new, constructor-injected OilPriceViewModel for each request.
 */
package app.di

import app.oilprice.OilPriceViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object OfferModule {
    val module = module {
        factoryOf(::OilPriceViewModel)
    }
}
