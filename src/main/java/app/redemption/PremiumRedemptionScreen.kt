/*
 * Shows the premium products of a RedemptionViewModel that Koin builds with the route id and that
 * the lifecycle ViewModel store holds. The first composition sends LoadData. After that, rows are
 * drawn by type: product pairs, a shimmer spinner, or an error row that sends Refresh.
 */
package app.redemption

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.redemption.ui2.LoadData
import app.redemption.ui2.Refresh
import app.redemption.ui2.SelectContent
import app.ui5.DualContent
import app.ui5.ErrorState
import app.ui5.ShimmerItem
import com.galrifen.android.R
import com.galrifen.android.core.navigator.PremiumRedemptionRoute
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** Premium rewards: the products members can redeem with points; a product opens its detail. */
@Composable
fun PremiumRedemptionScreen(route: PremiumRedemptionRoute) {
    // viewModel { } keeps one instance per store owner. Koin's GlobalContext is asked only when
    // the store has none yet, and a null route id becomes an empty string.
    val viewModel: RedemptionViewModel = viewModel { GlobalContext.get().get { parametersOf(route.id.orEmpty()) } }
    // The effect is keyed on the view model, so LoadData is sent once per instance, not on each
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.onAction(LoadData) }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.premium_title), Modifier.padding(16.dp))
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val items = viewModel.displayedItems.toList()
        LazyColumn(Modifier.fillMaxSize()) {
            // A pair's second product may be null, and listOfNotNull draws only the products
            // present. Each tap sends SelectContent with that product. Rows of any other type draw
            // nothing.
            items(items) { item ->
                when (item) {
                    is DualContent -> listOfNotNull(item.firstContent, item.secondContent).forEach { product ->
                        Text("${product.code}  ${product.price}", Modifier.clickable { viewModel.onAction(SelectContent(product)) }.padding(16.dp))
                    }
                    ShimmerItem -> CircularProgressIndicator(Modifier.padding(16.dp))
                    ErrorState -> TextButton(onClick = { viewModel.onAction(Refresh) }) { Text(stringResource(R.string.my_coupon_retry)) }
                    else -> Unit
                }
            }
        }
    }
}
