/*
 * Runs one context-bound action chosen by an integer code and returns its result as Any?, so each
 * caller must know which type its code yields. Codes 0, 1 and 6 open the app settings screen, 2
 * reports whether notifications are enabled, 3 builds a TaskBuilder result, 4 assembles encrypted
 * shared preferences wrapped in a PrefsEditor, 5 starts the dialog host, and any other code goes
 * to ContextFactory. Code 4 needs a protocol configuration, a device fingerprint and a derived
 * preferences name before the preferences can be opened.
 */
package app.callbacks

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.cache.TaskBuilder
import app.cipher.Encryption
import app.compress.Compressor
import app.config.ConfigBuilder
import app.crypto.KeyStretcher
import app.crypto.ProtocolFactory
import app.di.lookupScope
import app.digest.DigestProvider
import app.factory.ContextFactory
import app.fingerprint.Fingerprint
import app.navigation2.DialogHost
import app.obfuscation.ObfuscatorFactory
import app.recovery.RecoveryPolicy
import app.securestore.ProtocolConfig
import app.securestore.SecureDefaults
import app.securestore.SecurePreferences
import app.securestore.StringDigest
import app.support.openAppSettings
import java.io.ByteArrayOutputStream
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Collections
import java.util.Objects
import prefs.storage.PrefsEditor
import ui.CrashReporter

class ContextActionTask(private val context: Context, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        val ctx = context
        return when (action) {
            0, 1, 6 -> {
                // When the context is not an Activity nothing is opened, yet Unit is still
                // returned.
                val activity = ctx as? Activity
                activity?.openAppSettings()
                Unit
            }
            2 -> {
                val enabled = try {
                    val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE)
                    val notificationManager = manager as NotificationManager
                    notificationManager.areNotificationsEnabled()
                } catch (e: Exception) {
                    CrashReporter.log(e.message)
                    false
                }
                enabled
            }
            3 -> {
                val builder = TaskBuilder()
                // Passes 0.25 as the size percent, together with the context, before building.
                builder.sizePercent(0.25, ctx)
                builder.build()
            }
            4 -> {
                val stringDigest = StringDigest(SecureDefaults.salt)
                val options = ConfigBuilder(3, false)
                val keyStretcher = KeyStretcher()
                // maxOf(8, 12) is always 12.
                keyStretcher.cost = maxOf(8, 12)
                options.keyStretcher = keyStretcher
                options.compressor = Compressor(8)
                options.obfuscator = ObfuscatorFactory(8)
                val additionalConfigs = ArrayList<Any>(2)
                val rng = SecureRandom()
                val recoveryPolicy = RecoveryPolicy(8)
                // Hash of all APK signing certificates
                val signatureHash = try {
                    // Each signing certificate's bytes go into one stream in the order the package
                    // manager returns them, and the result is hashed with DigestProvider(9).
                    ByteArrayOutputStream().use { stream ->
                        val signatures = ctx.packageManager
                            .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES).signatures!!
                        for (signature in signatures) {
                            stream.write(signature.toByteArray())
                        }
                        val signatureBytes = at.favre.lib.bytes.b_2.J(stream.toByteArray())
                        val digest = DigestProvider(9).digest as MessageDigest
                        digest.update(signatureBytes.b)
                        signatureBytes.d.n(digest.digest(), ByteOrder.BIG_ENDIAN).b
                    }
                } catch (e: Exception) {
                    // Any failure, including a null signatures array hitting !!, surfaces as
                    // IllegalStateException, so code 4 cannot continue without the hash.
                    throw IllegalStateException("could not get apk signature hash", e)
                }
                var androidId: String? = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                // When ANDROID_ID is null a warning is reported and a fixed constant is used, so
                // the fingerprint can still be built.
                if (androidId == null) {
                    CrashReporter.warn()
                    androidId = "0000000000000000"
                }
                // The fingerprint input is built in a fixed order: signature hash, ANDROID_ID,
                // package name, device, model and manufacturer strings,
                // SecureDefaults.fingerprintData, then one more encoded string.
                val fingerprintBytes = at.favre.lib.bytes.b_2.J(
                    at.favre.lib.bytes.a_2.c(
                        arrayOf(
                            signatureHash,
                            at.favre.lib.bytes.b_2.E(androidId).b,
                            at.favre.lib.bytes.b_2.E(ctx.applicationContext.packageName.toString()).b,
                            at.favre.lib.bytes.b_2.E(Build.DEVICE + Build.MODEL + Build.MANUFACTURER).b,
                            SecureDefaults.fingerprintData,
                            at.favre.lib.bytes.b_2.E("").b
                        )
                    )
                ).b
                val fingerprint = Fingerprint(fingerprintBytes)
                Objects.requireNonNull(options.keyStretcher as KeyStretcher?)
                Objects.requireNonNull(options.obfuscator as ObfuscatorFactory?)
                var protocolConfig = ProtocolConfig(options)
                val encryption = protocolConfig.encryption
                // Fall back to a default encryption when none was configured
                if (encryption == null) {
                    val rebuilt = ConfigBuilder(3, false)
                    rebuilt.encryption = encryption
                    rebuilt.keyStretcher = protocolConfig.keyStretcher
                    rebuilt.obfuscator = protocolConfig.obfuscator
                    rebuilt.compressor = protocolConfig.compressor
                    rebuilt.encryption = Encryption(rng)
                    Objects.requireNonNull(rebuilt.keyStretcher as KeyStretcher?)
                    Objects.requireNonNull(rebuilt.obfuscator as ObfuscatorFactory?)
                    protocolConfig = ProtocolConfig(rebuilt)
                }

                // No extra configurations are added, so the factory receives an empty read-only
                // list.
                val configEntries: List<Any> = Collections.unmodifiableList(additionalConfigs)
                val protocolFactory = ProtocolFactory(protocolConfig, fingerprint, stringDigest, rng, configEntries)
                // The preferences file is named by stringDigest's output for these two fixed
                // strings.
                val prefsName = stringDigest.derive("PREF_CACHE_MANAGER", "prefName")
                val prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                val encryptedPrefs = SecurePreferences(prefs, protocolFactory, recoveryPolicy)
                // The encrypted preferences use the recovery policy created above and are returned
                // wrapped in a PrefsEditor.
                PrefsEditor(encryptedPrefs)
            }
            5 -> {
                val activity = ctx as? Activity
                // DialogHost is taken from the activity's scope with null arguments; a
                // non-Activity context does nothing.
                activity?.let { (it.lookupScope().get(null, null, DialogHost::class) as DialogHost).start() }
                Unit
            }
            else -> ContextFactory.create(ctx)
        }
    }
}
