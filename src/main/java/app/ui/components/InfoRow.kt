package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A settings row: [title] and a switch showing [checked]; a change asks [onCheckedChange] for the new state. */
@Composable
fun renderInfoRow(onCheckedChange: (Boolean) -> Unit, title: String, showDivider: Boolean = true, checked: Boolean) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked, onCheckedChange, Modifier.testTag(title))
    }
    if (showDivider) HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}
