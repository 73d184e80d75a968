/*
 * Picks the splash's next step from remote config and local flags. A maintenance flag counts only
 * when it came from the remote source; if set, loading stays on and nothing navigates. Otherwise
 * the certificate pins, when they parse, go into the pin store. The back stack is then cleared and
 * one route opens: onboarding, terms or Main.
 */
package app.mytree.compose

import app.compose.screens2.CertPinKeyViewModel
import app.navigation2.DeepLinkNavigate
import app.navigation2.MainDestination
import app.navigation2.OnBoardingDestination
import app.navigation2.TermsAndConditionsDestination
import app.prefs.readBoolean
import app.consent.ConsentRepositoryImpl
import app.navigation2.DialogHost
import app.preferences.ArgumentFormatter
import com.galrifen.android.core.config.CertPinKeyConfigs
import com.google.android.gms.measurement.internal.C_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The splash's start decision (also [ActionDispatcher]'s kind 24): maintenance
 * flag, certificate pins, then onboarding, terms or Main on a cleared back stack.
 */
fun runSplashDecision(viewModel: CertPinKeyViewModel) {
    val remoteConfig = viewModel.configSource.source
    // Default or static values, and a read that throws, give null, which counts as no maintenance.
    val maintenance: Boolean? = try {
        val value = remoteConfig.config.getValue("maintenance_mode_enabled")
        if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
            value.asBoolean()
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
    val isMaintenance = maintenance == true
    C_2.a()
    if (isMaintenance) {
        viewModel.isLoading.value = true
    } else {
        val configs: CertPinKeyConfigs? = try {
            val json = remoteConfig.getString("certificate_pins")
            if (json != null) {
                // A parse failure is caught below and gives null, so the stored pins stay
                // unchanged.
                Gson().fromJson<CertPinKeyConfigs>(json, object : TypeToken<CertPinKeyConfigs>() {}.type)
            } else {
                null
            }
        } catch (e: Throwable) {
            C_2.j()
            null
        }
        if (configs != null) {
            // leafPins go to items, rootCA to prefix and intermediateCA to suffix.
            val certPinKeyStore = (viewModel.lazyScope as Lazy<*>).value as ArgumentFormatter
            certPinKeyStore.items = configs.leafPins
            certPinKeyStore.prefix = configs.rootCA
            certPinKeyStore.suffix = configs.intermediateCA
        }
        val navigator = viewModel.repository as DialogHost
        navigator.popToStartDestination(true)
        // Both false and null (never saved) lead to onboarding.
        if (viewModel.apiClient.readBoolean("SEEN_ON_BOARDING", "1") != true) {
            navigator.dispatch(DeepLinkNavigate(OnBoardingDestination.INSTANCE.route()))
        } else {
            val storage = (viewModel.keyStore as ConsentRepositoryImpl).remoteStore
            val key = "ACCEPT_TERMS_CONS" + "_VERSION"
            val preferences = storage.getStore()
            // Terms open only when no accepted version is saved; the saved value itself is never
            // compared.
            if (preferences.getString(key, null) == null) {
                navigator.dispatch(DeepLinkNavigate(TermsAndConditionsDestination.INSTANCE.route()))
            } else {
                navigator.dispatch(DeepLinkNavigate(MainDestination.route()))
            }
        }
    }
}
