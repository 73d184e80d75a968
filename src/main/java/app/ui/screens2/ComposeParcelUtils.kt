/*
 * Holds three groups of helpers in one companion object: a parcel writer, Compose pieces for
 * reward and choice screens, and small utilities. Each parcel write method frames its payload with
 * a field header. beginObjectHeader reserves a length slot, the payload is written, and
 * finishObjectHeader goes back to fill in the byte count, so the two calls must always be paired
 * around the payload. ContentBox is the shared card shell that SheetContainer and EntityPanel
 * wrap. ChoiceDialog puts ToggleOptionRow, EmptyStateMessage and ChoiceListBox together, and
 * RewardCardSection lays out one or two renderTierTabs. The only mutable shared state is
 * appContext, which initAppContext sets once.
 */
package app.ui.screens2

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.widget.TextView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import choice.ChoiceOption
import choice.ChoiceOptions

import com.galrifen.android.R
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.reward.domain.model.reward.RewardListType

import entity.PowerMeterMsg

import format.toStringDuoDecimal

import image.NetworkImage

import model.RewardItem
import model.SubReward

import progress.ProgressBar

import result.DataResult

import theme.AppTextStyles

import toggle.ToggleCheckbox

/**
 * Has no instance members; everything is reached through the companion, so the class is used by
 * name and never instantiated.
 */
abstract class ComposeParcelUtils {
    companion object {
        /**
         * A null array writes nothing, so the field is absent instead of empty, while an empty
         * array still writes a header and a count of 0. Each element is preceded by one int: 0 for
         * a null element, otherwise the byte length of that element's payload.
         */
        fun writeParcelableArray(parcel: Parcel, fieldId: Int, arr: Array<out Parcelable?>?, parcelableFlags: Int) {
            if (arr == null) {
                return
            }
            val startPos = beginObjectHeader(fieldId, parcel)
            val N = arr.size
            parcel.writeInt(N)
            for (i in arr.indices) {
                val item = arr[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    // The position of the marker int is kept so it can be overwritten once the
                    // size is known. Example: marker at 40, payload from 44 to 60, so 16 is
                    // written at 40 and the position returns to 60 for the next element.
                    val offset = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPos2 = parcel.dataPosition()
                    item.writeToParcel(parcel, parcelableFlags)
                    val endPos2 = parcel.dataPosition()
                    parcel.setDataPosition(offset)
                    parcel.writeInt(endPos2 - startPos2)
                    parcel.setDataPosition(endPos2)
                }
            }
            finishObjectHeader(startPos, parcel)
        }

        /**
         * Uses the same element framing as writeParcelableArray, but every element is written with
         * flags 0 instead of caller-supplied flags.
         */
        fun writeParcelableList(parcel: Parcel, fieldId: Int, arr: List<Parcelable?>?) {
            if (arr == null) {
                return
            }
            val startPos = beginObjectHeader(fieldId, parcel)
            val N = arr.size
            parcel.writeInt(N)
            for (i in 0 until N) {
                val item = arr[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    val offset = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPos2 = parcel.dataPosition()
                    item.writeToParcel(parcel, 0)
                    val endPos2 = parcel.dataPosition()
                    parcel.setDataPosition(offset)
                    parcel.writeInt(endPos2 - startPos2)
                    parcel.setDataPosition(endPos2)
                }
            }
            finishObjectHeader(startPos, parcel)
        }


        /**
         * Writes a marker int whose upper 16 bits are all set and whose low bits carry fieldId,
         * then a placeholder length of 0. The returned position is the start of the payload, and
         * it must be handed to finishObjectHeader.
         */
        fun beginObjectHeader(fieldId: Int, parcel: Parcel): Int {
            parcel.writeInt(-0x10000 or fieldId)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Steps back 4 bytes, the size of one int, onto the placeholder, stores the payload
         * length, then returns to the end so later writes append. Example: payload starts at 8 and
         * ends at 28, so 20 is written at 4 and the position goes back to 28.
         */
        fun finishObjectHeader(offset: Int, parcel: Parcel) {
            val endPos = parcel.dataPosition()
            parcel.setDataPosition(offset - 4)
            parcel.writeInt(endPos - offset)
            parcel.setDataPosition(endPos)
        }


        /**
         * Packs fieldId into the low 16 bits and data into the high 16. A data value of 0xFFFF
         * would give the same upper half as the marker that beginObjectHeader writes.
         */
        fun writeSmallHeader(parcel: Parcel, fieldId: Int, data: Int) {
            parcel.writeInt(fieldId or (data shl 16))
        }

        /**
         * A fixed 175dp-high white card. The caller's modifier is chained after the built-in size
         * and background, so it cannot replace them, only add to them.
         */
        @Composable
        fun ContentBox(
            modifier: Modifier,
            content: @Composable () -> Unit
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(175.dp)
                    .background(Color.White)
                    .then(other = modifier)
                    // Consumes taps so they do not reach what lies beneath the card
                    .clickable(interactionSource = null, indication = null, onClick = {})
            ) {
                // The Box stacks its children in order, so this cropped image is the backdrop and
                // the Row below draws over it.
                Image(
                    painter = painterResource(id = R.drawable.ic_tab_close_hdpi),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // The content starts 32dp from the left edge: 16dp start padding, the 8dp spacer,
                // then the Row's 8dp spacing.
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 62.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.width(8.dp))
                    content()
                }
            }
        }

        /**
         * Both items must actually be SubReward instances, because each is cast before use and the
         * cast throws otherwise. A tap sends the mapped RewardListType, which is null for unmapped
         * campaign types, together with the tapped item.
         */
        @Composable
        fun  RewardCardSection(
            modifier: Modifier,
            distanceKm: Double,
            firstSubReward: RewardItem,
            secondSubReward: RewardItem?,
            onTabSelected: (RewardListType?, SubReward) -> Unit
        ) {
            Column(
                modifier = modifier.background(Color.White)
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    // Both tabs use weight 1 so they split the row width equally around the 16dp
                    // gap.
                    renderTierTabs(
                        modifier = Modifier.weight(1.0f, fill = true),
                        distanceKm = distanceKm,
                        subReward = firstSubReward as SubReward,
                        onTabSelected = { onTabSelected(it.toRewardListType, it) }
                    )
                    Spacer(Modifier.width(16.dp))
                    if (secondSubReward != null) {
                        renderTierTabs(
                            modifier = Modifier.weight(1.0f, fill = true),
                            distanceKm = distanceKm,
                            subReward = secondSubReward as SubReward,
                            onTabSelected = { onTabSelected(it.toRewardListType, it) }
                        )
                    } else {
                        // When there is no second item, an empty weighted Box holds its slot, so
                        // the first tab keeps half the width instead of stretching across the row.
                        Box(Modifier.weight(1.0f, fill = true))
                    }
                }
            }
        }



        /**
         * The whole column is one click target and reports this subReward. The image is kept
         * square, and under it come the required distance, a progress bar and the title.
         */
        @Composable
        fun renderTierTabs(
            modifier: Modifier,
            distanceKm: Double,
            subReward: SubReward,
            onTabSelected: (SubReward) -> Unit
        ) {
            Column(
                modifier = modifier.clickable { onTabSelected(subReward) }
            ) {
                NetworkImage(
                    modifier = Modifier.aspectRatio(1.0f),
                    url = subReward.imageUrl,
                    shape = RoundedCornerShape(12.dp)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_inc),
                        contentDescription = ""
                    )
                    Spacer(Modifier.width(8.dp))
                    // The required distance is highlighted in green, followed by a space and the
                    // kilometre label in plain style. "N/A" appears when toStringDuoDecimal
                    // returns null.
                    val distText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.light_green1),
                                fontSize = AppTextStyles.highlightStyle.fontSize,
                                fontWeight = AppTextStyles.highlightStyle.fontWeight
                            )
                        ) {
                            append(subReward.requiredDistance.toStringDuoDecimal() ?: "N/A")
                        }
                        withStyle(SpanStyle()) {
                            append(" " + stringResource(id = R.string.core_station_map_kilometer_text))
                        }
                    }
                    Spacer(Modifier.width(2.dp))
                    Text(
                        text = distText,
                        color = colorResource(id = R.color.brown2),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTextStyles.bodyStyle
                    )
                }
                // Progress is the user's distance over the required distance. For example, 3.0 of
                // 12.0 gives 0.25. A required distance of zero or below shows a full bar and
                // avoids dividing by zero.
                ProgressBar(
                    progress = if (subReward.requiredDistance <= 0.0) 1.0f
                    else (distanceKm / subReward.requiredDistance).toFloat()
                )
                Spacer(Modifier.height(12.dp))
                // minLines and maxLines are both 2, so every title takes the same height and
                // side-by-side tabs stay aligned whether a title is short or long.
                Text(
                    text = subReward.title,
                    color = colorResource(id = R.color.orange1),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = AppTextStyles.cardTitleStyle
                )
            }
        }


        /**
         * A centred title, an 8dp gap, then a centred description, used when there are no choices
         * to list.
         */
        @Composable
        fun EmptyStateMessage() {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.core_promotion_sub_campaign_empty_title),
                    style = AppTextStyles.titleStyle
                )
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(id = R.string.core_promotion_sub_campaign_empty_des),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.bodyStyle
                )
            }
        }

        /**
         * Chips wrap onto new lines as the width runs out. Each chip's state comes only from
         * option.isSelected, so a tap only reports the option, and the caller must supply updated
         * choices for the chip to change.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun ChoiceListBox(
            choices: ChoiceOptions,
            onChoiceSelected: (ChoiceOption) -> Unit
        ) {
            val ctx = LocalContext.current
            val chipBorderWidth = 1.5f
            // The 1.5dp border width is subtracted from each gap, giving 9.5dp between chips and
            // 10.5dp between rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy((11 - chipBorderWidth).dp),
                verticalArrangement = Arrangement.spacedBy((12 - chipBorderWidth).dp)
            ) {
                choices.options.forEach { option ->
                    FilterChip(
                        selected = option.isSelected,
                        onClick = { onChoiceSelected(option) },
                        label = { Text(text = ctx.getString(option.labelRes)) }
                    )
                }
            }
        }

        /**
         * Forwards visibility and the padding to BottomSheetDialog and builds the body. When
         * shown, the toggle row comes first, then either the empty message or the chip list,
         * spaced 16dp apart.
         */
        @Composable
        fun ChoiceDialog(
            title: String,
            choices: ChoiceOptions,
            onChoiceSelected: (ChoiceOption) -> Unit,
            isEmpty: Boolean,
            toggleChecked: Boolean,
            onToggleChange: (Boolean) -> Unit,
            showToggle: Boolean,
            isVisible: Boolean,
            onVisibleChange: (Boolean) -> Unit
        ) {
            BottomSheetDialog(
                title = title,
                isVisible = isVisible,
                onVisibleChange = onVisibleChange,
                contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                content = {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        if (showToggle) {
                            ToggleOptionRow(
                                canJoinGroup = toggleChecked,
                                onCheckedChange = onToggleChange
                            )
                        }
                        // isEmpty alone decides which view appears; choices is not inspected, so a
                        // non-empty list is still hidden while isEmpty is true.
                        if (isEmpty) {
                            EmptyStateMessage()
                        } else {
                            ChoiceListBox(
                                choices = choices,
                                onChoiceSelected = onChoiceSelected
                            )
                        }
                    }
                }
            )
        }

        /**
         * Tapping anywhere on the row reports the negation of the current value, and the checkbox
         * reports its own change too. Either way the caller owns the state and must pass the new
         * value back in.
         */
        @Composable
        fun ToggleOptionRow(canJoinGroup: Boolean, onCheckedChange: (Boolean) -> Unit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = null, indication = null) { onCheckedChange(!canJoinGroup) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131887360),
                    modifier = Modifier.weight(1.0f),
                    style = AppTextStyles.labelStyle
                )
                ToggleCheckbox(
                    modifier = Modifier.size(24.dp),
                    checked = canJoinGroup,
                    onCheckedChange = onCheckedChange
                )
            }
        }

        /**
         * Wraps content in ContentBox and makes it clickable. A tap always reports true and never
         * false, so collapsing has to happen elsewhere.
         */
        @Composable
        fun SheetContainer(
            modifier: Modifier,
            onExpandChange: (Boolean) -> Unit,
            content: @Composable () -> Unit
        ) {
            ContentBox(
                modifier = modifier,
                content = {
                    Column(
                        modifier = Modifier.clickable { onExpandChange(true) }
                    ) {
                        content()
                    }
                }
            )
        }

        /**
         * Same shell as SheetContainer, but a tap reports the given entity instead of a flag.
         */
        @Composable
        fun EntityPanel(
            modifier: Modifier,
            entity: PowerMeterMsg,
            onEntityClick: (PowerMeterMsg) -> Unit,
            content: @Composable () -> Unit
        ) {
            ContentBox(
                modifier = modifier,
                content = {
                    Column(
                        modifier = Modifier.clickable { onEntityClick(entity) }
                    ) {
                        content()
                    }
                }
            )
        }


        /**
         * Shows the empty-state message above Cancel and OK buttons with platform-provided labels.
         * Each button only invokes its callback.
         */
        @Composable
        fun ScreenScaffold(
            modifier: Modifier,
            onConfirmClick: () -> Unit,
            onCancelClick: () -> Unit
        ) {
            Scaffold(
                modifier = modifier,
                containerColor = colorResource(2131100481)
            ) { innerPadding ->
                Column(
                    modifier = Modifier.padding(innerPadding)
                ) {
                    EmptyStateMessage()
                    Row {
                        TextButton(onClick = onCancelClick) {
                            Text(text = stringResource(android.R.string.cancel))
                        }
                        TextButton(onClick = onConfirmClick) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    }
                }
            }
        }

        @Composable
        fun VerticalSpacer(customTitle: Dp) {
            Spacer(Modifier.height(customTitle))
        }

        /**
         * Shows HTML through a platform TextView. context2 is used as a color resource id for the
         * text. With FROM_HTML_MODE_COMPACT, block elements are separated by single line breaks.
         */
        @Composable
        fun HtmlText(
            modifier: Modifier,
            htmlContent: String,
            context2: Int? = null,
            onClick: (() -> Unit)? = null
        ) {
            // The factory runs when the view is created, and no update block is given. Later
            // changes to htmlContent, the color or onClick therefore do not reach an existing
            // TextView.
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        if (context2 != null) {
                            setTextColor(ContextCompat.getColor(context, context2))
                        }
                        if (onClick != null) {
                            setOnClickListener { onClick() }
                        }
                    }
                },
                modifier = modifier
            )
        }

        /**
         * Throws IllegalArgumentException when the character at index is not a hyphen. An index
         * outside the string throws an index exception before the check runs.
         */
        fun requireHyphenAt(index: Int, s: String) {
            require(s[index] == '-') {
                "Expected '-' (hyphen) at index $index, but was '${s[index]}'"
            }
        }

        /**
         * Every edge is inclusive. Example: a rect from 0 to 10 on both axes contains (10, 10) and
         * (0, 0) but not (10.1, 5).
         */
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        fun sameValue(left: Long, right: Long): Boolean {
            return left == right
        }

        // Writes two hex digits per byte, from byte (7 - size) down to byte (8 - dataWidth)
        fun writeHexBytes(data: Long, to: ByteArray, offset: Int, size: Int, dataWidth: Int) {
            var destIndex = offset
            // Byte 0 is the least significant byte. Example: size 3 and dataWidth 8 give bytes 4
            // down to 0, so 5 bytes and 10 output bytes. If lastIndex is above the start, nothing
            // is written.
            var byteIndex = 7 - size
            val lastIndex = 8 - dataWidth
            if (lastIndex <= byteIndex) {
                while (true) {
                    // Multiplying the byte index by 8 (shl 3) turns it into a bit shift, and the
                    // mask keeps one byte in the range 0 to 255 for the table lookup.
                    val b = ((data shr (byteIndex shl 3)) and 0xFFL).toInt()
                    // Each table entry packs two output bytes: the high byte goes first, the low
                    // byte second.
                    val digits = Tg.e_2.a[b]
                    to[destIndex] = (digits shr 8).toByte()
                    to[destIndex + 1] = digits.toByte()
                    destIndex += 2
                    if (byteIndex == lastIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }

        /**
         * Looks up the plain name first, then the name wrapped in backticks, and on old platforms
         * a table-qualified match. It throws IllegalArgumentException listing the available
         * columns instead of returning a negative index.
         */
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            var index = c.getColumnIndex(name)
            if (index < 0) {
                index = c.getColumnIndex("`$name`")
            }
            if (index < 0) {
                index = -1
                // Older platforms may report columns qualified as "table.column" or "`table.column`"
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
                    // Example: name "id" matches "user.id" or "`user.id`". The length check needs
                    // at least one character before the dot, so ".id" alone does not match.
                    val columnNames = c.columnNames
                    val suffix = ".$name"
                    val quotedSuffix = ".$name`"
                    for ((position, columnName) in columnNames.withIndex()) {
                        if (columnName.length >= name.length + 2 &&
                            (columnName.endsWith(suffix) || columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                        ) {
                            index = position
                            break
                        }
                    }
                }
            }
            if (index >= 0) return index
            // If the cursor cannot list its columns, the message says "unknown" so the original
            // missing-column error is still thrown.
            val availableColumns = try {
                c.columnNames.joinToString(separator = ", ")
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException(
                "column '$name' does not exist. Available columns: $availableColumns"
            )
        }

        /**
         * Returns the error of a Failure; Success and any other result give null.
         */
        fun DataResult<*>.exceptionOrNull(): Throwable? {
            return if (this is DataResult.Failure) {
                this.error
            } else {
                null
            }
        }

        /**
         * Only three campaign types map to a list type; every other type, including ones added
         * later, gives null.
         */
        val SubReward.toRewardListType: RewardListType?
            get() = when (this.campaignType) {
                CampaignType.CASH_COUPON -> RewardListType.POINT_TO_CASH
                CampaignType.PREMIUM -> RewardListType.PREMIUM
                CampaignType.PRIVILEGE -> RewardListType.PRIVILEGE
                else -> null
            }

        /**
         * Returns the data of a Success, typed as Any?. A Failure or any other result gives null,
         * so a null value cannot be told apart from a missing one.
         */
        fun DataResult<*>.getValueOrNull(): Any? {
            return if (this is DataResult.Success<*>) {
                this.data
            } else {
                null
            }
        }

        /**
         * Only the first non-null context is kept, and it is stored as its application context so
         * no activity is held. Later calls do nothing.
         */
        fun initAppContext(context: Context?) {
            if (context != null && appContext == null) {
                appContext = context.applicationContext
            }
        }

        /**
         * Public and mutable, so code can also assign it directly, bypassing the once-only rule in
         * initAppContext.
         */
        var appContext: Context? = null

        /**
         * The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. Equal values
         * print as circular, otherwise as elliptical. NaN never equals itself, so it always prints
         * as elliptical.
         */
        fun cornerRadiusToString(packedValue: Long): String {
            val x = Float.fromBits((packedValue shr 32).toInt())
            val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
            return if (x == y) {
                "CornerRadius.circular(" + GeometryFormat.toStringAsFixed(x) + ")"
            } else {
                "CornerRadius.elliptical(" + GeometryFormat.toStringAsFixed(x) + ", " +
                    GeometryFormat.toStringAsFixed(y) + ")"
            }
        }

        /**
         * A null bundle writes nothing; otherwise the bundle is framed by the object header so a
         * reader can skip it by its length.
         */
        fun writeBundle(parcel: Parcel, fieldId: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val startPos = beginObjectHeader(fieldId, parcel)
            parcel.writeBundle(bundle)
            finishObjectHeader(startPos, parcel)
        }

        /**
         * A null binder writes nothing; otherwise the strong binder reference is framed like any
         * other field.
         */
        fun writeBinder(parcel: Parcel, fieldId: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val startPos = beginObjectHeader(fieldId, parcel)
            parcel.writeStrongBinder(binder)
            finishObjectHeader(startPos, parcel)
        }

        /**
         * The value is written directly after the header, with no null or size marker, unlike
         * array and list elements. Flags are passed through unchanged.
         */
        fun writeParcelable(parcel: Parcel, fieldId: Int, value: Parcelable?, flags: Int) {
            if (value == null) {
                return
            }
            val startPos = beginObjectHeader(fieldId, parcel)
            value.writeToParcel(parcel, flags)
            finishObjectHeader(startPos, parcel)
        }

        /**
         * A null string writes nothing, so it is not distinguishable from a field that was never
         * written; an empty string is still framed and written.
         */
        fun writeString(parcel: Parcel, fieldId: Int, value: String?) {
            if (value == null) {
                return
            }
            val startPos = beginObjectHeader(fieldId, parcel)
            parcel.writeString(value)
            finishObjectHeader(startPos, parcel)
        }
    }
}
