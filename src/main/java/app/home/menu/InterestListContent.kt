/*
 * Draws one of four Compose screens from a single class whose untyped fields data, action, extra
 * and state mean something different for each kind. Content looks at kind and calls one private
 * composable. That composable casts the fields to the types it needs, so a kind paired with fields
 * of the wrong types throws ClassCastException during composition. The secondary constructor
 * builds the PANEL variant from a sheet state and three callbacks.
 */
package app.home.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.w0_2
import app.button.ActionButton
import app.click.rememberClickHandler
import loading.LoadingIndicator
import app.error.ErrorView
import app.grid.InterestGridContent
import app.image.NetworkImage
import app.interest.InterestItem
import app.menu.MenuUiState
import app.menu.MenuViewModel
import app.menu.MenuViewModelAction
import app.mytree.ui.errorInfoOf
import app.section.MenuSection
import app.sheet.InterestSelectionSheet
import app.state.ErrorState
import app.state.InitialState
import uistate.LoadingState
import app.state.SuccessState
import app.state.UiState
import app.theme.AppTypography
import com.galrifen.android.account.domain.interest.InterestEntity
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.corecompose.bottomsheet.BottomSheetState

/**
 * Content for an interest list item, the interest bottom sheet, the menu
 * screen and an interest pager page; [kind] selects which one [Content] draws.
 */
class InterestListContent(
    val data: Any?,
    val action: Function<*>,
    val extra: Any?,
    val state: Any?,
    val kind: Int
) {
    /**
     * Maps onDismiss to data, onSelect to action, onConfirm to extra and the sheet state to state,
     * with kind PANEL. AnimatedPanel later reads state.value as a BottomSheetState, so the
     * MutableState must hold one.
     */
    constructor(
        state: MutableState<*>,
        onDismiss: () -> Unit,
        onSelect: Function1<*, *>,
        onConfirm: Function1<*, *>
    ) : this(onDismiss, onSelect, onConfirm, state, PANEL)

    /**
     * Content checks only 0, 1 and 2. FORM and any other int, such as 7, fall through to
     * PagerPage.
     */
    companion object {
        const val ITEM = 0
        const val PANEL = 1
        const val TERM = 2
        const val FORM = 3
    }

    /**
     * What value must be depends on kind: a Number index for ITEM and a UiState for PANEL and
     * TERM. PagerPage ignores value.
     */
    @Composable
    fun Content(value: Any) {
        when (kind) {
            // Number.toInt truncates a non-integer index, so 2.7 selects item 2.
            ITEM -> ItemContent((value as Number).toInt())
            PANEL -> AnimatedPanel(value as UiState)
            TERM -> AnimatedState(value as UiState)
            else -> PagerPage()
        }
    }

    @Composable
    private fun ItemContent(index: Int) {
        // data must be a List of InterestItem. An index outside it, such as 5 on a three-item
        // list, throws IndexOutOfBoundsException.
        val item = (data as List<*>)[index] as InterestItem

        Column {
            val onItemClick = action as Function4<*, *, *, *, *>
            val title = extra as String
            // Keyed on all four inputs, so the same click object is kept across recompositions and
            // rebuilt only when one of them changes.
            val onClick = remember(index, onItemClick, item, title) {
                InterestItemClick(onItemClick, item, index, title)
            }
            // A null imageUrl is passed on as an empty string.
            NetworkImage(
                Modifier
                    .width(140.dp)
                    .clickable(onClick = onClick),
                item.imageUrl ?: "",
                contentScale = ContentScale.Crop,
                shape = RoundedCornerShape(12.dp)
            )
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(2131099717),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body
            )
            // state must be a State holding a Boolean. When it is false, the badge row is not
            // composed and takes no space, unlike a null badge text, which only makes it
            // invisible.
            if ((state as State<*>).value as Boolean) {
                val badgeText = item.badgeText
                // The badge keeps its space but is invisible when there is no text.
                Row(
                    modifier = Modifier
                        .background(colorResource(2131100474), RoundedCornerShape(20.dp))
                        .alpha(if (badgeText == null) 0f else 1f)
                        .padding(start = 4.dp, end = 8.dp)
                        .padding(vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(2131231192), contentDescription = null)
                    // With badgeText "3" the text reads "3 " followed by the resource string. With
                    // null it begins with a space but stays hidden by the alpha above.
                    Text(
                        text = (badgeText ?: "") + " " + stringResource(2131886460),
                        color = colorResource(2131099717),
                        style = AppTypography.caption
                    )
                }
            }
        }
    }

    @Composable
    private fun AnimatedPanel(uiState: UiState) {
        val sheetState = state as State<*>
        // ErrorState, a non-empty SuccessState, an empty SuccessState and every other state each
        // take a different branch. Only the error branch passes a message and the dismiss callback
        // from data.
        if (uiState is ErrorState) {
            w0_2.m(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                message = stringResource(2131887348),
                sheetState = sheetState.value as BottomSheetState,
                onDismiss = data as () -> Unit
            )
        } else if (uiState is SuccessState<*>) {
            val items = uiState.data
            // uiState.data must be a Collection. A null or non-collection value fails the cast.
            if (!(items as Collection<*>).isEmpty()) {
                // The sheet fills the width and 60% of the available height. action and extra are
                // passed through as its two callbacks.
                InterestSelectionSheet(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.6f),
                    sheetState.value as BottomSheetState,
                    items as List<*>,
                    action as (Any?) -> Unit,
                    extra as (Any?) -> Unit
                )
            } else {
                // An empty list calls w0_2.m with the sheet state but without the message or
                // dismiss callback used for errors.
                w0_2.m(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    sheetState = sheetState.value as BottomSheetState
                )
            }
        } else {
            // Loading, Initial and any other state draw only a full-width Spacer in place of the
            // sheet.
            Spacer(Modifier.fillMaxWidth())
        }
    }

    @Composable
    private fun AnimatedState(uiState: UiState) {
        // Only the top edge of these PaddingValues is used. It is applied inside each branch, so
        // the background colour still fills the whole area behind it.
        val padding = data as PaddingValues
        // InitialState and LoadingState both show the loading indicator.
        if (uiState is LoadingState || uiState is InitialState) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(2131100481))
            ) {
                // The inner Box moves the indicator down by the top padding while the outer Box
                // keeps the background full size.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = padding.calculateTopPadding())
                ) {
                    LoadingIndicator()
                }
            }
        } else if (uiState is ErrorState) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(2131100481))
            ) {
                // In TERM kind, action must be a no-argument function. It is handed to errorInfoOf
                // for the error view.
                ErrorView(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = padding.calculateTopPadding()),
                    error = errorInfoOf(action as () -> Unit)
                )
            }
        } else if (uiState is SuccessState<*>) {
            // A SuccessState scrolls vertically. Any UiState not named in these three branches
            // draws nothing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = padding.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                // For TERM, the success data must be a MenuUiState.
                val content = uiState.data as MenuUiState
                MenuSection(
                    Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    extra as SupportedLanguage,
                    content
                )
                // showButton controls the divider, the 16dp gap and the action button together.
                if (content.showButton) {
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 16.dp),
                        thickness = 3.dp,
                        color = colorResource(2131100470)
                    )
                    Spacer(Modifier.height(16.dp))
                    // In TERM kind, state holds the MenuViewModel itself rather than a State
                    // wrapper.
                    val viewModel = state as MenuViewModel
                    // Remembered per view model, so ActionButton receives the same action object
                    // until the view model changes.
                    val onClick = remember(viewModel) { MenuViewModelAction(viewModel, 1) }
                    ActionButton(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onClick = rememberClickHandler(false, onClick)
                    )
                }
            }
        }
    }

    @Composable
    private fun PagerPage() {
        // For the pager page, data must be an InterestEntity, action a two-argument function,
        // extra the PagerState and state a MutableState.
        val entity = data as InterestEntity
        val onSelect = action as Function2<*, *, *>
        val pagerState = extra as PagerState
        // The grid content is built again only when the entity, callback or pager state changes.
        val content = remember(entity, onSelect, pagerState) {
            InterestGridContent(entity, onSelect, pagerState, state as MutableState<*>, 18)
        }
        // Lays items in three fixed columns with 22dp of padding on every side, 24dp between rows
        // and 44dp between columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(22.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalArrangement = Arrangement.spacedBy(44.dp),
            content = content
        )
    }
}
