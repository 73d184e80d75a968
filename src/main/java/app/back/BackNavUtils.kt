/*
 * Thin wrappers around Android framework calls: typed Bundle reads, accessibility node properties
 * and back-invocation dispatchers. Each register call needs a matching unregister call with the
 * same callback and the same owner or dispatcher.
 */
package app.back

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import backnav.BackHostView
import backnav.BackInvokedCallback
import result.ResultData

object BackNavUtils {
    /**
     * The key can vary, but the class is always ResultData, so only parcelables of that type come
     * back.
     */
    fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
        return bundle.getParcelable(key, ResultData::class.java)
    }

    fun <T> getParcelableArrayListCompat(bundle: Bundle, key: String?, clazz: Class<T>): ArrayList<T>? {
        return bundle.getParcelableArrayList(key, clazz)
    }

    /**
     * Both node accessors dereference with !!, so a null node throws NullPointerException even
     * though the parameter is nullable.
     */
    fun isTextSelectable(node: AccessibilityNodeInfo?): Boolean {
        return node!!.isTextSelectable
    }

    fun getUniqueId(node: AccessibilityNodeInfo?): String? {
        return node!!.uniqueId
    }

    fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    /**
     * A null callback, or an owner with no dispatcher, is skipped without error. Registration here
     * uses overlay priority, while registerDispatcherCallback uses default priority.
     */
    fun registerBackCallback(owner: BackHostView, callback: BackInvokedCallback?) {
        if (callback != null) {
            val dispatcher = owner.findOnBackInvokedDispatcher()
            dispatcher?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
        }
    }

    fun unregisterBackCallback(owner: BackHostView, callback: BackInvokedCallback?) {
        if (callback != null) {
            val dispatcher = owner.findOnBackInvokedDispatcher()
            dispatcher?.unregisterOnBackInvokedCallback(callback)
        }
    }

    /**
     * Both arguments are cast, so any other types throw ClassCastException.
     */
    fun registerDispatcherCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback
        )
    }

    fun unregisterDispatcherCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }
}
