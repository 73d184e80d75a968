/*
 * Draws one of two list rows for a ListingModel, chosen by kind, which the order of the
 * constructor arguments sets. Kind 0 places a spacer, then the title text in a resource color with
 * the title style. The spacer is 12 tall when entries is empty and 24 otherwise. Kind 1 places an
 * 8-tall spacer, then the tags joined into one caption-styled text. Both rows apply the shared
 * modifier to the text and skip when the change flags and the composer allow it.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.p2_2
import kotlin.Unit
import functions.Fn3
import layout.Spacers
import lazylist.ItemScope
import listing.ListingModel
import runtime.UiComposer
import runtime.UiComposerImpl
import shared.ResourceColors
import strings.Joining
import theme.TextStyles
import ui.BaseModifier
import ui.UiModifier

class ListItemContent : Fn3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val columnScope = p1 as ItemScope
        val composer = p2 as UiComposer
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    // For example, an empty entries list gives a spacer of 12, and one or more
                    // entries give 24.
                    val width10 = if (uiState.entries.isEmpty()) 12f else 24f
                    Spacers.spacer(
                        composer,
                        BaseModifier.fillMaxWidth().height(width10.dp)
                    )
                    (composer as UiComposerImpl).startReplaceGroup(407924956)
                    val titleStyle = TextStyles.titleStyle
                    // Closes the replace group opened just above, which wraps only the style read;
                    // the open and end calls must stay paired.
                    composer.end(false)
                    // The color is looked up through the composer by resource id.
                    val itemColor = ResourceColors.color(composer, 2131100479)
                    p2_2.b(
                        uiState.title,
                        modifier10,
                        itemColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    Spacers.spacer(
                        composer,
                        BaseModifier.fillMaxWidth().height(8.dp)
                    )
                    // If join returns null, the empty string below is shown instead, so the text
                    // call always receives a non-null string.
                    val text = Joining.join(uiState.tags, null, null, 7)
                    val strText = text ?: ""
                    (composer as UiComposerImpl).startReplaceGroup(558782982)
                    val noteStyle = TextStyles.captionStyle
                    // Closes the replace group around the caption style read, paired with the
                    // start just above.
                    composer.end(false)
                    p2_2.b(
                        strText,
                        modifier10,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        noteStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * The argument order (uiState, modifier) selects kind 0, the title row.
     */
    constructor(
        uiState: ListingModel,
        modifier: UiModifier
    ) {
        this.uiState = uiState
        this.modifier10 = modifier
        kind = 0
    }

    /**
     * The reversed order (modifier, uiState) selects kind 1, the tags row; the two constructors
     * differ only in this.
     */
    constructor(
        modifier: UiModifier,
        uiState: ListingModel
    ) {
        this.modifier10 = modifier
        this.uiState = uiState
        this.kind = 1
    }

    private val uiState: ListingModel
    /**
     * 0 draws the title row; any other value draws the tags row.
     */
    private val kind: Int

    private val modifier10: UiModifier
}
