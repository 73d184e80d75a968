/*
 * Shows a point balance with its icon once data is ready, or an outlined button that runs a click
 * callback while it is not. The private variant field picks one of two layouts, and which public
 * constructor is called sets it, so argument order alone decides the layout. Points are formatted
 * by ComposeScreens.formatPoints, and a null result falls back to the point_placeholder string.
 * Both layouts share the same button, with OutlinedButtonLabel as its content and the callback
 * wrapped by MyTreeScreens.toClickAction.
 */
package app.redemption.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.util.AddressStrings
import app.compose.util.ComposeUtils
import app.mytree.ui.MyTreeScreens
import app.ui.theme.TextStyles
import app.ui2.ComposeScreens
import com.google.android.gms.internal.measurement.A1_2

class PointRewardContent private constructor(
    // selects one of the two layouts of the point balance
    private val variant: Int,
    private val plClick: () -> Unit,
    private val points: Double?
) {

    /**
     * Passing the callback first yields variant 1, the baseline-aligned layout; for example
     * PointRewardContent({ }, 120.0) takes the else branch of invoke.
     */
    constructor(plClick: () -> Unit, points: Double?) : this(1, plClick, points)

    /**
     * Passing points first yields variant 0, the full-size spaced row; swapping the two arguments
     * swaps the layout with no other change.
     */
    constructor(points: Double?, plClick: () -> Unit) : this(0, plClick, points)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, ready: Boolean) {
        // Only 0 is matched explicitly; any other value, which the two constructors limit to 1,
        // uses the baseline layout.
        when (variant) {
            0 -> {
                // In this layout the Row wraps both states, so the not-ready button also sits in a
                // full-size, bottom-aligned row with 4dp spacing.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    if (ready) {
                        // Formatting runs only when ready, and formatPoints receives the nullable
                        // points directly.
                        val pt = ComposeScreens.formatPoints(points)
                        Icon(
                            painter = painterResource(R.drawable.baseline_bp_points_24),
                            contentDescription = ("Point icon"),
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        // A null formatted string shows the placeholder with the same color, style
                        // and single-line visible overflow, so the row keeps its look.
                        if (pt != null) {
                            Text(
                                text = pt,
                                color = ComposeUtils.getColor(currentComposer, R.color.onPrimaryColor),
                                overflow = TextOverflow.Visible,
                                maxLines = 1,
                                style = TextStyles.points
                            )
                        } else {
                            Text(
                                text = AddressStrings.getString(currentComposer, R.string.point_placeholder),
                                color = ComposeUtils.getColor(currentComposer, R.color.onPrimaryColor),
                                overflow = TextOverflow.Visible,
                                maxLines = 1,
                                style = TextStyles.points
                            )
                        }
                    } else {
                        // RoundedCornerShape(8) takes an Int, so the corners round by 8 percent of
                        // the button size, not by 8dp.
                        OutlinedButton(
                            onClick = MyTreeScreens.toClickAction(this@PointRewardContent.plClick),
                            shape = RoundedCornerShape(8),
                            border = A1_2.d(ComposeUtils.getColor(currentComposer, R.color.primary1), 1.5.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                            content = { OutlinedButtonLabel(this) }
                        )
                    }
                }
            }
            else -> {
                // Unlike variant 0 there is no outer Row here, so when not ready the button stands
                // alone without fill or spacing.
                if (ready) {
                    Row(
                        verticalAlignment = Alignment.Bottom
                    ) {
                        val pt = ComposeScreens.formatPoints(points)
                        // Icon and text both use alignBy(FirstBaseline), which for these children
                        // takes precedence over the Row's Alignment.Bottom.
                        Icon(
                            painter = painterResource(R.drawable.baseline_bp_points_24),
                            contentDescription = ("Point icon"),
                            modifier = Modifier.size(24.dp).alignBy(FirstBaseline),
                            tint = Color.Unspecified
                        )
                        // Fixed 4dp gap, matching the spacedBy(4.dp) of variant 0.
                        Spacer(Modifier.width(4.dp))
                        if (pt != null) {
                            Text(
                                text = pt,
                                modifier = Modifier.alignBy(FirstBaseline),
                                color = ComposeUtils.getColor(currentComposer, R.color.onPrimaryColor),
                                overflow = TextOverflow.Visible,
                                maxLines = 1,
                                style = TextStyles.points
                            )
                        } else {
                            Text(
                                text = AddressStrings.getString(currentComposer, R.string.point_placeholder),
                                modifier = Modifier.alignBy(FirstBaseline),
                                color = ComposeUtils.getColor(currentComposer, R.color.onPrimaryColor),
                                overflow = TextOverflow.Visible,
                                maxLines = 1,
                                style = TextStyles.points
                            )
                        }
                    }
                } else {
                    // Here plClick is reached through plain this, since no receiver lambda
                    // encloses this branch.
                    OutlinedButton(
                        onClick = MyTreeScreens.toClickAction(this.plClick),
                        shape = RoundedCornerShape(8),
                        border = A1_2.d(ComposeUtils.getColor(currentComposer, R.color.primary1), 1.5.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                        content = { OutlinedButtonLabel(this) }
                    )
                }
            }
        }
    }
}
