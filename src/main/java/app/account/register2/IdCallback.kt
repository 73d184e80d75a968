package app.account.register2

import androidx.compose.foundation.pager.PagerState

// Forwards a selected id together with the page it was chosen on.
fun IdCallback(pagerState: PagerState, onResult: (Int, String) -> Unit): (String) -> Unit =
    { id -> onResult.invoke(pagerState.currentPage, id) }
