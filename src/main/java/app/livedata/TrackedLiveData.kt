/*
 * Wraps every observer registered through d in a OnceObserver and records the owner and wrapper
 * pair. This lets f unregister an observer by either the wrapper or its original delegate, and
 * lets g drop every pair for an owner. Before passing a value to super, h marks every wrapper
 * pending.
 */
package app.livedata

import androidx.lifecycle.G_2
import androidx.lifecycle.H_2
import androidx.lifecycle.w_2
import com.galrifen.android.presentation.main.MainActivity
import java.util.ArrayList

class TrackedLiveData : G_2<Any?>() {
    val observers: ArrayList<Pair<w_2, OnceObserver>> by lazy {
        ArrayList()
    }

    override fun d(owner: w_2, observer: H_2<in Any?>) {
        val wrapper = OnceObserver(observer)
        observers.add(Pair(owner, wrapper))
        super.d(owner, wrapper)
    }

    override fun f(observer: H_2<in Any?>) {
        // Walks backwards so removeAt never shifts an index still to be visited. When the delegate
        // matches, the wrapper is passed to super, since the wrapper is what super.d received.
        for (i in observers.indices.reversed()) {
            val wrapper: OnceObserver = observers[i].second
            if (observer == wrapper || observer == wrapper.delegate) observers.removeAt(i)
            if (observer == wrapper.delegate) {
                super.f(wrapper)
                return
            }
        }
        super.f(observer)
    }

    override fun g(owner: w_2) {
        for (i in observers.indices.reversed()) {
            if (owner == observers[i].first) observers.removeAt(i)
        }
        super.g(owner)
    }

    override fun h(value: Any?) {
        try {
            setWrappersActive(true)
            super.h(value)
        } catch (e: Exception) {
            // Setting the value directly failed, so hand it over asynchronously
            setWrappersActive(false)
            i(value)
        }
    }

    private fun setWrappersActive(active: Boolean) {
        for (i in observers.indices.reversed()) {
            val wrapper: OnceObserver = observers[i].second
            wrapper.pending.set(active)
        }
    }
}
