/*
 * Renders the how-to and FAQ page from ContentViewModel's uiState, which is a loaded list of mixed
 * section entries, an error, or anything else, which shows as loading. The loaded list is walked
 * in order, and each entry's type picks how it is drawn: a header image, a titled menu group, a
 * FAQ group or the see-all button. Taps and retry call back into the view model, which owns
 * navigation and reloading.
 */
package app.howto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.account.howto.HowToMainAllFaqItem
import app.account.howto.HowToMainFaqItem
import app.account.howto.HowToMainImageEntity
import app.account.howto.HowToMainMenuEntity
import app.coupon.ContentViewModel
import app.coupon.FetchResultCoroutine
import app.coupon.SessionCheckJob
import com.galrifen.android.R
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import image.NetworkImage
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.viewmodel.koinViewModel
import uistate.CategoryUiState
import uistate.ErrorState

/**
 * HowToAndFaqRoute's screen: the page's items in order, the header image, the how-to menus (a tap
 * opens the menu's detail), the first FAQs and "see all".
 */
@Composable
fun HowToAndFaqScreen() {
    // Koin ties the view model to the screen's owner, so its state outlives recomposition.
    val viewModel = koinViewModel<ContentViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    // Loads the page unless it is already loaded.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = SessionCheckJob(viewModel, uiState, null) as suspend CoroutineScope.() -> Unit)
    // Any state that is neither loaded data nor an error, including the first one, falls to the
    // spinner.
    when (val state = uiState.value) {
        is CategoryUiState<*> -> LazyColumn(Modifier.fillMaxWidth()) {
            (state.data as List<*>).forEach { entry ->
                when (entry) {
                    is HowToMainImageEntity -> item { Image(painterResource(entry.image), null, Modifier.padding(16.dp)) }
                    is HowToMainMenuEntity -> {
                        // The group title comes first, then one row per menu. Entries that are not
                        // HowToMenuEntity are dropped by filterIsInstance.
                        item { Text(entry.title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp)) }
                        (entry.items as List<*>).filterIsInstance<HowToMenuEntity>().forEachIndexed { index, menu ->
                            item {
                                // The tag index counts only the kept menus in this group, so every
                                // group starts again at howto_menu_0.
                                Row(Modifier.fillMaxWidth().testTag("howto_menu_$index").clickable { viewModel.navigateToHowToDetail(menu) }.padding(16.dp),
                                    verticalAlignment = Alignment.CenterVertically) {
                                    NetworkImage(modifier = Modifier.size(32.dp), url = menu.iconUrl)
                                    Text(menu.title, Modifier.padding(start = 16.dp))
                                }
                            }
                        }
                    }
                    is HowToMainFaqItem -> {
                        item { Text(entry.title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp)) }
                        // Only the FAQ titles are drawn here, and they take no taps.
                        entry.items.forEach { faq -> item { Text(faq.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp)) } }
                    }
                    is HowToMainAllFaqItem -> item {
                        // The target comes from the entry's own faqAllEntity, so it follows the
                        // loaded data.
                        TextButton(onClick = { viewModel.navigateToFaq(entry.faqAllEntity) }, modifier = Modifier.testTag("howto_all_faq")) { Text(stringResource(R.string.see_all)) }
                    }
                }
            }
        }
        is ErrorState -> TextButton(onClick = { viewModel.launch(block = FetchResultCoroutine(viewModel, null)) }, modifier = Modifier.testTag("howto_retry")) {
            // The error state is one button. Each tap starts a new FetchResultCoroutine through
            // viewModel.launch, apart from the one-time LaunchedEffect above.
            Text(stringResource(R.string.load_failed))
        }
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
