/*
 * Draws a coupon card: a close button, an image and title, a three-tab area that shows the
 * redemption code as copyable text, as a barcode or as a QR code, an optional expiry timer, a
 * caption and one or two action buttons. The caller owns the selected tab as a MutableIntState,
 * and TabSelector writes taps back into it. An isExpired flag, kept with rememberSaveable, is set
 * only from the timer callback. Once set, it greys the code, covers the barcode and QR views with
 * a translucent overlay, and swaps the timer icon tint and label.
 */
package com.galrifen.android.redemption.presentation.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import barcode.BarcodeImage
import button.PrimaryButton
import button.SecondaryButton
import click.debounceClick
import com.google.android.gms.internal.measurement.u1
import image.NetworkImage
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import qrcode.QrCodeImage
import tabs.TabSelector
import theme.bodyTextStyle
import theme.captionTextStyle
import theme.titleTextStyle
import typography.codeTextStyle

/**
 * Holds no coupon data of its own and takes everything as plain values and callbacks. The timer
 * row needs both startTime and endTime to be non-null. The secondary button needs both its text
 * and its callback.
 */
@Composable
internal fun Card_Content(
    onClose: () -> Unit,
    selectedTab: MutableIntState,
    startTime: Long?,
    endTime: Long?,
    imageUrl: String,
    title: String,
    code: String,
    onPrimaryClick: () -> Unit,
    primaryButtonText: String,
    secondaryButtonText: String?,
    onSecondaryClick: (() -> Unit)?,
) {
    Card {
        // The card content is a column, so align(Alignment.End) pins this button to the top right,
        // above the padded content. It only forwards the tap to onClose.
        IconButton(
            onClick = { onClose() },
            modifier =
            Modifier
                .padding(top = 8.dp, end = 8.dp)
                .size(40.dp)
                .align(Alignment.End),
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Set once the countdown has run out; dims the code and switches the timer texts.
            var isExpired by rememberSaveable { mutableStateOf(false) }
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
            ) {
                NetworkImage(
                    modifier = Modifier.size(64.dp),
                    url = imageUrl,
                    shape = RoundedCornerShape(8.dp),
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 12.dp),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = titleTextStyle,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Both the tab count and the labels come from Tab.entries, with each label being the
            // enum constant name. Renaming or reordering Tab therefore changes the labels and
            // which view each index shows below.
            TabSelector(
                selectedTab = selectedTab,
                tabCount = Tab.entries.size,
                tabContent = { index -> Text(text = Tab.entries[index].name) },
                onTabSelected = { selectedTab.intValue = it },
            )
            // The fixed 198 dp height keeps the card the same size while switching between the
            // text, barcode and QR views.
            Box(
                modifier =
                Modifier
                    .height(198.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // selectedTab must hold an index inside Tab.entries, or this lookup throws. The
                // when then dispatches on declaration order: ordinal 0 is the text code, 1 the
                // barcode and 2 the QR code.
                val tab = Tab.entries[selectedTab.intValue]
                when (tab.ordinal) {
                    0 -> {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The clipboard is read here during composition because the click
                            // lambda below runs outside composition and cannot read a
                            // CompositionLocal.
                            val clipboardManager = LocalClipboardManager.current
                            // The code's colour comes from one of two resources depending on
                            // isExpired, so the text stays visible after expiry.
                            Text(
                                text = code,
                                color = colorResource(if (isExpired) 2131100472 else 2131099717),
                                style = codeTextStyle,
                            )
                            // Copies the raw code string to the system clipboard. The button stays
                            // enabled after expiry; only its icon tint turns grey.
                            Button(
                                onClick = { clipboardManager.setText(AnnotatedString(code)) },
                                modifier = Modifier.height(24.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131100474)),
                                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Done,
                                    contentDescription = null,
                                    tint = if (isExpired) Color.Gray else Color.White,
                                )
                            }
                        }
                    }
                    2 -> {
                        // Dims the code while the coupon is expired.
                        if (isExpired) {
                            // zIndex 1 draws this overlay above the Column declared after it.
                            // Without it, that Column would paint on top, because later children
                            // of a Box are drawn last.
                            Box(
                                modifier =
                                Modifier
                                    .zIndex(1f)
                                    .fillMaxSize()
                                    .background(colorResource(2131100481).copy(alpha = 0.7f), RectangleShape),
                            )
                        }
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // spacedBy with Alignment.Bottom pushes the 140 dp QR image and the
                            // code text to the bottom of the 198 dp box.
                            QrCodeImage(Modifier.size(140.dp), code, false, false)
                            Text(text = code, style = bodyTextStyle)
                        }
                    }
                    1 -> {
                        if (isExpired) {
                            // This is the same translucent overlay as in the QR tab, so the
                            // barcode dims the same way once expired.
                            Box(
                                modifier =
                                Modifier
                                    .zIndex(1f)
                                    .fillMaxSize()
                                    .background(colorResource(2131100481).copy(alpha = 0.7f), RectangleShape),
                            )
                        }
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The barcode keeps its own default size and is centred vertically,
                            // unlike the bottom-aligned QR tab.
                            BarcodeImage(code)
                            Text(text = code, style = bodyTextStyle)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The timer row appears only when both bounds are known. With either bound null,
            // nothing in this card sets isExpired.
            if (startTime != null && endTime != null) {
                // remember has no keys, so this initial value is computed only on first
                // composition. For example, startTime 1_000 and endTime 61_000 give 60 seconds.
                val remainingTime = remember {
                    mutableStateOf((endTime - startTime).toDuration(DurationUnit.MILLISECONDS))
                }
                // Keyed on both times, so a new pair overwrites the stale remembered duration. If
                // endTime is before startTime, for example 5_000 and 8_000, the duration is minus
                // three seconds.
                LaunchedEffect(startTime, endTime) {
                    remainingTime.value = (endTime - startTime).toDuration(DurationUnit.MILLISECONDS)
                }
                Spacer(modifier = Modifier.height(32.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // While active the tint is Color.Unspecified, so the painter draws in its own
                    // colours; once expired, a resource colour is applied.
                    Icon(
                        painter = painterResource(2131231243),
                        contentDescription = "Timer Icon",
                        modifier = Modifier.width(16.dp),
                        tint = if (isExpired) colorResource(2131100467) else Color.Unspecified,
                    )
                    Text(
                        text = stringResource(if (isExpired) 2131887133 else 2131887132),
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(if (isExpired) 2131100467 else 2131099717),
                        style = captionTextStyle,
                    )
                }
                Spacer(modifier = Modifier.padding(bottom = 8.dp))
                // The lambda passed here is the only place in this file that sets isExpired. The
                // dimming, the overlays and the expired label all depend on this callback being
                // invoked.
                u1.d(remainingTime.value) { isExpired = true }
            }
            // This caption is shown on every card, whether or not a timer is present.
            Text(
                text = stringResource(2131887134),
                color = colorResource(2131099801),
                modifier = Modifier.padding(top = 32.dp, bottom = 12.dp),
                textAlign = TextAlign.Center,
                style = captionTextStyle,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButton(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 40.dp),
                    onClick = debounceClick(onPrimaryClick),
                    text = primaryButtonText,
                )
                // Both buttons fill the width and are at least 40 dp tall. Passing only the
                // secondary text or only its callback shows no secondary button at all.
                if (secondaryButtonText != null && onSecondaryClick != null) {
                    SecondaryButton(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 40.dp),
                        onClick = debounceClick(onSecondaryClick),
                        cornerRadius = 8.dp,
                        text = secondaryButtonText,
                    )
                }
            }
        }
    }
}
