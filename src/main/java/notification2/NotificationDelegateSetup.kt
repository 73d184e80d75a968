/*
 * Packs two unrelated jobs into one Runnable: the constructor that was used sets kind, and run()
 * casts the three shared fields back to the types that constructor stored. In the first job,
 * completion.c(null) runs on every path, including the uid-mismatch log and any thrown exception.
 */
package notification2

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Binder
import android.util.Log
import androidx.fragment.app.m0_2
import androidx.fragment.app.r0_2
import androidx.fragment.app.x0_2
import app.compose.util.getMessagingPrefs
import platform.CompatHelper

/**
 * Runs one of two tasks: configuring the app's notification delegate and then completing the
 * given completion source, or reading the enter transition callback of one of two fragments.
 */
class NotificationDelegateSetup : Runnable {
    /**
     * 0 for the context/completion constructor and 1 for the operation constructor; run() treats
     * any non-zero value like 1.
     */
    private val kind: Int
    /**
     * Holds the Context for kind 0 and the incoming x0_2 operation for kind 1.
     */
    private val initialTransition: Any
    /**
     * The enable flag for kind 0; for kind 1 it picks which operation's fragment is read.
     */
    private val isTransitioning: Boolean
    /**
     * Holds the Vb.j completion for kind 0 and the outgoing x0_2 operation for kind 1.
     */
    private val nextTransition: Any

    constructor(context: Context, enable: Boolean, completion: Vb.j) {
        this.kind = 0
        this.initialTransition = context
        this.isTransitioning = enable
        this.nextTransition = completion
    }

    override fun run() {
        val before = isTransitioning
        val next = nextTransition
        val initial = initialTransition
        when (kind) {
            0 -> {
                val context = initial as Context
                val completion = next as Vb.j
                try {
                    // Only the app's own process may change its notification delegate
                    if (Binder.getCallingUid() != context.applicationInfo.uid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + context.packageName
                        )
                    } else {
                        // Marks setup as done even when enable is false; apply() writes to disk
                        // asynchronously.
                        val editor: SharedPreferences.Editor = context.getMessagingPrefs().edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager = context.getSystemService(NotificationManager::class.java)
                        // Enabling sets the delegate whatever its current value, while disabling
                        // clears it only when the Google Play services package holds it, so any
                        // other delegate stays in place.
                        if (before) {
                            CompatHelper.enableNotificationDelegate(notificationManager)
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            CompatHelper.clearNotificationDelegate(notificationManager)
                        }
                    }
                } finally {
                    // Completes with a null result, so callers learn only that setup ended, not
                    // whether it changed anything.
                    completion.c(null)
                }
            }
            else -> {
                val inOperation = initial as x0_2
                val outOperation = next as x0_2
                val transitionImpl: r0_2 = m0_2.a
                val inFragment = inOperation.c
                val outFragment = outOperation.c
                // A true flag reads from the outgoing operation's fragment; false reads from the
                // incoming one's.
                if (before) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
        }
    }

    constructor(
        finalTransition: x0_2,
        transition: x0_2,
        before: Boolean,
        captureInTransition: androidx.collection.f_2<*, *>
    ) {
        this.kind = 1
        this.initialTransition = finalTransition
        this.nextTransition = transition
        this.isTransitioning = before
    }
}
