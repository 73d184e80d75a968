package app.mediator

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.observer.ValueObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Observable value that wraps every observer in an [ActiveObserverWrapper] and keeps it together with its owner.
 */
class SourceMediator : MutableLiveData<Any?>() {

    val sources: ArrayList<Pair<LifecycleOwner, ActiveObserverWrapper>> by lazy { ArrayList() }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // Throws ClassCastException unless the observer is a ValueObserver.
        ActiveObserverWrapper(observer as ValueObserver<in Any?>).also { sources.add(Pair(owner, it)); super.observe(owner, it) }
    }

    override fun removeObserver(observer: Observer<in Any?>) {
        // Walks backwards so removeAt does not shift entries that have not been visited yet.
        for(i in sources.size - 1 downTo 0) {
            val wrapper = sources[i].second
            if(observer == wrapper || observer == wrapper.observer) sources.removeAt(i)

            // super.d registered the wrapper, so the wrapper is what must be removed when the
            // caller passes the original observer; stops at the first match.
            if(observer == wrapper.observer) { super.removeObserver(wrapper); return }
        }

        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        for(i in sources.size - 1 downTo 0) {
            if(owner == sources[i].first) sources.removeAt(i)
        }

        super.removeObservers(owner)
    }

    // Falls back to postValue with all wrappers inactive when setValue throws.
    override fun setValue(value: Any?) {
        // Wrappers are marked active before delivery; if that throws, they are marked inactive and
        // the value goes through postValue instead.
        try { setAllActive(true); super.setValue(value) }
        catch(e: Exception) { setAllActive(false); postValue(value) }
    }

    // Publishes the suspended continuation itself as the current value.
    suspend inline fun awaitValue(): Any = suspendCancellableCoroutine { setValue(it) }

    // Like awaitValue, but clears the value once resumed.
    suspend inline fun observeValue(): Any = suspendCancellableCoroutine<Any> { setValue(it) }.also { setValue(null) }

    fun setAllActive(active: Boolean) {
        for(i in sources.size - 1 downTo 0) sources[i].second.active.set(active)
    }
}
