package app.mytree.flow

import app.chat.ChatMethod
import uistate.Result

/** Fetches the chat methods of the chat sheet ([ListLoader]). */
interface ListFetcher {
    suspend fun fetchList(): Result<List<ChatMethod>>
}
