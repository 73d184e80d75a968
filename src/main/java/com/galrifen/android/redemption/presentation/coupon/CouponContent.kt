/*
 * Renders the coupon body as a centered Box holding a white, round-cornered Card. All eleven
 * arguments go unchanged to CouponCard inside it. Layout within the card and the handling of the
 * callbacks and state are left to CouponCard.
 */
package com.galrifen.android.redemption.presentation.coupon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CouponContent(
    onRedeem: () -> Unit,
    scrollState: MutableIntState,
    startTime: Long?,
    endTime: Long?,
    serial: String?,
    currentDate: String?,
    endedAt: String?,
    onDismiss: () -> Unit,
    code: String,
    title: String?,
    onCopy: () -> Unit
) {
    // The Box has a bare Modifier, so it wraps the card. Alignment.Center only takes effect when
    // the parent's constraints make the Box larger than the card.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth(),
            shape = RoundedCornerShape(16),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        )
        {
            CouponCard(
                onRedeem = onRedeem,
                scrollState = scrollState,
                startTime = startTime,
                endTime = endTime,
                serial = serial,
                endedAt = endedAt,
                currentDate = currentDate,
                onDismiss = onDismiss,
                code = code,
                title = title,
                onCopy = onCopy
            )
        }
    }

}
