/*
 * Collects unrelated helpers: a WorkManager enqueue path, Compose screens for dialogs, banners,
 * notification cards, a bottom sheet and text selection handles, serialization descriptor
 * builders, drawable-to-bitmap conversion, and typed Bundle readers. All helpers except enqueue
 * sit in the companion object, and the only shared state is the mutable sharedValue field.
 * renderBottomSheet composes renderCloseButton, which shows the sheet, and renderItemCardEntry
 * forwards to renderItemCard. The require readers share one pattern: read with a default or null
 * check, confirm the key is absent, and pass the missing key to v_2.p.
 */
package app.support

import G3.v_2
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.K_2
import androidx.compose.foundation.text.selection.S_2
import androidx.compose.foundation.text.selection.T_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.D_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.V_2
import androidx.compose.ui.text.t_2
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.launchOperation
import banner.Banner
import click.rememberClickAction
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size
import coil3.util.height
import coil3.util.isHardware
import coil3.util.width
import com.google.android.gms.internal.measurement.P1_2
import dateformat.DateTexts
import destination.NavigationDestination
import dialog.DialogContent
import dialog.DialogIcon
import geometry.Bounds
import gestures.detectDownAndDragGesturesWithObserver
import image.RemoteImage
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.serializer
import navigation.NavigationContext
import notification.NotificationItem
import popup.MessagePopup
import shared.SharedValue
import sheet.BottomSheetBody
import sheet.BottomSheetController
import theme.AppTextStyles
import java.lang.reflect.InvocationTargetException
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Abstract base whose only instance member, enqueue, casts this to WorkManagerImpl, so that method
 * works only on subclasses of that type; everything in the companion needs no instance.
 */
abstract class AppHelpers {

    /**
     * Wraps the single request in a new continuation. If that continuation is not already marked
     * enqueued, it schedules EnqueueRunnable.enqueue under a trace label built from the
     * existing-work policy name; otherwise it logs the continuation's ids as a warning. The
     * operation from launchOperation is not returned, so callers cannot wait on it.
     */
    open fun enqueue(request: WorkRequest) {
        val requests = listOf(request)
        // Throws ClassCastException when this subclass is not a WorkManagerImpl.
        val workManager = this as WorkManagerImpl
        require(requests.isNotEmpty()) { "enqueue needs at least one WorkRequest." }
        val continuation = WorkContinuationImpl(workManager, requests)
        if (!continuation.isEnqueued) {
            val impl = continuation.workManagerImpl
            // The serial executor runs these tasks one at a time, in the order they are submitted.
            launchOperation(
                impl.configuration.tracer,
                "EnqueueRunnable_" + continuation.existingWorkPolicy.name,
                impl.workTaskExecutor.serialTaskExecutor,
            ) {
                EnqueueRunnable.enqueue(continuation)
            }
        } else {
            Logger.get().warning(
                WorkContinuationImpl.TAG,
                "Already enqueued work ids (" + TextUtils.join(", ", continuation.ids) + ")",
            )
        }
    }

    companion object {

        /**
         * Process-wide mutable slot, visible to Java as a static field; it starts null and any
         * caller may replace it, so readers must handle null.
         */
        @JvmField
        var sharedValue: SharedValue? = null

        // Escapes the bytes like a C string literal; other non-printable bytes become three octal digits.
        fun escapeBytes(input: P1_2): String = buildString(input.c()) {
            for (i in 0 until input.c()) {
                val byte = input.a(i)
                when (byte) {
                    0x0a.toByte() -> append("""\n""")
                    0x0d.toByte() -> append("""\r""")
                    0x09.toByte() -> append("""\t""")
                    0x0b.toByte() -> append("""\v""")
                    0x07.toByte() -> append("""\a""")
                    0x08.toByte() -> append("""\b""")
                    0x0c.toByte() -> append("""\f""")
                    0x5c.toByte() -> append("""\\""")
                    0x27.toByte() -> append("""\'""")
                    0x22.toByte() -> append("\\\"")
                    in 0x20..0x7e -> append(byte.toInt().toChar())
                    else -> {
                        // Negative bytes fail the printable range and land here. toInt
                        // sign-extends, but the masks keep only the low eight bits, split 2-3-3
                        // into three octal digits. Example: 0x01 gives \001, and 0xFF (toInt -1)
                        // gives \377.
                        append('\\')
                        append(('0'.code + (byte.toInt() ushr 6 and 0x3)).toChar())
                        append(('0'.code + (byte.toInt() ushr 3 and 0x7)).toChar())
                        append(('0'.code + (byte.toInt() and 0x7)).toChar())
                    }
                }
            }
        }

        /**
         * Without explicit properties, usePlatformDefaultWidth is off, so the content decides its
         * own width.
         */
        @Composable
        fun drawContentPanel(
            title: String = "",
            message: String? = null,
            note: String? = null,
            confirmText: String,
            cancelText: String? = null,
            showCloseButton: Boolean = true,
            icon: DialogIcon? = null,
            properties: DialogProperties? = null,
            header: @Composable () -> Unit = {},
            body: (@Composable () -> Unit)? = null,
            onShown: (String) -> Unit = {},
            onConfirm: () -> Unit,
            onCancel: () -> Unit = {},
            onClose: () -> Unit = {},
        ) {
            // Keyed on Unit, so onShown gets the title once per entry into composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                onShown(title)
            }
            // The dismiss request is ignored, so back presses and outside taps do not close the
            // dialog; it stays until the caller stops composing it.
            Dialog(
                onDismissRequest = {},
                properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
            ) {
                // Arguments are passed by position, so this order must match DialogContent's
                // parameter order.
                DialogContent(
                    showCloseButton,
                    onClose,
                    body,
                    header,
                    title,
                    message,
                    note,
                    icon,
                    cancelText,
                    onConfirm,
                    confirmText,
                    onCancel,
                )
            }
        }

        /**
         * Stacks up to three centered lines below a 12 dp top gap; each optional line brings its
         * own 8 dp gap, so a skipped line leaves no extra space.
         */
        @Composable
        fun renderTitledText(
            title: String,
            subtitle: String?,
            caption: String? = null,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // Only an empty title is skipped; a title of spaces still renders, unlike subtitle and
            // caption, which are skipped when blank.
            if (title.length > 0) {
                Text(
                    text = title,
                    color = colorResource(2131099717),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.heading,
                )
            }
            if (subtitle != null && !subtitle.isBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = subtitle,
                    color = colorResource(2131099718),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.bodyRegular,
                )
            }
            if (caption != null && !caption.isBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = caption,
                    color = colorResource(2131100467),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.caption,
                )
            }
        }

        /**
         * Shows either the popup or the first banner, never both; with no popup and a null or
         * empty list, nothing is composed.
         */
        @Composable
        fun renderItemList(
            modifier: Modifier = Modifier,
            banners: List<Banner>?,
            onPopupDismiss: (Any?) -> Unit,
            onBannerClick: (Banner, Int) -> Unit,
            popupState: MutableState<Any?>,
        ) {
            // While the popup is shown, it takes the place of the banner.
            if (popupState.value != null) {
                // Confirming calls onPopupDismiss with null; the popup state itself is handed to
                // MessagePopup.
                MessagePopup(
                    showIcon = false,
                    state = popupState,
                    messageRes = 2131886428,
                    cancelable = true,
                    onConfirm = rememberClickAction(false) { onPopupDismiss(null) },
                )
                return
            }
            // Only the first banner is used, so the click handler always receives index 0.
            val banner = banners?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: return
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 8.dp)
                    .padding(horizontal = 14.dp),
            ) {
                // aspectRatio(2f) makes the image twice as wide as it is tall; a null imageUrl is
                // passed as an empty string.
                RemoteImage(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(2f)
                        .clickable { onBannerClick(banner, 0) },
                    banner.imageUrl ?: "",
                    contentScale = ContentScale.Fit,
                    shape = RoundedCornerShape(12.dp),
                )
            }
        }

        /**
         * Lays out one notification: the category icon with an unread dot on the left, then a
         * title and date row, the message, and an optional image. Read state switches the title
         * between regular and bold styles and the message between two colors.
         */
        @Composable
        fun renderItemCard(item: NotificationItem) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.TopEnd) {
                    Image(
                        painter = painterResource(item.category.icon),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                    )
                    // Unread marker on the icon's corner
                    if (!item.isRead) {
                        // The 5 dp padding from the top-end corner pulls the 10 dp dot inward, so
                        // it overlaps the icon rather than sitting outside it.
                        Column(modifier = Modifier.padding(top = 5.dp, end = 5.dp)) {
                            Spacer(
                                modifier = Modifier
                                    .size(10.dp)
                                    .background(colorResource(2131100467), RoundedCornerShape(50)),
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Row {
                        // weight(1f) gives the title only the width the date leaves, so the title
                        // is ellipsized first.
                        Text(
                            text = item.title,
                            modifier = Modifier.weight(1f).padding(end = 7.dp),
                            color = colorResource(2131100479),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = if (item.isRead) AppTextStyles.bodyRegular else AppTextStyles.bodyBold,
                        )
                        val date = item.date
                        // A date of today shows only its time.
                        val isToday = try {
                            // The pattern treats Z as a literal, so only strings ending in Z
                            // parse; any parse failure makes isToday false and falls back to the
                            // full date.
                            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                            // Parsing happens in UTC, but both Calendars use the device's default
                            // zone, so today is judged by local date: a UTC time near midnight can
                            // fall on a different local day.
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            val parsed = format.parse(date)
                            val now = Date()
                            val parsedCalendar = Calendar.getInstance()
                            parsedCalendar.time = parsed
                            val nowCalendar = Calendar.getInstance()
                            nowCalendar.time = now
                            // Year, month and day must all match; time of day is ignored.
                            parsedCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) &&
                                parsedCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH) &&
                                parsedCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)
                        } catch (e: Exception) {
                            false
                        }
                        // A null result from either formatter becomes empty text below.
                        val dateText = if (isToday) DateTexts.formatTime(date) else DateTexts.formatDate(date)
                        Text(
                            text = dateText ?: "",
                            modifier = Modifier,
                            color = colorResource(2131099718),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTextStyles.label,
                        )
                    }
                    Spacer(modifier = Modifier.fillMaxWidth().height(4.dp))
                    Text(
                        text = item.message,
                        modifier = Modifier,
                        color = if (item.isRead) colorResource(2131099718) else colorResource(2131100479),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = AppTextStyles.body,
                    )
                    Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
                    // An empty URL is treated as no image.
                    val imageUrl = item.imageUrl.takeIf { it.length > 0 }
                    if (imageUrl != null) {
                        RemoteImage(
                            Modifier.height(140.dp),
                            imageUrl,
                            contentScale = ContentScale.FillHeight,
                            shape = RoundedCornerShape(12.dp),
                            placeholder = 2131231354,
                        )
                    }
                }
            }
        }

        /**
         * Shows the modal bottom sheet itself, with no drag handle and zero window insets; a
         * dismiss request hides the sheet through the controller's shared sheet state.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun renderCloseButton(controller: BottomSheetController) {
            val scope = rememberCoroutineScope()
            ModalBottomSheet(
                onDismissRequest = { scope.launch { controller.sheetState.hide() } },
                sheetState = controller.sheetState,
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = colorResource(2131100481),
                dragHandle = {},
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                BottomSheetBody(controller)
            }
        }

        /**
         * Forwards to renderItemCard unchanged.
         */
        @Composable
        fun renderItemCardEntry(item: NotificationItem) {
            renderItemCard(item)
        }

        /**
         * Notifies the controller when the sheet settles or its target changes, and composes the
         * sheet only while isVisible is true.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun renderBottomSheet(state: BottomSheetController) {
            val sheetState = state.sheetState
            // LaunchedEffect restarts each time its key changes and also runs on first
            // composition, so both callbacks fire once at the start.
            LaunchedEffect(sheetState.currentValue) {
                state.onSheetSettled()
            }
            LaunchedEffect(sheetState.targetValue) {
                state.onSheetTargetChanged()
            }
            if (state.isVisible.value) {
                renderCloseButton(state)
            }
        }

        /**
         * Draws one selection handle and wires drag handling through the remembered observer. The
         * handle offset, the crossed flag and the line height are derived again from the manager's
         * current selection on every composition.
         */
        @Composable
        fun renderSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            manager: S_2,
        ) {
            // Remembered per handle side and manager, so the same objects survive recomposition
            // and are replaced when either input changes.
            val observer = remember(isStartHandle, manager) { K_2(manager, isStartHandle) }
            val offsetProvider = remember(isStartHandle, manager) { T_2(manager, isStartHandle) }
            val handlesCrossed = V_2.f(manager.k().b)
            val selection = manager.k().b
            // The selection value packs two 32-bit ints into one Long: the start handle reads the
            // upper half and the end handle the lower half. Example: 0x0000000500000009 gives 5
            // for start and 9 for end.
            val offset = (if (isStartHandle) selection shr 32 else selection and 0xffffffffL).toInt()
            val layoutResult = manager.d?.layoutResult
            // Line height is zero when there is no layout result, when the offset is negative,
            // when the text is empty, or when the offset fails the check below.
            val lineHeight = if (layoutResult != null) {
                val textLayoutResult = layoutResult.value
                if (offset >= 0 && textLayoutResult.a.a.c.length != 0) {
                    val multiParagraph = textLayoutResult.b
                    // Clamp to the last line that is laid out.
                    val line = min(multiParagraph.d(offset), min(multiParagraph.b - 1, multiParagraph.f - 1))
                    if (offset <= multiParagraph.c(line, false)) {
                        multiParagraph.m(line)
                        val paragraphInfoList = multiParagraph.h
                        // The paragraph holding the line is looked up in the full list, and the
                        // line index is reduced by that paragraph's d value before its own layout
                        // is queried.
                        val paragraphInfo = paragraphInfoList[t_2.e(line, paragraphInfoList)]
                        val localLine = line - paragraphInfo.d
                        val textLayout = paragraphInfo.a.d
                        // Height is the line's bottom minus its top in that paragraph's layout.
                        textLayout.getLineBottom(localLine) - textLayout.getLineTop(localLine)
                    } else {
                        0f
                    }
                } else {
                    0f
                }
            } else {
                0f
            }
            // The pointer input handler feeds down and drag gestures to the same observer
            // remembered above.
            com.google.common.reflect.d_2.f(
                offsetProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                0L,
                lineHeight,
                D_2.a(Modifier, observer, PointerInputEventHandler { detectDownAndDragGesturesWithObserver(observer) }),
            )
        }

        /**
         * Runs the builder before creating the descriptor, so the element count comes from the
         * names the builder added; prefix becomes the type parameter list. A blank name fails
         * require with IllegalArgumentException.
         */
        fun buildClassDescriptor(className: String, prefix: Array<SerialDescriptor>, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptorImpl {
            require(className.isNotBlank()) { "Blank serial names are prohibited" }
            val sb = ClassSerialDescriptorBuilder(className)
            sb.builderAction()
            return SerialDescriptorImpl(className, StructureKind.CLASS, sb.elementNames.size, prefix.toList(), sb)
        }

        /**
         * Works like buildClassDescriptor for any kind except StructureKind.CLASS, which require
         * rejects; the vararg descriptors become the type parameters.
         */
        fun buildSerialDescriptor(serialName: String, kind: v_2, vararg typeParameters: SerialDescriptor, builder: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptorImpl {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sb = ClassSerialDescriptorBuilder(serialName)
            sb.builder()
            return SerialDescriptorImpl(serialName, kind, sb.elementNames.size, typeParameters.toList(), sb)
        }

        /**
         * Returns the drawable's own bitmap when it qualifies; otherwise it draws the drawable
         * into a new bitmap sized by coil's DecodeUtils for the requested size and scale.
         */
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size,
            scale: Scale,
            allowInexactSize: Boolean,
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // The existing bitmap is reused only if its config equals the wanted one: config
                // itself, or ARGB_8888 when config is null or a hardware config. It also needs
                // allowInexactSize, or a size multiplier of exactly 1.0.
                if (bitmap.config == (if (config != null && !config.isHardware) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val dstSize = DecodeUtils.computeDstSize(bitmap.width, bitmap.height, size, scale, Size.ORIGINAL)
                    if (DecodeUtils.computeSizeMultiplier(bitmap.width, bitmap.height, dstSize.first, dstSize.second, scale) == 1.0) {
                        return bitmap
                    }
                }
            }
            // mutate gives this drawable its own state, so the setBounds calls below do not affect
            // drawables that share its constant state.
            val mutableDrawable = drawable.mutate()
            var srcWidth = mutableDrawable.width
            // A non-positive intrinsic width or height falls back to 512.
            var srcHeight = 512
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            val intrinsicHeight = mutableDrawable.height
            if (intrinsicHeight > 0) {
                srcHeight = intrinsicHeight
            }
            val dstSize = DecodeUtils.computeDstSize(srcWidth, srcHeight, size, scale, Size.ORIGINAL)
            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstSize.first, dstSize.second, scale)
            // Example: a 100 by 50 source with multiplier 2.0 yields a 200 by 100 bitmap;
            // roundToInt rounds each side to the nearest pixel.
            val bitmapWidth = (srcWidth * multiplier).roundToInt()
            val bitmapHeight = (multiplier * srcHeight).roundToInt()
            // A hardware config is replaced by ARGB_8888 because a software Canvas cannot draw
            // into a hardware bitmap.
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config,
            )
            // Draw at the target size, then put the drawable's bounds back.
            val bounds: Rect = mutableDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutableDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutableDrawable.draw(Canvas(bitmap))
            mutableDrawable.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Larger ids are looked up through the navigation context's Android context, which !!
         * requires to be non-null; an id the resources do not know falls back to its decimal text.
         */
        fun resourceName(context: NavigationContext, id: Int): String {
            // Ids that are not resource ids are shown as numbers.
            if (id <= 16777215) {
                return id.toString()
            }
            return try {
                context.context!!.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        // Reading twice with different defaults tells a stored extreme value apart from a missing key.
        fun requireDouble(bundle: Bundle, key: String): Double {
            // Double.MIN_VALUE is the smallest positive double, not the most negative one, so this
            // default sits just above zero.
            val value = bundle.getDouble(key, Double.MIN_VALUE)
            // Example: a stored MIN_VALUE survives the second read, which returns it instead of
            // MAX_VALUE; a missing key or a value of another type returns both defaults and goes
            // to v_2.p.
            if (value == Double.MIN_VALUE && bundle.getDouble(key, Double.MAX_VALUE) == Double.MAX_VALUE) {
                v_2.p(key)
            }
            return value
        }

        /**
         * Uses the same two-read check as requireDouble, for floats.
         */
        fun requireFloat(bundle: Bundle, key: String): Float {
            val value = bundle.getFloat(key, Float.MIN_VALUE)
            if (value == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
                v_2.p(key)
            }
            return value
        }

        /**
         * Lazy sequence of the destination itself followed by each parent in turn, ending after
         * the first destination whose parent is null.
         */
        fun hierarchy(destination: NavigationDestination): Sequence<NavigationDestination> =
            generateSequence(destination) { it.parent }

        /**
         * Example: a stored Int.MIN_VALUE is returned as is, because the second read yields it
         * rather than Int.MAX_VALUE.
         */
        fun requireInt(bundle: Bundle, key: String): Int {
            val value = bundle.getInt(key, Int.MIN_VALUE)
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                v_2.p(key)
            }
            return value
        }

        /**
         * Uses the same two-read check, for longs.
         */
        fun requireLong(bundle: Bundle, key: String): Long {
            val value = bundle.getLong(key, Long.MIN_VALUE)
            if (value == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                v_2.p(key)
            }
            return value
        }

        /**
         * Needs no default because getBundle returns null for a missing key, and also for a value
         * of another type.
         */
        fun requireBundle(bundle: Bundle, key: String): Bundle {
            return bundle.getBundle(key) ?: v_2.p(key)
        }

        fun requireBundleList(bundle: Bundle, key: String): ArrayList<Bundle> {
            // API 34 and later use the typed overload; older versions fall back to the deprecated
            // untyped one.
            val list: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
                bundle.getParcelableArrayList(key, Bundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList(key)
            }
            return list ?: v_2.p(key)
        }

        /**
         * A key stored with a null value counts as missing, since getString returns null for it
         * too.
         */
        fun requireString(bundle: Bundle, key: String): String {
            return bundle.getString(key) ?: v_2.p(key)
        }

        fun requireStringArray(bundle: Bundle, key: String): Array<String> {
            return bundle.getStringArray(key) ?: v_2.p(key)
        }

        /**
         * Reads a system property by calling the hidden SystemProperties.get(key, default) through
         * reflection, with an empty default. The listed reflection failures are logged and end at
         * the final return; any other exception is rethrown. A non-String result also reaches that
         * return.
         */
        fun getSystemProperty(key: String): String {
            try {
                val systemProperties = Class.forName("android.os.SystemProperties")
                val value = systemProperties
                    .getDeclaredMethod("get", String::class.java, String::class.java)
                    .invoke(systemProperties, key, "")
                if (value is String) {
                    return value
                }
            } catch (e: Exception) {
                when (e) {
                    is NoSuchMethodException,
                    is IllegalAccessException,
                    is IllegalArgumentException,
                    is InvocationTargetException,
                    is ClassCastException,
                    is ClassNotFoundException,
                    -> Log.e("PropertyUtil", "An exception occurred while reading string system properties: $key")
                    else -> throw e
                }
            }
            return ""
        }

        /**
         * True when the value d_2.b derives from the route's serializer equals the destination's
         * impl.id.
         */
        @OptIn(InternalSerializationApi::class)
        fun <T : Any> hasRoute(destination: NavigationDestination, route: KClass<T>): Boolean =
            androidx.navigation.serialization.d_2.b(route.serializer()) == destination.impl.id

        /**
         * True only for a key that is present with a null value; a missing key gives false.
         */
        fun isNull(bundle: Bundle, key: String): Boolean {
            @Suppress("DEPRECATION")
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        /**
         * False when the manager has no layout coordinates; otherwise it checks, edges included,
         * whether the position from manager.j lies inside the visible bounds of those coordinates.
         */
        fun isSelectionHandleInVisibleBound(manager: S_2, isStartHandle: Boolean): Boolean {
            val layoutCoordinates = manager.d?.layoutCoordinates ?: return false
            return Bounds.containsInclusive(Bounds.visibleBounds(layoutCoordinates), manager.j(isStartHandle))
        }

    }

}
