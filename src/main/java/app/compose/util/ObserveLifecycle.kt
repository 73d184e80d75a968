package app.compose.util

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartEffect

/**
 * Runs [block] each time [lifecycleOwner] starts and again whenever [key1] changes while started
 * (written from app/map2's calls; the compiled callers are LifecycleStartEffect blocks with an empty
 * onStopOrDispose).
 */
@Composable
fun ObserveLifecycleOrLocal(key1: Any?, lifecycleOwner: LifecycleOwner, block: () -> Unit) {
    LifecycleStartEffect(key1, lifecycleOwner = lifecycleOwner) {
        block()
        onStopOrDispose { }
    }
}

@Composable
fun ObserveLifecycleOrLocal(key1: Any?, key2: Any?, key3: Any?, lifecycleOwner: LifecycleOwner, block: () -> Unit) {
    LifecycleStartEffect(key1, key2, key3, lifecycleOwner = lifecycleOwner) {
        block()
        onStopOrDispose { }
    }
}
