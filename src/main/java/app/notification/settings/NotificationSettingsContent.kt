/*
 * Renders the notification settings body as a composable that receives the content padding. While
 * loading it shows only a loading indicator; when isEmpty is true it shows nothing; otherwise it
 * builds a vertically scrolling column. The column always contains the first toggle row, which is
 * bound to generalEnabled. The other seven rows, placed under a divider and a section title,
 * appear only when showDetails is true. Each row gets a dispatcher that wraps onToggle with its
 * own number and is remembered across recompositions.
 */
package app.notification.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.util.LoadingIndicatorDefault
import app.lambdas.ComposableFunction3
import app.ui.components.renderInfoRow
import app.ui.lambdas.ActionDispatcher
import app.ui.theme.TextStyles

/**
 * All state arrives as constructor values that the class only reads. User input leaves only
 * through onToggle, so showing changed flags takes a new instance.
 */
class NotificationSettingsContent(
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val generalEnabled: Boolean,
    private val onToggle: (OnNotificationToggle) -> Unit,
    private val showDetails: Boolean,
    private val promotionEnabled: Boolean,
    private val privilegeEnabled: Boolean,
    private val pointEnabled: Boolean,
    private val oilPriceEnabled: Boolean,
    private val challengeEnabled: Boolean,
    private val myTreeEnabled: Boolean,
    private val newsEnabled: Boolean
) : ComposableFunction3 {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Loading takes precedence over isEmpty: when both are true, only the indicator is shown.
        if (this.isLoading) {
            LoadingIndicatorDefault()
        } else if (this.isEmpty) {
            // Nothing is rendered in this state.
        } else {
            // The padding comes before verticalScroll, so it stays outside the scrolling region.
            // rememberScrollState keeps the scroll position across recompositions.
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState()),
                Arrangement.Top,
                Alignment.Start
            ) {
                // remember keyed on onToggle reuses the same dispatcher until a different onToggle
                // is passed in. The number 9 sets this row apart from the rows numbered 10 to 16
                // below.
                renderInfoRow(
                    remember(onToggle) { ActionDispatcher(onToggle, 9) },
                    stringResource(2131887323),
                    false,
                    generalEnabled
                )
                // Every row after the first, including the newsEnabled row, exists only in this
                // branch. With showDetails false, the column holds just the general row.
                if (showDetails) {
                    HorizontalDivider(
                        thickness = 8.dp,
                        color = colorResource(2131100470)
                    )
                    // The title is capped at two lines and ends with an ellipsis when it is
                    // longer. Its 24dp top padding separates it from the divider above.
                    Text(
                        text = stringResource(2131887324),
                        color = colorResource(2131099718),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 24.dp, 16.dp, 0.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.sectionTitle
                    )
                    // These rows pass checked by name and leave the other renderInfoRow parameters
                    // at their defaults, unlike the first row, which passes false explicitly.
                    renderInfoRow(
                        remember(onToggle) { ActionDispatcher(onToggle, 10) },
                        stringResource(2131887316),
                        checked = promotionEnabled
                    )
                    renderInfoRow(
                        remember(onToggle) { ActionDispatcher(onToggle, 11) },
                        stringResource(2131887322),
                        checked = privilegeEnabled
                    )
                    renderInfoRow(
                        remember(onToggle) { ActionDispatcher(onToggle, 12) },
                        stringResource(2131887321),
                        checked = pointEnabled
                    )
                    renderInfoRow(
                        remember(onToggle) { ActionDispatcher(onToggle, 13) },
                        stringResource(2131887320),
                        checked = oilPriceEnabled
                    )
                    renderInfoRow(
                        remember(onToggle) { ActionDispatcher(onToggle, 14) },
                        stringResource(2131887319),
                        checked = challengeEnabled
                    )
                    renderInfoRow(
                        remember(onToggle) { ActionDispatcher(onToggle, 15) },
                        stringResource(2131887315),
                        checked = myTreeEnabled
                    )
                    // The last row, numbered 16, is bound to newsEnabled.
                    renderInfoRow(
                        remember(onToggle) { ActionDispatcher(onToggle, 16) },
                        stringResource(2131887318),
                        checked = newsEnabled
                    )
                }
            }
        }
    }
}
