/*
 * Adapts frame timing to Compose's MonotonicFrameClock in one of two modes: a Choreographer with
 * an optional FrameDispatcher, or another clock gated by a FrameSignal. Each secondary constructor
 * sets kind, target and holder together, so withFrameNanos casts them without checks. Requests
 * sharing a dispatcher's Choreographer are queued on its lock-guarded pending list, and its
 * scheduled flag stops this code posting the dispatcher's callback again while one is outstanding.
 */
package app.deferred

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import app.dispatch.FrameSignal
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClockBridge private constructor(
	val kind: Int,
	val target: Any,
	val holder: Any?
) : MonotonicFrameClock {
	constructor(choreographer: Choreographer, dispatcher: FrameDispatcher?) : this(0, choreographer, dispatcher)

	/**
	 * Each bridge made this way gets its own FrameSignal, which withFrameNanos checks before
	 * delegating.
	 */
	constructor(clock: MonotonicFrameClock) : this(1, clock, FrameSignal(1, false))

	/**
	 * Folds over just this element, so the bridge acts as a one-element context.
	 */
	override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

	override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
		super.get(key)

	override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

	override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
		super.minusKey(key)

	// Kind 0 waits for the next Choreographer frame; kind 1 waits until the signal
	// is open and then hands the frame request to the wrapped clock.
	override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
		return if (kind == 0) {
			val choreographer = target as Choreographer
			// A null dispatcher from the constructor falls back to the coroutine's interceptor
			// when that is a FrameDispatcher.
			val dispatcher = holder as FrameDispatcher?
				?: (coroutineContext[ContinuationInterceptor] as? FrameDispatcher)
			suspendCancellableCoroutine { continuation ->
				val callback = Choreographer.FrameCallback { nanos ->
					continuation.resume(onFrame(nanos))
				}

				// Queuing is used only when the dispatcher drives this same Choreographer;
				// otherwise the request is posted straight to it.
				if (dispatcher != null && dispatcher.choreographer == choreographer) {
					synchronized(dispatcher.lock) {
						dispatcher.pending.add(callback)
						if (!dispatcher.scheduled) {
							dispatcher.scheduled = true
							dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
						}
					}
					// Cancelling only drops this callback from pending; the dispatcher's own
					// callback stays posted.
					continuation.invokeOnCancellation {
						synchronized(dispatcher.lock) {
							dispatcher.pending.remove(callback)
						}
					}
				} else {
					choreographer.postFrameCallback(callback)
					continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
				}
			}
		} else {
			val signal = holder as FrameSignal
			if (!synchronized(signal.lock) { signal.isOpen }) {
				suspendCancellableCoroutine<Unit> { continuation ->
					synchronized(signal.lock) { signal.awaiters.add(continuation) }
					continuation.invokeOnCancellation {
						synchronized(signal.lock) { signal.awaiters.remove(continuation) }
					}
				}
			}
			(target as MonotonicFrameClock).withFrameNanos(onFrame)
		}
	}
}
