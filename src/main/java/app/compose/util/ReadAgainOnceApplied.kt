package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Recomposes its caller once the caller's first composition is applied, so a page whose view model
 * starts loading from init (made in that composition) reads the load's state again: Compose drops a
 * background write that is announced before the page first reads the state, and that composition's
 * reads cannot see it.
 */
@Composable
@NonRestartableComposable
fun ReadAgainOnceApplied() {
    val applied = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { applied.value = true }
    applied.value
}
