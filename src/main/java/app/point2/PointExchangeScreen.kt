/*
 * Shows point exchange by choosing one of three bodies from the view model's nullable flags. When
 * isOffline is set it shows a dots line. It shows a message with retry after an error or a pending
 * payment, and otherwise the portal's web page. The WebView holder is remembered here and handed
 * to PaymentWebViewContent.
 */
package app.point2

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.R

/**
 * Point exchange: the exchange portal's page opened with the member's access link
 * ([PointExchangeViewModel]); while the link is fetched a dots line, on a failure its reason and retry.
 */
@Composable
fun PointExchangeScreen(viewModel: PointExchangeViewModel) {
    // Starts null and is kept across recompositions for the web content to fill.
    val webView = remember { mutableStateOf<WebView?>(null) }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.point_exchange_title), Modifier.padding(16.dp))
        when {
            // The flags are compared with true, so a null flag counts as false.
            viewModel.isOffline.value == true -> Text("…", Modifier.padding(16.dp))
            // The error and the pending payment share one retry. point_offline shows for an error
            // and point_failed otherwise.
            viewModel.isError.value == true || viewModel.hasPendingPayment.value == true -> {
                Text(stringResource(if (viewModel.isError.value == true) R.string.point_offline else R.string.point_failed), Modifier.padding(16.dp))
                // Retry starts the status loader on the view model again.
                TextButton(onClick = { launchPointPayStatusLoader(viewModel) }, Modifier.testTag("point_exchange_retry")) {
                    Text(stringResource(R.string.my_coupon_retry))
                }
            }
            else -> PaymentWebViewContent(0, viewModel.isLoading.value == true, viewModel.accessLink.value as String, webView, PaddingValues(0.dp))
        }
    }
}
