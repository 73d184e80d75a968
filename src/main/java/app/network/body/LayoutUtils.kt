/*
 * Groups helpers for a station-map filter screen and for image and gesture code. The Compose
 * functions build a row that holds a fixed advanced-filter button followed by a horizontally
 * scrolling list of filter chips, and they animate colours by applied or selected state. The other
 * functions keep no state between calls. Several of them treat a Long as two packed 32-bit halves,
 * with x or width in the high half and y or height in the low half. The rest compute image target
 * sizes and scale factors, hit-test a drag-and-drop node, decide whether an edge effect absorbs a
 * fling, and map a charger filter response to a FilterOption.
 */
package app.network.body

import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.density.Dimension
import coil3.size.Scale
import coil3.size.Size
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.data.model.response.EvChargersFilterOptionResponse
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import u.G_2

object LayoutUtils: IconResources {
    var filterTheme: q0.f_2? = null
    var buttonColors: k0.e_2? = null
    var borderColors: k0.b_2? = null
    var sliderColors: m0.b_2? = null

    @Composable
    fun FilterListPanel(
        modifier: Modifier,
        language: SupportedLanguage = rememberSupportedLanguage(),
        onDebouncedClickMainButton: () -> Unit,
        onDebouncedClickFilterItem: (FilterState) -> Unit,
        items: List<FilterState>,
        isApplied: Boolean,
        isEnabled: Boolean = true
        ) {
        // The advanced button keeps its natural width and the chip list takes all remaining width
        // through weight(1f), so only the chips scroll.
        Row(
            modifier = modifier.padding(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Let the advanced filter button keep its own size
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                // The applied flag is passed as this button's enabled argument, so it picks the
                // button's highlighted colours.
                AdvancedFilterButton(isApplied, onDebouncedClickMainButton)
            }
            LazyRow(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(start = 4.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each FilterState becomes one chip. isEnabled reaches every chip as its isApplied
                // argument, and a tap reports that chip's own state.
                items(items) { item ->
                    LanguageFilterButton(Modifier, language, item, isEnabled, onDebouncedClickFilterItem)
                }
            }
        }
    }

    @Composable
    fun AdvancedFilterButton(
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        val borderWidth = 1.5.dp
        // The content is inset by half the stroke, which is 0.75.dp for the 1.5.dp border.
        val iconPadding = borderWidth / 2
        val containerColor by animateColorAsState(
            targetValue = if (enabled) colorResource(2131099804) else colorResource(2131100481),
            label = "Animated container color for advanced filter button"
        )
        val borderColor by animateColorAsState(
            targetValue = if (enabled) colorResource(2131099806) else colorResource(2131100471),
            label = "Animated border color for advanced filter button"
        )
        Button(
            shape = RoundedCornerShape(8),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = colorResource(2131099717)
            ),
            border = BorderStroke(borderWidth, borderColor),
            onClick = debounced(onClick)
        ) {
            AdvancedFilterButtonContent(iconPadding, enabled)
        }
    }

    @Composable
    fun LanguageFilterButton(
        modifier: Modifier,
        language: SupportedLanguage,
        state: FilterState,
        isApplied: Boolean,
        onClick: (FilterState) -> Unit
    ) {
        // Only the container colour follows selection; the content colour below stays fixed.
        val containerColor = animateColorAsState(
            targetValue = if (state.isSelected) colorResource(2131099804) else colorResource(2131100474),
            label = "Animated container color for advanced filter button"
        )
        val contentColor = colorResource(2131099805)
        // Filter items are drawn without a ripple
        CompositionLocalProvider(LocalRippleConfiguration provides null) {
            FilterItemContent(modifier, isApplied, contentColor, onClick, state, containerColor, language)
        }
    }

    fun Long.roundOffset(): Long {
        // The high 32 bits hold x and the low 32 bits hold y, each as a float bit pattern. Each
        // value is rounded to the nearest Int and stored back as a plain integer rather than as
        // float bits. For example, (2.6f, -1.4f) becomes (3, -1).
        val x = Math.round(Float.fromBits((this shr 32).toInt()))
        val y = Math.round(Float.fromBits(this.toInt()))
        // The mask stops a negative y such as -1 from sign-extending over the x half.
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }

    override fun onAnimationEnd() {}

    // True when the position lies inside the node's bounds in root coordinates
    fun hitTestBounds(node: DragAndDropNode, position: Offset): Boolean {
        // A detached node, or a detached inner coordinator, counts as a miss, because localToRoot
        // is only read when both are attached.
        if (node.node.isAttached) {
            val coordinator = node.requireLayoutNode().nodes.innerCoordinator
            if (coordinator.tail.isAttached) {
                val origin = coordinator.localToRoot(Offset.Zero)
                val left = origin.x
                val top = origin.y
                val size = node.size
                val bottom = size.height + top
                val x = position.x
                // All edges are inclusive. With origin (10, 20) and size 100×50, any x from 10 to
                // 110 and y from 20 to 70 is a hit.
                if (left <= x && x <= size.width + left) {
                    val y = position.y
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun absorbEdgeEffect(effect: EdgeEffect, velocity: Float, amount: Float, density: Density): Float {
        // The base distance scale is multiplied by the screen density, so the estimated fling
        // distance grows with density.
        val max = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
        val abs = Math.abs(velocity)
        val multiplied = (abs * 0.35f).toDouble()
        val physical = G_2.a * max
        val log = Math.log(multiplied / physical)
        // The estimate uses the speed only, so the sign of velocity does not affect it.
        val flingDistance = (Math.exp(G_2.b / G_2.c * log) * physical).toFloat()
        val sdkVersion = Build.VERSION.SDK_INT
        // Below Android 12 the effect's current distance is not read, so the comparison value
        // there is 0.
        val distance = if (sdkVersion >= Build.VERSION_CODES.S) effect.distance else 0.0f
        val comparison = distance * amount

        // If the fling would travel no further than the effect's distance scaled by amount, the
        // effect absorbs the velocity and the whole velocity is returned as consumed. Otherwise
        // the function returns 0 and leaves the effect untouched. Below Android 12 the effect
        // absorbs only if it has already finished.
        if (flingDistance <= comparison) {
            val rounded = velocity.roundToInt()
            if (sdkVersion >= Build.VERSION_CODES.S) {
                effect.onAbsorb(rounded)
            } else if (effect.isFinished) {
                effect.onAbsorb(rounded)
            }
            return velocity
        }

        return 0.0f
    }

    override fun onAnimationStart() {}

    fun computeTargetSize(width: Int, height: Int, dimension: Size, scale: Scale, size: Size): Long {
        // The given width and height are kept unchanged when dimension is Size.ORIGINAL.
        var w = width
        var h = height
        if (dimension != Size.ORIGINAL) {
            val widthDim = dimension.width
            val heightDim = dimension.height
            // An axis without a pixel value becomes Int.MIN_VALUE under FILL or Int.MAX_VALUE
            // under FIT.
            w = dimensionOrDefault(widthDim, scale)
            h = dimensionOrDefault(heightDim, scale)
        }
        val maxWidth = size.width
        // Pixel limits from size clamp each axis, but the two sentinels are left as they are. For
        // example, a dimension 300 wide with an undefined height, under FIT with limits of
        // 200×500, gives width 200 and height Int.MAX_VALUE.
        if (maxWidth is Dimension.Pixels && w != Int.MIN_VALUE && w != Int.MAX_VALUE) {
            w = min(w, maxWidth.px)
        }
        val maxHeight = size.height
        if (maxHeight is Dimension.Pixels && h != Int.MIN_VALUE && h != Int.MAX_VALUE) {
            h = min(h, maxHeight.px)
        }
        return packSize(w, h)
    }

    fun computeScaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        // The ratios are computed as Double. A zero source dimension therefore gives Infinity, or
        // NaN if the target is also zero, instead of throwing.
        val widthRatio = dstWidth.toDouble() / srcWidth
        val heightRatio = dstHeight.toDouble() / srcHeight
        // FILL takes the larger ratio so the source covers the target, and FIT takes the smaller
        // so the source fits inside it. For example, 400×200 into 100×100 gives ratios of 0.25 and
        // 0.5, so FILL returns 0.5 and FIT returns 0.25.
        return when (scale) {
            Scale.FILL -> max(widthRatio, heightRatio)
            Scale.FIT -> min(widthRatio, heightRatio)
        }
    }

    fun <T> lookupValue(source: SemanticsConfiguration, field: SemanticsPropertyKey<T>): T? {
        // Yields null both when the key is absent and when the stored value is null.
        return source.getOrElseNullable(field) { null }
    }

    suspend fun fetchData(viewModel: DataSource): Any? {
        // The argument must be a RemoteDataSource whose service is a DataService, or the casts
        // throw ClassCastException. The load is requested with false.
        return ((viewModel as RemoteDataSource).service as DataService).load(false)
    }

    fun EvChargersFilterOptionResponse.toFilterOption(index: Int): FilterOption {
        // A missing English name leaves both name and store empty, and website is taken from
        // serviceNameTh.
        return FilterOption(
            id = "$index${serviceId}",
            code = requireNotBlank(flag),
            name = serviceNameEn ?: "",
            iconUrl = requireNotBlank(iconUrl),
            store = serviceNameEn ?: "",
            website = serviceNameTh ?: ""
        )
    }

    // Offset plus IntOffset, both packed into a Long
    fun Long.addOffsets(other: Long): Long {
        // The integer from the high half of other is added to this Long's float x, and the low
        // halves are added the same way for y. The sums are stored back as float bit patterns. For
        // example, (1.5f, 2.0f) plus (3, -1) gives (4.5f, 1.0f).
        val x = Float.fromBits((this shr 32).toInt()) + (other shr 32).toInt()
        val y = Float.fromBits(this.toInt()) + other.toInt()
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun dimensionOrDefault(dimension: Dimension, scale: Scale): Int {
        // The sentinel used for a missing pixel value depends on the scale, and computeTargetSize
        // skips that sentinel when clamping.
        return if (dimension is Dimension.Pixels) dimension.px else when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }

    fun remapCode(code: Int): Int {
        // Codes 0 to 4 each move up by one, and any other value, such as 5 or -1, becomes 0.
        return when (code) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }
    }

    fun packSize(width: Int, height: Int): Long {
        // Width fills the high 32 bits and height the low 32 bits. For example, 100 and 50 pack to
        // 0x0000006400000032.
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}
