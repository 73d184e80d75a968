/*
 * Collects unrelated callbacks in one class: typeface creation, version comparison, Firebase
 * component creation, a value chosen by flagId, and a signing key kept in a key store. The key
 * store accessor lives in the companion object, so every instance, including defaultResolver,
 * shares it. setKeyStoreProvider must run before ensureRootKey or getRootKeyChain, whose !! would
 * otherwise throw. Both typeface overloads end in the companion's createTypeface, one passing the
 * family name and the other no family. resolveVersion asks the given provider for two numbers and
 * turns them into a comparison code.
 */
package app.language

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import app.credential.CredentialKeyException
import app.font.FontFamilyDefault
import app.font.FontFamilyNamed
import app.font.TypefaceFactory
import app.keygen.KeyGenerationParams
import app.keystore.KeyStoreAccessor
import app.kfs.KfsOperationException
import app.ui.screens2.GrsLogger
import app.misc.VersionProvider
import app.misc.VersionResolution
import app.misc.VersionResolver
import app.text.TextChecker
import at.favre.lib.bytes.b_2
import at.favre.lib.bytes.c_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.measurement.internal.H_2
import com.google.android.gms.measurement.internal.J_2
import com.google.android.gms.measurement.internal.h_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider
import com.huawei.wisesecurity.kfs.crypto.key.KfsKeyPurpose
import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider
import java.nio.ByteOrder
import java.security.cert.Certificate

/**
 * Bundles several small callback implementations; [flagId] selects the measurement flag read by [s].
 */
class ConfigResolver(
    val flagId: Int
) : RedemptionUseCase, ComponentFactory<Any>, VersionResolver, TypefaceFactory, TextChecker,
    c_2, h_2, H_2 {

    override fun getConfigString(key: String, default: String): String? = null
    override fun isBlank(src: CharSequence): Boolean = false
    /**
     * Hands the container straight to the analytics connector registrar's component lambda and
     * returns whatever it builds.
     */
    override fun create(container: ComponentContainer): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    override fun createTypefaceFromFamily(family: FontFamilyNamed, weight: FontFamilyDefault, style: Int): Typeface =
        ConfigResolver.createTypeface(family.name, weight, style)


    /**
     * Passes no family, so createTypeface uses Typeface.DEFAULT as the base and applies only the
     * weight and italic flag to it.
     */
    override fun createTypefaceFromWeight(style: Int, weight: FontFamilyDefault): Typeface =
        ConfigResolver.createTypeface(null, weight, style)


    override fun resolveVersion(
        context: Context,
        channelName: String,
        provider: VersionProvider,
    ): VersionResolution {
        val result = VersionResolution()
        result.localVersion = provider.localVersion(context, channelName)
        result.remoteVersion = provider.remoteVersion(context, channelName, true)

        // The both-zero test must come first, because otherwise 0 and 0 would satisfy local >=
        // remote and give -1. Examples: local 5 and remote 5 give -1, local 3 and remote 5 give 1,
        // and local 0 and remote 0 give 0.
        result.comparison = when {
            result.localVersion == 0 && result.remoteVersion == 0 -> 0
            result.localVersion >= result.remoteVersion -> -1
            else -> 1
        }
        return result
    }

    override fun n(array: ByteArray, order: ByteOrder): b_2 = b_2(array, order)

    // Each branch reads one measurement flag value.
    override fun s(): Any? {
        // Cases 14 to 28 each pick one value, and every other flagId, such as the 9 used by
        // defaultResolver, takes the else branch. The result type depends on the case: Boolean for
        // 14, 15, 17 to 20 and else; Int for 16, 21, 22 and 25 after narrowing a Long; Long for 24
        // and 26 to 28; and String? for 23. Callers must cast to match.
        return when (flagId) {
            14 -> {
                J_2.a
                B3_2.c.b.b as C3_2
                D3_2.a.b() as Boolean
            }
            15 -> {
                J_2.a
                d3_2.c.b.b as e3
                f3_2.b.b() as Boolean
            }
            16 -> {
                J_2.a
                R2_2.c.get()
                (T2_2.f0.b() as Long).toInt()
            }
            17 -> {
                J_2.a
                Z3_2.c.get()
                b4_2.b.b() as Boolean
            }
            18 -> {
                J_2.a
                H3_2.c.get()
                J3_2.a.b() as Boolean
            }
            19 -> {
                J_2.a
                K3_2.c.b.b as L3_2
                M3_2.a.b() as Boolean
            }
            20 -> {
                X2_2.c.b.b as Y2_2
                Z2_2.c.b() as Boolean
            }
            21 -> {
                J_2.a
                R2_2.c.get()
                (T2_2.i0.b() as Long).toInt()
            }
            22 -> {
                J_2.a
                R2_2.c.get()
                (T2_2.l0.b() as Long).toInt()
            }
            23 -> {
                J_2.a
                R2_2.c.get()
                T2_2.r0.b() as String?
            }
            24 -> {
                J_2.a
                R2_2.c.get()
                T2_2.Q.b() as Long
            }
            25 -> {
                J_2.a
                R2_2.c.get()
                (T2_2.H.b() as Long).toInt()
            }
            26 -> {
                J_2.a
                R2_2.c.get()
                T2_2.N.b() as Long
            }
            27 -> {
                J_2.a
                R2_2.c.get()
                T2_2.e0.b() as Long
            }
            28 -> {
                J_2.a
                R2_2.c.get()
                T2_2.S.b() as Long
            }

            else -> {
                W3_2.c.b.b as X3_2
                Y3_2.a.b() as Boolean
            }

        }


    }


    /**
     * Fixed alias under which ensureRootKey creates the signing key pair and getRootKeyChain reads
     * its certificates. Every instance uses this same name against the shared key store.
     */
    private val kfsSignKeyAlias = "ucs_ec_alias_rootKey"

    /**
     * Creates the key pair only when the alias is missing, so repeated calls after the first
     * success only log and return. A KfsOperationException from either the lookup or the
     * generation step is logged and rethrown as CredentialKeyException with the original message.
     */
    @Throws(CredentialKeyException::class)
    fun ensureRootKey() {
        val containsKey: Boolean

        try {
            // Throws NullPointerException if setKeyStoreProvider has not yet set the shared
            // accessor.
            containsKey = keyStoreProvider!!.containsAlias(kfsSignKeyAlias)
        } catch (e: KfsOperationException) {
            GrsLogger.e("KeyStoreManager", "containsAlias failed, " + e.message)
            throw CredentialKeyException("containsAlias failed , exception " + e.message)
        }

        if (containsKey) {
            GrsLogger.i("KeyStoreManager", "the alias exists")
            return
        }

        try {
            // Requests a 256-bit signing key under the fixed alias. The check above means an
            // existing key is never regenerated here.
            keyStoreProvider!!.generateKeyPair(
                KeyGenerationParams(
                    kfsSignKeyAlias, 256, KfsKeyPurpose.PURPOSE_SIGN
                )
            )
        } catch (e: KfsOperationException) {
            GrsLogger.e("KeyStoreManager", "generateKeyPair failed, " + e.message)
            throw CredentialKeyException("generateKeyPair failed , exception " + e.message)
        }
    }

    /**
     * Returns the certificate chain stored for the fixed alias and wraps a KfsOperationException
     * into CredentialKeyException, as ensureRootKey does. It also needs setKeyStoreProvider to
     * have run first.
     */
    @Throws(CredentialKeyException::class)
    fun getRootKeyChain(): Array<Certificate> {
        try {
            return keyStoreProvider!!.getCertificateChain(kfsSignKeyAlias)
        } catch (e: KfsOperationException) {
            GrsLogger.e("KeyStoreManager", "getCertificateChain failed, " + e.message)
            throw CredentialKeyException("getCertificateChain failed , exception " + e.message)
        }
    }

    companion object {
        /**
         * flagId 9 matches no case in s(), so this shared instance always reads the else-branch
         * value.
         */
        val defaultResolver = ConfigResolver(9)

        // Keeps the current key store when it already uses the requested provider.
        fun setKeyStoreProvider(ucsKeyStoreProvider: UcsKeyStoreProvider) {
            val current = keyStoreProvider
            if (current != null) {
                // Only an exact, case-sensitive match with the Android key store's name maps to
                // ANDROID_KEYSTORE. Any other name maps to HUAWEI_KEYSTORE.
                val requested = if (!TextUtils.equals(
                        ucsKeyStoreProvider.getName(),
                        KeyStoreProvider.ANDROID_KEYSTORE.getName()
                    )
                ) {
                    KeyStoreProvider.HUAWEI_KEYSTORE
                } else KeyStoreProvider.ANDROID_KEYSTORE
                // Returning here keeps the existing accessor object rather than building an
                // equivalent one.
                if (current.provider === requested) {
                    return
                }
            }

            // Reached when no accessor exists yet or when the requested provider differs. It uses
            // the same name mapping as above, and the new accessor replaces the old one for every
            // instance.
            keyStoreProvider = KeyStoreAccessor(
                if (TextUtils.equals(
                        ucsKeyStoreProvider.getName(),
                        KeyStoreProvider.ANDROID_KEYSTORE.getName()
                    )
                ) {
                    KeyStoreProvider.ANDROID_KEYSTORE
                } else KeyStoreProvider.HUAWEI_KEYSTORE
            )
        }

        /**
         * Null until setKeyStoreProvider runs.
         */
        var keyStoreProvider: KeyStoreAccessor? = null

        val lock = Object()

        /**
         * Returns Typeface.DEFAULT unchanged only for style 0, Normal weight and a null or empty
         * family. Otherwise it builds from a base face, which is Typeface.DEFAULT when family is
         * null and otherwise the named family in style 0. It then applies weight.weight and sets
         * italic only when style is 1.
         */
        fun createTypeface(family: String?, weight: FontFamilyDefault, style: Int): Typeface {
            if (style == 0 && weight == FontFamilyDefault.Normal && family.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (family == null) Typeface.DEFAULT else Typeface.create(family, 0),
                weight.weight,
                style == 1 // italic
            )        }
    }
}
