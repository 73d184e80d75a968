/*
 * Shared helpers for the app's screens: Compose cards for empty states and numeric section values,
 * a popup host driven by HomeViewModel state, and a tap-counting text that forwards taps to a
 * LinkHandler. The non-Compose helpers tune TextView metrics and selection callbacks by API level,
 * wrap YouTubePlayer and DataSource calls, and persist values. All preference writes go through
 * Context.preferences(), which fills the shared preferences field on first use and returns the
 * same instance afterwards. SectionValueCard relies on formatValue for its number.
 */
package app.ui.components

import app.koin.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import common.LoadingView
import data.DataSource
import dialog.HomePopupDialog
import app.callbacks.HomeViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import link.LinkHandler
import org.koin.compose.koinInject
import popup.PopupUiState
import shadow.coloredShadow
import shadow.innerShadow
import theme.AppTextStyle
import timber.log.Timber

object UiComponents {

    /**
     * Cached preferences handle, null until the first Context.preferences() call fills it. Because
     * it is a public var, a value assigned from elsewhere is returned as-is by that method.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Centred empty-state block with a fixed illustration, then the title and label strings,
     * spaced 12dp and 8dp apart and starting 48dp from the top.
     */
    @JvmStatic
    @Composable
    fun ItemEmptyStateCard(@StringRes title: Int, @StringRes label: Int) {
        Column(
          modifier = Modifier.padding(top = 48.dp),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
              painter = painterResource(id = R.drawable.ic_no_item),
              contentDescription = null,
            )
            Spacer(
              modifier =
                Modifier
                  .fillMaxWidth()
                  .height(12.dp),
            )
            Text(
              text = stringResource(title),
              style = AppTextStyle.HeadingS,
            )
            Spacer(
              modifier =
                Modifier
                  .fillMaxWidth()
                  .height(8.dp),
            )
            Text(
              text = stringResource(label),
              modifier = Modifier.padding(horizontal = 45.dp),
              textAlign = TextAlign.Center,
              style = AppTextStyle.BodyL,
            )
            // Keeps the content clear of the navigation bar
            Spacer(
              modifier =
                Modifier
                  .fillMaxWidth()
                  .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
            )
        }
    }

    @JvmStatic
    @Composable
    fun SectionValueCard(
        modifier: Modifier,
        title: String,
        painter: Painter,
        value: Double,
        unit: String,
    ) {
        // The caller's modifier is chained after the card's own shadow, clip, gradient and
        // padding, so it applies inside the padded area rather than replacing the card styling.
        Column(
          modifier =
            Modifier
              .coloredShadow(colorResource(2131099812), 0.dp, 0.dp, 0.dp, 2.dp, 13.dp, 16.dp)
              .clip(RoundedCornerShape(16.dp))
              .background(
                brush = Brush.verticalGradient(listOf(colorResource(2131099787), colorResource(2131099804))),
                shape = RoundedCornerShape(16.dp),
              )
              .padding(start = 8.dp, end = 8.dp, bottom = 12.dp)
              .then(modifier),
          verticalArrangement = Arrangement.spacedBy(6.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header strip with rounded bottom corners only: a 40dp icon, then the title, which
            // takes all remaining width through weight(1f) and is centred within it.
            Row(
              modifier =
                Modifier
                  .coloredShadow(Color(0xFF486C00).copy(alpha = 0.16f), 0.dp, 0.dp, 0.dp, 2.dp, 3.dp, 12.dp)
                  .innerShadow(
                    RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp),
                    Color(0xFFD0FF59),
                    4.3.dp,
                    3.dp,
                    0.dp,
                    8.dp,
                  )
                  .fillMaxWidth()
                  .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                  .background(
                    brush = Brush.verticalGradient(listOf(colorResource(2131099810), colorResource(2131099792))),
                  )
                  .padding(horizontal = 4.dp, vertical = 8.dp),
              horizontalArrangement = Arrangement.spacedBy(4.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                  painter = painter,
                  contentDescription = "Icon of section",
                  modifier = Modifier.size(40.dp),
                )
                Text(
                  text = title,
                  modifier = Modifier.weight(1f),
                  color = colorResource(2131100481),
                  textAlign = TextAlign.Center,
                  style = AppTextStyle.TitleS,
                )
            }
            // Value strip, whose number and unit are centred as a group with 4dp between them.
            Row(
              modifier =
                Modifier
                  .coloredShadow(Color(0xFF398831).copy(alpha = 0.26f), 0.dp, 0.dp, 0.dp, 2.dp, 2.8.dp, 8.dp)
                  .fillMaxWidth()
                  .clip(RoundedCornerShape(8.dp))
                  .background(
                    brush =
                      Brush.verticalGradient(
                        listOf(
                          colorResource(2131100481),
                          colorResource(2131100474),
                          colorResource(2131100470),
                        ),
                      ),
                  )
                  .border(
                    1.dp,
                    Brush.linearGradient(
                      listOf(
                        colorResource(2131100470),
                        colorResource(2131099787),
                        colorResource(2131100471),
                        colorResource(2131100481),
                        colorResource(2131100470),
                      ),
                    ),
                    RoundedCornerShape(8.dp),
                  )
                  .padding(horizontal = 16.dp, vertical = 4.dp),
              horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
              verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both texts align by baseline, so the large number and the smaller unit sit on
                // one text line despite their different styles.
                Text(
                  text = formatValue(value),
                  modifier = Modifier.alignByBaseline(),
                  textAlign = TextAlign.Center,
                  style = AppTextStyle.HeadingS,
                )
                // The unit stays on one line and is ellipsized when there is no room, so a long
                // unit cannot push the strip taller.
                Text(
                  text = unit,
                  modifier = Modifier.alignByBaseline(),
                  textAlign = TextAlign.Center,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1,
                  style = AppTextStyle.Caption,
                )
            }
        }
    }

    /**
     * Empty state for upcoming bills.
     */
    @JvmStatic
    @Composable
    fun ItemBillEmptyCard() {
        ItemEmptyStateCard(title = R.string.title_bill_upcoming_empty, label = R.string.desc_bill_upcoming)
    }

    /**
     * Empty state for upcoming subscriptions.
     */
    @JvmStatic
    @Composable
    fun ItemSubscriptionEmptyCard() {
        ItemEmptyStateCard(title = R.string.title_subscription_upcoming_empty, label = R.string.desc_subscription_upcoming)
    }

    /**
     * Builds a Compose Font from a font resource and weight, so callers can assemble a FontFamily
     * without importing the constructor themselves.
     */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    @JvmStatic
    @Composable
    fun HomePopupSection(viewModel: HomeViewModel) {
        // The popup UI state comes from the view model's state holder; reading .value below makes
        // this composable recompose on every change.
        val popupState = viewModel.popupStateHolder.popupUiState
        // Keyed on the state value, so the view model hears about each new state once rather than
        // on every recomposition.
        LaunchedEffect(popupState.value) {
            viewModel.onPopupUiStateChanged(popupState.value)
        }
        // Only Loading and Success draw anything; every other state leaves the slot empty.
        when (popupState.value) {
            PopupUiState.Loading -> LoadingView()
            is PopupUiState.Success -> {
                // A Success state alone does not guarantee content: nothing is shown while the
                // popup itself is null.
                val popupData = viewModel.popupStateHolder.popup
                val isPopupChecked = viewModel.popupStateHolder.isPopupChecked
                val analyticsTracker: AnalyticsTracker = koinInject()
                val popup = popupData.value
                if (popup != null) {
                    // rememberSaveable keyed by the popup makes a new popup start visible again,
                    // while the same popup keeps its hidden state across configuration changes.
                    val isPopupVisible = rememberSaveable(popup) { mutableStateOf(true) }
                    // Reports the popup as shown once per popup
                    val isShownReported = rememberSaveable(popup) { mutableStateOf(false) }
                    // Arguments in order: the popup, its visibility and setter, the checkbox
                    // state, the click handler, the action handler, and the checkbox handler.
                    HomePopupDialog(
                        popupData.value,
                        isPopupVisible.value,
                        { isPopupVisible.value = it },
                        isPopupChecked.value,
                        {
                            // A click is tracked, hides the dialog locally, and only then is
                            // passed to the view model.
                            analyticsTracker.trackPopupClick(popup)
                            isPopupVisible.value = false
                            viewModel.onPopupClicked(popup)
                        },
                        viewModel::handleHomePopupAction,
                        { isChecked ->
                            viewModel.onPopupCheckedChange(isChecked)
                            // Ticking the checkbox also closes the dialog once the view model has
                            // been told.
                            isPopupVisible.value = false
                        },
                    )
                    // The saved flag guards this effect, so restoring after a configuration change
                    // reruns the effect without a second onPopupShown call.
                    LaunchedEffect(popup) {
                        if (!isShownReported.value) {
                            viewModel.onPopupShown()
                            isShownReported.value = true
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Text that counts taps and hands each tap to the LinkHandler, which decides what the count
     * means.
     */
    @JvmStatic
    @Composable
    fun TappableText(modifier: Modifier = Modifier, text: String) {
        val scope = rememberCoroutineScope()
        // The counter is never reset here; it grows for as long as this composable stays in
        // composition.
        val tapCount = remember { mutableIntStateOf(0) }
        val pendingJob = remember { mutableStateOf<Job?>(null) }
        val context = LocalContext.current
        val lastTapTime = remember { mutableStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // The handler is only resolved outside of previews
        val linkHandler: LinkHandler? = if (!LocalInspectionMode.current) koinInject() else null
        Text(
          text = text,
          modifier =
            modifier.clickable(interactionSource = interactionSource, indication = null) {
                // The earlier timestamp is read before being overwritten; on the first tap it is
                // 0.
                val previousTapTime = lastTapTime.value
                lastTapTime.value = System.currentTimeMillis()
                tapCount.intValue += 1
                // Cancelling the previous job means that, if onTap suspends, only the most recent
                // tap's call runs to the end; for example three quick taps leave just the call
                // with count 3.
                pendingJob.value?.cancel()
                pendingJob.value =
                    scope.launch { linkHandler?.onTap(context, tapCount.intValue, previousTapTime) }
            },
          color = colorResource(2131099718),
          style = AppTextStyle.BodyL,
        )
    }

    /**
     * Suspends until the producer's channel is closed or the coroutine is cancelled, then runs
     * block in both cases through the finally.
     */
    @JvmStatic
    suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
        // The current Job must be this producer coroutine itself; a call from a child coroutine
        // fails this check with IllegalStateException.
        check(kotlin.coroutines.coroutineContext[Job] === this) {
            "awaitClose() can only be invoked from the producer context"
        }
        try {
            // invokeOnClose resumes the suspension when the channel closes. Channels accept one
            // such handler, so a second registration on the same channel throws.
            suspendCancellableCoroutine<Unit> { continuation ->
                invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    /**
     * Groups thousands and drops the fraction, using the default locale's symbols; for example
     * 1234.56 gives "1,235". On any failure it logs and returns an empty string.
     */
    @JvmStatic
    fun formatValue(value: Double): String =
        try {
            DecimalFormat("#,##0").format(value)
        } catch (e: Throwable) {
            Timber.e(e)
            ""
        }

    /**
     * Synchronized, so concurrent first calls create the preferences only once.
     */
    @JvmStatic
    @Synchronized
    fun Context.preferences(): SharedPreferences {
        if (preferences == null) {
            // Device-protected storage keeps these preferences readable before the user unlocks
            // the device, which credential-protected storage does not.
            preferences = this
                .createDeviceProtectedStorageContext()
                .getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE)
        }
        return preferences!!
    }

    /**
     * Builds the parameters PrecomputedTextCompat needs to match how this TextView will lay out
     * text.
     */
    @JvmStatic
    fun textMetricsParams(textView: AppCompatTextView): PrecomputedTextCompat.Params {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 28 the view exposes its own parameters, which are copied directly.
        if (sdkInt >= 28) {
            return PrecomputedTextCompat.Params(textView.textMetricsParams)
        }
        // The paint is copied, so later changes to the view's paint do not alter these parameters.
        val paint = TextPaint(textView.paint)
        var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy = textView.breakStrategy
        val hyphenationFrequency = textView.hyphenationFrequency
        // Password fields always lay out left to right.
        if (textView.transformationMethod is PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR
        } else if (sdkInt >= 28 && (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            // Phone numbers follow the direction of the locale's digits
            val directionality = Character.getDirectionality(
                DecimalFormatSymbols.getInstance(textView.textLocale).digitStrings[0].codePointAt(0),
            )
            heuristic =
                if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                    directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
        } else {
            // Used only when textDirection matches none of the explicit cases below.
            val isRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            when (textView.textDirection) {
                View.TEXT_DIRECTION_ANY_RTL -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                View.TEXT_DIRECTION_LTR -> heuristic = TextDirectionHeuristics.LTR
                View.TEXT_DIRECTION_RTL -> heuristic = TextDirectionHeuristics.RTL
                View.TEXT_DIRECTION_LOCALE -> heuristic = TextDirectionHeuristics.LOCALE
                // First-strong LTR is already the default chosen above.
                View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
                View.TEXT_DIRECTION_FIRST_STRONG_RTL -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (isRtl) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
        return PrecomputedTextCompat.Params(paint, heuristic, breakStrategy, hyphenationFrequency)
    }

    /**
     * Any input type except TYPE_NULL (0) counts as set.
     */
    @JvmStatic
    fun hasInputType(text: EditText): Boolean = text.inputType != 0

    /**
     * loadVideo starts playback at startSeconds, while cueVideo only prepares the video there
     * until play is requested.
     */
    @JvmStatic
    fun YouTubePlayer.loadOrCueVideo(canLoad: Boolean, videoId: String, startSeconds: Float) {
        if (canLoad) {
            loadVideo(videoId, startSeconds)
            return
        }
        cueVideo(videoId, startSeconds)
    }

    /**
     * Writes asynchronously through apply. Note the argument order is value then key, the reverse
     * of saveString.
     */
    @JvmStatic
    fun Context.saveInt(value: Int, key: String) =
        preferences()
            .edit()
            .putInt(key, value)
            .apply()

    /**
     * Writes asynchronously through apply; takes key then value.
     */
    @JvmStatic
    fun Context.saveString(key: String, value: String) =
        preferences()
            .edit()
            .putString(key, value)
            .apply()

    /**
     * Calls load with its flag set to true.
     */
    @JvmStatic
    suspend fun DataSource.forceLoad() = load(true)

    /**
     * Calls sync with its flag set to true.
     */
    @JvmStatic
    suspend fun DataSource.forceSync() = sync(true)

    /**
     * Sets the distance from the view's top to the first baseline; negative heights are rejected
     * before anything changes.
     */
    @JvmStatic
    fun setTopBaselineHeight(view: TextView, height: Int) {
        Preconditions.checkArgumentNonnegative(height)
        if (Build.VERSION.SDK_INT >= 28) {
            view.firstBaselineToTopHeight = height
            return
        }
        // Below API 28 the top padding is set by hand, measured from the font's top when font
        // padding is included and from its ascent when it is not.
        val fontMetricsInt = view.paint.fontMetricsInt
        val top =
            if (view.includeFontPadding) {
                fontMetricsInt.top
            } else {
                fontMetricsInt.ascent
            }
        // The metric is negative, so height + top is the padding left over; for example height 40
        // and top -30 gives top padding 10. If the height fits within the font itself, the padding
        // is left unchanged.
        if (height > Math.abs(top)) {
            view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
        }
    }

    @JvmStatic
    fun setBottomBaselineHeight(view: TextView, height: Int) {
        // Negative heights are rejected before anything changes.
        Preconditions.checkArgumentNonnegative(height)
        // Works on every API level through bottom padding, using the font's bottom when font
        // padding is included and its descent when it is not.
        val fontMetricsInt = view.paint.fontMetricsInt
        val bottom =
            if (view.includeFontPadding) {
                fontMetricsInt.bottom
            } else {
                fontMetricsInt.descent
            }
        // The metric is positive, so with height 20 and bottom 8 the bottom padding becomes 12;
        // heights that fit inside the font leave the padding unchanged.
        if (height > Math.abs(bottom)) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
        }
    }

    /**
     * Sets the line height in pixels; negative values are rejected before anything changes.
     */
    @JvmStatic
    fun setLineHeight(view: TextView, height: Int) {
        Preconditions.checkArgumentNonnegative(height)
        // With a null argument this returns the font's recommended line spacing in pixels.
        val fontHeight = view.paint.getFontMetricsInt(null)
        if (height != fontHeight) {
            // The difference becomes extra spacing with a multiplier of 1; for example height 24
            // over a 20px font adds 4px, and a smaller height gives negative spacing.
            view.setLineSpacing((height - fontHeight).toFloat(), 1.0f)
        }
    }

    /**
     * On API 26 and above, a callback wrapped by wrapSelectionCallback is swapped back for its
     * inner callback; every other callback is returned unchanged.
     */
    @JvmStatic
    fun unwrapSelectionCallback(callback: ActionMode.Callback?): ActionMode.Callback? =
        if (callback is D1.j && Build.VERSION.SDK_INT >= 26) callback.a else callback

    @JvmStatic
    fun wrapSelectionCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
        val sdkInt = Build.VERSION.SDK_INT
        // Only API 26 and 27 need the wrapper
        if (sdkInt >= 26 && sdkInt <= 27 && callback !is D1.j && callback != null) {
            return D1.j(callback, view)
        }
        return callback
    }
}
