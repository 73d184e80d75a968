package Ee

/**
 * Records a caught failure; the push message service's is bound under the LOG_CRASHLYTICS
 * qualifier (ui.CrashReporter).
 */
interface CrashLogger {
    fun recordException(e: Throwable)
}
