/*
 * Pairs a store's business group id and category id for parent lookup.
 */
package app.galrifen.compose

data class OwnerIdInfo(
    val busGroupId: String,
    val categoryId: String,
)
