/*
 * Lays out the inside of a secondary button as a resource-backed label, styled as a button label
 * and coloured from a resource, followed by an icon, with 12dp padding on the outer side of each.
 */
package app.dispatch2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.util3.TextStyles

/**
 * The RowScope receiver lets this be passed as the content slot of a Row-based composable, such as
 * a Material button's content, with the text and icon placed side by side.
 */
val SecondaryButtonContent: @Composable RowScope.() -> Unit = {
               Text(
                text = stringResource( 2131886785),
                modifier = Modifier.padding(start = 12.dp),
                style =TextStyles.buttonLabel,
                color = colorResource(2131099792)
            )

            Icon(
                painter = painterResource( 2131231122),
                contentDescription = "",
                modifier = Modifier.padding(end = 12.dp)
            )
}
