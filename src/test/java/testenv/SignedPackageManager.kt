package testenv

import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Robolectric's packages carry no signing certificate, which a device's always do; the encrypted
 * caches (armadillo's encryption fingerprint) hash it. Registered for all tests in robolectric.properties.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {
    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
        val info = super.getPackageInfo(packageName, flags)
        if (info != null && info.signatures == null) info.signatures = arrayOf(Signature("30820122"))
        return info
    }
}
