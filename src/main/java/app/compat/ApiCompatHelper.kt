/*
 * Exposes single platform calls as static methods that Java can call through @JvmStatic, each
 * taking the platform object, or an Any cast to Icon, and returning that call's result. No method
 * checks the running API level or catches exceptions, so callers must guard each call for the
 * platform version that provides it. The methods share no state.
 */
package app.compat

import android.app.Application
import android.app.job.JobParameters
import android.content.pm.PackageInfo
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * Static wrappers around Android platform calls.
 */
object ApiCompatHelper {

    /**
     * This and newAsyncHandler both return a new Handler on the given looper whose messages are
     * asynchronous, so sync barriers do not hold them back.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper) = Handler.createAsync(looper)

    @JvmStatic
    fun newAsyncHandler(looper: Looper) = Handler.createAsync(looper)

    @JvmStatic
    fun setBaselineTopHeight(textView: TextView, height: Int) = textView.setFirstBaselineToTopHeight(height)

    /**
     * The Icon getters cast without checking, so a non-Icon argument throws ClassCastException.
     * The platform only allows resId and resPackage on resource icons and uri on URI icons, and
     * throws for other icon types.
     */
    @JvmStatic
    fun getIconResId(icon: Any) = (icon as Icon).resId

    @JvmStatic
    fun getIconResPackage(icon: Any) = (icon as Icon).resPackage

    @JvmStatic
    fun getIconType(icon: Any) = (icon as Icon).type

    @JvmStatic
    fun getIconUri(icon: Any): Uri = (icon as Icon).uri

    @JvmStatic
    fun getTextMetricsParams(textView: n.c0_2): PrecomputedText.Params =
        textView.textMetricsParams

    @JvmStatic
    fun getSafeInsetLeft(cutout: DisplayCutout) = cutout.safeInsetLeft

    @JvmStatic
    fun getSafeInsetTop(cutout: DisplayCutout) = cutout.safeInsetTop

    @JvmStatic
    fun getSafeInsetRight(cutout: DisplayCutout) = cutout.safeInsetRight

    @JvmStatic
    fun getSafeInsetBottom(cutout: DisplayCutout) = cutout.safeInsetBottom

    @JvmStatic
    fun getScaledHoverSlop(viewConfig: ViewConfiguration) = viewConfig.scaledHoverSlop

    @JvmStatic
    fun shouldShowMenuShortcuts(viewConfig: ViewConfiguration) =
        viewConfig.shouldShowMenuShortcutsWhenKeyboardPresent()

    @JvmStatic
    fun getJobNetwork(params: JobParameters) = params.network

    @JvmStatic
    fun getCurrentProcessName(): String = Application.getProcessName()

    /**
     * The long version code keeps versionCodeMajor in its upper 32 bits and versionCode in its
     * lower 32 bits.
     */
    @JvmStatic
    fun getLongVersionCode(packageInfo: PackageInfo): Long {
        return packageInfo.longVersionCode
    }

    @JvmStatic
    fun getDigitStrings(decimalFormatSymbols: DecimalFormatSymbols): Array<String?>? =
        decimalFormatSymbols.digitStrings
}
