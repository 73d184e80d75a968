/*
 * Builds the body of a challenge card as a composable lambda, choosing one of four layouts from an
 * integer branch. Every layout reads only fields of the given ChallengeListItemEntity, and the
 * caller picks the layout: the values 0, 1 and 2 each get their own layout, and any other value
 * falls through to the checkpoint layout. Layouts 0 and 2 share a progress line that joins the
 * current and target values in two styles. Layout 1 shows no progress at all. The fallback shows
 * the target alone, followed by a summary line.
 */
package app.challenge.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.challenge2.ChallengeListItemEntity
import app.challenge2.RemainingTimeUnit
import app.compose.util.bodyStyle
import app.compose.util.captionStyle
import app.compose.util.highlightStyle
import app.compose.util.resolveColor
import app.compose.util.titleLargeStyle
import app.compose.util.titleMediumStyle
import app.compose2.CardSection
import app.theme.TextStyles
import app.ui.screens2.InterestProgress
import java.util.Locale

/**
 * Returns a lambda instead of drawing directly, so nothing composes until the caller invokes it
 * inside a composable scope. The when is evaluated again each time that lambda composes, using the
 * captured branch value.
 */
fun ChallengeContent(item: ChallengeListItemEntity, branch: Int): @Composable () -> Unit = {
    when (branch) {
        0 -> {
            // Capping the title at one line with an ellipsis keeps a long challenge name from
            // wrapping and pushing the progress widgets down.
            Text(
                item.challengeName,
                Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleLargeStyle(),
            )
            InterestProgress(item)
            Column {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each span nests two styles: the outer text style in span form sets the font,
                    // then the inner SpanStyle overrides only the colour. With currentValue "3",
                    // targetValue 10 and unit "km", this reads "3/10 km", with "3" in the
                    // highlight style and "/10 km" in the body style.
                    Text(
                        buildAnnotatedString {
                            withStyle(highlightStyle().toSpanStyle()) {
                                withStyle(SpanStyle(color = resolveColor(2131100479))) {
                                    append(item.currentValue)
                                }
                            }
                            withStyle(bodyStyle().toSpanStyle()) {
                                withStyle(SpanStyle(color = resolveColor(2131099718))) {
                                    append("/${item.targetValue} ${item.unit}")
                                }
                            }
                        },
                        style = bodyStyle(),
                    )
                    // Icon and link text sit 2 dp apart and stay at the row's end because the
                    // outer row uses SpaceBetween.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painterResource(2131231114),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                        Text(
                            stringResource(2131886289),
                            color = resolveColor(2131099792),
                            style = TextStyles.link,
                        )
                    }
                }
                // The caption comes from a string resource with captionValue as its format
                // argument.
                Text(
                    stringResource(2131886288, item.captionValue),
                    color = resolveColor(2131099801),
                    style = TextStyles.footnote,
                )
            }
        }
        1 -> {
            // The text column is the only weighted child, so its 0.5f weight gives it all the
            // width left after the unweighted image is measured.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(0.5f)) {
                    Text(
                        item.challengeName,
                        Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.cardTitle,
                    )
                    // Same caption resource and colour as layout 0, but stretched to the column's
                    // full width.
                    Text(
                        stringResource(2131886288, item.captionValue),
                        Modifier.fillMaxWidth(),
                        color = resolveColor(2131099801),
                        style = TextStyles.footnote,
                    )
                }
                // Thai locale gets its own artwork
                Image(
                    painterResource(if (Locale.getDefault().language == "th") 2131231386 else 2131231385),
                    contentDescription = null,
                )
            }
        }
        2 -> {
            Text(
                item.challengeName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleMediumStyle(),
            )
            InterestProgress(item)
            Column {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Same two-style progress text as layout 0. No vertical alignment is set here,
                    // so the row's children align to the top.
                    Text(
                        buildAnnotatedString {
                            withStyle(highlightStyle().toSpanStyle()) {
                                withStyle(SpanStyle(color = resolveColor(2131100479))) {
                                    append(item.currentValue)
                                }
                            }
                            withStyle(bodyStyle().toSpanStyle()) {
                                withStyle(SpanStyle(color = resolveColor(2131099718))) {
                                    append("/${item.targetValue} ${item.unit}")
                                }
                            }
                        },
                        style = bodyStyle(),
                    )
                    // Because this when is used as an expression, it must cover every
                    // RemainingTimeUnit value, so a new unit will not compile until it is mapped
                    // to a string here. For example, DAY with remainingTime 5 picks the day string
                    // and formats it with 5.
                    val remainingTextRes = when (item.remainingTimeUnit) {
                        RemainingTimeUnit.DAY -> 2131886291
                        RemainingTimeUnit.HOUR -> 2131886292
                        RemainingTimeUnit.MINUTE -> 2131886293
                    }
                    Text(
                        stringResource(remainingTextRes, item.remainingTime),
                        style = bodyStyle(),
                    )
                }
                // Unlike layouts 0 and 1, the caption here uses captionStyle instead of the
                // footnote style.
                Text(
                    stringResource(2131886288, item.captionValue),
                    color = resolveColor(2131099801),
                    style = captionStyle(),
                )
            }
        }
        else -> {
            // Fallback for any branch other than 0, 1 or 2, including negative values. The
            // checkpoint filter below passes empty lists and lists of two or more entries
            // unchanged, and turns a one-element list into an empty one.
            Text(
                item.challengeName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.cardTitle,
            )
            // A single checkpoint is not drawn as a track
            CardSection(
                checkPoints = item.checkPoint.takeIf { it.size != 1 } ?: emptyList(),
                completedColor = resolveColor(2131100493),
                remainingColor = resolveColor(2131100490),
                textColor = resolveColor(2131100470),
                dividerColor = resolveColor(2131100492),
            )
            Column {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Only the target is shown, e.g. "10 km", with no current value. As the single
                    // child of a SpaceBetween row, it sits at the start.
                    Text(
                        buildAnnotatedString {
                            withStyle(TextStyles.progress.toSpanStyle()) {
                                withStyle(SpanStyle(color = resolveColor(2131099718))) {
                                    append("${item.targetValue} ${item.unit}")
                                }
                            }
                        },
                        style = TextStyles.progress,
                    )
                }
                // Formats resultValue into its own summary string, where the other layouts use
                // captionValue.
                Text(
                    stringResource(2131886309, item.resultValue),
                    color = resolveColor(2131099801),
                    style = TextStyles.summary,
                )
            }
        }
    }
}
