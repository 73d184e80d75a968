/*
 * Shared Compose UI pieces and small helpers, centred on a three-wheel date picker. In
 * DatePickerDialog, CalendarPanel wheels for day, month and year each report the item that comes
 * to rest in their centre row. updateSelection then runs createDateSelection to pull the day and
 * month into the startDate..endDate window, and notifyDateChanged swaps the day and month lists,
 * scrolls the wheels back onto the selection and stores the LocalDate that the confirm button
 * returns. Each wheel gets its first placement from SideEffectLaunch and reports what stops in its
 * centre through ListSideEffectLaunch, and the confirm button stays disabled while a wheel is
 * scrolling. The rest are separate helpers for arrays, text, IME state and stream closing.
 */
package app.ui.screens2

import android.content.Context
import android.content.Intent
import android.view.SoundEffectConstants
import android.view.inputmethod.ExtractedText
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import click.ClickHandler
import com.galrifen.android.core.constant.SupportedLanguage
import com.google.android.gms.internal.measurement.u1
import com.google.android.gms.measurement.internal.C_2
import component.SelectionCheckbox
import datepicker.DateSelection
import datepicker.PickerColors
import java.io.Closeable
import java.io.IOException
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlin.enums.EnumEntries
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import list.IndexedItemList
import localization.LocalizedContent
import model.ItemListState
import style.buttonTextStyle
import theme.ThemeColors
import typography.AppTypography
import util.toClickHandler

/**
 * Wraps a plain-text ACTION_SEND intent in a chooser with no title and starts it from this
 * Context, so the user picks the receiving app.
 */
fun Context.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Rounds [value] half up to one decimal place and returns it as text.
 */
fun formatDecimal(value: Float): String {
    // Non-finite values return early because the floor(...).toInt() path below would turn NaN into
    // 0 and the infinities into the Int bounds.
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    // This evaluates to 1, so factor is 10 and every finite result keeps exactly one decimal
    // place.
    val decimals = max(1, 0)
    val factor = 10f.pow(decimals)
    val scaled = value * factor
    // Scaled values beyond the Int range saturate at Int.MIN_VALUE or Int.MAX_VALUE here, before
    // the division. Half up means toward positive infinity. For example, 2.26f scales to 22.6,
    // floors to 22, and the 0.6 remainder lifts it to 23, giving 2.3. Also, -1.25f scales to
    // -12.5, floors to -13, and the 0.5 remainder lifts it to -12, giving -1.2.
    val truncated = floor(scaled).toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    // Because decimals is positive, the Float's own toString is used, for example "2.3", and the
    // Int branch is not taken.
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Draws a white, square-cornered card with a decorative icon, a title and an optional description,
 * and the whole card is the click target. ListItemCard is the public entry point to it.
 */
@Composable
private fun ItemCard(
    @DrawableRes iconResId: Int,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    val contentPadding = PaddingValues(16.dp)
    // With a description the icon lines up with the top of the two-line text. Without one it is
    // centred against the single title line.
    val verticalAlignment = if (description.isNotEmpty()) Alignment.Top else Alignment.CenterVertically
    Card(
        onClick = ClickHandler(onClick),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = verticalAlignment,
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative,
            // so the title carries the meaning.
            Icon(painter = painterResource(iconResId), contentDescription = null)
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(text = title)
                if (description.isNotEmpty()) {
                    Text(text = description)
                }
            }
        }
    }
}

/**
 * Cancel and confirm actions; the confirm colour animates with its enabled state.
 */
@Composable
private fun DialogActionButtons(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    isConfirmEnabled: Boolean,
) {
    // Lays out cancel at the start and confirm at the end. Both share the same shape, minimum
    // width and padding, so their tap targets match.
    Row(modifier = Modifier.fillMaxWidth()) {
        // Animates between the primary and disabled picker colours whenever isConfirmEnabled
        // flips, so the confirm label fades instead of jumping.
        val confirmColor by animateColorAsState(
            if (isConfirmEnabled) PickerColors.primary else PickerColors.disabled
        )
        // Cancel has no enabled flag, so it stays usable even while a wheel is still scrolling.
        Text(
            text = stringResource(2131886420),
            modifier = Modifier
                .widthIn(min = 80.dp)
                .clip(RoundedCornerShape(32.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = toClickHandler(onCancel),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = PickerColors.primary,
            textAlign = TextAlign.Center,
            style = buttonTextStyle(),
        )
        // The weighted spacer takes all free width, which pushes confirm to the far edge.
        Spacer(modifier = Modifier.weight(1f))
        // Passing enabled to clickable blocks taps and the ripple while disabled. The animated
        // colour is the only visual sign of that state.
        Text(
            text = stringResource(2131886449),
            modifier = Modifier
                .widthIn(min = 80.dp)
                .clip(RoundedCornerShape(32.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = isConfirmEnabled,
                    onClick = toClickHandler(onConfirm),
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = confirmColor,
            textAlign = TextAlign.Center,
            style = buttonTextStyle(),
        )
    }
}

/**
 * Bottom sheet listing [choices] in the given [language].
 */
@Composable
fun ChoiceBottomSheet(
    title: String,
    language: SupportedLanguage = u1.x(),
    choices: SnapshotStateList<LocalizedContent>,
    onChoiceSelected: (LocalizedContent) -> Unit,
    isVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    isSelectable: Boolean,
    onDismiss: () -> Unit,
) {
    // Each row calls onChoiceSelected and then onDismiss, in that order, so the caller gets the
    // choice before being asked to close. When isSelectable is false, every row ignores taps.
    TitledBottomSheet(
        title = title,
        isVisible = isVisible,
        onVisibilityChange = onVisibilityChange,
    ) {
        Column {
            // Reading the SnapshotStateList during composition makes the sheet recompose when
            // items are added or removed.
            choices.forEach { choice ->
                Text(
                    text = choice.localizedName(language),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = isSelectable) {
                            onChoiceSelected(choice)
                            onDismiss()
                        }
                        .padding(16.dp),
                )
            }
        }
    }
}

/**
 * Card row showing an icon, a name and a description.
 */
@Composable
fun ListItemCard(
    @DrawableRes iconResId1: Int,
    name: String,
    description: String,
    onClickedItem: () -> Unit
) {
    // Forwards the arguments positionally to the private ItemCard.
    ItemCard(
        iconResId1,
        name,
        description,
        onClickedItem
    )
}

/**
 * Emits nothing at all when the list is empty, so the caller's modifier and the background apply
 * only when there is something to show.
 */
@Composable
fun ItemList(
    list: ItemListState,
    modifier: Modifier,
    onSelect: (Any) -> Unit,
) {
    list.items.takeIf { it.isNotEmpty() }?.let { items ->
        Box(
            modifier = Modifier
                .background(ThemeColors.background)
                .then(modifier)
        ) {
            // The lambda takes an index, looks up items[index] and passes it to onSelect. It emits
            // no UI of its own.
            IndexedItemList(limit = 10, itemCount = items.size) { index ->
                val item = items[index]
                onSelect.invoke(item)
            }
        }
    }
}

/**
 * Scrolls the list so that key1's entry in key2 becomes the first visible item. The effect is
 * keyed only on key1, so it runs again only when the target value changes, not when the list
 * changes.
 */
@Composable
fun SideEffectLaunch(key1: Any?, key2: List<Any>, state: LazyListState) {
    LaunchedEffect(key1) {
        scrollToIndexIfPresent(key1, key2, state)
    }
}

/**
 * Reports scrolling start and stop to onScrollInProgressChange. Each time scrolling stops, it
 * passes the entry of key2 at firstVisibleItemIndex to onSelect.
 */
@Composable
fun ListSideEffectLaunch(
    state: LazyListState,
    key2: List<Any>,
    onSelect: (Any) -> Unit,
    onScrollInProgressChange: (Boolean) -> Unit,
) {
    // The collector is keyed only on state and lives across recompositions. rememberUpdatedState
    // lets it read the latest list and callback without restarting.
    val currentKey2 by rememberUpdatedState(key2)
    val currentOnSelect by rememberUpdatedState(onSelect)
    LaunchedEffect(state) {
        // snapshotFlow emits the current value first, which is normally false. So a report of the
        // resting item arrives as soon as the effect starts, before any user scroll.
        snapshotFlow { state.isScrollInProgress }.collect { isScrolling ->
            onScrollInProgressChange.invoke(isScrolling)
            if (!isScrolling) {
                // getOrNull drops indices past the end of key2, for example when the padding rows
                // at the list's end are the first visible ones.
                currentKey2.getOrNull(state.firstVisibleItemIndex)?.let { any ->
                    currentOnSelect.invoke(any)
                }
            }
        }
    }
}

/**
 * Clickable row with leading content, a label and a check toggle.
 *
 * @param leadingContent Content shown before the label.
 * @param text Text description of the section.
 * @param checked Current state of the toggle.
 * @param onCheckedChange Callback to be invoked when the row or toggle is clicked.
 */
@Composable
fun SwitchSection(
    leadingContent: @Composable () -> Unit,
    text: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {
    // The whole row is a tap target with no ripple, and the checkbox calls the same no-argument
    // callback. The caller must flip checked itself, because neither path passes a new value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = null, indication = null, onClick = onCheckedChange),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingContent()

        // weight(1f) lets the label take the remaining width, which keeps the checkbox at the
        // row's end whatever the leading content's size.
        Text(
            text = text, modifier = Modifier.weight(1f), style = AppTypography.body
        )

        SelectionCheckbox(
            modifier = Modifier.size(24.dp),
            checked = checked,
            onCheckedChange = { onCheckedChange.invoke() },
        )
    }
}


/**
 * Puts a labelled single-line text field before the description in a SwitchSection row.
 * onValueChange ignores input, so the field always shows initialValue.
 */
@Composable
fun TextFieldSection(
    leadingText:String,
    initialValue :String,
    description:String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {
    SwitchSection(
       leadingContent = {
            OutlinedTextField(
                value = initialValue,
                onValueChange = {},
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                label = {
                    Text(
                        leadingText
                    )
                }
            )
       } ,
        text = description,
        checked =checked,
        onCheckedChange = onCheckedChange
    )

}

/**
 * Puts a decorative icon before the description in a SwitchSection row.
 */
@Composable
fun IconSection(
    icon1: Painter,
    description:String,
    checked: Boolean,
   onCheckedChange: () -> Unit
){
    SwitchSection(
        leadingContent = {
            Icon(painter = icon1, contentDescription = null)
        },
        text = description,
        checked =checked,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Shows a titled 300 by 150 dp card with the formatted start and end dates side by side. The fixed
 * size comes before the caller's modifier, which is chained after it. Each date is tappable and
 * hands the state value to its own callback. startDate and endDate are used only for the text
 * shown.
 */
@Composable
fun DateRangeCard(
    modifier: Modifier = Modifier,
    onUpdateDate:(LocalDate) -> Unit,
    onUpdateEnd:(LocalDate) -> Unit,
    state : LocalDate,
    startDate:LocalDate ,
    endDate: LocalDate ,
    supportLanguage: SupportedLanguage,
) {

    Surface(
        modifier = Modifier
            .width(300.dp)
            .height(150.dp)
            .then(modifier),
        color = Color.White,
       content = {
            Column(
            ) {
                // Display the title
                Text(
                    text = stringResource(id = R.string.label_data_range),
                    fontWeight = FontWeight.Bold
                )
                // Spacing between title and date rows
                Spacer(modifier = Modifier.height(16.dp)) // Adjust the height as needed
                // First row for the first date
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // Display the first date text below the title
                    Text(
                        text = startDate.formatDateInLabel(null, supportLanguage),
                        fontSize = 18.sp,
                        modifier = Modifier.clickable { onUpdateDate.invoke(state) }
                    )

                    // Spacing between the first and second dates
                    Spacer(modifier = Modifier.width(16.dp)) // Adjust the width as needed

                    // Display the second date text below the title
                    Text(
                        text = endDate.formatDateInLabel(null, supportLanguage),
                        fontSize = 18.sp,
                        modifier = Modifier.clickable { onUpdateEnd.invoke(state) }
                    )
                }

            }
        }
    )

}
/**
 * By default the selectable window runs from 100 years before today to 12 years before today.
 * selectedDate seeds both the wheels and the value that confirm returns.
 */
@Composable
fun DatePickerDialog(
    onDismiss: () -> Unit,
    onConfirm: (LocalDate) -> Unit,
    startDate: LocalDate = LocalDate.now().minusYears(100),
    endDate: LocalDate = LocalDate.now().minusYears(12),
    selectedDate: LocalDate,
    supportLanguage: SupportedLanguage,
) {

    // Keep track of the selected date with mutableStateOf
    var selectedDate1 by remember {
        // The initial date goes through createDateSelection, so the day and month are moved into
        // range when the year is a boundary year. The year itself is kept as passed. selectedDate1
        // changes only when notifyDateChanged produces a valid LocalDate, and confirm returns it.
        mutableStateOf(
            createDateSelection(selectedDate.dayOfMonth, selectedDate.month, selectedDate.year, startDate, endDate)
                .let { LocalDate.of(it.year, it.month, it.day) }
        )
    }

    // Use a state to manage the enabled state of the confirm button
    var isConfirmButtonEnabled by remember { mutableStateOf(true) }

    // With usePlatformDefaultWidth off, the dialog sizes to its padded surface instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
        content = {
            val scope = rememberCoroutineScope()
            val dayState = rememberLazyListState()
            val monthState = rememberLazyListState()
            val yearState = rememberLazyListState()
            var selection by remember {
                // selection holds the clamped day, month and year plus the valid day and month
                // lists. days and months are kept as separate state so that notifyDateChanged can
                // compare the old lists and replace them. Every wheel report goes through
                // updateSelection, which merges the changed field with the other two and
                // re-clamps. Month names use Thai for THAI and English otherwise, and years are
                // the fixed inclusive range between the two bounds.
                mutableStateOf(
                    createDateSelection(
                        selectedDate.dayOfMonth,
                        selectedDate.month,
                        selectedDate.year,
                        startDate,
                        endDate
                    )
                )
            }
            var days by remember { mutableStateOf(selection.days) }
            var months by remember { mutableStateOf(selection.months) }
            val years = remember { (startDate.year..endDate.year).toList() }
            val locale = if (supportLanguage == SupportedLanguage.THAI) Locale("th") else Locale.ENGLISH

            val updateSelection: (Int, Month, Int) -> Unit = { day, month, year ->
                val newSelection = createDateSelection(day, month, year, startDate, endDate)
                selection = newSelection
                notifyDateChanged(
                    selection = newSelection,
                    scope = scope,
                    days = days,
                    onDaysChanged = { days = it },
                    dayState = dayState,
                    months = months,
                    onMonthsChanged = { months = it },
                    monthState = monthState,
                    onDateChanged = { selectedDate1 = it }
                )
            }

            Surface(
                shape = RoundedCornerShape(16.dp),
                modifier = Modifier.padding(16.dp)
            ) {
                // The three wheels sit above the action buttons. The confirm flag is shared, so
                // the most recent scroll report from any wheel decides whether confirm is enabled.
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A height of 150 dp is five 30 dp rows. This puts the third row exactly in
                    // CalendarPanel's window between its dividers, which is the row that counts as
                    // selected.
                    Row(modifier = Modifier.height(150.dp)) {
                        // The day wheel combines the new day with the current month and year. For
                        // example, picking 31 while February is shown is clamped by
                        // createDateSelection to February's last day.
                        CalendarPanel(
                            modifier = Modifier.weight(1f),
                            state = dayState,
                            scrollEnabled = true,
                            selectedItem = selection.day,
                            items = days,
                            itemLabel = { it.toString() },
                            onItemSelected = { updateSelection(it as Int, selection.month, selection.year) },
                            onScrollInProgressChange = { isConfirmButtonEnabled = !it }
                        )
                        // Month items are Month values labelled with their full locale name.
                        // Changing the month can shrink or grow the day list, and
                        // notifyDateChanged then swaps that list and rescrolls the day wheel.
                        CalendarPanel(
                            modifier = Modifier.weight(1f),
                            state = monthState,
                            scrollEnabled = true,
                            selectedItem = selection.month,
                            items = months,
                            itemLabel = { (it as Month).getDisplayName(TextStyle.FULL, locale) },
                            onItemSelected = { updateSelection(selection.day, it as Month, selection.year) },
                            onScrollInProgressChange = { isConfirmButtonEnabled = !it }
                        )
                        // The year wheel always lists every year in the window. Moving onto the
                        // first or last year narrows the month and day lists.
                        CalendarPanel(
                            modifier = Modifier.weight(1f),
                            state = yearState,
                            scrollEnabled = true,
                            selectedItem = selection.year,
                            items = years,
                            itemLabel = { it.toString() },
                            onItemSelected = { updateSelection(selection.day, selection.month, it as Int) },
                            onScrollInProgressChange = { isConfirmButtonEnabled = !it }
                        )
                    }

                    // Buttons
                    DialogActionButtons(
                        onCancel = onDismiss,
                        onConfirm = { onConfirm(selectedDate1) },
                        isConfirmEnabled = isConfirmButtonEnabled
                    )
                }

            }
        }
    )
}

/**
 * Wheel picker: the item that snaps between the two dividers is the selected one.
 */
@Composable
fun CalendarPanel(
    modifier: Modifier,
    state: LazyListState,
    scrollEnabled: Boolean,
    selectedItem: Any?,
    items: List<Any>,
    itemLabel: (Any) -> String,
    onItemSelected: (Any) -> Unit,
    onScrollInProgressChange: (Boolean) -> Unit,
) {
    // Haptics and the view are read here because the effects below run outside composition and
    // cannot read composition locals.
    val hapticFeedback = LocalHapticFeedback.current
    val view = LocalView.current
    // derivedStateOf recomposes readers only when the index actually changes, not on every pixel
    // of scroll. Thanks to the two leading spacers, this index equals the list position of the
    // item in the centre row.
    val centeredIndex by remember { derivedStateOf { state.firstVisibleItemIndex } }
    // Reset on every new selection so the settle caused by scrolling to it is not reported back.
    val isInitialized = remember(selectedItem) { mutableStateOf(false) }

    // Ticks with haptic feedback and a click sound each time a new item reaches the centre. It
    // does so only while a scroll is in progress, so an index change seen at rest makes no tick.
    LaunchedEffect(centeredIndex) {
        if (state.isScrollInProgress) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            view.playSoundEffect(SoundEffectConstants.CLICK)
        }
    }

    // Moves the wheel onto selectedItem whenever the selection changes, including on first
    // composition.
    SideEffectLaunch(selectedItem, items, state)
    // On first composition, the collector's initial "not scrolling" emission arrives while the
    // flag is still false. As a result, the starting item is not reported back as a user choice.
    ListSideEffectLaunch(
        state = state,
        key2 = items,
        onSelect = { item ->
            if (isInitialized.value) onItemSelected(item) else isInitialized.value = true
        },
        onScrollInProgressChange = onScrollInProgressChange
    )

    // The overlay column is drawn above the list with zIndex. Its two weighted boxes split the
    // height left over after the 30 dp window, so in a 150 dp panel each covers about two rows.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .zIndex(1f)
        ) {
            // The white overlay at 70 % opacity fades the rows above and below the window, so only
            // the centred row reads at full strength.
            val overlayColor = Color.White.copy(alpha = 0.7f)
            Box(
                modifier = Modifier
                    .background(overlayColor)
                    .fillMaxWidth()
                    .weight(1f)
            )
            HorizontalDivider(modifier = Modifier.padding(horizontal = 4.dp))
            Spacer(modifier = Modifier.height(30.dp))
            HorizontalDivider(modifier = Modifier.padding(horizontal = 4.dp))
            Box(
                modifier = Modifier
                    .background(overlayColor)
                    .fillMaxWidth()
                    .weight(1f)
            )
        }

        // Snap fling behaviour settles each fling on an item edge, so a whole 30 dp row comes to
        // rest at the top and, through the padding, a whole item in the window.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = state),
            userScrollEnabled = scrollEnabled
        ) {
            // Two 30 dp spacers before the items let the first item reach the centre row. With
            // firstVisibleItemIndex 0, rows 0 and 1 are spacers and row 2 is items[0]. In the same
            // way, scrolling to index 14 centres items[14], for example day 15.
            items(2) { Spacer(modifier = Modifier.height(30.dp)) }
            items(items) { item ->
                Box(modifier = Modifier.height(30.dp), contentAlignment = Alignment.Center) {
                    Text(text = itemLabel(item))
                }
            }
            // Two trailing spacers let the last item reach the centre row, in the same way the
            // leading ones serve the first item.
            items(2) { Spacer(modifier = Modifier.height(30.dp)) }
        }
    }
}

/**
 * A null argument does nothing. An IOException from close is logged with a fixed tag and message
 * and then swallowed. Any other exception propagates to the caller.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (e: IOException) {
        UiHelpers.logError("IOUtil","closeSecure IOException")
    }
}

/**
 * The year is returned unchanged, and only the month and day are clamped. For example, if minDate
 * falls on 10 June of the selected year, months run June to December. Asking for March picks June,
 * because its ordinal is nearest, and days then start at 10, so a requested 5 becomes 10.
 */
private fun createDateSelection(
        day: Int,
        month: Month,
        year: Int,
        minDate: LocalDate,
        maxDate: LocalDate
    ): DateSelection {

        val isMin = year == minDate.year
        val isMax = year == maxDate.year
        val currentMonth = maxDate.month
        val minDateMonth = minDate.month
        val validMonths = if (isMin) {
            Month.entries.toList().filter { month ->
                month in minDate.month..Month.DECEMBER
            }
        } else if (isMax) {
            Month.entries.toList().filter { month ->
                month in Month.JANUARY..maxDate.month
            }
        } else {
            Month.entries.toList()
        }

        // minBy returns the first month with the smallest ordinal distance. When two months are
        // equally far, the earlier month wins.
        val monsSelected = if (validMonths.contains(month)) month
        else validMonths.minBy { item -> abs(item.ordinal - month.ordinal) }

        val isMinMonth = monsSelected == minDate.month
        val isMaxMonth = monsSelected == maxDate.month
        // YearMonth accounts for leap years, so February gives 29 days in a leap year and 28
        // otherwise. coerceAtMost(31) below never changes the result.
        val dayOfMonth = YearMonth.of(year, monsSelected).lengthOfMonth()
        val validDays = if (isMin && isMinMonth) (minDate.dayOfMonth..dayOfMonth).toList()
        else if (isMax && isMaxMonth) (1..maxDate.dayOfMonth).toList()
        else (1..dayOfMonth.coerceAtMost(31)).toList()
        // The day is clamped to the nearest valid day. For example, 31 in a 30-day month becomes
        // 30, and a day before the minimum becomes the minimum.
        val daySelected = if (validDays.contains(day)) day else validDays.minBy { item -> abs(day - item) }

        return DateSelection(
            day = daySelected,
            month = monsSelected,
            year = year,
            days = validDays,
            months = validMonths
        )
    }
/**
 * Each list that changed is replaced in its own coroutine, and that wheel is then scrolled to the
 * selected value. onDateChanged fires only if the selection forms a real date.
 */
private fun notifyDateChanged(
    selection: DateSelection,
    scope: CoroutineScope,
    days: List<Int>,
    onDaysChanged: (List<Int>) -> Unit,
    dayState: LazyListState,
    months: List<Month>,
    onMonthsChanged: (List<Month>) -> Unit,
    monthState: LazyListState,
    onDateChanged: (LocalDate) -> Unit,
    ) {
        val resultDays = selection.days
        // Lists are compared by contents. For example, going from January to February in a common
        // year changes the days from 1..31 to 1..28, while going from March to April changes them
        // from 1..31 to 1..30.
        if (days != resultDays) {
            scope.launch {
                onDaysChanged(resultDays)
                scrollToIndexIfPresent(selection.day, resultDays, dayState)
            }
        }
        val resultMonths = selection.months
        if (months != resultMonths) {
            scope.launch {
                onMonthsChanged(resultMonths)
                scrollToIndexIfPresent(selection.month, resultMonths, monthState)
            }
        }
        // LocalDate.of throws a DateTimeException for an impossible day. In that case the callback
        // is skipped, so the previously stored date remains.
        var selectedCalendar: LocalDate? = null
        try {
            selectedCalendar = LocalDate.of(selection.year,selection.month,selection.day)
        } catch (e: Throwable) {
            // The day does not exist in the selected month.
            C_2.j()
        }
        // Only a date that was successfully built is passed on, and it becomes what the confirm
        // button returns.
        selectedCalendar?.let { calendar ->
            onDateChanged.invoke(calendar)
        }
    }
 /**
  * Returns a new array two longer with first and second placed at index and the later elements
  * shifted right. For example, [a, b, c] with index 1, x and y gives [a, x, y, b, c]. index must
  * be in 0..size, otherwise copyInto throws.
  */
 fun <T> insertPair(array: Array<T>, index: Int, first: T, second: T): Array<T> {
    val result = array.copyOf(array.size + 2)

    array.copyInto(
        destination = result,
        destinationOffset = 0,
        startIndex = 0,
        endIndex = index
    )

    array.copyInto(
        destination = result,
        destinationOffset = index + 2,
        startIndex = index,
        endIndex = array.size )

    result[index] = first
    result[index + 1] = second

    // copyOf with a larger size yields Array<T?> padded with nulls. The unchecked cast is what
    // restores the Array<T> return type.
    @Suppress("UNCHECKED_CAST")
    return result as Array<T>
}

 /**
  * Returns a new array two shorter with the elements at index and index + 1 removed. For example,
  * [a, x, y, b, c] with index 1 gives [a, b, c]. index + 2 must not exceed the size, otherwise
  * copyInto throws.
  */
 fun <T> removePair(index: Int, array: Array<T>): Array<T> {
    val result = arrayOfNulls<Any?>(array.size - 2)

    array.copyInto(
        destination = result,
        destinationOffset = 0,
        startIndex = 0,
        endIndex = index
    )

    array.copyInto(
        destination = result,
        destinationOffset = index,
        startIndex = index + 2,
        endIndex = array.size
    )

    @Suppress("UNCHECKED_CAST")
    return result as Array<T>
}

/**
 * Returns a new array one shorter without the element at index. For example, [a, b, c] with index
 * 1 gives [a, c]. index must be below the size, otherwise copyInto throws.
 */
fun <T> removeAt(index: Int, array: Array<T>): Array<T> {

    val result = arrayOfNulls<Any?>(array.size - 1)

    array.copyInto(
        destination = result,
        destinationOffset = 0,
        startIndex = 0,
        endIndex = index
    )

    array.copyInto(
        destination = result,
        destinationOffset = index,
        startIndex = index + 1,
        endIndex = array.size
    )

    @Suppress("UNCHECKED_CAST")
    return result as Array<T>
}

/**
 * Suspends until the list has jumped, without animation, to the target's index. Because
 * CalendarPanel has two leading spacers, that jump centres the target.
 */
suspend fun scrollToIndexIfPresent(
    target: Any?,
    items: List<Any>,
    scrollAction: LazyListState,
) {
    val itemIndex = items.indexOf(target)

    // indexOf returns -1 when the target is absent, and that case is skipped. A found index is
    // always below the size, so the upper bound never rejects it.
    if (itemIndex in 0 until (items.size )+ 4) {
        scrollAction.scrollToItem(itemIndex)
    }
}


/**
 * Copies the field's text and selection into the platform ExtractedText form that an input method
 * reads back.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = this.text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = this.text.length
    extractedText.partialStartOffset = -1 // -1 means we don't know
    // min and max keep selectionStart no greater than selectionEnd even when the selection was
    // made backwards.
    extractedText.selectionStart = this.selection.min
    extractedText.selectionEnd = this.selection.max
    // Text without a newline is flagged as single-line, and any newline clears all flags.
    extractedText.flags = if (!this.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Compares [current] with [other], also when [current] is [other] wrapped in one pair of outer parentheses.
 */
fun equalsIgnoringOuterParentheses(current: String, other: String?): Boolean {
    // An exact match, including two nulls on the other side, returns at once. An empty current
    // string can only match through this check.
    if (current == other) {
        return true
    }
    if (current.isEmpty()) {
        return false
    }
    var openCount = 0
    // Tracks nesting depth. If the depth returns to zero before the last character, the first
    // parenthesis closed early. For example, "(a)(b)" is rejected at index 2, and so is "(a))".
    for (index in current.indices) {
        val char = current[index]
        if (index == 0 && char != '(') {
            return false
        }
        if (char == '(') {
            openCount++
        } else if (char == ')') {
            openCount--
            if (openCount == 0 && index != current.length - 1) {
                return false
            }
        }
    }
    // An unclosed opening parenthesis, as in "((a)", leaves a positive count and is rejected.
    if (openCount != 0) {
        return false
    }
    // The outer pair is removed and the inside is trimmed. For example, "( x )" matches "x", and
    // "()" matches "".
    return current.substring(1, current.length - 1).trim() == other
}

/**
 * Uses suppressed visibility checks to call the standard library's internal EnumEntriesList
 * constructor, which wraps the given array as EnumEntries.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> = kotlin.enums.EnumEntriesList(entries)

/**
 * Because the when is used as a value, it must stay exhaustive, so a new language case has to be
 * added here before this compiles.
 */
fun LocalizedContent.localizedName(language: SupportedLanguage): String {
    return when (language) {
        SupportedLanguage.THAI -> nameTh
        SupportedLanguage.ENGLISH -> nameEn
    }
}

/**
 * Five-bit segment of [index] starting at bit [shift].
 */
fun segmentIndex(index: Int, shift: Int): Int = (index shr shift) and 0x1f

/**
 * isBlank is true for empty and whitespace-only strings, so a blank id or a blank name in either
 * language makes this false.
 */
fun LocalizedContent.hasAllNames(): Boolean {
    return !id.isBlank() && !nameTh.isBlank() && !nameEn.isBlank()
}
