package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the block in the view model's scope on its default dispatcher. */
fun ViewModel.launchDefault(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
