/*
 * Lists four visual variants for coupon content, each overriding one composable Content function.
 * Three of them draw a fixed drawable at 140 dp. The fourth centers a styled string resource
 * across the full width.
 */
package app.reward.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uistate.TextStyles

internal enum class CouponImageContent {
    QrCode {
        @Composable
        override fun Content() {
            Image(
                modifier = Modifier.size(140.dp),
                painter = painterResource(R.drawable.qrcode),
                contentDescription = null,
            )
        }
    },
    Voucher {
        @Composable
        override fun Content() {
            Image(
                modifier = Modifier.size(140.dp),
                painter = painterResource(R.drawable.ic_coupon_gradient),
                contentDescription = null,
            )
        }
    },
    /**
     * Only this variant gives its image a content description. The other two pass null, so
     * accessibility services treat those images as decorative.
     */
    FullScreenImage {
        @Composable
        override fun Content() {
            Image(
                modifier = Modifier.size(140.dp),
                painter = painterResource(R.drawable.imgcadarundgreen),
                contentDescription = "Image of Redemption Detail dialog",
            )
        }
    },
    /**
     * Draws text rather than blank space: the string resource in style TextStyles.h, centered in a
     * full-width box.
     */
    SpacerRedemptionDetail {
        @Composable
        override fun Content() {
            Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.coupon_detail_makanan), style = TextStyles.h
                )
            }
        }
    };

    /**
     * Every constant must override this, and callers invoke it inside a composition to draw the
     * chosen variant.
     */
    @Composable
    abstract fun Content()
}
