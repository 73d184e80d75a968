/*
 * Consent record whose purposes list can be reassigned after creation.
 */
package app.consent2

data class ConsentEntity(
    val id: String,
    val version: Int?,
    val name: String,
    val status: String,
    var purposes: List<ConsentPurposeEntity>,
)
