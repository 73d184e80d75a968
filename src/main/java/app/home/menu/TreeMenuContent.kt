/*
 * Renders one of three layouts picked by the type code: a menu icon, an oil price header, or the
 * Your tree background with its tree drawing. Only the header branch reads scope, and each branch
 * casts item to a different type. Callers must therefore pair type, item and scope correctly, or a
 * ClassCastException follows. isTablet changes the icon filter, the header constraints, and the
 * tree background's scaling and sizing.
 */
package app.home.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.j
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import app.compose.util.ComposeUtils
import app.oilprice.widget.OilPriceHeaderConstraints
import app.oilprice.widget.OilPriceHeaderContent
import app.oilprice.widget.OilPriceToolbarMeasurePolicy
import app.ui3.KekDecryptor
import uistate.CategoryUiState
import com.galrifen.android.home.shared.domain.MenuEntity
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import com.google.android.gms.internal.measurement.V1_2

class TreeMenuContent(
    private val type: Int,
    private val item: Any,
    private val isTablet: Boolean
) {
    /**
     * Callers passing a MenuEntity get the icon branch without naming the type code.
     */
    constructor(item: MenuEntity, isTablet: Boolean) : this(0, item, isTablet)

    // type 0: menu icon inside a card, 1: layout inside BoxWithConstraints,
    // otherwise: "Your tree" background inside AnimatedVisibility
    @Composable
    operator fun invoke(scope: Any?) {
        when (type) {
            0 -> {
                val tabItem = item as MenuEntity
                // A missing icon URL is passed on as an empty string rather than null.
                val iconUrl = tabItem.iconUrl ?: ""
                // Despite its name, this holds a drawable resource id, used as the placeholder
                // image.
                val tintColor = R.drawable.thumbnail_default_menu
                // Only a selected item on a tablet is grayed out. On a phone, or when the item is
                // not selected, no filter is applied.
                val tagColor = if (isTablet && tabItem.isSelected) {
                    // Fully desaturated, i.e. grayscale icon
                    ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0.0f) })
                } else {
                    null
                }

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    KekDecryptor.renderUrlImage(
                        modifier = Modifier.size(40.dp),
                        url = iconUrl,
                        placeholderResId = tintColor,
                        colorFilter = tagColor
                    )
                }
            }
            1 -> {
                val constraintsScope = scope as BoxWithConstraintsScope
                // Widths up to and including 360dp use constraint variant 1, and wider ones use
                // variant 0. For example, 360dp gives 1 and 361dp gives 0.
                val constraintSet = if (constraintsScope.maxWidth <= 360.dp) {
                    // The constraints object is remembered per isTablet, so it is rebuilt only
                    // when that flag changes.
                    ConstraintSet(remember(isTablet) { OilPriceHeaderConstraints(isTablet, 1) })
                } else {
                    ConstraintSet(remember(isTablet) { OilPriceHeaderConstraints(isTablet, 0) })
                }
                val priceData = item as OilPriceHeaderContent
                ConstraintLayout(
                    constraintSet = constraintSet,
                    modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 18.dp)
                ) {
                    OilPriceToolbarMeasurePolicy.render(priceData, isTablet)
                }
            }
            else -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The background fills the whole box, and its content scale is chosen by
                    // isTablet.
                    Image(
                        painter = painterResource(2131231325),
                        contentDescription = "Background image of Your tree feature.",
                        modifier = Modifier.fillMaxSize().align(Alignment.Center),
                        contentScale = if (isTablet) j.c else j.i
                    )
                    // Built from isTablet with full-width and 60%-height modifiers as the two
                    // options, then centered in the box.
                    val treeModifier = ComposeUtils.applyOptionalModifier(
                        Modifier,
                        isTablet,
                        Modifier.fillMaxWidth(),
                        Modifier.fillMaxHeight(0.6f)
                    ).align(Alignment.Center)
                    // Falls back to MyTreeStep.FIRST in four cases: item is not a CategoryUiState,
                    // its value is null, currentStats is null, or the step is null. A non-null
                    // value that is not a MyTreeStatsProgress throws instead.
                    val rowProgress = (item as? CategoryUiState<*>)?.let {
                        (it.value as MyTreeStatsProgress?)?.let {
                            it.currentStats?.step
                        } ?: MyTreeStep.FIRST
                    } ?: MyTreeStep.FIRST

                    // Receives the tree modifier, the resolved step, a constant chosen by
                    // isTablet, and null.
                    V1_2.f(
                        treeModifier,
                        rowProgress,
                        if (isTablet) j.f else j.e,
                        null
                    )
                }
            }
        }
    }
}
