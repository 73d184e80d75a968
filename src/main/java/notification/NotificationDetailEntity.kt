/*
 * Holds the content of one notification detail, where navigateType may be null.
 */
package notification

import com.galrifen.android.core.navigator.NavigateType

data class NotificationDetailEntity(
    val image: String,
    val title: String,
    val message: String,
    val link: String,
    val navigateType: NavigateType?,
)
