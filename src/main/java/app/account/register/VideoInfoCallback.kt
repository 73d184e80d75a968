/*
 * Opens the full-screen video player for a chosen video. As a (FullScreenData) -> Unit, it can be
 * passed wherever such a callback is expected. Each call builds a player intent from the video's
 * url and title and starts it through the given launcher.
 */
package app.account.register

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.galrifen.android.corecompose.videoplayer.FullScreenData
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoPlayerActivity
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec

class VideoInfoCallback(
    private val callback: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val index: Int
) : (FullScreenData) -> Unit {
    override fun invoke(videoInfo: FullScreenData) {
        when (index) {
            // Both branches build the same intent, so index does not change the outcome.
            0 -> { callback.launch(FullScreenVideoPlayerActivity.createIntent(context, FullScreenVideoSpec(videoInfo.url, videoInfo.title, true))) }
            else -> { callback.launch(FullScreenVideoPlayerActivity.createIntent(context, FullScreenVideoSpec(videoInfo.url, videoInfo.title, true))) }
        }
    }
}
