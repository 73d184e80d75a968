/*
 * Base Activity that holds a LifecycleRegistry and routes key events through the androidx
 * KeyEventDispatcher, so listeners on views get the first chance at an event before the normal
 * activity dispatch runs.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.collection.SimpleArrayMap
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

abstract class BaseLifecycleActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {
    init {
        SimpleArrayMap<Any, Any>(0)
    }

    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * The dispatcher first lets view listeners consume the event, then calls back through
     * superDispatchKeyEvent for the normal path.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true
        }
        return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true
        }
        return super.dispatchKeyShortcutEvent(event)
    }

    /**
     * Reaches Activity.dispatchKeyEvent directly, because calling the overridden dispatchKeyEvent
     * here would loop back into the dispatcher.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hooks the androidx lifecycle event reporting onto this activity after the base creation.
        ReportFragment.injectIfNeededIn(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Lowers the registry to CREATED before saving, so observers treat the activity as stopped
        // once its state is written.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }
}
