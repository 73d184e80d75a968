/*
 * Lays out one step of a paged interest picker: a header, fixed texts, the current interest's page
 * and back and next buttons, with an optional message dialog on top. The pager state drives the
 * layout: its current page picks which interest is shown, whether Back appears and whether the
 * main button reads Next or Apply. Page changes are handed to PagerNavigateAction and
 * InterestNextAction, which get the pager, scope and callbacks. The dialog's visibility comes from
 * showDialog, while dialogState is only passed on to the next action.
 */
package app.account.register2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.redemption3.ClickAction
import app.ui.screens2.InterestPagerPage
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.galrifen.android.account.domain.interest.InterestEntity
import com.galrifen.android.account.domain.interest.InterestSlugType
import dialogs.MessageDialog
import kotlinx.coroutines.CoroutineScope
import theme.TextStyles

@Composable
fun InterestContent2(
    paddingValues: PaddingValues,
    showDialog: Boolean,
    onDialogConfirm: () -> Unit,
    onHeaderClick: () -> Unit,
    pagerState: PagerState,
    interests: List<InterestEntity>,
    onInterestChange: (Int, String) -> Unit,
    scope: CoroutineScope,
    onSelectedCallback: (String) -> Unit,
    onItemClick: () -> Unit,
    dialogState: MutableState<Boolean>,
) {
    // The padding order matters: scaffold padding first, then a 16 dp side margin, then
    // safe-drawing insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .safeDrawingPadding()
    ) {
        // The single-line header passes its click through ClickAction before it reaches
        // onHeaderClick.
        Text(
            text = stringResource(2131886525),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 14.dp)
                .clickable(onClick = ClickAction(onHeaderClick)),
            color = colorResource(2131099792),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.title,
        )
        Text(
            text = stringResource(2131886527),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(2131099717),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.body,
        )
        Spacer(Modifier.height(14.dp))
        // True only on the final page: with 3 pages, page 2 gives 2 + 1 == 3. When pageCount is 0
        // it is false, so the && below never indexes an empty list.
        val isLastPage = pagerState.currentPage + 1 == pagerState.pageCount
        // The vehicles interest on the last page gets its own subtitle
        val isVehicles = isLastPage &&
            interests[pagerState.currentPage].slugType == InterestSlugType.VEHICLES
        Text(
            text = stringResource(if (isVehicles) 2131886528 else 2131886524),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(2131099717),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.subtitle,
        )
        // Two spans in one text: the first string plus a trailing space in the default color, then
        // the second string in its own color.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle()) {
                    append(stringResource(2131886521) + " ")
                }
                withStyle(SpanStyle(color = colorResource(2131099801))) {
                    append(stringResource(2131886522))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(2131099717),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.caption,
        )
        // weight(1f) gives the interest page all the height left after the texts and the button
        // row, which pushes the buttons to the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 20.dp)
        ) {
            // The page is drawn only for a non-empty list, because it indexes interests by
            // currentPage.
            if (interests.isNotEmpty()) {
                InterestPagerPage(
                    pagerState,
                    interests[pagerState.currentPage],
                    onInterestChange
                )
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 16.dp)
        ) {
            // Back is hidden on the first page. When Back is shown, it takes a quarter of the row
            // and the main button three quarters; without it, the main button fills the row.
            if (pagerState.currentPage != 0) {
                SecondaryButton(
                    modifier = Modifier.weight(0.25f),
                    onClick = PagerNavigateAction(1, pagerState, scope),
                    text = stringResource(2131886419),
                )
                Spacer(Modifier.width(16.dp))
            }
            // The action gets the same isLastPage that picks the Apply or Next label, along with
            // the list, callbacks, scope and dialogState.
            PrimaryButton(
                modifier = Modifier.weight(0.75f),
                onClick = InterestNextAction(
                    interests,
                    pagerState,
                    onSelectedCallback,
                    isLastPage,
                    onItemClick,
                    scope,
                    dialogState,
                    1
                ),
                content = {
                    Text(text = if (isLastPage) "Apply" else "Next")
                },
            )
        }
    }
    // Placed after the column so it is drawn over the content. Built with cancelable = false and
    // an empty onDismiss, it has only onDialogConfirm wired to an action.
    if (showDialog) {
        MessageDialog(
            title = stringResource(2131886429),
            message = stringResource(2131886426),
            confirmText = stringResource(2131886449),
            cancelable = false,
            onDismiss = {},
            onConfirm = onDialogConfirm,
        )
    }
}
