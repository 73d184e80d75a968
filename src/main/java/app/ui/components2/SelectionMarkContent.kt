package app.ui.components2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

/** The check mark drawn over a selected box; faded like the box when not [enabled]. */
@Composable
fun SelectionMarkContent(enabled: Boolean) {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().alpha(if (enabled) 1.0f else 0.4f),
        tint = Color.White,
    )
}
