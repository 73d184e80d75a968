/*
 * One popup: id, closability, optional show count, and its media entries.
 */
package app.home.popup

data class HomePopupSpec(
    val id: String,
    val isClosable: Boolean,
    val showCount: Int?,
    val contents: List<MediaType2>
)
