package app.cache

import android.content.pm.Signature
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheModuleTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** Versioned cache over the encrypted preferences: a value is fresh only under the version it was saved with, and gone once removed. */
    @Test
    fun versionedValuesInEncryptedPreferences() {
        val app = RuntimeEnvironment.getApplication()
        // A device's package has its signing certificate, which the encryption fingerprint hashes.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        val cache = CacheModule(app)
        cache.putString("profile", "{\"name\":\"A\"}", "2")
        assertEquals("{\"name\":\"A\"}", cache.getStringIfFresh("profile", "2"))
        assertNull(cache.getStringIfFresh("profile", "1"))
        cache.putBoolean("seen", "1", false)
        assertEquals(false, cache.getBooleanIfFresh(60_000L, "seen", "1"))
        cache.removeKey("profile")
        assertNull(cache.getStringIfFresh("profile", "2"))
    }
}
