package app.chat.data

import app.chat.ChatMethod

/** The chat methods (name, title, link, icon) the chat sheet offers; absent fields become empty. */
class ChatMethodRepository(private val api: ChatMethodApi) : PageSource {
    suspend fun fetchChatMethods(): List<ChatMethod> = api.getChatMethods().data.orEmpty().map {
        ChatMethod(it.name.orEmpty(), it.title.orEmpty(), it.url.orEmpty(), it.iconUrl.orEmpty())
    }
}
