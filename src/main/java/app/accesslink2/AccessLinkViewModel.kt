package app.accesslink2

import androidx.compose.runtime.mutableStateOf
import app.account.AccessLinkSource
import app.session.SessionViewModel
import login.SessionStore

/** A web page's [url] with its access link put in ([AccessLinkLoader]): [resultUrl] once [completed]. */
class AccessLinkViewModel(val url: String, val sessionStore: SessionStore, val accessLinkSource: AccessLinkSource) : SessionViewModel() {
    val completed = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    val hasNetworkError = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val accessLink = mutableStateOf("")
    val resultUrl = mutableStateOf("")

    init { launch { AccessLinkLoader(this@AccessLinkViewModel).load() } }
}
