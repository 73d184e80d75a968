package app.ui.util2

/** States of a paged list screen. */
sealed class ListState

class Idle : ListState()
class ShowLoading : ListState()
class HideLoading : ListState()
class LoadMore : ListState()
class ShowError(val throwable: Throwable) : ListState()
class ShowPageError(val throwable: Throwable) : ListState()
