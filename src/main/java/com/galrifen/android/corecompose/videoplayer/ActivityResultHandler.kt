/*
 * Turns an activity result into a callback. On RESULT_OK, each variant reads its own Parcelable
 * extra from the returned Intent and hands it to onSuccess; any other result passes the whole
 * ActivityResult to onCancelled. FullScreen and YouTube differ only in the extra key and the
 * result class.
 */
package com.galrifen.android.corecompose.videoplayer

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat

sealed interface ActivityResultHandler : (ActivityResult) -> Unit {
    class FullScreen(
        val onSuccess: (FullScreenVideoSpec?) -> Unit,
        val onCancelled: (ActivityResult) -> Unit,
    ) : ActivityResultHandler {
        override fun invoke(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A missing Intent, a missing extra or an extra of another class all reach
                // onSuccess as null, so success callbacks must accept null.
                val resultData = if (data != null) {
                    IntentCompat.getParcelableExtra(
                        data,
                        "EXTRA_KEY_VIDEO_SPEC",
                        FullScreenVideoSpec::class.java
                    )
                } else {
                    null
                }
                onSuccess(resultData)
            } else {
                // Any code other than RESULT_OK, including RESULT_CANCELED, arrives here with the
                // result untouched.
                onCancelled(result)
            }
        }
    }

    class YouTube(
        val onSuccess: (app.handlers.FullscreenSpec?) -> Unit,
        val onCancelled: (ActivityResult) -> Unit,
    ) : ActivityResultHandler {
        override fun invoke(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val resultData = if (data != null) {
                    IntentCompat.getParcelableExtra(
                        data,
                        "EXTRA_KEY_YOUTUBE_SPEC",
                        app.handlers.FullscreenSpec::class.java
                    )
                } else {
                    null
                }
                onSuccess(resultData)
            } else {
                onCancelled(result)
            }
        }
    }
}
