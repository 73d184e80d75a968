/*
 * Builds the app's list of Koin modules once, on first access. It joins four existing module
 * sources, then appends one new module that registers a factory for InterestComposables, built by
 * ListFetcher(2, 5).
 */
package app.di11

import app.defaults.DefaultItems
import app.lambdas.ListFetcher
import app.ui.screens2.InterestComposables
import org.koin.core.definition.Kind

object KoinModules {
    val modules: List<Qh.a_2>

    init {
        val list = Qh.a_2().b(AppModule.module) + AppSettings.module + FirebaseModule.module + DefaultItems.items
        val module = Qh.a_2()
        val options = okio.internal.a_2(13)
        val definition = ListFetcher(2, 5)
        // With the Factory kind, Koin builds a new InterestComposables on every request rather
        // than reusing one instance.
        val kind = Kind.Factory
        val primaryType = InterestComposables::class
        val scopeQualifier = Uh.a_2.c
        // Registers a factory definition for InterestComposables in the root scope
        val factory = A.h0_2.g(Mh.b_2(scopeQualifier, primaryType, null, definition, kind), module)
        Nf.h_2.A(Mh.c_2(module, factory), options)
        // The new module goes after all the combined modules, so it comes last in the list.
        modules = list + module
    }
}
