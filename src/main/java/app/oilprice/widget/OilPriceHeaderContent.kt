/*
 * Lays out a header of up to four price columns, each a Row pairing a label with a sub-label,
 * using the app's typography and color helpers. A null prices entity turns every text into an
 * empty string, so the columns still take their space. The let and apply chains only emit the Rows
 * one after another. Each Row carries an OilPriceHeaderId layoutId so a parent layout that reads
 * layoutId can tell the columns apart.
 */
package app.oilprice.widget

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import A.o_2
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.util.getTypographyF
import app.compose.util.getTypographyO
import app.compose.util.resolveColor
import com.galrifen.android.oilprice.R
import com.galrifen.android.oilprice.presentation.widget.OilPriceHeaderId
import oilprice.model.OilPriceScreenLabelEntity

/**
 * The compact flag picks the first column's fixed width: the literal 84 in compact mode, 160
 * otherwise.
 */
@Composable
fun OilPriceHeaderContent(compact: Boolean, prices: OilPriceScreenLabelEntity?) = Row(
    modifier = Modifier.width(((if (compact) 84 else 160).dp).dp).layoutId(OilPriceHeaderId.FIRST),
    verticalAlignment = e0.c_2.o,
    horizontalArrangement = o_2.c,
) {
    // maxLines of 1 with ellipsis keeps a long label from adding height, so it is cut to the row's
    // width instead.
    Text(
        text = prices?.firstLabel.orEmpty(),
        color = resolveColor(R.color.ui_background),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = getTypographyF(),
    )
    // Only the first column reads firstSubLabel, while every other column shows the shared
    // subLabel.
    Text(
        text = prices?.firstSubLabel.orEmpty(),
        color = resolveColor(R.color.ui_primary),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = getTypographyO(),
    )
}.let { _ ->
    Row(
        modifier = Modifier.widthIn(70.dp, 90.dp).layoutId(OilPriceHeaderId.SECOND),
        verticalAlignment = e0.c_2.o,
        horizontalArrangement = o_2.c,
    ) {
        // Unlike the fixed-width columns, this one sizes between 70 and 90 dp from its content.
        Text(
            text = prices?.secondLabel.orEmpty(),
            color = resolveColor(R.color.ui_background),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = getTypographyF(),
        )
        Text(
            text = prices?.subLabel.orEmpty(),
            color = resolveColor(R.color.ui_primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = getTypographyO(),
        )
    }
}.apply {
    // The third and fourth columns are shown only in compact mode.
    if (compact) Row(
        modifier = Modifier.width(70.dp.dp).layoutId(OilPriceHeaderId.THIRD),
        verticalAlignment = e0.c_2.o,
        horizontalArrangement = o_2.c,
    ) {
        // This runs only when compact is true, because this Row and the fourth Row nested in its
        // apply block both sit inside the if.
        Text(
            text = prices?.thirdLabel.orEmpty(),
            color = resolveColor(R.color.ui_background),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = getTypographyF(),
        )
        Text(
            text = prices?.subLabel.orEmpty(),
            color = resolveColor(R.color.ui_primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = getTypographyO(),
        )
    }.apply {
        Row(
            modifier = Modifier.width(70.dp.dp).layoutId(OilPriceHeaderId.FOUR),
            verticalAlignment = e0.c_2.o,
            horizontalArrangement = o_2.c,
        ) {
            // The fourth column repeats the third's fixed width and subLabel, and differs only in
            // fourthLabel and its layoutId.
            Text(
                text = prices?.fourthLabel.orEmpty(),
                color = resolveColor(R.color.ui_background),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getTypographyF(),
            )
            Text(
                text = prices?.subLabel.orEmpty(),
                color = resolveColor(R.color.ui_primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getTypographyO(),
            )
        }
    }
}
