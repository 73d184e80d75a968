/*
 * Row for one emergency service; any field the response omits is an empty string.
 */
package app.emergency

data class EmergencyCallServiceEntity(
    val icon: String,
    val title: String,
    val description: String,
    val phone: String
) : EmergencyCallItem
