/*
 * Composes one of two pieces of UI, depending on which constructor built it: the coupon tab screen
 * (mode 0) or a single address row (mode 1). Both constructors store their arguments in the same
 * shared fields, so a field's type depends on the mode; for example, tabType holds a
 * MyCouponTabType in mode 0 but the current code string in mode 1. invoke takes a scope, a
 * Composer and the changed flags, casts the fields back to the types its mode expects, and then
 * either skips the group or emits UI. Mode 0 builds a CouponTabsBody lambda for ScreenScaffold,
 * and mode 1 forwards to AddressFormContent.
 */
package app.coupon.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.address.model.AddressDropdownItem
import app.address.ui.AddressFormContent
import app.common.ui.SelectCallback
import app.designsystem.ScreenScaffold
import app.designsystem.iconPainter
import app.designsystem.localizedString
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType

/**
 * Composable content that either lays out the coupon tab screen ([mode] 0)
 * or a single address row inside a lazy list ([mode] 1).
 */
class CouponTabsContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the tab screen, 1 for the address row. invoke treats any
     * value other than 0 as the row.
     */
    val mode: Int
    val onBack: () -> Unit
    /**
     * Holds the selected tab in mode 0 and the current code string in mode 1.
     */
    val tabType: Any?
    val onTabChange: Function1<*, *>
    val expanded: Boolean
    val items: List<*>
    /**
     * Holds a Function0 in mode 0 and the SupportedLanguage in mode 1.
     */
    val onSelectAction: Any?
    val selectedOption: Any?
    val onClickAction: Function<*>
    /**
     * Holds a Function0 in mode 0 and the nullable selected code string in mode 1.
     */
    val selectedCode: Any?

    constructor(
        onBack: () -> Unit,
        tabType: MyCouponTabType,
        onTabChange: Function1<*, *>,
        expanded: Boolean,
        items: List<*>,
        onSelectAction: Function0<*>,
        selectedOption: Function0<*>,
        onClickAction: Function1<*, *>,
        selectedCode: Function0<*>
    ) {
        mode = 0
        this.onBack = onBack
        this.tabType = tabType
        this.onTabChange = onTabChange
        this.expanded = expanded
        this.items = items
        this.onSelectAction = onSelectAction
        this.selectedOption = selectedOption
        this.onClickAction = onClickAction
        this.selectedCode = selectedCode
    }

    /**
     * The row constructor reuses the screen's fields: language goes into onSelectAction, option
     * into selectedOption, currentCode into tabType and the content lambda into onClickAction.
     */
    constructor(
        language: SupportedLanguage,
        option: AddressDropdownItem,
        items: List<*>,
        expanded: Boolean,
        selectedCode: String?,
        onTabChange: Function1<*, *>,
        currentCode: String?,
        content: ComposableLambda,
        onBack: () -> Unit
    ) {
        mode = 1
        this.onSelectAction = language
        this.selectedOption = option
        this.items = items
        this.expanded = expanded
        this.selectedCode = selectedCode
        this.onTabChange = onTabChange
        this.tabType = currentCode
        this.onClickAction = content
        this.onBack = onBack
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the caller left the scope bits (6) clear, they are filled in from
                // composer.changed(scope): 4 if the scope changed, 2 if not.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Example: changed is 16 and the scope is unchanged, so dirty is 18; masking with
                // 0x13 gives 18, and the body is skipped while the composer is skipping. A changed
                // scope gives 20 and forces the body to run.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val density = composer.consume(LocalDensity)
                    // Converts the scope's max height to pixels with the current density; the
                    // value is passed to the body.
                    val maxHeightPx = with(density) { scope.maxHeight.toPx() }
                    composer.startReplaceGroup(1849434622)
                    var scrollOffset = composer.rememberedValue()
                    // The float state, starting at 0, is created once and then read back from the
                    // composer on later recompositions.
                    if (scrollOffset === Composer.Empty) {
                        scrollOffset = mutableFloatStateOf(0f)
                        composer.updateRememberedValue(scrollOffset)
                    }
                    composer.endReplaceGroup()
                    val modifier = Modifier.fillMaxWidth()
                    val icon = iconPainter(2131231120, 0, composer)
                    val title = localizedString(composer, 2131886929)
                    // The mode 0 fields are cast back to the types the first constructor stored.
                    val clickAction = onClickAction as Function1<*, *>
                    val code = selectedCode as Function0<*>
                    val currentTab = tabType as MyCouponTabType
                    val selectAction = onSelectAction as Function0<*>
                    val option = selectedOption as Function0<*>
                    // The body lambda receives the remembered offset state, the density and the
                    // pixel height along with the tab inputs.
                    val content = composableLambda(
                        composer,
                        -1990692502,
                        true,
                        CouponTabsBody(
                            currentTab,
                            onTabChange,
                            expanded,
                            items,
                            selectAction,
                            option,
                            clickAction,
                            scrollOffset as MutableFloatState,
                            density,
                            maxHeightPx,
                            code
                        )
                    )
                    // onBack is passed to the scaffold; the other literals are passed through as
                    // given.
                    ScreenScaffold(
                        modifier, title, false, true, 0, icon, 0f, 0f, onBack, null, null, 0f, 0f, null, 0f,
                        false, false, null, null, 0L, 0f, null, null, content, composer, 24582, 0, 24576, 16776620
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the changed flags masked with 0x11 equal 16 and the composer is
                // skipping; p1 is not read in this mode.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.n(Modifier, 16f, 0f, 2)
                    val code = selectedCode as String?
                    val option = selectedOption as AddressDropdownItem
                    // A null or blank code never counts as selected, so an empty code matches no
                    // option, even one whose code is also empty.
                    val isSelected = code != null && !code.isBlank() && code == option.code
                    composer.startReplaceGroup(-1633490746)
                    val onChange = onTabChange
                    val invalid = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    // The click callback is rebuilt when onChange or option changed since the last
                    // composition, or when nothing has been remembered yet; otherwise the
                    // remembered one is reused.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SelectCallback(1, onChange, option)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // Compares the option's code with the current code stored in tabType.
                    val isCurrent = option.code == tabType as String?
                    val content = onClickAction as ComposableLambda
                    // Composes the row with the remembered click callback and the two flags
                    // computed above.
                    AddressFormContent(
                        modifier,
                        onSelectAction as SupportedLanguage,
                        option,
                        items,
                        expanded,
                        isSelected,
                        onClick as Function1<*, *>,
                        isCurrent,
                        content,
                        onBack,
                        composer,
                        6
                    )
                }
                return Unit
            }
        }
    }
}
