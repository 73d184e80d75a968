/*
 * Pairs a page of notification items with a nullable next page number.
 */
package notification

data class NotificationWrapperEntity(
    val nextPage: Int?,
    var items: List<NotificationItemEntity>
)
