/*
 * Registers HomeViewModel with Koin, which supplies its constructor arguments from the container.
 */
package app.di10

import app.home2.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

object StoreModule {

    val module: Module = module {

        viewModelOf(::HomeViewModel)

    }

}
