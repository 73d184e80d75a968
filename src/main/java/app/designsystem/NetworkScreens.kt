package app.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.nointernet.NoInternetContentHolder
import com.galrifen.android.R

/**
 * The no-internet state of a screen (written from its callers, the OTP screens of
 * app/analytics2/ScreenComposables.kt and screens/ComposeScreens.kt, which pass null for the
 * modifier and for a fifth slot that no caller fills).
 */
object NetworkScreens {
    /**
     * While [isNoInternet] the no-internet layout takes the screen's place: its close icon
     * ([NoInternetContentHolder]) runs [onBack], its retry button [onRetry]; otherwise [content].
     */
    @Composable
    fun networkStateContainer(
        isNoInternet: Boolean,
        modifier: Modifier?,
        onRetry: () -> Unit,
        onBack: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        if (!isNoInternet) {
            content()
            return
        }
        Box((modifier ?: Modifier).fillMaxSize().testTag("no_internet")) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopEnd).testTag("no_internet_close")) {
                NoInternetContentHolder.noInternetContent.invoke(currentComposer, 0)
            }
            Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.no_internet_title))
                Text(stringResource(R.string.no_internet_message))
                TextButton(onClick = onRetry, modifier = Modifier.testTag("no_internet_retry")) {
                    Text(stringResource(R.string.no_internet_retry))
                }
            }
        }
    }
}
