/*
 * Loads the contact-us page into a PageViewModel and draws it as a scrolling column. The load
 * extension sets EmptyState first and switches to CategoryUiState only when the fetch succeeds;
 * the screen shows a progress indicator for every other state. Once the page is loaded, the call
 * center, the e-mail and each social channel become tappable rows. Each row hands its intent to
 * one shared launcher that ignores a missing handler app, and Section draws each block's title,
 * description and optional note.
 */
package app.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.PageViewModel
import org.koin.compose.viewmodel.koinViewModel
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Success

/** Loads the contact-us page: loading first, then the page on success. */
fun PageViewModel.load() = launch {
    // Reset first so a repeated load shows the progress indicator again; a result other than
    // Success leaves the state at EmptyState.
    state.value = EmptyState
    val result = repository.fetchContactUs()
    if (result is Success) state.value = CategoryUiState(result.data)
}

/**
 * The contact-us screen (ContactUsRoute): header and detail, then
 * the call center (opens the dialer), the e-mail (opens a mail app) and the social channels (open their links).
 */
@Composable
fun ContactUsScreen() {
    val viewModel = koinViewModel<PageViewModel>()
    val context = LocalContext.current
    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    val state = viewModel.state.collectAsState().value
    if (state !is CategoryUiState<*>) {
        CircularProgressIndicator(Modifier.padding(16.dp))
        return
    }
    val page = state.data as ContactUsEntity
    // With no app for the intent, startActivity throws ActivityNotFoundException; catching it
    // makes the tap do nothing instead of crashing.
    val open = { intent: Intent ->
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Unit
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        page.header?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        page.detail?.let { Text(it) }
        // The description doubles as the number: a description of 021234567 dials tel:021234567.
        page.callCenter?.let { info ->
            Section(info, "contact_call") { open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.description))) }
        }
        page.email?.let { info ->
            Section(info, "contact_email") { open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + info.description))) }
        }
        // The socials header is drawn unclickable (null tag); only ContactInfoChannelsEntity items
        // in the list become rows, each opening its url.
        page.socials?.let { info ->
            Section(info, null) {}
            (info.channels as List<*>).filterIsInstance<ContactInfoChannelsEntity>().forEach { channel ->
                Text(channel.name, Modifier.fillMaxWidth().testTag("contact_" + channel.name)
                    .clickable { open(Intent(Intent.ACTION_VIEW, Uri.parse(channel.url))) }.padding(vertical = 8.dp))
            }
        }
    }
}

@Composable
private fun Section(info: ContactInfoEntity, tag: String?, onClick: () -> Unit) {
    // Without a tag the block gets neither a test tag nor a click handler, so onClick is ignored.
    val modifier = if (tag == null) Modifier else Modifier.testTag(tag).clickable(onClick = onClick)
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(info.title, fontWeight = FontWeight.Bold)
        Text(info.description)
        if (info.note.isNotEmpty()) Text(info.note, style = MaterialTheme.typography.bodySmall)
    }
}
