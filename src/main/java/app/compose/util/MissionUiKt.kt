/*
 * Provides Compose UI for a list of missions: a bottom-sheet options menu, a confirm/dismiss
 * status dialog, a header with points and a notification bell, and one progress row per mission.
 * It also holds standalone helpers. One loads drawables as painters: vector XML is parsed into an
 * image, and anything else is treated as a bitmap. Another splits path-data strings into segments,
 * which appendPathData replays onto an android.graphics.Path. Others scan WAV chunk headers, build
 * a NetworkRequest, and read and write a line-based cache-entry format. Rows derive colours,
 * labels and status text from their Mission on each recomposition, and loadVectorPainter shares
 * parsed drawables through two composition-local caches.
 */
@file:JvmName("MissionUiKt")

package app.compose.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.icu.text.DecimalFormat
import android.net.NetworkRequest
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import cache.CacheEntry
import cache.ResponseHeaders
import checks.Preconditions
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.core.helper.TimeUnitType
import com.caverock.androidsvg.ChunkHeader
import dialog.StatusDialogIcon
import dialog.StatusDialogState
import errors.ResourceLoadException
import extensions.VerticalSpacer
import extensions.applyIf
import extensions.dialogAction
import extractor.ByteStream
import formatting.formatPoints
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import media.Assertions
import media.ByteHeader
import mission.Mission
import mission.stepLabels
import network.NetworkRequestWrapper
import notification.NotificationBellIcon
import okio.BufferedSink
import okio.BufferedSource
import option.MenuOption
import option.MenuOptionContent
import option.optionItems
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import parsing.ParserException
import pathdata.PathSegment
import progress.MissionProgressBar
import rescache.VectorImageEntry
import rescache.VectorImageKey
import saveable.SaveableHolder
import shared.AlertPopup
import shared.FlagLogger
import support.Helpers
import theme.AppTypography
import time.remainingTime
import typedarray.TypedArrayHelper
import vectorimage.GroupSpec
import vectorimage.PathDataParser
import vectorimage.VectorBuilder
import vectorimage.VectorGroupNode
import vectorimage.VectorPathNode
import vectorimage.rememberVectorImagePainter
import vectorxml.VectorAttrs
import vectorxml.VectorXmlParser

/**
 * Shows the options in a modal bottom sheet with 24dp rounded top corners. MissionCloseButton
 * fills the drag-handle slot, so both its tap and the sheet's own dismiss request call the same
 * onDismiss. The sheet state is owned by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MissionDialogFrame(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    options: List<MenuOption>,
    onSelect: (MenuOption) -> Unit
) {
    // WindowInsets(0) removes the sheet's default inset padding, so the white content reaches the
    // sheet edges.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        dragHandle = { MissionCloseButton(onDismiss) },
        contentWindowInsets = { WindowInsets(0) },
        content = { MissionReminderCard(options, onSelect) }
    )
}

/**
 * A confirm/dismiss dialog whose buttons forward to state.confirm() and state.dismiss(). With
 * dismissOnClickOutside false, taps outside do not close it. Whether it then disappears depends on
 * those calls changing state.isVisible, which MissionStatusDialogIfVisible reads.
 */
@Composable
fun MissionStatusDialog(
    state: StatusDialogState
) {
    AlertPopup(
        title = stringResource(2131886746),
        message = stringResource(2131886745),
        confirmText = stringResource(2131886421),
        dismissText = stringResource(2131886420),
        isCancelable = false,
        properties = DialogProperties(dismissOnClickOutside = false),
        icon = { StatusDialogIcon() },
        confirmAction = dialogAction { state.confirm() },
        dismissAction = dialogAction { state.dismiss() }
    )
}

/**
 * Renders a title and subtitle above one MissionItemRow per mission, in list order and 24dp apart.
 * Every row gets the same endIsoDateString and isInactive, so a whole section is either active or
 * dimmed. An empty list leaves just the header.
 */
@Composable
fun MissionListSection(
    modifier: Modifier,
    missions: List<Mission>,
    endIsoDateString: String,
    isInactive: Boolean,
    title: String,
    subtitle: String
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        VerticalSpacer(8.dp)
        // The outer column centres its children, so both header texts use align(Start) to stay
        // left-aligned.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Start),
            style = AppTypography.headline,
            color = colorResource(2131099717)
        )
        VerticalSpacer(2.dp)
        Text(
            text = subtitle,
            modifier = Modifier.align(Alignment.Start),
            style = AppTypography.subtitle,
            color = colorResource(2131099718)
        )
        VerticalSpacer(24.dp)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            missions.forEach { mission ->
                MissionItemRow(mission, endIsoDateString, isInactive)
            }
        }
    }
}

/**
 * Body of the sheet: a padded headline, then the option list that optionItems builds from options,
 * with each tap handed to onSelect. The white rectangular background matches MissionCloseButton,
 * so handle and body read as one surface.
 */
@Composable
fun MissionReminderCard(
    options: List<MenuOption>,
    onSelect: (MenuOption) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape)) {
        Text(
            text = stringResource(2131886318),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.headline,
            color = colorResource(2131099717)
        )
        Spacer(Modifier.height(8.dp))
        OptionList(
            modifier = Modifier.fillMaxWidth(),
            content = { optionItems(options, onSelect) }
        )
    }
}

/**
 * A full-width, square-cornered card with a transparent container around MenuOptionContent. The
 * whole row is clickable while the parent's background still shows through.
 */
@Composable
fun MissionActionSheet(
    option: MenuOption,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {
        MenuOptionContent(option)
    }
}

/**
 * Fills the sheet's drag-handle slot: a 32dp-wide grey bar centred at the top, and a close icon at
 * the top end that calls onClose.
 */
@Composable
fun MissionCloseButton(
    onClose: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape)) {
        // Drag handle bar
        Surface(
            modifier = Modifier.width(32.dp).align(Alignment.TopCenter).padding(top = 14.dp),
            shape = RoundedCornerShape(8.dp),
            color = Color(0xFFE0E0E3)
        ) {
            Spacer(Modifier.height(4.dp))
        }
        // The button box is 40dp (a 24dp icon plus 8dp on each side). The 12dp top and end padding
        // is applied inside that size, which shifts the icon away from the corner.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(24.dp + 8.dp + 8.dp)
                .padding(top = 12.dp, end = 12.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * A header row: an illustration on the left and a weighted spacer pushing the rest to the end.
 * After that come an optional points chip, the bell button and an optional count. The bell always
 * calls onNotificationClick(true).
 */
@Composable
fun NotificationInvitePanel(
    points: Double?,
    notificationState: State<Pair<Any, Number>>,
    onNotificationClick: (Boolean) -> Unit,
    language: SupportedLanguage,
    onLanguageChange: (SupportedLanguage) -> Unit,
    showUnreadCount: Boolean
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = loadVectorPainter(2131231306),
            contentDescription = "Images of Notification invitation popup",
            modifier = Modifier.height(50.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chip appears only when points is non-null. A null result from formatPoints shows
            // empty text rather than hiding the chip.
            if (points != null) {
                // White fading from 70% to 30% alpha from left to right. It is clipped to the same
                // 20dp rounded shape it is drawn with, so the gradient stays inside the corners.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFFFFF).copy(alpha = 0.7f),
                                    Color(0xFFFFFFFF).copy(alpha = 0.3f)
                                )
                            ),
                            RoundedCornerShape(20.dp)
                        )
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Icon(
                        painter = loadVectorPainter(2131231194),
                        contentDescription = "Point icon",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                    Text(
                        text = formatPoints(points) ?: "",
                        style = AppTypography.caption,
                        color = colorResource(2131100492)
                    )
                }
            }
            IconButton(
                onClick = { onNotificationClick(true) },
                modifier = Modifier.size(48.dp)
            ) {
                NotificationBellIcon(notificationState)
            }
            // Shows the second element of notificationState's pair truncated to Int, so 3.7
            // displays as "3". Reading .value here makes this composable recompose when the state
            // changes.
            if (showUnreadCount) {
                Text(text = notificationState.value.second.toInt().toString())
            }
        }
    }
}

/**
 * One mission: its title, then a box at least 42dp tall with the progress bar at the top and
 * status texts in the bottom corners. For inactive rows, text colours switch to disabledTextColor
 * and completed accent colours to disabledAccentColor. The in-progress bar, dot and highlight
 * colours drop to 50% alpha.
 */
@Composable
fun MissionItemRow(
    mission: Mission,
    endIsoDateString: String,
    isInactive: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val disabledTextColor = colorResource(2131100472)
        val disabledAccentColor = colorResource(2131099789)
        val titleStyle = missionTitleStyle()
        Text(
            text = mission.title,
            color = colorResource(2131099717).applyIf(isInactive) { disabledTextColor },
            style = titleStyle
        )
        Box(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 42.dp)) {
            // Groups thousands and keeps up to two decimals, dropping trailing zeros: 1234.5 shows
            // as "1,234.5" and 5.0 as "5". remember keeps one formatter across recompositions.
            val format = remember { DecimalFormat("#,##0.##") }
            // These derived states are keyed on mission, so passing a different Mission instance
            // recreates them. showStatus is true once the mission is started or completed.
            val isCompleted = remember(mission) { derivedStateOf { mission.isCompleted } }
            val isStarted = remember(mission) { derivedStateOf { mission.isStarted } }
            val showStatus = remember(mission) { derivedStateOf { isStarted.value || isCompleted.value } }
            val steps = remember(mission) { derivedStateOf { mission.progressSteps } }
            // Labels take isCompleted.value as an argument, so they are recomputed when completion
            // changes.
            val labels = remember(mission) { derivedStateOf { stepLabels(mission, format, isCompleted.value) } }
            // A single step or label is not shown on the bar
            val visibleSteps = steps.value.takeUnless { it.size == 1 } ?: emptyList()
            val visibleLabels = labels.value.takeUnless { it.size == 1 } ?: emptyList()
            // Bar, dot and highlight share one colour once the mission is completed; before that
            // each has its own colour. readBooleanState(isCompleted) gives the same value as the
            // isCompleted.value reads below.
            val barColor = if (readBooleanState(isCompleted)) {
                colorResource(2131099810).applyIf(isInactive) { disabledAccentColor }
            } else {
                colorResource(2131100493).applyIf(isInactive) { it.copy(alpha = 0.5f) }
            }
            val dotColor = if (isCompleted.value) {
                colorResource(2131099810).applyIf(isInactive) { disabledAccentColor }
            } else {
                colorResource(2131100490).applyIf(isInactive) { it.copy(alpha = 0.5f) }
            }
            val highlightColor = if (isCompleted.value) {
                colorResource(2131099810).applyIf(isInactive) { disabledAccentColor }
            } else {
                colorResource(2131100492).applyIf(isInactive) { it.copy(alpha = 0.5f) }
            }
            val captionColor = colorResource(2131099718).applyIf(isInactive) { disabledTextColor }
            // The arguments are positional, so the meaning of 0f and the six colours follows
            // MissionProgressBar's parameter order. Reordering those parameters would silently
            // swap the colours.
            MissionProgressBar(
                Modifier.fillMaxWidth().padding(top = 4.dp).align(Alignment.TopCenter),
                mission.progress,
                visibleSteps,
                visibleLabels,
                0f,
                barColor,
                dotColor,
                Color.Transparent,
                Color.Transparent,
                highlightColor,
                captionColor
            )
            // A mission that is neither started nor completed shows nothing below the bar.
            // Completion wins: a completed mission shows the success badge even if it is also
            // started.
            if (showStatus.value) {
                if (isCompleted.value) {
                    Row(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        horizontalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // The inactive icon painter is loaded on every composition, active or not,
                        // so the same composable calls run in both states. Inactive rows then show
                        // it in place of the normal icon.
                        val inactiveSuccessIcon = loadVectorPainter(2131231115)
                        Icon(
                            painter = loadVectorPainter(2131231114).applyIf(isInactive) { inactiveSuccessIcon },
                            contentDescription = "Icon of success text",
                            modifier = Modifier.size(16.dp),
                            tint = Color.Unspecified
                        )
                        Text(
                            text = stringResource(2131886289),
                            color = colorResource(2131099792).applyIf(isInactive) { disabledAccentColor },
                            style = AppTypography.label
                        )
                    }
                } else {
                    // A started mission with a pending reward shows a fixed hint. A started
                    // mission without one shows the time left until endIsoDateString instead.
                    if (isStarted.value && mission.isRewardPending) {
                        Text(
                            text = stringResource(2131886290),
                            modifier = Modifier.align(Alignment.BottomEnd),
                            style = missionHintStyle(),
                            color = colorResource(2131099718).applyIf(isInactive) { disabledTextColor }
                        )
                    } else if (isStarted.value) {
                        // remainingTime returns an amount and a unit. The unit picks the day, hour
                        // or minute string, and the amount is truncated, so 2.9 days shows as 2.
                        val (amount, unit) = remainingTime(endIsoDateString)
                        val remainingTextRes = when (unit) {
                            TimeUnitType.DAY -> 2131886291
                            TimeUnitType.HOUR -> 2131886292
                            TimeUnitType.MINUTE -> 2131886293
                        }
                        Text(
                            text = stringResource(remainingTextRes, amount.toInt().toString()),
                            modifier = Modifier.align(Alignment.BottomEnd),
                            style = missionHintStyle(),
                            color = colorResource(2131099718).applyIf(isInactive) { disabledTextColor }
                        )
                    }
                }
                // Shows the current value, then "/target unit" only when the target is non-null.
                // For example, current 1500, target 3000 and unit "km" give "1,500" and "/3,000
                // km".
                if (isStarted.value) {
                    val targetValue = remember { derivedStateOf { mission.targetValue } }
                    Row(modifier = Modifier.align(Alignment.BottomStart)) {
                        Text(
                            text = format.format(mission.currentValue),
                            color = colorResource(2131099717).applyIf(isInactive) { disabledTextColor },
                            style = missionValueStyle()
                        )
                        if (targetValue.value != null) {
                            Text(
                                text = "/${format.format(targetValue.value)} ${mission.unit}",
                                color = colorResource(2131099718).applyIf(isInactive) { disabledTextColor },
                                style = missionTargetStyle()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns state.value. Called during composition, this registers a read of the state just as a
 * direct .value access would.
 */
fun readBooleanState(
    state: State<Boolean>
): Boolean = state.value

/**
 * Composes the dialog only while state.isVisible is true. Reading it here makes this recompose
 * when visibility flips, so hiding the dialog removes it from composition.
 */
@Composable
fun MissionStatusDialogIfVisible(
    state: StatusDialogState
) {
    if (state.isVisible.value) {
        MissionStatusDialog(state)
    }
}

/**
 * Returns true only when the first chunk header carries one of the two accepted container ids and
 * the next four bytes read as the WAVE form type. Any other form type is logged as a warning and
 * returns false.
 */
fun isWaveFile(input: ByteStream): Boolean {
    val header = ByteHeader(8)
    val chunkHeader = ChunkHeader.read(input, header)
    // "RIFF" or "RF64"
    if (chunkHeader.id != 0x52494646 &&
        chunkHeader.id != 0x52463634
    ) {
        return false
    }
    // The four bytes after the chunk header go to the start of the scratch buffer. setPosition(0)
    // rewinds it, so readInt decodes exactly those bytes.
    input.readFully(header.data, 0, 4, false)
    header.setPosition(0)
    val formType = header.readInt()
    // "WAVE"
    if (formType != 0x57415645) {
        Assertions.w("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }
    return true
}

/**
 * Returns a new array of newSize, copying the first min(newSize, original.size) values and leaving
 * the rest at 0f. For example, newSize 3 from [1, 2] gives [1, 2, 0], and newSize 1 gives [1]. A
 * negative size throws IllegalArgumentException. parsePathData uses it to trim its oversized
 * buffer to the number of values found.
 */
fun copyOfFloats(newSize: Int, original: FloatArray): FloatArray {
    if (newSize < 0) {
        throw IllegalArgumentException()
    }
    val length = original.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val result = FloatArray(newSize)
    System.arraycopy(original, 0, result, 0, minOf(newSize, length))
    return result
}

/**
 * Builds a NetworkRequest from the required capabilities. A capability that the builder rejects
 * with IllegalArgumentException is skipped instead of failing the whole request. The rejection is
 * logged with its stack trace when FlagLogger's level is WARN or lower.
 */
fun buildNetworkRequest(
    requiredCapabilities: IntArray,
    excludedCapabilities: IntArray
): NetworkRequestWrapper {
    val builder = NetworkRequest.Builder()
    for (capability in requiredCapabilities) {
        try {
            builder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            val logger = FlagLogger.get()
            val message = "Ignoring adding capability '$capability'"
            if (logger.loggingLevel <= Log.WARN) {
                Log.w(NetworkRequestWrapper.TAG, message, e)
            }
        }
    }
    for (capability in excludedCapabilities) {
        builder.addTransportType(capability)
    }
    return NetworkRequestWrapper(builder.build())
}

/**
 * Splits path data into segments, one per command letter, each holding the letter and the numbers
 * up to the next letter. Close commands get no numbers. A malformed number surfaces as a
 * RuntimeException that wraps the NumberFormatException and quotes the offending chunk.
 */
fun parsePathData(pathData: String): Array<PathSegment> {
    val list = ArrayList<PathSegment>()
    var start = 0
    var end = 1
    // start marks the current segment's letter, and end scans ahead from the character after it.
    // Starting end at 1 means the first character is taken as the first command, whatever it is.
    while (end < pathData.length) {
        // Advance to the next command letter; 'e' and 'E' belong to exponents
        while (end < pathData.length) {
            val c = pathData[end]
            // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies between 'A' and 'Z' inclusive,
            // because the two differences then have opposite signs or one is zero. The lowercase
            // test works the same way.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') break
            end++
        }

        // Surrounding whitespace is trimmed, so chunk[0] is the command letter. A chunk that is
        // all spaces is dropped.
        val chunk = pathData.substring(start, end).trim()
        if (chunk.isNotEmpty()) {
            val floats = if (chunk[0] != 'z' && chunk[0] != 'Z') {
                try {
                    // One slot per character is an upper bound, since every number takes at least
                    // one character. copyOfFloats trims the array to count afterwards.
                    val results = FloatArray(chunk.length)
                    val totalLength = chunk.length
                    var count = 0
                    // Number scanning starts at index 1 to skip the command letter.
                    var startPosition = 1
                    while (startPosition < totalLength) {
                        var isPrevExp = false
                        var seenDot = false
                        var endOfNumber = false
                        var endWithNegOrDot = false
                        var currentIndex = startPosition
                        while (currentIndex < chunk.length) {
                            when (chunk[currentIndex]) {
                                ' ' -> {
                                    isPrevExp = false
                                    endOfNumber = true
                                }
                                'E', 'e' -> isPrevExp = true
                                ',' -> {
                                    isPrevExp = false
                                    endOfNumber = true
                                }
                                '-' -> {
                                    // A minus sign starts a new number unless it follows an exponent
                                    if (currentIndex != startPosition && !isPrevExp) {
                                        endOfNumber = true
                                        endWithNegOrDot = true
                                    }
                                    isPrevExp = false
                                }
                                '.' -> {
                                    // A second dot starts a new number
                                    if (!seenDot) {
                                        seenDot = true
                                    } else {
                                        endOfNumber = true
                                        endWithNegOrDot = true
                                    }
                                    isPrevExp = false
                                }
                                else -> isPrevExp = false
                            }
                            if (endOfNumber) break
                            currentIndex++
                        }
                        // An empty span adds no number, as happens between consecutive separators
                        // such as ", ".
                        if (startPosition < currentIndex) {
                            results[count] = chunk.substring(startPosition, currentIndex).toFloat()
                            count++
                        }
                        // A number ended by a space or comma skips that separator. One ended by
                        // '-' or a second '.' restarts on that character, because it begins the
                        // next number. For example, "L10-5.5.3" yields 10, -5.5 and .3. "1e-2"
                        // stays one number, because its '-' follows an exponent.
                        startPosition = if (endWithNegOrDot) currentIndex else currentIndex + 1
                    }
                    copyOfFloats(count, results)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"$chunk\"", e)
                }
            } else {
                FloatArray(0)
            }
            list.add(PathSegment(chunk[0], floats))
        }
        start = end
        end++
    }
    // When the data ends with one letter right after the last segment, as in "M1,2z", the loop
    // exits with start on that 'z' and end one past it. The letter is added here as a segment with
    // no numbers.
    if (end - start == 1 && start < pathData.length) {
        list.add(PathSegment(pathData[start], FloatArray(0)))
    }
    return list.toTypedArray()
}

/**
 * Returns a new array in the same order, each entry built with PathSegment's copy constructor from
 * the matching source entry.
 */
fun copyPathNodes(source: Array<PathSegment>): Array<PathSegment> {
    return Array(source.size) { index -> PathSegment(source[index]) }
}

/**
 * Follows baseContext through ContextWrapper layers until it reaches an Activity. It returns null
 * when the chain ends at a context that is neither. LocalContext is read only on the outermost
 * call, because recursive calls always pass a non-null context.
 */
@Composable
fun findActivity(context: Context? = null): Activity? {
    val ctx = context ?: LocalContext.current
    return when (ctx) {
        is Activity -> ctx
        is ContextWrapper -> findActivity(ctx.baseContext)
        else -> null
    }
}

/**
 * Opens the private preferences file with that fixed name through the application context, so
 * every caller context reaches the same file. It falls back to the given context when
 * applicationContext is null.
 */
fun getMessagingPrefs(context: Context): SharedPreferences {
    val appContext = context.applicationContext ?: context
    return appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}

/**
 * Replays segments onto target. The current point, last control point and sub-path start carry
 * over between segments, so relative commands and smooth curves continue from earlier ones.
 * Lowercase commands are relative to the current point and uppercase ones are absolute. Each
 * segment's numbers are used in groups of incr, one drawing call per group, so "L1,2 3,4" draws
 * two lines.
 */
fun appendPathData(segments: Array<PathSegment>, target: Path) {
    // current point, last control point and start of the current sub-path
    val current = FloatArray(6)
    // previousCmd starts as 'm', so a leading S, s, T or t has no curve to reflect and uses the
    // current point as its first control point.
    var previousCmd = 'm'
    for (segment in segments) {
        val cmd = segment.type
        var currentX = current[0]
        var currentY = current[1]
        var ctrlPointX = current[2]
        var ctrlPointY = current[3]
        var segmentStartX = current[4]
        var segmentStartY = current[5]
        // incr is how many values one command instance takes: 7 for arcs, 6 for cubics, 4 for
        // quadratics and smooth cubics, 1 for horizontal or vertical lines, and 2 otherwise.
        val incr = when (cmd) {
            'A', 'a' -> 7
            'C', 'c' -> 6
            'H', 'V', 'h', 'v' -> 1
            'Q', 'S', 'q', 's' -> 4
            'Z', 'z' -> {
                // Closing ends the sub-path and moves back to its start, so the next relative
                // command is measured from there. Close segments have no numbers, so the loop
                // below does nothing for them.
                target.close()
                target.moveTo(segmentStartX, segmentStartY)
                currentX = segmentStartX
                ctrlPointX = currentX
                currentY = segmentStartY
                ctrlPointY = currentY
                2
            }
            else -> 2
        }
        val values = segment.params
        var k = 0
        while (k < values.size) {
            when (cmd) {
                'A' -> {
                    // drawArc receives the current point, the end point from values 5 and 6, the
                    // radii and rotation, and the large-arc and sweep flags as non-zero tests.
                    // After an arc, the control point collapses to the end point.
                    PathSegment.drawArc(
                        target, currentX, currentY, values[k + 5], values[k + 6],
                        values[k], values[k + 1], values[k + 2], values[k + 3] != 0f, values[k + 4] != 0f
                    )
                    currentX = values[k + 5]
                    currentY = values[k + 6]
                    ctrlPointX = currentX
                    ctrlPointY = currentY
                }
                'C' -> {
                    target.cubicTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5])
                    currentX = values[k + 4]
                    currentY = values[k + 5]
                    ctrlPointX = values[k + 2]
                    ctrlPointY = values[k + 3]
                }
                'H' -> {
                    target.lineTo(values[k], currentY)
                    currentX = values[k]
                }
                'Q' -> {
                    target.quadTo(values[k], values[k + 1], values[k + 2], values[k + 3])
                    ctrlPointX = values[k]
                    ctrlPointY = values[k + 1]
                    currentX = values[k + 2]
                    currentY = values[k + 3]
                }
                'V' -> {
                    target.lineTo(currentX, values[k])
                    currentY = values[k]
                }
                'a' -> {
                    PathSegment.drawArc(
                        target, currentX, currentY, values[k + 5] + currentX, values[k + 6] + currentY,
                        values[k], values[k + 1], values[k + 2], values[k + 3] != 0f, values[k + 4] != 0f
                    )
                    currentX += values[k + 5]
                    currentY += values[k + 6]
                    ctrlPointX = currentX
                    ctrlPointY = currentY
                }
                'c' -> {
                    target.rCubicTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5])
                    ctrlPointX = values[k + 2] + currentX
                    ctrlPointY = currentY + values[k + 3]
                    currentX += values[k + 4]
                    currentY += values[k + 5]
                }
                'h' -> {
                    target.rLineTo(values[k], 0f)
                    currentX += values[k]
                }
                'q' -> {
                    target.rQuadTo(values[k], values[k + 1], values[k + 2], values[k + 3])
                    ctrlPointX = values[k] + currentX
                    ctrlPointY = currentY + values[k + 1]
                    currentX += values[k + 2]
                    currentY += values[k + 3]
                }
                'v' -> {
                    target.rLineTo(0f, values[k])
                    currentY += values[k]
                }
                'L' -> {
                    target.lineTo(values[k], values[k + 1])
                    currentX = values[k]
                    currentY = values[k + 1]
                }
                'M' -> {
                    // Coordinate pairs after the first in one M are drawn as lines: "M10,10 20,20"
                    // moves to (10,10), then draws a line to (20,20). Only the first pair sets the
                    // sub-path start that Z returns to.
                    currentX = values[k]
                    currentY = values[k + 1]
                    if (k > 0) {
                        target.lineTo(currentX, currentY)
                    } else {
                        target.moveTo(currentX, currentY)
                        segmentStartX = currentX
                        segmentStartY = currentY
                    }
                }
                'S' -> {
                    // Reflect the previous control point
                    if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                        // For example, a current point of (10,10) and a last control point of
                        // (8,6) give a first control point of (12,14). Without a preceding cubic,
                        // the current point itself is used.
                        currentX = currentX * 2f - ctrlPointX
                        currentY = currentY * 2f - ctrlPointY
                    }
                    target.cubicTo(currentX, currentY, values[k], values[k + 1], values[k + 2], values[k + 3])
                    ctrlPointX = values[k]
                    ctrlPointY = values[k + 1]
                    currentX = values[k + 2]
                    currentY = values[k + 3]
                }
                'T' -> {
                    // The quadratic counterpart of S: it reflects only after q, t, Q or T. The
                    // reflected point is stored as the new control point, so a chain of T commands
                    // keeps reflecting.
                    if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                        currentX = currentX * 2f - ctrlPointX
                        currentY = currentY * 2f - ctrlPointY
                    }
                    target.quadTo(currentX, currentY, values[k], values[k + 1])
                    ctrlPointX = currentX
                    ctrlPointY = currentY
                    currentX = values[k]
                    currentY = values[k + 1]
                }
                'l' -> {
                    target.rLineTo(values[k], values[k + 1])
                    currentX += values[k]
                    currentY += values[k + 1]
                }
                'm' -> {
                    currentX += values[k]
                    currentY += values[k + 1]
                    if (k > 0) {
                        target.rLineTo(values[k], values[k + 1])
                    } else {
                        target.rMoveTo(values[k], values[k + 1])
                        segmentStartX = currentX
                        segmentStartY = currentY
                    }
                }
                's' -> {
                    // In the relative form, the reflected control point is an offset from the
                    // current point, equal to current minus last control. For example, (10,10) and
                    // (8,6) give (2,4). Without a preceding cubic the offset stays 0,0.
                    var reflectiveCtrlX = 0f
                    var reflectiveCtrlY = 0f
                    if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                        reflectiveCtrlX = currentX - ctrlPointX
                        reflectiveCtrlY = currentY - ctrlPointY
                    }
                    target.rCubicTo(reflectiveCtrlX, reflectiveCtrlY, values[k], values[k + 1], values[k + 2], values[k + 3])
                    // Control points are stored as absolute coordinates, converted from the
                    // relative values. A following S or s therefore reflects correctly whichever
                    // form it uses.
                    ctrlPointX = values[k] + currentX
                    ctrlPointY = currentY + values[k + 1]
                    currentX += values[k + 2]
                    currentY += values[k + 3]
                }
                't' -> {
                    var reflectiveCtrlX = 0f
                    var reflectiveCtrlY = 0f
                    if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                        reflectiveCtrlX = currentX - ctrlPointX
                        reflectiveCtrlY = currentY - ctrlPointY
                    }
                    target.rQuadTo(reflectiveCtrlX, reflectiveCtrlY, values[k], values[k + 1])
                    ctrlPointY = currentY + reflectiveCtrlY
                    ctrlPointX = reflectiveCtrlX + currentX
                    currentX += values[k]
                    currentY += values[k + 1]
                }
            }
            // previousCmd is updated for each command instance, so a repeated group within one s
            // or t segment reflects against that segment's own previous curve.
            previousCmd = cmd
            k += incr
        }
        // The tracked values are written back so the next segment starts from them.
        current[0] = currentX
        current[1] = currentY
        current[2] = ctrlPointX
        current[3] = ctrlPointY
        current[4] = segmentStartX
        current[5] = segmentStartY
        previousCmd = segment.type
    }
}

/**
 * Returns a Painter for a drawable id. A resource whose file path ends in ".xml" is parsed into a
 * vector image; anything else is loaded as a bitmap. It throws when the XML root is not <vector>,
 * when a viewport size is not positive, or when a non-XML drawable is not a BitmapDrawable.
 */
@Composable
fun loadVectorPainter(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    // Reading LocalConfiguration makes this call recompose on configuration changes, such as
    // rotation or locale, even though the value is unused.
    LocalConfiguration.current
    val res = context.resources
    val resourceIdCache = LocalResourceIdCache.current
    // The resolved TypedValue for each id is cached. Holding the cache's lock makes the lookup and
    // insert one step, so two callers here cannot both resolve and store the same id.
    val value = synchronized(resourceIdCache) {
        var cached = resourceIdCache.values[id]
        if (cached == null) {
            cached = TypedValue()
            res.getValue(id, cached, true)
            resourceIdCache.values[id] = cached
        }
        cached
    }
    val path = value.string
    if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        val key = VectorImageKey(theme, id)
        // Parsed vectors are cached per theme and id behind WeakReferences. An entry that has been
        // collected reads as null and is rebuilt.
        var entry = imageVectorCache.entries[key]?.get()
        if (entry == null) {
            val xml = res.getXml(id)
            var next = xml.next()
            // Skips ahead to the first start tag. Reaching END_DOCUMENT first means the file has
            // no elements, which throws.
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(xml)
            val parser = VectorXmlParser(xml)
            val array = TypedArrayHelper.obtainAttributes(res, theme, attrs, VectorAttrs.VECTOR)
            parser.updateConfig(array.changingConfigurations)
            // autoMirrored counts only when the attribute is present in the XML; otherwise it
            // stays false without consulting the typed array.
            val autoMirror = if (!TypedArrayHelper.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
            parser.updateConfig(array.changingConfigurations)
            val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0f)
            val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0f)
            if (viewportWidth <= 0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            val defaultWidth = array.getDimension(3, 0f)
            parser.updateConfig(array.changingConfigurations)
            val defaultHeight = array.getDimension(2, 0f)
            parser.updateConfig(array.changingConfigurations)
            // A tint given as an unresolved theme-attribute reference yields no tint. Otherwise
            // the colour state list's default colour is used, or no tint if none can be read.
            val tint = if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val colorStateList = TypedArrayHelper.getColorStateList(array, xml, theme)
                    parser.updateConfig(array.changingConfigurations)
                    if (colorStateList != null) Color(colorStateList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            // getInt returns -1 when the attribute is absent. The mapping below sends -1 and any
            // unlisted value to 5, and renumbers others, for example 14 to 13.
            val tintModeValue = array.getInt(6, -1)
            parser.updateConfig(array.changingConfigurations)
            // Maps the XML tint mode to the blend mode value
            val blendMode = when (tintModeValue) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            // The array gives dimensions in pixels, and dividing by density converts them to dp,
            // so 48px at density 2.0 becomes 24dp.
            val widthDp = defaultWidth / res.displayMetrics.density
            val heightDp = defaultHeight / res.displayMetrics.density
            // Recycled only after every root attribute has been read; the array must not be read
            // after this.
            array.recycle()
            val builder = VectorBuilder(
                defaultWidth = widthDp,
                defaultHeight = heightDp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tint,
                tintBlendMode = blendMode,
                autoMirror = autoMirror
            )
            // Clip paths are pushed as groups and closed together with their enclosing group
            var pendingClipGroups = 0
            // Walks the rest of the document one event per iteration, advancing with xml.next() at
            // the bottom. It stops at END_DOCUMENT or at an END_TAG reported at depth below 1. The
            // first iteration sees the <vector> start tag itself, which matches no case below.
            while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
            ) {
                val xmlParser = parser.xmlParser
                val eventType = xmlParser.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                        // Closing a group pops the group plus every clip-path counted since the
                        // last close, each attached as a child of the node beneath it. For
                        // example, <group><clip-path/><path/></group> leaves the stack ending in
                        // group, clip; the path went into clip's children, and here clip joins
                        // group, then group joins its parent.
                        pendingClipGroups++
                        for (index in 0 until pendingClipGroups) {
                            // Every change to builder.nodes first checks isConsumed, and
                            // Preconditions.fail reports use of a builder that has already built.
                            if (builder.isConsumed) {
                                Preconditions.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            val nodes = builder.nodes
                            val popped = nodes.removeAt(nodes.size - 1)
                            nodes[nodes.size - 1].children.add(
                                VectorGroupNode(
                                    popped.name,
                                    popped.rotate,
                                    popped.pivotX,
                                    popped.pivotY,
                                    popped.scaleX,
                                    popped.scaleY,
                                    popped.translationX,
                                    popped.translationY,
                                    popped.clipPathData,
                                    popped.children
                                )
                            )
                        }
                        pendingClipGroups = 0
                    }
                } else {
                    val name = xmlParser.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                // A group reads its transform with scale defaulting to 1 and
                                // everything else to 0. It pushes a GroupSpec with no children,
                                // which receives the following elements until its end tag pops it.
                                val groupArray = TypedArrayHelper.obtainAttributes(res, theme, attrs, VectorAttrs.GROUP)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val rotate = parser.getNamedFloat(groupArray, "rotation", 5, 0f)
                                val pivotX = groupArray.getFloat(1, 0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1f)
                                val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1f)
                                val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0f)
                                val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0f)
                                val groupName = groupArray.getString(0)
                                parser.updateConfig(groupArray.changingConfigurations)
                                groupArray.recycle()
                                if (builder.isConsumed) {
                                    Preconditions.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                builder.nodes.add(
                                    GroupSpec(
                                        groupName ?: "",
                                        rotate,
                                        pivotX,
                                        pivotY,
                                        scaleX,
                                        scaleY,
                                        translateX,
                                        translateY,
                                        emptyList()
                                    )
                                )
                            }
                            "path" -> {
                                // A path must have a pathData attribute in the android namespace,
                                // or it throws IllegalArgumentException. The string itself is then
                                // read from the typed array.
                                val pathArray = TypedArrayHelper.obtainAttributes(res, theme, attrs, VectorAttrs.PATH)
                                parser.updateConfig(pathArray.changingConfigurations)
                                if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val pathString = pathArray.getString(2)
                                parser.updateConfig(pathArray.changingConfigurations)
                                // A null string from the array gives an empty node list rather
                                // than an error.
                                val pathNodes = if (pathString == null) {
                                    emptyList()
                                } else {
                                    PathDataParser.parse(parser.pathParser, pathString)
                                }
                                val fillColor = TypedArrayHelper.getNamedComplexColor(pathArray, parser.xmlParser, theme, "fillColor", 1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1f)
                                // An absent strokeLineCap reads as -1. Values 1 and 2 pass
                                // through, and everything else, including -1, becomes 0.
                                val lineCapValue = if (!TypedArrayHelper.hasAttribute(parser.xmlParser, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!TypedArrayHelper.hasAttribute(parser.xmlParser, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                parser.updateConfig(pathArray.changingConfigurations)
                                // Any value other than 1 or 2, including -1 for an absent
                                // attribute, maps to 0.
                                val strokeJoin = when (lineJoinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                // Defaults for absent attributes: miter limit 1, stroke alpha 1,
                                // stroke width 1, trim end 1, and trim start and offset 0. A path
                                // without trim attributes is drawn at full length.
                                val strokeMiterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1f)
                                val strokeColor = TypedArrayHelper.getNamedComplexColor(pathArray, parser.xmlParser, theme, "strokeColor", 3)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1f)
                                val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1f)
                                val trimPathEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1f)
                                val trimPathOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0f)
                                val trimPathStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0f)
                                val fillTypeValue = if (!TypedArrayHelper.hasAttribute(parser.xmlParser, "fillType")) {
                                    0
                                } else {
                                    pathArray.getInt(13, 0)
                                }
                                parser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fillColor.shader
                                // A shader takes precedence over a plain colour. A colour of 0
                                // with no shader produces no fill brush at all, so a path without
                                // fillColor is not filled. The stroke follows the same rule.
                                val fill: Brush? = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader
                                val stroke: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                                } else {
                                    null
                                }
                                // Any non-zero fill type collapses to 1.
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                if (builder.isConsumed) {
                                    Preconditions.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                // The path becomes a child of the node on top of the stack, which
                                // is the innermost open group or clip-path.
                                builder.nodes[builder.nodes.size - 1].children.add(
                                    VectorPathNode(
                                        pathName ?: "",
                                        pathNodes,
                                        fillType,
                                        fill,
                                        fillAlpha,
                                        stroke,
                                        strokeAlpha,
                                        strokeWidth,
                                        strokeCap,
                                        strokeJoin,
                                        strokeMiterLimit,
                                        trimPathStart,
                                        trimPathEnd,
                                        trimPathOffset
                                    )
                                )
                            }
                            "clip-path" -> {
                                // A clip-path is pushed like a group with an identity transform
                                // (scale 1, the rest 0) carrying the parsed clip data. It stays
                                // open until the enclosing group's end tag, which pops it through
                                // pendingClipGroups.
                                val clipArray = TypedArrayHelper.obtainAttributes(res, theme, attrs, VectorAttrs.CLIP_PATH)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipString = clipArray.getString(1)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipPathData = if (clipString == null) {
                                    emptyList()
                                } else {
                                    PathDataParser.parse(parser.pathParser, clipString)
                                }
                                clipArray.recycle()
                                if (builder.isConsumed) {
                                    Preconditions.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                builder.nodes.add(
                                    GroupSpec(clipName ?: "", 0f, 0f, 0f, 1f, 1f, 0f, 0f, clipPathData)
                                )
                                pendingClipGroups++
                            }
                        }
                    }
                }
                xml.next()
            }
            // The entry pairs the built image with the drawable's changingConfigurations and is
            // stored behind a WeakReference.
            entry = VectorImageEntry(builder.build(), changingConfigurations)
            imageVectorCache.entries[key] = WeakReference(entry)
        }
        return rememberVectorImagePainter(entry.image)
    }
    val theme = context.theme
    // The bitmap is remembered per path, id and theme, so it reloads only when one of those
    // changes. Any failure, including a drawable that is not a BitmapDrawable, is rethrown as
    // ResourceLoadException naming the path.
    val imageBitmap = remember(path, id, theme) {
        try {
            (res.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
        } catch (e: Exception) {
            throw ResourceLoadException("Error attempting to load resource: $path", e)
        }
    }
    // srcSize covers the full bitmap, so the whole image is drawn.
    return BitmapPainter(imageBitmap, srcSize = IntSize(imageBitmap.width, imageBitmap.height))
}

/**
 * Reads the format writeCacheEntry writes: status code, sent time, received time and a header
 * count, each on its own line, then that many "name:value" lines. Names are trimmed and lowercased
 * with Locale.ROOT, and values are kept exactly as written after the first colon. For example,
 * "Content-Type: text/html" gives "content-type" and " text/html". A line without a colon throws
 * IllegalArgumentException, non-numeric lines fail in toInt or toLong, and input ending before a
 * newline throws in readUtf8LineStrict.
 */
fun buildCacheEntry(source: BufferedSource): CacheEntry {
    val statusCode = source.readUtf8LineStrict().toInt()
    val sentAt = source.readUtf8LineStrict().toLong()
    val receivedAt = source.readUtf8LineStrict().toLong()
    val headers = LinkedHashMap<String, MutableList<String>>()
    val headerCount = source.readUtf8LineStrict().toInt()
    for (i in 0 until headerCount) {
        val line = source.readUtf8LineStrict()
        val colonIndex = line.indexOf(':')
        require(colonIndex != -1) { "Unexpected header: $line" }
        val name = line.substring(0, colonIndex).trim().lowercase(Locale.ROOT)
        val value = line.substring(colonIndex + 1)
        // Repeated names collect their values in read order. LinkedHashMap keeps names in
        // first-seen order, so writing the entry back lists them in the same order.
        headers.getOrPut(name) { ArrayList() }.add(value)
    }
    return CacheEntry(statusCode, sentAt, receivedAt, ResponseHeaders(headers.toMap()), null, null)
}

/**
 * remember without keys stores the first listener and returns it on every later recomposition. A
 * different lambda passed later is ignored, so values it captures stay those of the first
 * composition.
 */
@Composable
fun rememberAction(listener: () -> Unit): () -> Unit = remember { listener }

/**
 * The one-argument form of rememberAction: the first callback given is kept for the life of the
 * composition.
 */
@Composable
fun <T> rememberCallback(listener: (T) -> Unit): (T) -> Unit = remember { listener }

/**
 * The holder survives recreation through SaveableHolder.Saver. Its parentRegistry is reset on
 * every composition to the current LocalSaveableStateRegistry, which is null when no saveable
 * registry is provided.
 */
@Composable
fun rememberStateHolder(): SaveableHolder {
    val holder = rememberSaveable(saver = SaveableHolder.Saver) { SaveableHolder() }
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}

/**
 * Reads chunk headers until one's id equals fourCC and returns that header, logging and skipping
 * every other chunk. The skip covers 8 bytes plus the chunk size, plus one pad byte when the size
 * is odd: size 13 skips 22 bytes and size 12 skips 20.
 */
@Throws(ParserException::class)
fun findChunk(
    fourCC: Int,
    input: ByteStream,
    scratch: ByteHeader
): ChunkHeader {
    var chunkHeader = ChunkHeader.read(input, scratch)
    while (chunkHeader.id != fourCC) {
        Helpers.logWarning(chunkHeader.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
        // Chunks are padded to an even size
        var bytesToSkip = 8L + chunkHeader.size
        if (chunkHeader.size % 2L != 0L) {
            bytesToSkip = 9L + chunkHeader.size
        }
        // skipFully takes an Int, so a skip above Int.MAX_VALUE is reported as malformed rather
        // than being truncated by toInt().
        if (bytesToSkip > Int.MAX_VALUE) {
            throw ParserException.malformed("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id)
        }
        input.skipFully(bytesToSkip.toInt())
        chunkHeader = ChunkHeader.read(input, scratch)
    }
    return chunkHeader
}

/**
 * Writes the three numbers as decimals, one per line. The count that follows is the total number
 * of header values, not names, and each value then gets its own "name:value" line, so a name with
 * two values writes two lines and adds 2 to the count. Names are written unchanged, and
 * buildCacheEntry lowercases them when reading.
 */
@Throws(IOException::class)
fun writeCacheEntry(entry: CacheEntry, sink: BufferedSink) {
    sink.writeDecimalLong(entry.statusCode.toLong()).writeByte('\n'.code)
    sink.writeDecimalLong(entry.sentAt).writeByte('\n'.code)
    sink.writeDecimalLong(entry.receivedAt).writeByte('\n'.code)
    val headerCount = entry.metaHeaders.map.values.sumOf { it.size }
    sink.writeDecimalLong(headerCount.toLong()).writeByte('\n'.code)
    for ((key, values) in entry.metaHeaders.map) {
        for (value in values) {
            sink.writeUtf8(key).writeUtf8(":").writeUtf8(value).writeByte('\n'.code)
        }
    }
}
