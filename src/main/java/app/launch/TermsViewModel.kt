package app.launch

import R.b_2
import app.cache.CacheModule
import app.cache.CacheStore
import app.consent.ConsentRepositoryImpl
import app.consent2.ConsentEntity
import app.session.SessionViewModel
import consentdomain.ConsentRepository

/**
 * needsReaccept starts true only when no version key is stored. TermsAcceptanceCheck may set it
 * true, but nothing shown sets it false.
 */
internal class TermsViewModel(
    val isMandatory: Boolean,
    val termsRepository: ConsentRepository,
    preferences: CacheStore,
) : SessionViewModel() {

    val isChecking = b_2.u(false)
    val isSubmitting = b_2.u(false)
    val error = b_2.u<Throwable?>(null)
    val acceptedResult = b_2.u<ConsentEntity?>(null)

    val preferences = preferences

    // True while no accepted terms version is stored.
    val needsReaccept = b_2.u(
        ((termsRepository as ConsentRepositoryImpl).cache as CacheModule).storage()
            .store.sharedPreferences.getString("ACCEPT_TERMS_CONS" + "_VERSION", null) == null,
    )
}
