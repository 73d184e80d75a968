package app.emergencycall

/**
 * The terms screen's events, written from their one caller, the left-out `app.deferred.ActionDispatcher2` (case 6,
 * [TnCViewModel.onEvent]): [TnCAccepted] goes back, [TnCDeclined] loads the terms again.
 */
sealed class HomeEvent2

data object TnCAccepted : HomeEvent2()

data object TnCDeclined : HomeEvent2()
