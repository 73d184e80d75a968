/*
 * Builds a Koin module once, when KoinHolder is first accessed, holding a single root-scope
 * singleton whose instance comes from ModuleDefinitions(2).
 */
package app.koin

import app.injection.ModuleDefinitions
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Module that registers [AnalyticsTracker] as a singleton in the root scope.
 */
object KoinHolder {
	/**
	 * The opt-in is required because indexPrimaryType and building the factory directly are
	 * internal Koin API, and no secondary types are added here.
	 */
	@OptIn(KoinInternalApi::class)
	val koin = Module().also { module ->
		module.indexPrimaryType(
			SingleInstanceFactory(
				BeanDefinition(
					scopeQualifier = ScopeRegistry.rootScopeQualifier,
					primaryType = AnalyticsTracker::class,
					qualifier = null,
					definition = ModuleDefinitions(2),
					kind = Kind.Singleton,
				)
			))
	}
}
