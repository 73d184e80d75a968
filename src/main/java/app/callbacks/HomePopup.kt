/*
 * Shows the presenter's current popup as a dimmed full-screen overlay, with a card of its
 * contents, a do-not-show-again checkbox and, for a closable popup, a close button. Nothing is
 * drawn while the presenter has no current popup. Popups are fetched once per presenter. The popup
 * flow starts whenever getPopupShowing becomes true, and each new popup logs a view. Both tapping
 * an image link and closing record the show with the checkbox state before calling onLoginClicked.
 */
package app.callbacks

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.popup.HomePopupImageContent
import coil3.compose.AsyncImage
import com.galrifen.android.R
import com.galrifen.android.core.navigator.NavigateType

/**
 * The home's CMS popups over the page, one at a time from [presenter]'s queue (the compiled
 * drawing, `app.card.ui`, stays left out). An image opens its link; close (when the popup is
 * closable) counts the show, with "do not show again" if ticked, and goes on to the next popup.
 * Video and YouTube contents are listed by their kind only: their player is not in the build.
 */
@Composable
fun HomePopup(presenter: HomePopupPresenter) {
    // Keyed on the presenter, so the fetch runs again only when a different presenter is passed.
    LaunchedEffect(presenter) { presenter.fetchPopups() }
    // Keyed on the flag's value, so each change relaunches the effect, and only a true value
    // starts the flow.
    LaunchedEffect(presenter.getPopupShowing.value) { if (presenter.getPopupShowing.value) presenter.launchPopupFlow() }
    // This early return ends composition here, so the remembered state and the effects below exist
    // only while a popup is current.
    val popup = presenter.getCurrentPopup.value ?: return
    // Keyed on the popup, so the checkbox starts unticked again for each new popup.
    val hidden = remember(popup) { mutableStateOf(false) }
    LaunchedEffect(popup) { presenter.trackPopupViewed() }
    // Shared by link taps and close: it records the show with the box's state at tap time, then
    // calls onLoginClicked.
    val done = {
        presenter.recordPopupShown(popup, hidden.value)
        presenter.onLoginClicked()
    }
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).testTag("home_popup"), contentAlignment = Alignment.Center) {
        Card(Modifier.padding(24.dp)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                popup.contents.forEachIndexed { index, content ->
                    val image = content as? HomePopupImageContent
                    // Clicks are enabled only for image contents that have an actionUri. A click
                    // tracks the tap, runs done, then opens the link with its action type.
                    val open = Modifier.clickable(enabled = image?.actionUri != null) {
                        presenter.trackPopupClick(content, hidden.value)
                        done()
                        presenter.openUri(image?.actionUri ?: Uri.EMPTY, image?.actionType ?: NavigateType.INTERNAL)
                    }
                    Box(Modifier.fillMaxWidth().heightIn(min = 120.dp).then(open).testTag("home_popup_content_$index")) {
                        if (image != null) AsyncImage(model = image.fileUri?.toString(), contentDescription = null, modifier = Modifier.fillMaxWidth())
                        else Text(content.typeName(), Modifier.align(Alignment.Center))
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(hidden.value, { hidden.value = it }, Modifier.testTag("home_popup_hide"))
                    Text(stringResource(R.string.home_popup_do_not_show_again), Modifier.weight(1f))
                    if (popup.isClosable) TextButton(onClick = {
                        presenter.trackPopupClosed(hidden.value)
                        done()
                    }, Modifier.testTag("home_popup_close")) { Text(stringResource(R.string.home_popup_close)) }
                }
            }
        }
    }
}
