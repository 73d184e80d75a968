/*
 * Builds the app's module list once, on first access to KoinModules, joining a registry that holds
 * an AppSession singleton with the core, settings and data modules.
 */
package app.di12

import app.session.store.AppSession
import module.ModuleRegistry
import org.koin.core.definition.BeanDefinition
import module.holder.SingleBinding
import module.qualifier.QualifierDefaults
import org.koin.core.definition.Kind

object KoinModules {

    @JvmField
    val modules: ArrayList<Any> = run {
        val registry = ModuleRegistry().apply {
            // Kind.Singleton keeps a single AppSession, and its third argument is the definition
            // lambda's own receiver.
            register(SingleBinding(BeanDefinition(
                QualifierDefaults.rootScopeQualifier,
                AppSession::class,
                null,
                { AppSession(get(), get(), this) },
                Kind.Singleton
            )))
        }
        @Suppress("UNCHECKED_CAST")
        (registry.plus(CoreModuleList.modules) + AppSettings.module + DataModule.module) as ArrayList<Any>
    }
}
