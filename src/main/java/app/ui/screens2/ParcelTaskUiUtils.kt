/*
 * Collects unrelated helpers in one object: readers for size-prefixed fields in a Parcel, helpers
 * that complete, combine and block on PendingTask values, text hit-testing and selection math over
 * a MultiParagraph, a cached serializer lookup, and small Compose blocks for expandable rows,
 * image tiles and snackbars. The Parcel readers share one rule: readFieldSize decodes a field's
 * length from its header, and each reader then moves the data position to the field's declared
 * end, so readObjectStart and validateSizeEnd can bracket a whole object. The task helpers return
 * or complete an OpenStationDetailEvent, and both await helpers end in taskResult, which expects a
 * finished task. The Composables hold no state of their own: expanded flags, view models and
 * SnackbarHostState come from callers.
 */
package app.ui.screens2

import android.content.Context
import android.graphics.PointF
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.Display
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.p_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import cards.ChatHistoryBiometricAddendum
import cards.TranscriptLatestCard
import cardstate.MyReceiptchatState
import checks.Guard
import com.google.android.gms.measurement.internal.B_2
import continuations.ResultListContinuation
import designsystem.AppScaffold
import designsystem.HorizontalItemList
import designsystem.LoadingScreenScaffold
import designsystem.iconPainter
import designsystem.localizedString
import designsystem.themeColor
import imagefactory.DecodeSources
import imageframes.RewritingSource
import imageheaders.ImageHeaders
import images.RemoteImage
import imagesource.DecodeSource
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import latches.AwaitListener
import lifecycleeffects.ObserveLifecycle
import okio.Okio
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import outcome.Failure
import palette.Palette
import reflection.TypeDescriptor
import retry.RetryableErrorViewModel
import safeparcel.ParcelParseException
import serializerlookup.SerializerLookup
import serializers.InterfaceSerializer
import serializers.Serializer
import serializers.SerializerCaches
import statuscards.StatusCardContent
import tasks.OpenStationDetailEvent
import tasks.PendingTask
import tasks.TaskExecutorHolder
import tasks.WhenAllListener
import textfield.EditorLayoutState
import toast.ToastSnackbarVisuals
import toast.ToastVisibilityState
import toggles.ExpandToggle
import typeimpl.TypeImpl
import typeimpl.TypeUtils
import typography.AppTypography

object ParcelTaskUiUtils {
    /**
     * Builds a task that is already failed with the given exception; forResult below does the same
     * with a value, and the combining helpers use it to answer empty input without waiting on
     * anything.
     */
    fun forException(exception: Exception): OpenStationDetailEvent { val task = OpenStationDetailEvent(); task.setException(exception); return task }
    fun forResult(result: Any?): OpenStationDetailEvent { val task = OpenStationDetailEvent(); task.setResult(result); return task }
    /**
     * Pads the line's bounds by the touch slop, or by 0 when no ViewConfiguration is given, and
     * returns -1 for a point outside them. Example: with slop 8 and a line spanning y 100 to 140,
     * a touch at y 95 still hits that line, one at y 90 gives -1, and x must lie between -8 and
     * width + 8.
     */
    fun hitTestLine(layoutResult: MultiParagraph, offset: Offset, testTouchSlop: ViewConfiguration?): Int { val slop = if (testTouchSlop != null) testTouchSlop.touchSlop else 0.0f; val line = layoutResult.getLineForVerticalPosition(offset.y); val hitLine = if (offset.y < layoutResult.getLineTop(line) - slop) -1 else if (offset.y > layoutResult.getLineBottom(line) + slop) -1 else if (offset.x < -slop || offset.x > layoutResult.width + slop) -1 else line; return hitLine }
    /**
     * Returns TextRange.Zero until both the layout result and the layout coordinates exist. The
     * rect is shifted by the local position of the screen origin, moving it from screen space into
     * the text's local space before asking the paragraphs for the range it covers at the given
     * granularity.
     */
    fun measureTextStart(layoutInput: EditorLayoutState, localOffset: Rect, transformedStartOffset: TextGranularity): TextRange { val inclusionStrategy = p_2.d; val multiParagraph = layoutInput.layoutResult()?.value?.multiParagraph; val coordinates = layoutInput.layoutCoordinates(); if (multiParagraph == null || coordinates == null) { return TextRange.Zero }; val offsetByTransformation = localOffset.translate(coordinates.screenToLocal(Offset.Zero)); val range = multiParagraph.getRangeForRect(offsetByTransformation, transformedStartOffset, inclusionStrategy); return range }
    /**
     * Returns true only when Character.getType gives one of the seven general categories listed
     * here; every other category, including unassigned code points, gives false.
     */
    fun isPunctuationChar(codePoint: Int): Boolean { val category = Character.getType(codePoint); val isPunctuation = category == 23 || category == 20 || category == 22 || category == 30 || category == 29 || category == 24 || category == 21; return isPunctuation }
    /**
     * Accepts everything Character.isWhitespace accepts plus the one extra code point listed,
     * which that method does not count.
     */
    fun isWhitespaceChar(codePoint: Int): Boolean { val isWhitespace = if (Character.isWhitespace(codePoint)) true else codePoint == 160; return isWhitespace }
    /**
     * Narrows isWhitespaceChar: a whitespace code point counts as breaking unless its category is
     * one of the two listed or it is the single listed code point. Any non-whitespace code point
     * is false.
     */
    fun isBreakingSpace(codePoint: Int): Boolean { val isBreaking = if (isWhitespaceChar(codePoint)) { val category = Character.getType(codePoint); val isSpace = category != 14 && category != 13 && codePoint != 10; if (isSpace){ true } else false } else false; return isBreaking }
    /**
     * Returns the source unchanged unless isDebugBuild is true and the first bytes match one of
     * the two ImageHeaders signatures; only then is it wrapped in a RewritingSource.
     */
    fun decompressIfGzipped(sourceResponse: DecodeSource, isDebugBuild: Boolean): DecodeSource {
        if (isDebugBuild) {
            val source = sourceResponse.source()
            // Both checks compare from offset 0, so only a signature at the very start of the
            // stream counts.
            val isGzipped = source.rangeEquals(0L, ImageHeaders.signature) || source.rangeEquals(0L, ImageHeaders.alternateSignature)
            if (isGzipped) {
                val decompressed = Okio.buffer(RewritingSource(sourceResponse.source()))
                // The new source keeps the original metadata, so callers still see the same
                // response details after the wrapping.
                return DecodeSources.create(decompressed, sourceResponse.metadata())
            }
        }
        // Reached for release builds and for debug sources whose first bytes match neither
        // signature.
        return sourceResponse
    }
    /**
     * Checks the header's size before reading, so a field written with any other size throws
     * instead of being misread. Example: header 0x00040007 has 4 in its upper half and passes; any
     * nonzero stored int then reads as true.
     */
    fun readBooleanField(parcel: Parcel, header: Int): Boolean { checkFieldSize(parcel, header, 4); val value = parcel.readInt() != 0; return value }
    fun readIntField(parcel: Parcel, header: Int): Int { checkFieldSize(parcel, header, 4); val value = parcel.readInt(); return value }
    /**
     * Same pattern as readIntField but demands an 8-byte field, matching the one long read
     * afterwards.
     */
    fun readLongField(parcel: Parcel, header: Int): Long { checkFieldSize(parcel, header, 8); val value = parcel.readLong(); return value }
    // The size sits in the upper half of the header unless that half is 0xffff, then it follows as an int
    fun readFieldSize(parcel: Parcel, header: Int): Int { return if ((header and -0x10000) != -0x10000) (header shr 16) and 0xffff else parcel.readInt() }
    /**
     * Looks up the cache for the root class first, split by nullability, then falls back to a
     * fresh lookup and finally to an InterfaceSerializer when the class is polymorphic. Returns
     * null only when every step comes up empty.
     */
    fun resolveSerializer(serializersModule: B_2, type: TypeDescriptor, failOnMissingTypeArgSerializer: Boolean): Serializer? {
        val rootClass = TypeUtils.classOf(type)
        val typeImpl = type as TypeImpl
        val isNullable = typeImpl.isMarkedNullable()
        val arguments = typeImpl.arguments() as Iterable<*>
        val typeArguments = ArrayList<Any?>(if (arguments is Collection<*>) arguments.size else 10)
        val iterator = arguments.iterator()
        if (iterator.hasNext()) {
            // Type arguments cannot be mapped: a null one fails the receiver check, any other the cast
            if (iterator.next() == null) throw NullPointerException("<this>")
            throw ClassCastException()
        }
        var cachedSerializer: Serializer?
        if (typeArguments.isEmpty()) {
            cachedSerializer = if (!isNullable) SerializerCaches.nonNullable.get(rootClass) else SerializerCaches.nullable.get(rootClass)
        } else {
            val cachedResult = if (!isNullable) SerializerCaches.parametrizedNonNullable.get(rootClass, typeArguments) else SerializerCaches.parametrizedNullable.get(rootClass, typeArguments)
            // A cached Failure counts as a miss, so the lookup below still runs rather than the
            // failure being returned.
            cachedSerializer = (if (cachedResult is Failure) null else cachedResult) as Serializer?
        }
        if (cachedSerializer != null) return cachedSerializer
        var serializer: Serializer?
        if (typeArguments.isEmpty()) {
            serializer = SerializerLookup.serializerOrNull(rootClass)
            if (serializer == null) {
                // Polymorphic classes without a registered serializer still get one; other classes
                // leave serializer null and the method returns null.
                serializer = if (TypeUtils.isPolymorphic(rootClass)) InterfaceSerializer(rootClass) else null
            }
        } else {
            // If any type argument lacks a serializer the whole lookup yields null here, with
            // failOnMissingTypeArgSerializer passed on to decide how the lookup reacts.
            val parameterSerializers = SerializerLookup.serializersForParameters(serializersModule, typeArguments, failOnMissingTypeArgSerializer) ?: return null
            serializer = SerializerLookup.parametrizedSerializerOrNull(rootClass, parameterSerializers) { typeArguments[0] }
            if (serializer == null) {
                serializer = if (TypeUtils.isPolymorphic(rootClass)) InterfaceSerializer(rootClass) else null
            }
        }
        if (serializer != null) {
            // Nullable types get the found serializer passed through this call before it is
            // returned; non-nullable types get it unchanged.
            if (isNullable) return com.google.common.reflect.d_2.m(serializer)
            return serializer
        }
        return null
    }

    /**
     * The header must be the one just read for this field. When the size is stored in a trailing
     * int, readFieldSize consumes that int first, so the jump starts after it.
     */
    fun skipField(parcel: Parcel, header: Int) { val size = readFieldSize(parcel, header); parcel.setDataPosition(parcel.dataPosition() + size) }
    /**
     * Returns the absolute end position of the object's body, meant for validateSizeEnd after its
     * fields are read. end < start catches a negative size, or one large enough to overflow the
     * int sum. Example: start 8 with size 40 gives end 48, which must not exceed dataSize.
     */
    fun readObjectStart(parcel: Parcel): Int { val header = parcel.readInt(); val size = readFieldSize(parcel, header); val start = parcel.dataPosition(); if ((header and 0xffff) != 0x4f45) throw ParcelParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel); val end = start + size; if (end < start || end > parcel.dataSize()) throw ParcelParseException("Size read is invalid start=$start end=$end", parcel); return end }
    /**
     * Completes with a null result at once for a null or empty list. Otherwise the returned task
     * finishes through a WhenAllListener built with the task count.
     */
    fun whenAllTasks(tasks: List<PendingTask<*>?>?): OpenStationDetailEvent {
        if (tasks.isNullOrEmpty()) return forResult(null)
        val size = tasks.size
        for (task in tasks) {
            // Every element is checked before any listener is attached, so a null element throws
            // without touching the other tasks.
            if (task == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }

        val result = OpenStationDetailEvent()
        val countDownOnCompleteListener = WhenAllListener(size, result)
        for (task in tasks) {
            // Each task registers the same listener for success, failure and cancellation on the
            // immediate executor, so whichever way a task ends it reports to the shared listener.
            task!!.addOnSuccessListener(TaskExecutorHolder.immediateExecutor, countDownOnCompleteListener)
            task.addOnFailureListener(TaskExecutorHolder.immediateExecutor, countDownOnCompleteListener)
            task.addOnCanceledListener(TaskExecutorHolder.immediateExecutor, countDownOnCompleteListener)
        }

        return result
    }

    /**
     * With no tasks it returns a completed task holding an empty list. Otherwise it waits for all
     * of them and then runs ResultListContinuation over the same list on the main-thread executor.
     */
    fun whenAllVarargs(vararg tasks: PendingTask<*>): OpenStationDetailEvent {
        if (tasks.isEmpty()) return forResult(Collections.EMPTY_LIST)
        val list = Arrays.asList(*tasks)
        if (list != null && list.isNotEmpty()) {
            return whenAllTasks(list).continueWith(TaskExecutorHolder.mainThreadExecutor, ResultListContinuation(2, list))
        }
        return forResult(Collections.EMPTY_LIST)
    }

    /**
     * The task must already be complete: a successful task gives its result, a canceled one throws
     * CancellationException, and any other finished task has its exception wrapped in
     * ExecutionException. The canceled flag is read through the OpenStationDetailEvent cast.
     */
    fun taskResult(task: PendingTask<*>): Any? {
        if (task.isSuccessful()) return task.getResult()
        if ((task as OpenStationDetailEvent).canceled) throw CancellationException("Task is already canceled")
        else throw ExecutionException(task.getException())
    }

    /**
     * Takes a size that has already been read, unlike checkFieldSize, which decodes it from the
     * header itself. Example: expected 4 and actual 8 gives the message "Expected size 4 got 8
     * (0x8)".
     */
    fun validateFieldSize(parcel: Parcel, actualSize: Int, expectedSize: Int) {
        if (actualSize != expectedSize) {
            val hexString = Integer.toHexString(actualSize)
            val messageBldr = StringBuilder(hexString.length + 46)
                .append("Expected size ")
                .append(expectedSize)
                .append(" got ")
                .append(actualSize)
                .append(" (0x")
                .append(hexString)
                .append(")")
                .toString()
            throw ParcelParseException(messageBldr, parcel)
        }
    }

    /**
     * Used by the fixed-width readers above; on a match it leaves the data position right after
     * the size information, ready for the value.
     */
    fun checkFieldSize(parcel: Parcel, header: Int, expectedSize: Int) {
        val actualSize = readFieldSize(parcel, header)
        if (actualSize != expectedSize) {
            val hexString = Integer.toHexString(actualSize)
            val messageBldr = StringBuilder(hexString.length + 46)
                .append("Expected size ")
                .append(expectedSize)
                .append(" got ")
                .append(actualSize)
                .append(" (0x")
                .append(hexString)
                .append(")")
                .toString()
            throw ParcelParseException(messageBldr, parcel)
        }
    }

    /**
     * A label with a toggle and no body. The caller owns isExpanded; both the row click and the
     * toggle report the requested new state through onToggleExpand.
     */
    @Composable
    fun ExpandableLabelRow(
        label: String,
        isExpanded: Boolean,
        onToggleExpand: (Boolean) -> Unit,
        padding: PaddingValues = PaddingValues(16.dp),
        ) {
        Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding)
                    .animateContentSize(
                        animationSpec = spring(stiffness = Spring.StiffnessHigh, visibilityThreshold = IntSize(1, 1)),
                    ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(interactionSource = null, indication = null) { onToggleExpand(!isExpanded) },
                ) {
                    Text(
                        text = label,
                        style = AppTypography.sectionTitle,
                        modifier = Modifier.weight(1f, true),
                    )
                    ExpandToggle(
                        modifier = Modifier.size(24.dp),
                        checked = isExpanded,
                        onCheckedChange = onToggleExpand,
                    )
                }
            }
        }

    /**
     * Like ExpandableLabelRow, but draws an arrow icon instead of a toggle and shows content below
     * the row only while isExpanded is true.
     */
    @Composable
    fun ExpandCollapseRow(
        label: String,
        isExpanded: Boolean,
        onToggleExpand: (Boolean) -> Unit,
        padding: PaddingValues = PaddingValues(16.dp),
        content: @Composable () -> Unit,
        ) {
        Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding)
                    .animateContentSize(
                        animationSpec = spring(stiffness = Spring.StiffnessHigh, visibilityThreshold = IntSize(1, 1)),
                    ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(interactionSource = null, indication = null) { onToggleExpand(!isExpanded) },
                ) {
                    Text(
                        text = label,
                        style = AppTypography.sectionTitle,
                        modifier = Modifier.weight(1f, true),
                    )

                    Icon(
                        painter = iconPainter(if (isExpanded) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down),
                        modifier = Modifier.size(24.dp),
                        contentDescription = "Expand or Collapse Icon",
                    )
                }
                // AnimatedVisibility animates the content in and out, while animateContentSize on
                // the column resizes the surrounding area to match.
                AnimatedVisibility(
                    visible = isExpanded,
                ) {
                    content()
                }
            }
        }

    /**
     * Wraps StatusCardContent in an AppScaffold with an empty title. The isBookmarked callback is
     * used as the navigation click for both the scaffold and the content.
     */
    @Composable
    fun StatusCard(
        model: MyReceiptchatState,
        isBookmarked: () -> Unit,
        onToggleBookmark: () -> Unit,
        onOpenReportedIssue: () -> Unit,
        onHideReportedIssue: () -> Unit,
        ) {
        AppScaffold(
                title = "",
                navigationIcon = iconPainter(2131231120),
                onNavigationClick = isBookmarked,
            ) {
                StatusCardContent(
                    model = model,
                    onNavigationClick = isBookmarked,
                    onToggleBookmark = onToggleBookmark,
                    onOpenReportedIssue = onOpenReportedIssue,
                    onHideReportedIssue = onHideReportedIssue,
                )
            }
    }

    /**
     * Stacks a SnackbarHost that draws each message with the default Snackbar, followed by
     * optional caller content that ends up below it in the column.
     */
    @Composable
    fun SnackbarContainer(
        savedItem: SnackbarHostState,
        snackbar: @Composable () -> Unit = {},
        ) {
    Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SnackbarHost(
                    hostState = savedItem,
                    modifier = Modifier.background(Color.Transparent),
                    snackbar = { data -> Snackbar(snackbarData = data) },
                )
                snackbar()
            }
        }

    /**
     * A fixed-width tile whose whole surface reports the recording through note when tapped.
     */
    @Composable
    fun ImageTextTile(
        recording: TranscriptLatestCard,
        note: (TranscriptLatestCard) -> Unit,
        ) {
        Column(
                modifier = Modifier
                    .background(Color.White)
                    .clickable { note(recording) },
            ) {
                RemoteImage(
                    model = recording.entryId,
                    modifier = Modifier
                        .size(140.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12)),
                    contentScale = ContentScale.Crop,
                )
                // Equal min and max lines keep every caption at exactly two lines, so tiles in a
                // row share one height whether the text is short or long.
                Text(
                    text = recording.text,
                    modifier = Modifier
                        .width(140.dp)
                        .padding(8.dp),
                    color = themeColor(2131099717),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = AppTypography.tileCaption,
                )
            }
        }

    /**
     * A titled section with a horizontally scrolling list of ImageTextTile entries. The action
     * icon appears only when the item has a link.
     */
    @Composable
    fun ListItemRow(
        item: ChatHistoryBiometricAddendum,
        modifier: Modifier,
        onTileClick: (TranscriptLatestCard) -> Unit,
        onActionClick: (String) -> Unit,
        ) {
            // The background is applied before the caller's modifier, so any padding the caller
            // adds still sits on the section background.
            val modifier12: Modifier = Modifier
                .background(color = Palette.sectionBackground)
                .then(modifier)

            Column(
            modifier = modifier12,
            ) {
                HorizontalDivider(
                    thickness = 8.dp,
                    color = themeColor(2131100471),
                )

                Spacer(modifier = Modifier.height(32.dp))

                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        Text(
                            text = localizedString(2131886781),
                            color = themeColor(2131099717),
                            style = AppTypography.bodyLabel,
                        )

                        Spacer(modifier = Modifier.weight(1f, fill = true))

                        // Copying the link into a local value lets the null check carry into the
                        // click lambda, which passes the non-null string to onActionClick.
                        val link = item.link
                        if (link != null) {
                            Image(
                                painter = iconPainter(2131231122),
                                contentDescription = null,
                                modifier = Modifier.clickable { onActionClick(link) },
                            )
                        }
                    }

                    HorizontalItemList(
                        modifier = Modifier,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // One tile per entry; a tap on any tile goes to onTileClick with that
                        // entry.
                        items(item.entries) { entry ->
                            ImageTextTile(entry, onTileClick)
                        }
                    }
                }
            }
        }

    /**
     * Floats the snackbar host in a Popup anchored to the bottom centre, raised by bottomOffset.
     */
    @Composable
    fun SnackbarBox(
        snackState: SnackbarHostState,
        bottomOffset: Int,
        ) {
            val density = LocalDensity.current
            // bottomOffset is in dp (callers pass 77 and 24), negated so the popup rises above the
            // bottom edge. At density 2, a bottomOffset of 96 gives -192.
            val offsetY = -with(density) { bottomOffset.dp.roundToPx() }
        // The Popup draws above the rest of the screen, so the snackbar is not clipped by the
        // caller's layout.
        Popup(
                alignment = Alignment.BottomCenter,
                offset = IntOffset(0, offsetY),
            ) {
                SnackbarContainer(snackState)
            }
        }

    /**
     * Gets a RetryableErrorViewModel from Koin with errorMessage as its parameter and draws its
     * state inside LoadingScreenScaffold.
     */
    @Composable
    fun RetryableScreen(
        errorMessage: String,
        ) {
        val viewModel = koinViewModel<RetryableErrorViewModel> {
            parametersOf(errorMessage)
        }
            val uiState = viewModel.uiState.collectAsState()
            val isLoading = viewModel.isLoading.collectAsState()

            // The Unit key runs load once each time the screen enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.load()
            }

            // Forwards lifecycle events to the view model.
            ObserveLifecycle(Unit, null) { event -> viewModel.onLifecycleEvent(event) }

            LoadingScreenScaffold(
                isLoading = isLoading.value,
                onRetry = viewModel::onRetry,
                onBack = viewModel::onBack,
            ) {
                // A null uiState shows as empty text instead of the word "null".
                Text(
                    text = uiState.value?.toString().orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // This button and the scaffold's onRetry call the same view model method.
                Button(onClick = viewModel::onRetry) {
                    Text(stringResource(R.string.text_retry))
                }
            }
        }

    /**
     * Shows one toast-styled snackbar when the composable enters composition and calls onDismiss
     * after it is gone.
     */
    @Composable
    fun SnackbarHostState.ShowToastSnackBar(
        iconRes: Int,
        message: String,
        backgroundColor: Color = themeColor(2131099795).copy(alpha = 0.85f),
        duration: SnackbarDuration = SnackbarDuration.Short,
        onDismiss: () -> Unit = {},
        ) {
            // showSnackbar suspends until the snackbar goes away, so onDismiss runs only after
            // that. If the composable leaves composition first, the effect is cancelled and
            // onDismiss is skipped.
            LaunchedEffect(Unit) {
                this@ShowToastSnackBar.showSnackbar(
                    ToastSnackbarVisuals(message = message, iconRes = iconRes, backgroundColor = backgroundColor, duration = duration),
                )
                onDismiss()
            }
        }

    /**
     * Shows a short toast snackbar each time the effect runs with a visible state; an invisible
     * state shows nothing.
     */
    @Composable
    fun SnackbarHostState.ShowToastSnackBarByVisibility(
        visibleState: ToastVisibilityState,
        iconRes: Int,
        message: String,
        backgroundColor: Color = themeColor(2131099795).copy(alpha = 0.85f),
        ) {
            val scope = rememberCoroutineScope()
            // Keyed on visibleState, so a new state value restarts the effect, and only a visible
            // one shows a snackbar.
            LaunchedEffect(visibleState) {
                if (visibleState.isVisible) {
                    // Launching in the remembered scope ties the snackbar to this composable's
                    // lifetime rather than to the effect, so a later key change does not cancel a
                    // snackbar already showing.
                    scope.launch {
                        this@ShowToastSnackBarByVisibility.showSnackbar(
                            ToastSnackbarVisuals(message = message, iconRes = iconRes, backgroundColor = backgroundColor, duration = SnackbarDuration.Short),
                        )
                    }
                }
            }
        }

    /**
     * Uses SnackbarContainer with a spacer below the host, which lifts the snackbar by
     * bottomSpacing dp, 48 by default.
     */
    @Composable
    fun BottomSnackbarHost(
        snackState: SnackbarHostState,
        bottomSpacing: Float = 48f,
        ) {
            SnackbarContainer(snackState) {
                Spacer(modifier = Modifier.height(bottomSpacing.dp))
            }
        }

    /**
     * Returns -1 when the layout or coordinates are missing or the point misses every line by more
     * than the slop. A hit is resolved at the line's vertical centre, so a touch just above or
     * below the line still maps to a character on it. Example: line top 100 and bottom 140 give y
     * 120.
     */
    fun getCharOffsetAt(textLayoutResult: EditorLayoutState, position: Offset, testTouchSlop: ViewConfiguration?): Int { val layoutProxy = textLayoutResult.layoutResult(); if (layoutProxy == null) return -1; val multiParagraph = layoutProxy.value.multiParagraph; val coordinates = textLayoutResult.layoutCoordinates(); if (coordinates == null) return -1; val textLayoutPoint = coordinates.screenToLocal(position); val line = hitTestLine(multiParagraph, textLayoutPoint, testTouchSlop); if (line == -1) return -1; val lineTop = multiParagraph.getLineTop(line); val lineCenterY = (multiParagraph.getLineBottom(line) + lineTop) / 2.0f; val offset = multiParagraph.getOffsetForPosition(textLayoutPoint.copy(y = lineCenterY)); return offset }
    /**
     * At a line's start or end, the offset is a boundary when its run direction differs from the
     * paragraph direction. Inside a line, it is one when the run direction changes between offset
     * - 1 and offset.
     */
    fun isCursorAtBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean { val multiParagraph = layoutResult.multiParagraph; val line = multiParagraph.getLineForOffset(offset); val isBound = offset == layoutResult.getLineStart(line) || offset == multiParagraph.getLineEnd(line, false); return if (isBound) layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset) else layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1) }
    /**
     * Measures both rects and returns their union, or TextRange.Zero if either range is collapsed.
     * Example: ranges 3 to 7 and 5 to 12 give 3 to 12.
     */
    fun mergeTextRanges(layoutResult: EditorLayoutState, localOffset: Rect, baseOffset: Rect, transformedStartOffset: TextGranularity): TextRange { val offsetStartBidi = measureTextStart(layoutResult, localOffset, transformedStartOffset); if (offsetStartBidi.collapsed) return TextRange.Zero; val endRange = measureTextStart(layoutResult, baseOffset, transformedStartOffset); if (endRange.collapsed) return TextRange.Zero; val start = min(offsetStartBidi.start, endRange.start); val end = max(offsetStartBidi.end, endRange.end); val range = TextRange(start, end); return range }
    /**
     * Packs the raw bits of x into the upper 32 bits and y into the lower 32. y is masked so its
     * sign extension cannot spill into x, while x's sign bits are shifted out. Example: (1f, 2f)
     * gives 0x3F80000040000000.
     */
    fun pointToLong(point: PointF): Long { val pointXFloat = point.x; val pointYFloat = point.y; val pointXInt = java.lang.Float.floatToRawIntBits(pointXFloat).toLong(); val pointYInt = java.lang.Float.floatToRawIntBits(pointYFloat).toLong() and 0xffff_ffffL; val pointLong = pointXInt shl 32 or pointYInt; return pointLong }
    /**
     * Blocks the calling thread until the task finishes, then returns its result or throws through
     * taskResult. A task that is already complete returns at once without registering listeners.
     */
    fun awaitTask(task: PendingTask<*>): Any? {
        Guard.checkNotMainThread("Must not be called on the main application thread")
        // myLooper is the calling thread's looper, so this rejects calls made from a thread named
        // GoogleApiHandler; threads without a looper pass this check.
        val mainLooper = Looper.myLooper()
        if (mainLooper != null && mainLooper.getThread().getName() == "GoogleApiHandler") {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
        Guard.checkNotNull(task, "Task must not be null")
        if (task.isComplete()) return taskResult(task)
        val listener = AwaitListener(1)
        task.addOnSuccessListener(TaskExecutorHolder.immediateExecutor, listener)
        task.addOnFailureListener(TaskExecutorHolder.immediateExecutor, listener)
        task.addOnCanceledListener(TaskExecutorHolder.immediateExecutor, listener)
        // The latch starts at 1 and has no timeout here, so the wait lasts until a listener fires.
        listener.latch.await()
        return taskResult(task)
    }
    /**
     * Same flow as awaitTask, but the wait is bounded by timeout in timeUnit.
     */
    fun awaitTaskTimeout(task: PendingTask<*>, timeout: Long, timeUnit: TimeUnit): Any? {
        Guard.checkNotMainThread("Must not be called on the main application thread")
        val mainLooper = Looper.myLooper()
        if (mainLooper != null && mainLooper.getThread().getName() == "GoogleApiHandler") {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
        Guard.checkNotNull(task, "Task must not be null")
        Guard.checkNotNull(timeUnit, "TimeUnit must not be null")
        if (task.isComplete()) return taskResult(task)
        val listener = AwaitListener(1)
        task.addOnSuccessListener(TaskExecutorHolder.immediateExecutor, listener)
        task.addOnFailureListener(TaskExecutorHolder.immediateExecutor, listener)
        task.addOnCanceledListener(TaskExecutorHolder.immediateExecutor, listener)
        // await returns true only if the latch reached zero in time; then the task is complete and
        // taskResult can read it.
        if (listener.latch.await(timeout, timeUnit)) {
            return taskResult(task)
        }
        // The task is not canceled on timeout, and its listeners stay registered.
        throw TimeoutException("Timed out waiting for Task")
    }
    /**
     * Returns the event at once; the callable runs later on the given executor, wrapped together
     * with the event.
     */
    fun callAsync(executor: Executor, callable: Callable<*>): OpenStationDetailEvent { Guard.checkNotNull(executor, "Executor must not be null"); val event = OpenStationDetailEvent(); executor.execute(com.google.common.util.concurrent.d_2(16, event, callable)); return event }
    /**
     * Returns 1 minus the ratio (1 - scaled) / (1 - reference), with the ratio capped at 1 so the
     * result never drops below 0. Example: scaled 0.8 and reference 0.6 give ratio 0.5 and result
     * 0.5; scaled 0.2 gives ratio 2, capped, so the result is 0.
     */
    fun computeScaleFactor(scaled: Float, reference: Float): Float { val div = (1f - scaled) / (1f - reference); val sf = 1f - (if (1f > div) div else 1f); return sf }
    /**
     * A size of 0 means no value was written and gives null. Otherwise the position is set to
     * start + size after reading, so padding or unread bytes are skipped however much readBundle
     * used. The next three readers follow the same pattern.
     */
    fun readBundleField(parcel: Parcel, header: Int): Bundle? { val size = readFieldSize(parcel, header); val startPosition = parcel.dataPosition(); if (size == 0) return null; val bundleObj = parcel.readBundle(); parcel.setDataPosition(startPosition + size); return bundleObj }
    /**
     * Example: with a 24-byte field where the creator reads only 20 bytes, the position still ends
     * at start + 24.
     */
    fun readParcelableField(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? { val size = readFieldSize(parcel, header); val startPosition = parcel.dataPosition(); if (size == 0) return null; val parcelableObj = creator.createFromParcel(parcel) as Parcelable; parcel.setDataPosition(startPosition + size); return parcelableObj }
    fun readStringField(parcel: Parcel, header: Int): String? { val size = readFieldSize(parcel, header); val startPosition = parcel.dataPosition(); if (size == 0) return null; val stringObj = parcel.readString(); parcel.setDataPosition(startPosition + size); return stringObj }
    fun <T> readTypedArrayField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? { val size = readFieldSize(parcel, header); val startPosition = parcel.dataPosition(); if (size == 0) return null; val arrayObj = parcel.createTypedArray(creator); parcel.setDataPosition(startPosition + size); return arrayObj }
    fun <T> readTypedListField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? { val size = readFieldSize(parcel, header); val startPosition = parcel.dataPosition(); if (size == 0) return null; val listObj = parcel.createTypedArrayList(creator); parcel.setDataPosition(startPosition + size); return listObj }
    /**
     * True only when the default display exists, reports HDR, and lists Dolby Vision among its
     * supported HDR types; a missing DisplayManager or display gives false.
     */
    fun isHdrSupported(context: Context): Boolean { val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?; val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY); val isHdrSupported = display != null && display.isHdr && display.hdrCapabilities.supportedHdrTypes.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }; return isHdrSupported }
    /**
     * Requires the data position to equal the end returned by readObjectStart exactly, so reading
     * too few bytes fails here as well as reading too many.
     */
    fun validateSizeEnd(parcel: Parcel, read: Int) { if (parcel.dataPosition() != read) throw ParcelParseException("Overread allowed size end=$read", parcel) }
}
