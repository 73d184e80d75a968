/*
 * Renders a CO2 card of fixed width showing the co2Value passed to the constructor, followed by a
 * titled, numbered list of tips. All texts come from string resources resolved during composition.
 * The list pairs each tip summary with its value text. The annotated string builder numbers the
 * tips from 1, styles each summary with a weight-adjusted copy of the given text style, and joins
 * each summary to its value with the separator string.
 */
package com.galrifen.android.mytree.presentation.howto

import androidx.compose.foundation.layout.width
import A.F_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import card.Co2Card
import spacer.VerticalSpacer
import theme.AppTypography

class HowToTipsContent(
    private val co2Value: Double,
    private val textStyle: TextStyle
) {

    @Composable
    operator fun invoke(scope: F_2) = with(scope) {
        Co2Card(
            modifier = Modifier.width(162.dp),
            title = stringResource(R.string.mytree_caption_how_to_co2),
            co2 = painterResource(R.drawable.mytree_icon_co2),
            co2Value = co2Value,
            description = stringResource(R.string.mytree_text_how_to_co2)
        )

        VerticalSpacer(16.dp)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = A.o_2.c,
            horizontalAlignment = e0.c_2.n
        ) {
            val shrinkHeader = stringResource(R.string.mytree_text_how_to_tips_shrink_header)
            val separator = stringResource(R.string.mytree_text_how_to_tips_separator)
            // Five (summary, value) pairs in display order; adding or removing a pair updates the
            // numbering and the last-line check on its own.
            val shrinkBody = listOf(
                stringResource(R.string.mytree_text_how_to_tips_shrink_good_cooking) to
                    stringResource(R.string.mytree_text_how_to_tips_shrink_good_cooking_value),
                stringResource(R.string.mytree_text_how_to_tips_shrink_portion_size) to
                    stringResource(R.string.mytree_text_how_to_tips_shrink_portion_size_value),
                stringResource(R.string.mytree_text_how_to_tips_shrink_self_grow_food) to
                    stringResource(R.string.mytree_text_how_to_tips_shrink_self_grow_food_value),
                stringResource(R.string.mytree_text_how_to_tips_shrink_preservative_water) to
                    stringResource(R.string.mytree_text_how_to_tips_shrink_preservative_water_value),
                stringResource(R.string.mytree_text_how_to_tips_shrink_food_reuse) to
                    stringResource(R.string.mytree_text_how_to_tips_shrink_food_reuse_value)
            )

            Text(
                text = stringResource(R.string.mytree_caption_how_to_tips_shrink),
                style = AppTypography.title
            )

            VerticalSpacer(4.dp)

            Text(
                text = buildAnnotatedString {
                    // The header sits on its own line ahead of the numbered tips.
                    append(shrinkHeader)
                    append('\n')

                    // Destructures each pair; index 0 prints "1. ", so five tips are numbered 1 to
                    // 5.
                    shrinkBody.forEachIndexed { index, (summary, description) ->
                        append("${index.plus(1)}. ")

                        // Only the summary gets the span style built from textStyle, so the number
                        // and description keep the body style.
                        withStyle(
                            style = textStyle.copy(fontWeight = M0.t_2.h).toSpanStyle()
                        ) {
                            append(summary)
                        }

                        // Each line reads number, summary, separator and description, separated by
                        // single spaces.
                        append(" $separator $description")

                        // Skipping the newline after the last tip avoids a trailing blank line
                        // below the list.
                        if (index != shrinkBody.lastIndex) {
                            append('\n')
                        }
                    }
                },
                style = AppTypography.body
            )
        }
    }
}
