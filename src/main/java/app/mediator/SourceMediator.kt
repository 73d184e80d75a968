package app.mediator

import androidx.lifecycle.G_2
import androidx.lifecycle.H_2
import androidx.lifecycle.w_2
import app.observer.ValueObserver
import com.galrifen.android.presentation.main.MainActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Observable value that wraps every observer in an [ActiveObserverWrapper] and keeps it together with its owner.
 */
class SourceMediator : G_2<Any?>() {

    val sources: ArrayList<Pair<w_2, ActiveObserverWrapper>> by lazy { ArrayList() }

    override fun d(owner: w_2, observer: H_2<in Any?>) {
        // Throws ClassCastException unless the observer is a ValueObserver.
        ActiveObserverWrapper(observer as ValueObserver<in Any?>).also { sources.add(Pair(owner, it)); super.d(owner, it) }
    }

    override fun f(observer: H_2<in Any?>) {
        // Walks backwards so removeAt does not shift entries that have not been visited yet.
        for(i in sources.size - 1 downTo 0) {
            val wrapper = sources[i].second
            if(observer == wrapper || observer == wrapper.observer) sources.removeAt(i)

            // super.d registered the wrapper, so the wrapper is what must be removed when the
            // caller passes the original observer; stops at the first match.
            if(observer == wrapper.observer) { super.f(wrapper); return }
        }

        super.f(observer)
    }

    override fun g(owner: MainActivity) {
        for(i in sources.size - 1 downTo 0) {
            if(owner == sources[i].first) sources.removeAt(i)
        }

        super.g(owner)
    }

    // Falls back to i() with all wrappers inactive when h() throws.
    override fun h(value: Any?) {
        // Wrappers are marked active before delivery; if that throws, they are marked inactive and
        // the value goes through i instead.
        try { setAllActive(true); super.h(value) }
        catch(e: Exception) { setAllActive(false); i(value) }
    }

    // Publishes the suspended continuation itself as the current value.
    suspend inline fun awaitValue(): Any = suspendCancellableCoroutine { h(it) }

    // Like awaitValue, but clears the value once resumed.
    suspend inline fun observeValue(): Any = suspendCancellableCoroutine<Any> { h(it) }.also { h(null) }

    fun setAllActive(active: Boolean) {
        for(i in sources.size - 1 downTo 0) sources[i].second.active.set(active)
    }
}
