package app.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.contact.ContactInfoChannelsEntity
import com.google.android.gms.measurement.internal.C_2
import app.ui.components2.OnceFlag
import functions.Action1
import player.YouTubePlayerView
import kotlin.Unit
import runtime.WritableState

/**
 * Kind 0 opens a contact channel URL and flags [state] when no activity can handle it;
 * any other kind releases the player held in [state] when [context] is not an activity.
 */
class ViewUrlHandler(
    val context: Context,
    val state: WritableState<Any?>,
    val kind: Int,
) : Action1<Any?, Any?> {

    /**
     * Both kinds return Unit.INSTANCE, including when the launch or the release fails.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val info = value as ContactInfoChannelsEntity
            val ctx = this.context
            val url = info.url
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(url))
            try {
                // A Throwable from the launch, such as having no activity for the URL, does not
                // propagate; it sets a fresh OnceFlag(true) in state.
                ctx.startActivity(intent)
            } catch (e: Throwable) {
                val flag = OnceFlag(true)
                state.value = flag
            }
            Unit
        }
        else -> {
            val ctx = this.context
            try {
                // With an Activity context nothing is released here.
                if (ctx !is Activity) {
                    (state.value as YouTubePlayerView?)?.release()
                }
            } catch (e: Throwable) {
                // Release failures are swallowed so the handler still completes.
                C_2.j()
            }
            Unit
        }
    }
}
