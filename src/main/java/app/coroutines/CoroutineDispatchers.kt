package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher that view models run their work on.
 */
class CoroutineDispatchers(val dispatcher: CoroutineDispatcher)
