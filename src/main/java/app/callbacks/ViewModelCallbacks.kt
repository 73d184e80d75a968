package app.callbacks

/** A callback of [owner] chosen by [caseIndex], kept by the view model that made it. */
class ViewModelCallbacks(val owner: Any, val caseIndex: Int)
