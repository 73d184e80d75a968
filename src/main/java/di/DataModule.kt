/*
 * Registers ListLoader as a Koin factory that can also be resolved as ListFetcher.
 */
package di

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.mytree.flow.ListFetcher
import app.mytree.flow.ListLoader

object DataModule {
    val dataModule = module {
        factoryOf(::ListLoader) { bind<ListFetcher>() }
    }
}
