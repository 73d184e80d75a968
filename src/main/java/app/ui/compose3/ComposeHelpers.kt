/*
 * Shared Compose building blocks for the home screen, plus small collection, math, byte and
 * reflection helpers. TextCard draws on ActionCard's gradient button and LabeledButton on
 * InfoCard's outlined button, so styling changes in the base cards reach every wrapper.
 * ViewModelScreen gets a HomeViewModel from Koin and shows a loading screen or a refreshable
 * ContentScreen. ContentScreen keeps a remembered page state that it passes into HomeContent and
 * also hands to the view model's back and navigation handlers. DialogHost shows ConfirmDialog only
 * while the privacy dialog state is visible.
 */
package app.ui.compose3

import action.dialogAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.galrifen.android.home.shared.domain.MenuEntity
import designsystem.AppToolbar
import designsystem.LoadingScreen
import designsystem.RefreshContainer
import dialog.AppAlertDialog
import errors.ErrorDialog
import home.HomeViewModel
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import logging.Logger
import model.DefaultError
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.privacy.DisablePrivacyDialogState
import theme.AppTypography
import viewmodel.StoreViewModel
import viewmodel.StoreViewModelDefaults

/**
 * An empty source returns the shared empty list and a one-item source returns a single-element
 * list. Larger sources are first copied into an ArrayList and then wrapped, so later changes to
 * the source list do not appear in the result.
 */
fun <T> List<T>.toImmutableList(): List<T> =
    when (size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> Collections.unmodifiableList(ArrayList(this))
    }

/**
 * This works like toImmutableList. The LinkedHashMap copy keeps the source map's iteration order,
 * and the copy also cuts the result off from later changes to the source.
 */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> =
    when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> {
            Collections.unmodifiableMap(LinkedHashMap(this))
        }
    }

/**
 * Passes sizing, click and enabled state straight to ActionCard and supplies only the text. A null
 * fontWeight leaves the weight to textStyle, so isBold can only make text bolder.
 */
@Composable
fun TextCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    height: Dp = 48.dp,
    cornerRadius: Dp = 8.dp,
    padding: PaddingValues = PaddingValues(7.dp),
    enabled: Boolean = true,
    isBold: Boolean = false,
    textStyle: TextStyle = AppTypography.button,
    text: String
) {
    ActionCard(
        modifier = modifier,
        height = height,
        cornerRadius = cornerRadius,
        padding = padding,
        onClick = onClick,
        enabled = enabled
    ) {
        Text(
            text = text,
            style = textStyle,
            fontWeight = if (isBold) FontWeight.Bold else null
        )
    }
}

/**
 * A two-column grid with user scrolling turned off, so five items lay out as three rows and the
 * last row holds one item. An item counts as selected when it equals selectedMenu under
 * MenuEntity's equals, and each item's callbacks receive that item.
 */
@Composable
fun MenuSection(
    modifier: Modifier,
    items: List<MenuEntity>,
    selectedMenu: MenuEntity,
    onMenuClick: (MenuEntity) -> Unit,
    onHeaderAction: (MenuEntity) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(top = 2.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.Start,
        userScrollEnabled = false
    ) {
        items(items) { menu ->
            MenuGridItem(
                menu = menu,
                selected = menu == selectedMenu,
                onClick = { onMenuClick(menu) },
                onAction = { onHeaderAction(menu) }
            )
        }
    }
}

/** Button drawn over a horizontal gradient; the gradient turns flat grey when disabled. */
@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    cornerRadius: Dp = 8.dp,
    padding: PaddingValues = PaddingValues(7.dp),
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // When disabled, both gradient stops use the same color, which yields a flat fill.
    val gradientColors = if (enabled) {
        listOf(colorResource(2131099792), colorResource(2131099810))
    } else {
        listOf(colorResource(2131100470), colorResource(2131100470))
    }
    val buttonModifier = modifier
        .background(Brush.horizontalGradient(gradientColors), RoundedCornerShape(cornerRadius))
        .height(height)
    // The container color is transparent so that the gradient painted by the background modifier
    // shows through the button.
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = colorResource(2131100481),
        disabledContainerColor = colorResource(2131100470),
        disabledContentColor = colorResource(2131100472)
    )
    // The incoming onClick is wrapped in a new lambda before it reaches Button.
    Button(
        onClick = { onClick() },
        modifier = buttonModifier,
        enabled = enabled,
        colors = colors,
        contentPadding = padding,
        content = content
    )
}

/**
 * An outlined button whose border color follows enabled. The disabled container color equals the
 * enabled one, so disabling changes only the content and border colors.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    padding: PaddingValues = PaddingValues(7.dp),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(2131100481),
        contentColor = colorResource(2131099792),
        disabledContentColor = colorResource(2131100472),
        disabledContainerColor = colorResource(2131100481)
    )
    val shape = RoundedCornerShape(cornerRadius)
    val border = BorderStroke(1.5.dp, colorResource(if (enabled) 2131099790 else 2131100472))
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = padding,
        content = content
    )
}

/**
 * InfoCard with a plain Text label that takes the default style from InfoCard's content color.
 */
@Composable
fun LabeledButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    cornerRadius: Dp = 12.dp,
    padding: PaddingValues = PaddingValues(7.dp),
    enabled: Boolean = true,
    text: String
) {
    InfoCard(
        modifier = modifier,
        cornerRadius = cornerRadius,
        padding = padding,
        enabled = enabled,
        onClick = onClick
    ) {
        Text(text)
    }
}

/**
 * The dialog is not cancelable and ignores taps outside it, so only the confirm or dismiss action
 * closes it. Each action is passed through dialogAction before it reaches AppAlertDialog.
 */
@Composable
fun ConfirmDialog(state: DisablePrivacyDialogState) {
    val title = stringResource(2131886730)
    val message = stringResource(2131886729)
    val confirmText = stringResource(2131886421)
    val dismissText = stringResource(2131886420)
    AppAlertDialog(
        title = title,
        message = message,
        confirmText = confirmText,
        dismissText = dismissText,
        cancelable = false,
        properties = DialogProperties(dismissOnClickOutside = false),
        icon = { DisablePrivacyIcon() },
        onConfirm = dialogAction { state.onConfirm() },
        onDismiss = dialogAction { state.onDismiss() }
    )
}

@Composable
fun DialogHost(state: DisablePrivacyDialogState) {
    // The visible flag is read on each composition, and the dialog is composed only while it is
    // true.
    if (state.visible.value) {
        ConfirmDialog(state = state)
    }
}

@Composable
fun ContentScreen(viewModel: HomeViewModel) {
    // Remembered across recompositions and written inside HomeContent. The back handler and
    // navigation click read its current value when they fire, not the value at composition time.
    val pageState = remember { mutableStateOf<Any?>(null) }
    // Intercepts system back for as long as this screen is composed and sends it to the view model
    // together with the page state.
    BackHandler { viewModel.onBackPressed(pageState.value) }
    val title = stringResource(2131886273)
    val navigationIcon = painterResource(2131231120)
    val actionIcon = painterResource(2131231126)
    AppToolbar(
        title = title,
        navigationIcon = navigationIcon,
        onNavigationClick = { viewModel.onNavigationClick(pageState.value) },
        actionIcon = actionIcon,
        onActionClick = { viewModel.onActionClick() }
    ) {
        HomeContent(viewModel = viewModel, pageState = pageState)
    }
    // Whatever failure set dialogVisible, the dialog always shows a generic DefaultError.
    // Dismissing it is left to the view model.
    if (viewModel.dialogVisible.value) {
        ErrorDialog(
            error = DefaultError(),
            onDismiss = { viewModel.dismissDialog() }
        )
    }
}

@Composable
fun ViewModelScreen(id: String) {
    // The id is passed to Koin as a definition parameter when the view model is created.
    val viewModel: HomeViewModel = koinViewModel(parameters = { parametersOf(id) })
    // While loading, the refresh container and all content are skipped entirely.
    if (viewModel.loading.value) {
        LoadingScreen()
    } else {
        RefreshContainer(
            isRefreshing = viewModel.refreshing.value,
            onRefresh = { viewModel.refresh() },
            onRetry = { viewModel.retry() }
        ) {
            ContentScreen(viewModel)
        }
    }
}

/** Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits. */
fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/**
 * Bounds are inclusive. For example, 15.clamp(0, 10) is 10, -3.clamp(0, 10) is 0 and 5 stays 5. If
 * min exceeds max, the min check runs first, so 5.clamp(10, 0) gives 10.
 */
fun Int.clamp(min: Int, max: Int): Int =
    if (this < min) min else if (this > max) max else this

/**
 * A null input becomes a zero-length array, and a non-null input is cloned so the caller can
 * change the result without affecting the input.
 */
fun copyOrEmpty(bytes: ByteArray?): ByteArray =
    bytes?.clone() ?: ByteArray(0)

/**
 * All four edges are inclusive, so a point lying exactly on the right or bottom edge counts as
 * inside.
 */
fun Rect.contains(offset: Offset): Boolean =
    offset.x in left..right && offset.y in top..bottom

/**
 * Has a side effect: an unknown name also writes a warning through forNameOrNull.
 */
fun isClassAvailable(className: String): Boolean =
    forNameOrNull(className) != null

/**
 * Only a missing class or a missing definition is turned into null. Other linkage or initializer
 * errors thrown by Class.forName still propagate.
 */
fun forNameOrNull(className: String): Class<*>? =
    try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        Logger.warn("ReflectionUtils", "className not found:$className")
        null
    } catch (e: NoClassDefFoundError) {
        Logger.warn("ReflectionUtils", "className not found:$className")
        null
    }

/**
 * ViewModelProvider keeps the instance in the given store under the class key. Repeated calls with
 * the same store return that instance, and the factory runs only on the first request.
 */
fun getStoreViewModel(store: ViewModelStore): StoreViewModel =
    ViewModelProvider(store, StoreViewModelDefaults.FACTORY, CreationExtras.Empty)[StoreViewModel::class]

/** Window bounds of these coordinates, mapped back into local coordinates. */
fun LayoutCoordinates.windowBoundsInLocal(): Rect {
    // boundsInWindow clips to ancestor bounds, so mapping its corners back with windowToLocal
    // gives the visible part of this node in local coordinates.
    val bounds = boundsInWindow()
    return Rect(windowToLocal(bounds.topLeft), windowToLocal(bounds.bottomRight))
}

/**
 * A contract for reflective lookups on a class, namely an accessor for a field, a constructor,
 * component names and a support check. Concrete subclasses decide how each lookup is done.
 */
abstract class ClassInspector {
    abstract fun findAccessor(type: Class<*>, field: Field): Method

    abstract fun findConstructor(type: Class<*>): Constructor<*>

    abstract fun componentNames(type: Class<*>): Array<String>

    abstract fun isSupported(type: Class<*>): Boolean
}
