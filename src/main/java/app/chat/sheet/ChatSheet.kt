package app.chat.sheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.chat.ChatMethod
import app.sheet.ListActionProvider
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import uistate.CategoryUiState

/**
 * The chat sheet the account menu's chat row opens: [ChatSheetViewModel] loads the chat methods, the
 * [ListActionProvider] draws them; a click opens the method's link (a blank link or none that opens
 * shows "Unable to open this channel").
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatSheet(onDismiss: () -> Unit) {
    val viewModel: ChatSheetViewModel = koinViewModel()
    val provider: ListActionProvider = koinInject()
    val context = LocalContext.current
    LaunchedEffect(Unit) { viewModel.load() }
    @Suppress("UNCHECKED_CAST")
    val list = (viewModel.getState().value as? CategoryUiState<*>)?.data as? List<Any>
    provider.Content(rememberModalBottomSheetState(), onDismiss, list) { method ->
        val url = (method as ChatMethod).url
        try {
            if (url.isBlank()) throw Exception("URI string is empty")
            (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to open this channel", Toast.LENGTH_SHORT).show()
        }
    }
}
