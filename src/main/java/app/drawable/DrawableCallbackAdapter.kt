/*
 * Routes a Drawable's invalidate and schedule callbacks to one of two targets, chosen by type.
 * With 0 they go to a HomeDataContinuation. Any other value treats the delegate as a DrawableState
 * and posts runnables on the handler held by HandlerHolder. The delegate is cast on every
 * callback, so it must match the type given at construction.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.ui.geometry.Size
import app.ui.screens2.GrsLogger

class DrawableCallbackAdapter(
    private val delegate: Any,
    private val type: Int
) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        when (type) {
            0 -> (delegate as HomeDataContinuation).invalidateSelf()
            else -> {
                val state = delegate as DrawableState
                // Incrementing the tick gives observers a new value on every invalidation, even
                // when the size is unchanged.
                state.invalidateTick.value = state.invalidateTick.value + 1
                val drawable = state.drawable
                // A negative intrinsic dimension means the drawable has no intrinsic size
                state.intrinsicSize.value = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) GrsLogger.size(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                ) else Size.Unspecified
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (type) {
            0 -> (delegate as HomeDataContinuation).scheduleSelf(what, `when`)
            else -> (HandlerHolder.handler.value as Handler).postAtTime(what, `when`)
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (type) {
            0 -> (delegate as HomeDataContinuation).unscheduleSelf(what)
            else -> (HandlerHolder.handler.value as Handler).removeCallbacks(what)
        }
    }
}
