/*
 * Draws a card as a composable with a column receiver: an optional close button laid over the
 * top-end corner, and below it a column with scrollable content above a fixed action area. The
 * scrollable part shows either the supplied content or the empty-state composable followed by
 * titled text. The action area holds a primary button and, when the caption is not blank, a
 * secondary text card, with spacing taken from iconStyle when it is set.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.AppHelpers

internal class CardContent(
    private val showAction: Boolean,
    private val onClose: () -> Unit,
    private val content: (@Composable ColumnScope.() -> Unit)?,
    private val emptyContent: @Composable () -> Unit,
    private val title: String,
    private val body: String,
    private val footnote: String,
    private val iconStyle: HomeDataContinuation?,
    private val caption: String?,
    private val onPrimaryClick: () -> Unit,
    private val primaryLabel: String,
    private val onSecondaryClick: () -> Unit
) : @Composable ColumnScope.() -> Unit
{
    @Composable
    override fun invoke(cardScope: ColumnScope) {
      // The Box lets the close button overlap the column's corner instead of taking space in the
      // layout; cardScope itself is not used.
      Box {
        if (showAction) {
          IconButton(
            onClick = {
              onClose()
            },
            modifier = Modifier
              .align(Alignment.TopEnd)
              .padding(top = 12.dp, end = 12.dp)
              .size(48.dp),
            content = CardSingletons.actionIcon
          )
        }
        // IntrinsicSize.Max ties the column's height to its children's largest intrinsic height,
        // and the 290 dp minimum width keeps narrow content from shrinking the buttons.
        Column(
          modifier = Modifier
            .defaultMinSize(minWidth = 290.dp)
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .height(IntrinsicSize.Max)
        ) {
          // With weight and fill = false, this column is measured after the action column and
          // takes only the height it needs, so long content scrolls while the buttons stay
          // visible.
          Column(
            modifier = Modifier
              .weight(1f, fill = false)
              .verticalScroll(rememberScrollState())
          ) {
            // title, body and footnote are used only on the null branch; a supplied content lambda
            // replaces them entirely.
            if (content != null) {
              content()
            } else {
              emptyContent()
              AppHelpers.renderTitledText(title, body, footnote)
            }
          }

          Column {
            // iconStyle takes precedence over the caption check, so its primary spacing is used
            // even when a caption exists; otherwise the spacing is 32 dp with a caption and 24 dp
            // without.
            val spacerHeight = if (iconStyle != null) {
              iconStyle.primarySpacing.height
            } else if (!caption.isNullOrBlank()) {
              32.dp
            } else {
              24.dp
            }

            Spacer(modifier = Modifier.height(spacerHeight))

            LabeledButton(
              modifier = Modifier.fillMaxWidth(),
              onClick = { onPrimaryClick() },
              height = 40.dp,
              cornerRadius = 8.dp,
              tooltip = primaryLabel
            )

            // isNullOrBlank also smart-casts caption to non-null for TextCard; a caption made only
            // of spaces hides both this spacer and the secondary card.
            if (!caption.isNullOrBlank()) {
              val captionSpacerHeight = iconStyle?.secondarySpacing ?: 12.dp

              Spacer(modifier = Modifier.height(captionSpacerHeight))

              TextCard(
                modifier = Modifier
                  .fillMaxWidth()
                  .height(40.dp),
                onClick = { onSecondaryClick() },
                cornerRadius = 8.dp,
                text = caption
              )
            }
          }
        }
      }
    }
}
