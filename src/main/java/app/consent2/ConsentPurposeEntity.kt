/*
 * One consent purpose; status stays a plain string, while userAcceptedStatus is a reassignable
 * ConsentStatus and both versions may be null.
 */
package app.consent2

import com.galrifen.android.account.domain.usecase.consent.ConsentStatus

data class ConsentPurposeEntity(
    val id: String,
    val label: String,
    val description: String,
    val status: String,
    val version: Int?,
    val name: String,
    val content: String,
    val userAcceptedVersion: Int?,
    var userAcceptedStatus : ConsentStatus,
)
