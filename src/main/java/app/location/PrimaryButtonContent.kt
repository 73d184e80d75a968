/*
 * Button content that shows the use_location string in the button text style, without using the
 * ButtonScope receiver.
 */
package app.location

import app.lambdas.ButtonScope
import app.typography.TextStyles
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val PrimaryButtonContent: @Composable ButtonScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.use_location),
        style = TextStyles.buttonText,
    )
}
