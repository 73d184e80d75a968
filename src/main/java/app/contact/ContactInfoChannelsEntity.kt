/*
 * Immutable value holder pairing a channel name with icon and target URLs.
 */
package app.contact

data class ContactInfoChannelsEntity (
    val name: String,
    val iconUrl: String,
    val url: String,
)
