/*
 * Declares a Koin module that creates a new ChatSheetViewModel on each request.
 */
package di

import app.chat.sheet.ChatSheetViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object RepositoryModule {
    val repositoryModule = module {
        factoryOf(::ChatSheetViewModel)
    }
}
