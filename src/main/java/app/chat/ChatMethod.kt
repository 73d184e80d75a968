/*
 * Immutable value holder for one chat option with its title, link and icon.
 */
package app.chat

data class ChatMethod(
    val name: String,
    val title: String,
    val url: String,
    val iconUrl: String
)
