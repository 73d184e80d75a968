package app.compose.util

import androidx.compose.runtime.Composable
import loading.LoadingIndicator

/** The default busy spinner of a screen's body while it loads. */
@Composable
fun LoadingIndicatorDefault() = LoadingIndicator()
