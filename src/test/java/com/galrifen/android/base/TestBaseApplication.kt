package com.galrifen.android.base

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.lang.reflect.Method
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.TestLifecycleApplication

/**
 * The app's Application under Robolectric, which takes `Test` + the manifest's class name when it finds one.
 * Compose's UI dispatcher lives once a JVM, while Robolectric drops the main looper's queue after each test:
 * a coroutine that a background thread resumes as a test ends (a late HTTP answer) leaves the dispatcher
 * waiting for a callback that no longer exists, and no later screen of that JVM composes. Before each test
 * the dispatcher's pending callback is posted again.
 */
class TestBaseApplication : BaseApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        synchronized(field("lock").get(dispatcher)) {
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) Handler(Looper.getMainLooper()).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) = Unit
}
