/*
 * Greeting title, message and background image, each possibly null.
 */
package app.home.model

data class GreetingMessageEntity(
    val title: String?,
    val message: String?,
    val backgroundImageUrl: String?
)
