/*
 * Defines two composable button contents. Each draws a 24 dp vector icon followed by a label
 * padded 6 dp from its start, and both use the shared button label style.
 */
package app.stationmap.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.AddressStrings
import app.compose.util.ComposeUtils
import app.compose.util.MissionUiKt
import app.lambdas.ButtonScope
import app.map.DecodeSource
import app.measurement.TextStyles

/**
 * Both values are lambdas with a ButtonScope receiver, so they can only be invoked inside that
 * scope from a composable context.
 */
internal object ButtonContent {

    /**
     * In this secondary variant the label color comes from a color resource resolved through the
     * current composer, whereas PRIMARY passes no color and keeps the Text default.
     */
    val SECONDARY: @Composable ButtonScope.() -> Unit = {
        DecodeSource.Image(
            MissionUiKt.loadVectorPainter(2131231223),
            null,
            Modifier.size(24.dp),
        )
        Text(
            text = AddressStrings.getString(currentComposer, 2131887394),
            modifier = Modifier.padding(start = 6.dp),
            color = ComposeUtils.resolveColor(currentComposer, 2131099792),
            style = TextStyles.buttonLabel,
        )
    }

    val PRIMARY: @Composable ButtonScope.() -> Unit = {
        DecodeSource.Image(
            MissionUiKt.loadVectorPainter(2131231214),
            null,
            Modifier.size(24.dp),
        )
        Text(
            text = AddressStrings.getString(currentComposer, 2131887382),
            modifier = Modifier.padding(start = 6.dp),
            style = TextStyles.buttonLabel,
        )
    }
}
