/*
 * Pairs a note's cause text with its date string.
 */
package oilprice.model

data class OilNoteInformationEntity(
    val cause: String,
    val date: String,
)
