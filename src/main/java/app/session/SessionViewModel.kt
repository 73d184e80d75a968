/*
 * View model base that runs work on the injected dispatcher inside viewModelScope, so coroutines
 * started through async or launch are cancelled when the view model is cleared. session instead
 * switches the calling coroutine onto viewModelScope's context plus that dispatcher. A static
 * helper lets Java code launch with the default start.
 */
package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import app.navigation2.NavigatorContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class SessionViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved from Koin on first access; synchronized lazy initialization gives concurrent first
     * readers one instance.
     */
    val repository: NavigatorContract by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val dispatchers: CoroutineDispatchers by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    // Runs the block in the view model scope on the injected dispatcher
    fun <T> async(
        start: CoroutineStart,
        block: suspend () -> T
    ): Deferred<T> {
        return viewModelScope.async(dispatchers.dispatcher, start) { block() }
    }

    fun launch(
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(dispatchers.dispatcher, start) { block() }
    }

    /** The app's navigator (the bound [NavigatorContract], a NavigationHandler). */
    fun appNavigator(): NavigatorContract = repository

    suspend fun <T> session(block: suspend () -> T): T {
        val scope = viewModelScope
        // The added dispatcher replaces any dispatcher in viewModelScope's context, because the
        // right-hand element of + wins for the same key.
        return withContext(scope.coroutineContext + dispatchers.dispatcher) { block() }
    }

    companion object {
        /** launch with its default start, as the Java callers call it: `SessionViewModel.launchDefault(vm, block)`. */
        @JvmStatic
        fun launchDefault(viewModel: SessionViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.launch(block = block)
    }
}
