/*
 * Turns a consent entity into an update request, one ConsentPurpose per purpose, in list order.
 */
package com.galrifen.android.account.domain.privacypolicy

import app.consent2.ConsentEntity

fun ConsentEntity.toRequestUpdateConsent(): RequestUpdateConsent {
  return RequestUpdateConsent(
    collectionPointId = id,
    consentList = purposes.map {
      // A null purpose version becomes 0.
      RequestUpdateConsent.ConsentPurpose(
        id = it.id,
        transactionType = it.userAcceptedStatus.value,
        version = (it.version ?: 0)
      )
    }
  )
}
