/*
 * Turns a value into a platform action chosen by kind. Kind 0 opens an e-mail compose screen for
 * an address, kind 1 and any kind other than 0 to 3 open the dialer with a number, and kind 3
 * opens a chat method's URL. Kind 2 instead builds a navigation controller and fills it from a
 * saved Bundle under the navigation controller keys. It restores navigator state, back stack, the
 * id mapping and saved back-stack states, then returns the controller.
 */
package app.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import bundles.BundleHelpers
import app.chat.ChatMethod
import collections.ListDeque
import com.google.android.gms.measurement.internal.C_2
import errors.SavedStateErrors
import functions.Action1
import navhost.NavHosts
import navigation.NavigationController
import navigation.SavedEntryState
import app.navigation5.NavBackQueue
import kotlin.Unit
import text.TextChecks

/**
 * Launches e-mail, dial and view intents; kind 2 creates a navigation controller
 * and restores its saved state from the given bundle.
 */
class IntentLauncher(
    val context: Context,
    val kind: Int,
) : Action1<Any?, Any?> {

    /**
     * Kind 2 returns the new controller; every other kind returns Unit.INSTANCE. Kinds 0, 1 and
     * the fallback have no catch, so a failed launch throws out of invoke.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val email = value as String
            val ctx = context
            // SENDTO with a mailto URI; the value must be a String or the cast throws.
            ctx.startActivity(Intent("android.intent.action.SENDTO", Uri.parse("mailto:$email")))
            Unit.INSTANCE
        }
        1 -> {
            val phone = value as String
            val ctx = context
            ctx.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$phone")))
            Unit.INSTANCE
        }
        2 -> {
            val savedState = value as Bundle?
            val navController: NavigationController = NavHosts.create(context)
            if (savedState != null) {
                // The class loader is set before any read, so the parcelables in the bundle are
                // unpacked with the controller context's class loader.
                savedState.classLoader = navController.context.classLoader
            }
            val navigator: NavBackQueue = navController.state
            if (savedState != null) {
                // Each key is optional: a missing key stores null instead of failing, and
                // getRequiredBundle runs only after containsKey has confirmed the key.
                navigator.navigatorState = if (savedState.containsKey(
                        "android-support-nav:controller:navigatorState",
                    )
                ) {
                    BundleHelpers.getRequiredBundle(
                        savedState,
                        "android-support-nav:controller:navigatorState",
                    )
                } else {
                    null
                }
                navigator.backStack = if (savedState.containsKey(
                        "android-support-nav:controller:backStack",
                    )
                ) {
                    BundleHelpers.getRequiredParcelableList(
                        savedState,
                        "android-support-nav:controller:backStack",
                    ).toTypedArray()
                } else {
                    null
                }
                val backStack = navigator.backStackStates
                // Any saved back-stack states already held are cleared first, so only entries from
                // this bundle remain.
                backStack.clear()
                // The id mapping is restored only when both parallel arrays are present; a key
                // that is present but holds no array goes to throwMissingSavedState.
                if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey(
                        "android-support-nav:controller:backStackIds",
                    )
                ) {
                    val savedIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        ?: SavedStateErrors.throwMissingSavedState(
                            "android-support-nav:controller:backStackDestIds",
                        )
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        ?: SavedStateErrors.throwMissingSavedState(
                            "android-support-nav:controller:backStackIds",
                        )
                    var i = 0
                    // savedIds and ids are read as parallel lists, so ids needs at least as many
                    // entries as savedIds. For example, [3, 7] with ["a", ""] gives 3 → "a" and 7
                    // → null, because an empty string stands for no id.
                    for (id in savedIds) {
                        navigator.backStackIds[id] = if (ids[i] == "") null else ids[i]
                        i++
                    }
                }
                if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                    val stateIds = savedState.getStringArrayList(
                        "android-support-nav:controller:backStackStates",
                    ) ?: SavedStateErrors.throwMissingSavedState(
                        "android-support-nav:controller:backStackStates",
                    )
                    for (id in stateIds) {
                        val stateKey = "android-support-nav:controller:backStackStates:$id"
                        // An id listed without its own per-id key is skipped.
                        if (savedState.containsKey(stateKey)) {
                            val entries = BundleHelpers.getRequiredParcelableList(
                                savedState,
                                "android-support-nav:controller:backStackStates:$id",
                            )
                            // Entries are added with addLast in bundle order, so the deque keeps
                            // the saved order; each parcelable must be a Bundle.
                            val destination = ListDeque<SavedEntryState>(entries.size)
                            for (parcelable in entries) {
                                destination.addLast(SavedEntryState(parcelable as Bundle))
                            }
                            backStack[id] = destination
                        }
                    }
                }
            }
            if (savedState != null) {
                // A stored true gives handled true and the flag true. A stored false gives handled
                // false and the second read false, so false is kept.
                val handled = savedState.getBoolean(
                    "android-support-nav:controller:deepLinkHandled",
                    false,
                )
                // An absent key leaves the flag at its default of false.
                navController.deepLinkHandled = (if (!handled && savedState.getBoolean(
                        "android-support-nav:controller:deepLinkHandled",
                        true,
                    )
                ) {
                    null
                } else {
                    handled
                }) ?: false
            }
            // With a null bundle, the controller is returned as created.
            navController
        }
        3 -> {
            val ctx = context
            val method = value as ChatMethod
            val url = method.url
            try {
                // A blank URL is thrown into the same catch as a failed launch, so both end in the
                // toast.
                if (TextChecks.isBlank(url)) {
                    throw Exception("URI string is empty")
                }
                (ctx as Activity).startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                // A context that is not an Activity also fails the cast above and lands here, so
                // that case shows the toast too instead of throwing.
                C_2.j()
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ctx, "Unable to open this channel", 0).show()
            }
            Unit.INSTANCE
        }

        else -> {
            // The fallback repeats kind 1: any kind other than 0 to 3 dials the given number.
            val phone = value as String
            val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:$phone"))
            context.startActivity(intent)
            Unit.INSTANCE
        }
    }
}
