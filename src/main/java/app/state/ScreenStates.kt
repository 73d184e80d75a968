package app.state

/** The state of a screen's content: not started, loading, loaded, or failed with [ErrorState.error]. */
sealed class ScreenState

class Initial : ScreenState()

class LoadingState : ScreenState()

class LoadedState : ScreenState()

class ErrorState(val error: Throwable) : ScreenState()
