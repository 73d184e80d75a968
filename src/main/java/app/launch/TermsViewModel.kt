/*
 * Holds the Compose states that TermsAcceptanceCheck reads and writes. needsReaccept gets its
 * first value once, from the stored terms-version key, when the object is built.
 */
package app.launch

import androidx.compose.runtime.mutableStateOf
import app.cache.CacheStore
import app.consent.ConsentRepositoryImpl
import app.consent2.ConsentEntity
import app.session.SessionViewModel
import consent.ConsentRepository

/**
 * Construction reads remoteStore through a cast, so termsRepository must be a
 * ConsentRepositoryImpl or building this throws.
 */
internal class TermsViewModel(
    val isMandatory: Boolean,
    val termsRepository: ConsentRepository,
    preferences: CacheStore,
) : SessionViewModel() {

    val isChecking = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val error = mutableStateOf<Throwable?>(null)
    /**
     * Once this is non-null, TermsAcceptanceCheck skips every later fetch.
     */
    val acceptedResult = mutableStateOf<ConsentEntity?>(null)

    val preferences = preferences

    // True while no accepted terms version is stored.
    val needsReaccept = mutableStateOf(
        (termsRepository as ConsentRepositoryImpl).remoteStore
            .getStore().getString("ACCEPT_TERMS_CONS" + "_VERSION", null) == null,
    )
}
