/*
 * Draws one of two pieces of the redemption top app bar, chosen by the integer kind given at
 * construction. Kind 0 draws a 56dp-high column holding the white, centered redemption title. Any
 * other kind draws the 24dp back-arrow icon. The two shared companion instances are what callers
 * invoke, so each invoke composes the piece fixed when that instance was built.
 */
package app.redemption.ui3

import A.o_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.util2.TextStyles
import com.galrifen.android.R
import e0.c_2
import k0.r_2

class AppBarLambda(
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        // Only 0 selects the title; 1 and any other value, negative ones included, fall through to
        // the icon.
        when (kind) {
            0 -> Column(
                modifier = Modifier.height(56.dp),
                verticalArrangement = o_2.e,
                horizontalAlignment = c_2.n,
            ) {
                Text(
                    text = stringResource(R.string.txt_redemption),
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center,
                    style = TextStyles.title,
                )
            }
            else -> Icon(
                painter = painterResource(R.drawable.ic_arrow_back_ios_white_24dp),
                contentDescription = "Left navigation icon of top app bar",
                modifier = Modifier.size(24.dp),
                tint = r_2.h,
            )
        }
    }

    companion object {
        /**
         * Invoked as the title slot of the top app bar in RedemptionLambda.
         */
        val CONTENT = AppBarLambda(kind = 0)
        /**
         * Invoked inside the back IconButton, which supplies the click handling.
         */
        val ICON = AppBarLambda(kind = 1)
    }
}
