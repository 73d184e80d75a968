/*
 * Bundles several zero-argument UI actions into one class; the kind set through a constructor
 * chooses what invoke does. Each public constructor forwards to the private one with its own
 * parameter order, and the first one fixes kind 4, which lands in the else branch. The six stored
 * slots carry different meanings per kind, so each branch casts them back to the types it needs.
 * The actions launch a picker, open full-screen video or YouTube players, snap a bottom sheet to
 * an anchor, or start a CouponTimerLoader block.
 */
package app.ui.screen

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galrifen.android.corecompose.bottomsheet.BottomAnchor
import com.galrifen.android.corecompose.bottomsheet.BottomSheetProgress
import com.galrifen.android.corecompose.bottomsheet.MidAnchor
import com.galrifen.android.corecompose.bottomsheet.TopProgress
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import com.galrifen.android.corecompose.videoplayer.createIntent
import com.galrifen.android.corecompose.youtube.FullScreenYoutubePlayerActivity
import com.galrifen.android.redemption.presentation.coupon.CouponTimerLoader
import coupons.CouponTimer
import app.home.popup.HomePopupVideoContent
import app.home.popup.HomePopupYoutubeContent
import kotlinx.coroutines.launch
import picker.FileHolder
import screens.ComposeScreens
import app.handlers.FullscreenSpec

// One class for several no-argument actions; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class LauncherAction private constructor(
    @JvmField val kind: Int,
    @JvmField val launchArg: Any?,
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val launcher: Any?,
    @JvmField val callback: Any?,
) : () -> Any {

    constructor(
        launchArg: Long?,
        owner: LifecycleOwner,
        state: MutableState<*>,
        callback: CouponTimer,
        launcher: MutableState<*>,
    ) : this(4, launchArg, owner, state, launcher, callback)

    /**
     * The third argument becomes launcher and the fifth becomes state, which does not match the
     * field order.
     */
    constructor(
        launchArg: Any?,
        owner: Any?,
        launcher: Any?,
        callback: (Nothing) -> Any?,
        state: MutableState<*>,
        kind: Int,
    ) : this(kind, launchArg, owner, state, launcher, callback)

    constructor(
        launchArg: Any?,
        owner: Any?,
        state: Any?,
        launcher: MutableState<*>,
        callback: MutableState<*>,
        kind: Int,
    ) : this(kind, launchArg, owner, state, launcher, callback)

    override fun invoke(): Any = when (kind) {
        0 -> {
            // When this state is true the picker is launched. Otherwise the owner function runs
            // only if the callback state is true, and when both are false nothing happens.
            val isPipMode = (state as MutableState<Boolean>).value
            if (isPipMode) {
                val fileHolder = launchArg as FileHolder
                val intent = fileHolder.launcher?.launch(fileHolder.input)
                // If the holder has no launcher, launch is never called and the result is null, so
                // this throws IllegalStateException before the launcher state is set to true.
                checkNotNull(intent) { "ActivityResultLauncher cannot be null" }
                (launcher as MutableState<Boolean>).value = true
            } else if ((callback as MutableState<Boolean>).value) {
                (owner as () -> Any?).invoke()
            }
            Unit
        }

        1 -> {
            val data = this.launcher as HomePopupVideoContent
            val launcher = launchArg as ManagedActivityResultLauncher<Intent, *>
            val context = owner as Context
            val isPipMode = state as MutableState<FullScreenVideoSpec?>
            val callback = this.callback as (HomePopupVideoContent) -> Any?

            val videoUrl = data.uri?.toString().orEmpty()
            // Resumes from the position in the current spec, or from 0 ms when no spec is held; a
            // missing uri becomes an empty url.
            val currentPosition = isPipMode.value?.currentPositionMillis ?: 0L
            val spec = FullScreenVideoSpec(videoUrl, currentPosition, true)

            // The player is launched before the callback receives the content.
            launcher.launch(createIntent(context, spec))
            callback.invoke(data)
            Unit
        }

        2 -> {
            val data = owner as HomePopupYoutubeContent
            val launcher = this.launcher as ManagedActivityResultLauncher<Intent, *>
            val context = launchArg as Context
            val isPipMode = state as MutableState<FullscreenSpec?>
            val callback = this.callback as (HomePopupYoutubeContent) -> Any?

            val videoUrl = data.uri?.toString().orEmpty()
            // Works like kind 1, except that the position is a Float in seconds and the spec is
            // sent as an intent extra.
            val currentSecond = isPipMode.value?.currentSecond ?: 0f
            val spec = FullscreenSpec(videoUrl, currentSecond, true)

            val intent = Intent(context, FullScreenYoutubePlayerActivity::class.java)
                .putExtra("EXTRA_KEY_YOUTUBE_SPEC", spec)

            launcher.launch(intent)
            callback.invoke(data)
            Unit
        }

        3 -> {
            // Both float states are read before the snapped value is written back into the first
            // one.
            val topAnchorProgress = (launcher as MutableFloatState).floatValue
            val bottomAnchorProgress = (callback as MutableFloatState).floatValue
            val currentOffset = ComposeScreens.sheetProgress(topAnchorProgress, bottomAnchorProgress)

            val head = launchArg as BottomAnchor
            val middle = owner as MidAnchor
            val tail = state as TopProgress

            // Snap to the anchor whose half-way boundary the current position has not passed.
            val target: BottomSheetProgress = when {
                // With ascending progress values 0, 0.5 and 1, the boundaries are 0.25 and 0.75,
                // so an offset of 0.6 picks middle; an offset exactly on a boundary goes to the
                // higher anchor.
                currentOffset < (head.progress + (middle.progress - head.progress) / 2f) -> head
                currentOffset < (middle.progress + (tail.progress - middle.progress) / 2f) -> middle
                else -> tail
            }
            (launcher as MutableFloatState).floatValue = target.heightFraction * (callback as MutableFloatState).floatValue
            Unit
        }

        else -> {
            val isLoading = state as MutableState<Any?>
            // The state value must be a non-null Boolean. The loader starts when that value is
            // true or a launch argument is present; otherwise only the flag is set to true, so the
            // next invoke starts the loader.
            if (isLoading.value as Boolean || launchArg != null) {
                val timer = callback as CouponTimer
                (owner as LifecycleOwner).lifecycleScope.launch(
                    block = CouponTimerLoader(timer, launcher as MutableState<Any?>, null),
                )
            } else {
                isLoading.value = true
                Unit
            }
        }
    }
}
