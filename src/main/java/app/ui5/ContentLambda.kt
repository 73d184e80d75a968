/*
 * Reusable composable slot lambdas: a loading row for lazy lists, a card-shaped loading skeleton
 * and an outlined-button label. Every skeleton piece is clipped to 12dp rounded corners before
 * loadingPlaceholder is applied.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.ListLoadingItem
import app.ui.util2.TextStyles
import placeholder.loadingPlaceholder

/**
 * Lazy-list item slot that delegates entirely to ListLoadingItem.
 */
val itemSlot: @Composable LazyItemScope.() -> Unit = {
    ListLoadingItem()
}

// Skeleton shown inside a card while its content is loading
val cardSlot: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Square image placeholder: aspectRatio 1 makes its height equal the full width, so 160dp
        // wide gives 160dp tall.
        Box(
            Modifier.fillMaxWidth(1f)
                .aspectRatio(1f, false)
                .clip(RoundedCornerShape(12.dp))
                .loadingPlaceholder()
        )
        // Reserves two lines in the card title style so the skeleton matches a real title's
        // height; clip precedes loadingPlaceholder so the placeholder drawing gets rounded
        // corners.
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(1f)
                .clip(RoundedCornerShape(12.dp))
                .loadingPlaceholder(),
            color = colorResource(2131099717),
            minLines = 2,
            style = TextStyles.cardTitle
        )
        // Fixed 20dp bar for the line below the title.
        Box(
            Modifier.fillMaxWidth(1f)
                .height(20.dp)
                .clip(RoundedCornerShape(12.dp))
                .loadingPlaceholder()
        )
    }
}
/**
 * Button label slot showing a string resource in the button label style.
 */
val outlinedButtonSlot: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131886545),
        color = colorResource(2131099792),
        style = TextStyles.buttonLabel
    )
}
