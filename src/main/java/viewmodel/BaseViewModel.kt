package viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel

/** A view model whose screen starts its [load] and reads its [getState]; [resetState] puts the first state back. */
abstract class BaseViewModel : ViewModel() {
    abstract fun load()
    abstract fun getState(): MutableState<*>
    abstract fun resetState()
}
