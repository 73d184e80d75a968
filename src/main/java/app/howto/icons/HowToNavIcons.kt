/*
 * Supplies two composable icon lambdas that draw the same badge: a 24dp drawable centered in a
 * 32dp circle filled with the primary color at half opacity. Because they are stored as lambda
 * values rather than functions, each can be passed straight to any parameter typed `@Composable ()
 * -> Unit`.
 */
package app.howto.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.R

object HowToNavIcons {
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.colorPrimary).copy(alpha = 0.5f))
        ) {
            // Color.Unspecified turns tinting off, so the drawable keeps its own colors instead of
            // taking the current content color.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_back
                ),
                contentDescription = "Icon of back button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
    }

    /**
     * Same 32dp translucent circle as backIcon; only the drawable and the content description
     * differ.
     */
    @JvmField
    val howToIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.colorPrimary).copy(alpha = 0.5f))
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_how
                ),
                contentDescription = "Icon of how to button",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
    }
}
