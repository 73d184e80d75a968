/*
 * Combines the payment sheet factory with the common, repository and data modules into one Koin
 * module list.
 */
package di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.chat.sheet.PaymentSheetContent

object ModuleRegistry {
    val modules = module {
        factoryOf(::PaymentSheetContent)
    } + CommonModule.commonModule + RepositoryModule.repositoryModule + DataModule.dataModule
}
