/*
 * Row that heads one emergency call category, built from its icon URL and title.
 */
package app.emergency

data class EmergencyCallHeaderEntity(
    val icon: String,
    val title: String
) : EmergencyCallItem
