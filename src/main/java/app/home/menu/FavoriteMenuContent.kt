/*
 * Draws the favourite-menu sheet from the view model's flows and state, and sends every user
 * action back to it as a MenuEvent through one onAction lambda. The favourites are copied into a
 * local order state so a drag can rearrange rows on screen without a round trip, and only the
 * finished order is sent, as OnReorderFavMenu. Edit mode, the limit warning and the all-menus list
 * are read straight from the view model on each recomposition.
 */
package app.home.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.callbacks.FavoriteMenuViewModel
import com.galrifen.android.home.shared.domain.MenuEntity
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The home menu sheet over [viewModel]: the favourites, which in edit mode leave on a tap
 * (MenuClickLambda kind 0) and move on a long-press drag (the reorderable-list library, as
 * MenuItemList; the new order goes in on drag stop), every menu (kind 2 adds it), the edit/save
 * button, reset, the full-favourites warning and close ([DismissAction], then [onDismiss]). Outside
 * edit mode a tap opens the menu.
 */
@Composable
fun FavoriteMenuContent(viewModel: FavoriteMenuViewModel, onDismiss: () -> Unit) {
    val favorites = viewModel.getFavoriteMenus().collectAsState().value
    val menus = viewModel.menuItems.collectAsState().value
    val editing = viewModel.isEditMode.value
    // Every event this file builds is a MenuEvent subtype; anything else passed here fails the
    // cast.
    val onAction = { event: Any? -> viewModel.onAction(event as MenuEvent) }
    // Remembered once, so local drag moves survive recomposition; on its own it would keep the
    // first favourites list.
    val order = remember { mutableStateOf(favorites) }
    // Keyed on favorites, so the effect relaunches each time the view model's list changes, and it
    // gets the local order state to work on.
    LaunchedEffect(favorites, block = SetFavoritesCoroutine(favorites, order, null) as suspend CoroutineScope.() -> Unit)
    val listState = rememberLazyListState()
    // Moves one row in the local list, e.g. from 0 to 2 on [A,B,C]: removeAt(0) leaves [B,C],
    // add(2, A) gives [B,C,A].
    val reorder = rememberReorderableLazyListState(listState) { from, to ->
        order.value = order.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
    }
    Card(Modifier.fillMaxWidth().testTag("favorite_menu")) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(if (editing) "Edit my services" else "My services", style = MaterialTheme.typography.titleMedium)
                TextButton({ onAction(ToggleEditMode) }, Modifier.testTag("favorite_menu_edit")) { Text(if (editing) "Save" else "Edit") }
            }
            LazyColumn(Modifier.heightIn(max = 360.dp), state = listState) {
                // Rows are keyed by id, and the same key goes to ReorderableItem, which matches
                // the dragged row by it.
                itemsIndexed(order.value, key = { _, it -> it.id ?: "" }) { index, entity ->
                    ReorderableItem(reorder, key = entity.id ?: "", enabled = editing) {
                        // The drag handle exists only in edit mode. order.value is read when the
                        // drag stops, after every move has been applied.
                        val drag = if (editing) Modifier.longPressDraggableHandle(onDragStopped = { onAction(OnReorderFavMenu(order.value)) }) else Modifier
                        // index is the row's place in the local order, so after a drag it is the
                        // new position.
                        Text(entity.name ?: "", drag.testTag("favorite_menu_fav_" + entity.id).clickable { MenuClickLambda(onAction, entity, index, 0).invoke() }.padding(vertical = 6.dp))
                    }
                }
            }
            Text("All services", style = MaterialTheme.typography.titleSmall)
            // index here is the place in the full menu list, not in the favourites; the check mark
            // follows isSelected.
            menus.forEachIndexed { index, entity: MenuEntity ->
                Text((if (entity.isSelected) "✓ " else "") + (entity.name ?: ""), Modifier.testTag("favorite_menu_all_" + entity.id).clickable { MenuClickLambda(onAction, entity, index, 2).invoke() })
            }
            // Shown while the view model's flag is set, and cleared only through
            // DismissLimitWarning.
            if (viewModel.showLimitWarning.value) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("You can pick up to 7 services")
                    TextButton({ onAction(DismissLimitWarning) }, Modifier.testTag("favorite_menu_limit_ok")) { Text("OK") }
                }
            }
            Row {
                if (editing) TextButton({ onAction(ResetToDefaults) }, Modifier.testTag("favorite_menu_reset")) { Text("Reset") }
                // DismissAction reaches the view model before onDismiss, so the view model handles
                // the close before the sheet goes.
                TextButton({ onAction(DismissAction); onDismiss() }, Modifier.testTag("favorite_menu_close")) { Text("Close") }
            }
        }
    }
}
