/*
 * Builds the player view for a Compose-style (Context) -> view factory. It turns off automatic
 * initialization, resets playerState, registers the listener with options, and then publishes the
 * view through playerView and onPlayerCreated.
 */
package app.handlers

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import dg.a_2
import fg.l_2
import uistate.EmptyState

class PlayerViewFactory(
    val listener: FullscreenPlayerListener,
    val playerOptions: a_2,
    val onPlayerCreated: (l_2) -> Unit,
    val matchParent: Boolean,
    val playerState: MutableState<Any?>,
    val playerView: MutableState<l_2?>
) : (Context) -> l_2 {

    override fun invoke(context: Context): l_2 {
        return l_2(context).apply {
            // This must run before the d check below, which throws if d is still true.
            setEnableAutomaticInitialization(false)

            // playerState is reset to EmptyState each time a view is created.
            playerState.value = EmptyState
            if (d) {
                throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
            }
            c.b(listener, true, playerOptions)

            // This is the same view that FullscreenPlayerListener reads when it shares this state
            // as viewHolder.
            playerView.value = this
            onPlayerCreated(this)

            if (matchParent) {
                // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }

        }
    }
}
