/*
 * Shows the oil-price route in two composables. The first triggers the load and watches the view
 * model's ui state and selected link. The second turns the state into a price table and
 * promotions, an error with retry, or a spinner. A banner tap opens nothing by itself: it writes
 * the banner's link into selectedState, and the screen picks that up on the next recomposition,
 * clears it and starts a view intent. Header and oil rows share one four-column layout, so their
 * columns line up.
 */
package app.oilprice

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galrifen.android.oilprice.domain.model.BannerType
import kotlinx.coroutines.CoroutineScope
import oilprice.model.BannerEntity
import oilprice.model.OilInformationEntity
import org.koin.compose.viewmodel.koinViewModel
import uistate.CategoryUiState
import uistate.LoadingState

/**
 * The oil price route's screen: load once, open a chosen banner's link once, and draw
 * ExternalUrlContent.
 */
@Composable
fun OilPriceScreen(viewModel: OilPriceViewModel = koinViewModel()) {
    val context = LocalContext.current
    // Keyed on Unit, so the load object runs once while the screen stays composed. The cast lets
    // an OilPriceLoadSuspendLambda be passed as the effect's block.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, OilPriceLoadSuspendLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // Each new ui state recomposes the screen.
    val state = viewModel.uiState.collectAsState()
    // Non-null only after a web or external banner was tapped.
    viewModel.selectedState.value?.let { url ->
        // Cleared before the activity starts, so the next recomposition does not open it again.
        viewModel.selectedState.value = null
        // The link opens in whatever app handles ACTION_VIEW for that URI.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    ExternalUrlContent(viewModel, state.value)
}

/** The prices (today's, tomorrow's and their difference per oil) and the oil-price promotions. */
@Composable
fun ExternalUrlContent(viewModel: OilPriceViewModel, state: Any?) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The header button runs the refresh task with 1, and the error retry below runs it with
        // 0.
        TextButton(onClick = { OilPriceRefreshTask(viewModel, 1).invoke() }) { Text("<") }
        // state is untyped. A CategoryUiState carries the prices, a LoadingState carries a
        // failure, and anything else shows the spinner.
        when (state) {
            is CategoryUiState<*> -> {
                // A CategoryUiState reaching this screen must hold an OilInformationEntity,
                // because the cast is unchecked.
                val info = state.data as OilInformationEntity
                Text(info.screenLabel.currentDateLabel + " " + info.oilCurrentTime)
                if (info.oilAlertMessage.isNotEmpty()) Text(info.oilAlertMessage)
                // The label row uses the same four columns as the price rows, so it works as the
                // table's header.
                PriceRow(info.screenLabel.subtitleOilType, info.screenLabel.todayLabel, info.screenLabel.tomorrowLabel, info.screenLabel.diffLabel)
                // Each oil shows its first and second column prices and then the difference
                // between them.
                info.oilList.forEach { PriceRow(it.oilName, it.priceFirstColumn.price, it.priceSecondColumn.price, it.diffPrice.price) }
                if (info.noteInfo.cause.isNotEmpty()) Text(info.noteInfo.cause + " " + info.noteInfo.date)
                info.promotionBannerList.forEach { banner ->
                    // Web and external banners open their link (BannerEnumMappings' cases 2 and 3).
                    val open = BannerActionTask(banner) { chosen: Any? ->
                        val it = chosen as BannerEntity
                        // Other banner types leave selectedState alone, so tapping them opens
                        // nothing.
                        if (it.type == BannerType.WEB || it.type == BannerType.EXTERNAL) viewModel.selectedState.value = it.action
                    }
                    // The banner's id is the only text shown, and it also makes each test tag
                    // unique per banner.
                    Text(banner.id, Modifier.padding(vertical = 8.dp).testTag("oil_banner_" + banner.id).clickable { open.invoke() })
                }
            }
            is LoadingState -> {
                // This branch shows the throwable's message, or an empty line when the message is
                // null.
                Text(state.throwable.message.orEmpty())
                Button(onClick = { OilPriceRefreshTask(viewModel, 0).invoke() }) { Text("Retry") }
            }
            else -> CircularProgressIndicator()
        }
    }
}

/**
 * One table row: weights 2:1:1:1 give the name two fifths of the width and each number one fifth.
 */
@Composable
private fun PriceRow(name: String, first: String, second: String, diff: String) {
    Row(Modifier.padding(vertical = 4.dp)) {
        Text(name, Modifier.weight(2f))
        Text(first, Modifier.weight(1f))
        Text(second, Modifier.weight(1f))
        Text(diff, Modifier.weight(1f))
    }
}
