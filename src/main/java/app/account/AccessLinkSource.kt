package app.account

import uistate.Result

/** The member's web access link (the token the partner web pages take as "accesslink"). */
interface AccessLinkSource {
    suspend fun requestAccessLink(): Result<String>
}
