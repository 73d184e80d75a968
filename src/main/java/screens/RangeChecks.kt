/*
 * Draws a four-page onboarding flow that moves by button, not by swiping. The page index lives in
 * plain remember state, and pageTexts supplies both the text and the page count. The skip button
 * and the last page's main button both dispatch a DeepLinkNavigate to the terms route through the
 * injected NavigationHandler. Because the index is not saved, a configuration change returns to
 * the first page. JvmName fixes the class name that Java sees.
 */
@file:JvmName("RangeChecks")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.TermsAndConditionsDestination
import com.galrifen.android.R
import org.koin.compose.koinInject

/**
 * The array order is the page order, and its size sets lastPage: four entries give pages 0 to 3,
 * with lastPage equal to 3.
 */
private val pageTexts = intArrayOf(
    R.string.onboarding_description_1, R.string.onboarding_description_2,
    R.string.onboarding_description_3, R.string.onboarding_description_4,
)

/**
 * The onboarding pages of the first start (route index 1 of the nav graph): four pages,
 * each an image, its description and a page indicator; "skip" on every page but the last, and the
 * button goes to the next page or, on the last, on to the terms.
 */
@Composable
fun ScreenContent(modifier: Modifier?) {
    val navigator = koinInject<NavigationHandler>()
    var page by remember { mutableIntStateOf(0) }
    val lastPage = pageTexts.size - 1
    // The skip button and the final page's button share this one navigation.
    val toTerms = { navigator.dispatch(DeepLinkNavigate(TermsAndConditionsDestination.INSTANCE.route())) }
    Box((modifier ?: Modifier).fillMaxSize()) {
        // The page's image (placeholder colour).
        Box(Modifier.fillMaxSize().background(Color(0xFF2E7D32 + page * 0x101010)))
        // Skip is hidden on the last page, where the main button already leads to the terms.
        if (page != lastPage) {
            TextButton(onClick = { toTerms() }, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)) {
                Text(stringResource(R.string.onboarding_skip), color = Color.White)
            }
        }
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
            Text(
                stringResource(pageTexts[page]), color = Color.White, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            )
            // The padding runs start, top, end, bottom, so the dots sit 32dp from the start edge.
            Row(Modifier.fillMaxWidth().padding(32.dp, 16.dp, 16.dp, 24.dp), verticalAlignment = Alignment.CenterVertically) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // There is one dot per page, and only the current one is white.
                    for (i in pageTexts.indices) {
                        Box(Modifier.size(8.dp).background(if (i == page) Color.White else Color.Gray, CircleShape))
                    }
                }
                // The weighted spacer pushes the button to the end of the row.
                Spacer(Modifier.weight(1f))
                // On pages 0 to 2 a tap advances one page; on page 3, which equals lastPage, it
                // goes to the terms, and the label switches to "start".
                Button(onClick = { if (page < lastPage) page++ else toTerms() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(if (page < lastPage) R.string.onboarding_next else R.string.onboarding_start))
                }
            }
        }
    }
}
