package logging

import android.util.Log

/** The app's log of failures that a step only notes and goes on from. */
object Logger {
    fun report() {
        Log.w("Logger", "A step failed and was skipped", Throwable())
    }
}
