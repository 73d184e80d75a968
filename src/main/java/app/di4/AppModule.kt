/*
 * Holds a Koin module whose setup registers a Kind.Factory definition for ViewModelState, built by
 * a lambda that constructs a fresh instance.
 */
package app.di4

import A.h0_2
import org.koin.core.definition.Kind
import viewmodel.ViewModelState

object AppModule {
    // Registers a factory for ViewModelState
    val module = Qh.a_2().also {
        h0_2.y(
            Mh.b_2(
                Uh.a_2.c,
                ViewModelState::class,
                null,
                { ViewModelState() },
                Kind.Factory
            ),
            it
        )
    }
}
