/*
 * Writes caught failures to Android's log under one tag, as a CrashLogger. Its instance, INSTANCE
 * and logger all return the same object.
 */
package ui

import Ee.CrashLogger
import android.util.Log

/**
 * Reports caught failures to the log; [instance] (also [INSTANCE], [logger]) is the shared one.
 */
class CrashReporter : CrashLogger {

    fun reportCrash(throwable: Throwable) {
        Log.e(TAG, "crash", throwable)
    }

    /**
     * Logs through reportCrash, so the failure is written at error level with its stack trace.
     */
    override fun recordException(e: Throwable) = reportCrash(e)

    fun report() {
        Log.w(TAG, "report")
    }

    companion object {
        private const val TAG = "CrashReporter"

        @JvmField
        val INSTANCE = CrashReporter()

        /**
         * The same object as INSTANCE, not a second reporter.
         */
        @JvmField
        val logger = INSTANCE

        val instance: CrashReporter get() = INSTANCE

        fun log(message: Any? = null) {
            // A Throwable is logged at error level with its trace. Anything else, null included,
            // is written at debug level through toString, so null prints as "null".
            if (message is Throwable) Log.e(TAG, "log", message) else Log.d(TAG, message.toString())
        }

        fun flush(throwable: Throwable?) {
            // A null throwable logs only the message.
            Log.e(TAG, "flush", throwable)
        }

        fun report(throwable: Throwable? = null) {
            Log.e(TAG, "report", throwable)
        }

        fun warn() {
            Log.w(TAG, "warn")
        }

        fun logNonFatal(throwable: Throwable?) {
            Log.e(TAG, "non-fatal", throwable)
        }

        fun logException() {
            Log.e(TAG, "exception")
        }

        fun logError() {
            Log.e(TAG, "error")
        }
    }
}
