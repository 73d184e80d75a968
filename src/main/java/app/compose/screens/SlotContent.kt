/*
 * Supplies one of nine pieces of composable content through a single three-argument function
 * object whose slotId, fixed at construction, picks the branch on every call. In each branch
 * param1 is cast to that branch's scope or data type, param2 to the composer and param3 to an
 * integer of change bits, and every branch returns Unit. The captured onClose callback is the only
 * shared state; branches pass it to a click action, an error view or a child composable, or call
 * it directly. Branches that emit layout nodes follow a fixed sequence on the composer: start a
 * reusable node, create or reuse it, update its properties, then end it.
 */
package app.compose.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.account.register.IntroPopupContent
import app.ui.screen.InvokeThenUnitAction
import actions.MarginCalculation
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.material3.a1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.n_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.z1_2
import app.animation.AnimatedScope
import app.callbacks.DialogStateToggle
import cards.CardContents
import checks.Requirements
import com.galrifen.android.stationmap.presentation.landing.LandingComposables3
import compose.ComposeRuntime
import app.density.Dimension
import graphics.ColorValue
import images.DecodeSource
import lambdas.ComposableLambdaFactory
import app.lambdas.AlignmentLayoutFactory
import app.lambdas.BoxLayoutHelper
import app.lambdas.ColumnContentFactory
import app.lambdas.ColumnLayoutHelper
import app.lambdas.ContentScope
import layouts.FixedPadding
import app.lambdas.InnerPadding
import layouts.Spacing
import layouts.TopAppBarScope
import lists.ListItemScope
import app.misc.AppHelpers
import app.mytree.ui.MyTreeScreens
import navigation.NavigationIcons
import app.alert.category2.ComposeLambdas
import app.compose.util.AddressStrings
import app.ui2.ComposeScreens
import app.compose.util.ComposeUtils
import resources.Painters
import reward.ToastSnackbars
import R.ComposableHelpersKt
import R.ComposerCompanion
import runtime.MutableHolder
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueHolder
import shapes.Shapes
import app.station.ui.ComposeHelpers
import typography.TextStyles
import ui.Alignments
import ui.ModifierFactory
import ui.ModifierRoot
import uistate.DebouncedAction
import widget.ToastBirthDaySnackBarVisualsCustom

// Composable slot contents, selected by slotId
class SlotContent(val slotId: Int, val onClose: () -> Unit) : (Any?, Any?, Any?) -> Any? {
    /**
     * Callers must pass arguments whose runtime types match the branch chosen by slotId, or the
     * casts throw ClassCastException. For example, slots 0 and 5 need a Throwable as param1 and
     * the else branch needs a z1_2.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        // This sentinel is what rememberedValue returns when nothing has been stored yet. Slots 3
        // and 4 compare against it by identity to decide whether to create and store a new value.
        val Obj = ComposerCompanion.empty
        // Empty modifier chain that most branches extend with size, width or padding values.
        val Modifier = ModifierRoot.instance
        val onClose = onClose
        val Unit = Unit
        // Any slotId outside 0 to 8, including negative values, falls through to the else branch
        // and is treated as snackbar content.
        return when (slotId) {
            // The shift moves the incoming argument's change bits (bits 1 to 3) up by six. The
            // mask 896 then keeps only bits 7 to 9, the group for the third parameter, which is
            // where error is passed. For example, changed = 6 gives 384, and bit 0 and all higher
            // bits are dropped.
            0 -> { val error = param1 as Throwable; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 0: error content">
                AppHelpers.errorContent(null, false, error, null, 0, 0, 0, false, false, onClose, composer, ((changed shl 6) and 896), 507)
                Unit
                //</editor-fold>
                }
            // The first statement skips the whole body when changed masked with 0x11 equals 16
            // (bit 4 set, bit 0 clear) and the composer reports it may skip. skipToGroupEnd then
            // keeps the previously emitted content.
            1 -> { val colScope = param1 as ContentScope; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 1: card row with a button">
                if ((changed and 0x11) == 16) { val p = composer as UiComposerImpl; if (p.skipping()) { p.skipToGroupEnd(); return Unit } }
                val fillMax = ColumnContentFactory.heightModifier(Modifier.fillMaxWidth())
                val padded = androidx.compose.foundation.layout.a_2.l(fillMax, 16f)
                // The measure policy spaces children 16 apart and aligns them vertically by
                // centre. It is later written into the row node opened at 87.
                val arrangement = ColumnLayoutHelper.measurePolicy(Spacing.spacedBy(16f), Alignments.centerVertically, composer, 6)
                // The key hash and current locals are read before the node is entered, so they
                // describe this position in the composition.
                val p3 = composer as UiComposerImpl; val density = p3.compositeKeyHash; val density2 = p3.currentLocals()
                val modifier = ModifierFactory.materialize(composer, padded)
                val factory = androidx.compose.ui.node.j.b
                p3.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, so its state survives.
                if (p3.inserting) p3.createNode(factory) else p3.useNode()
                // Updates write each property into the node only when it changed: the measure
                // policy, then the locals, then below the materialized modifier.
                ComposableHelpersKt.update(androidx.compose.ui.node.j.f, composer, arrangement)
                ComposableHelpersKt.update(androidx.compose.ui.node.j.e, composer, density2)
                val tag = androidx.compose.ui.node.j.g
                // This call runs on first insertion and whenever the stored value differs from the
                // current key hash. It is skipped when both match.
                if (p3.inserting || p3.rememberedValue() != density) { net.bytebuddy.asm.a_2.w(density, p3, density, tag) }
                ComposableHelpersKt.update(androidx.compose.ui.node.j.d, composer, modifier)
                // The weight literal is 1.0, so this condition is false and fail is not reached.
                // Slot 3 repeats the same guard.
                if (!(1.0f > 0.0)) { Requirements.fail("invalid weight; must be greater than zero") }
                // Weight 1.0 with fill set to true. It is the modifier argument of the call at
                // 103, so the button takes the row's remaining width.
                val weightMod = LayoutWeightElement(1.0f, true)
                // onClose is wrapped by MyTreeScreens.debounced before it becomes the click
                // action. Slot 3 wraps it the same way.
                val btnAction = MyTreeScreens.debounced(onClose)
                val contentPadding = n_2.a
                // Two colours are resolved from resource ids through the composer and passed
                // together with two zero longs.
                val btnColors = n_2.a(ComposeUtils.color(composer, 2131099792), ComposeUtils.color(composer, 2131100481), 0L, 0L, composer, 12)
                val iconShape = Shapes.rounded(12)
                // The values 16, 11, 16 and 11 are handed to the call at 103 as its padding.
                val padValues = FixedPadding(16f, 11f, 16f, 11f)
                val btnComposable = CardContents.content
                val debounceAction = DebouncedAction.interval
                a1_2.a(btnAction, weightMod, false, iconShape, btnColors, null, null, padValues, btnComposable, composer, 817889288, 356)
                // This closes the row node opened at 87. Without it, the composer's group stack
                // stays unbalanced and later siblings would nest inside the row.
                p3.end(true)
                Unit
                //</editor-fold>
                }
            // Slot 2 ignores its scope and change bits. It delegates to ComposeHelpers.render with
            // onClose and a modifier built from the values 16, 0, 16 and 32.
            2 -> { val animScope = param1 as AnimatedScope; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 2: content with horizontal and bottom padding">
                ComposeHelpers.render(6, onClose, composer, androidx.compose.foundation.layout.a_2.p(Modifier, 16f, 0.0f, 16f, 32f, 2))
                Unit
                //</editor-fold>
                }
            // Slot 3 builds a box that holds a top-end control and a padded column. The column
            // contains a row with an icon and a title, followed by a body text.
            3 -> { val colScope = param1 as ContentScope; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 3: intro popup card with close button, icon, title and body">
                if ((changed and 0x11) == 16) { val p = composer as UiComposerImpl; if (p.skipping()) { p.skipToGroupEnd(); return Unit } }
                val p = composer as UiComposerImpl
                // Four remembered values are created in a fixed order inside one replace group
                // keyed 1849434622. The composer matches them by position, so adding, removing or
                // reordering any of them changes which stored value each read returns.
                p.startReplaceGroup(1849434622)
                var cur = p.rememberedValue()
                // First composition stores a mutable holder starting at 48. Later compositions get
                // the same holder back instead of resetting it to 48.
                if (cur === Obj) { cur = ComposableHelpersKt.mutableOf(Dimension(48f)); p.updateRememberedValue(cur) }
                val expanded = cur as MutableHolder<Dimension>
                cur = ComposeRuntime.nextRemembered(1849434622, p, false)
                // The second slot holds a mutable holder starting at 24.
                if (cur === Obj) { cur = ComposableHelpersKt.mutableOf(Dimension(24f)); p.updateRememberedValue(cur) }
                val flagState1 = cur as MutableHolder<Dimension>
                cur = ComposeRuntime.nextRemembered(1849434622, p, false)
                // margin is derived from expanded and flagState1 through DialogStateToggle with
                // the argument 4. Both holders must be created before this line.
                if (cur === Obj) { cur = ComposableHelpersKt.derivedOf(DialogStateToggle(expanded, flagState1, 4)); p.updateRememberedValue(cur) }
                val margin = cur as ValueHolder<Dimension>
                cur = ComposeRuntime.nextRemembered(1849434622, p, false)
                // themeSizeVal depends on flagState1 and margin, so it has to come after both of
                // them in this sequence.
                if (cur === Obj) { cur = ComposableHelpersKt.derivedOf(MarginCalculation(flagState1, margin)); p.updateRememberedValue(cur) }
                val themeSizeVal = cur as ValueHolder<Dimension>
                // This ends the group opened at 118 before any layout node is emitted.
                p.end(false)
                val modChain = Modifier
                val fillW = modChain.fillMaxWidth()
                // The box aligns its children to the top start and, through fillW, spans the full
                // width.
                val boxArrangement = BoxLayoutHelper.measurePolicy(Alignments.topStart, false)
                val boxComposer = p; val boxDensity = boxComposer.compositeKeyHash; val boxDensity2 = boxComposer.currentLocals()
                val boxMod = ModifierFactory.materialize(boxComposer, fillW)
                val boxFactory = androidx.compose.ui.node.j.b
                p.startReusableNode()
                if (p.inserting) p.createNode(boxFactory) else p.useNode()
                ComposableHelpersKt.update(androidx.compose.ui.node.j.f, composer, boxArrangement)
                ComposableHelpersKt.update(androidx.compose.ui.node.j.e, composer, boxDensity2)
                val boxTag = androidx.compose.ui.node.j.g
                if (p.inserting || p.rememberedValue() != boxDensity) { net.bytebuddy.asm.a_2.w(boxDensity, p, boxDensity, boxTag) }
                ComposableHelpersKt.update(androidx.compose.ui.node.j.d, composer, boxMod)
                // The control is aligned to the box's top end. Its padding reads margin's current
                // value twice and its size reads expanded's value.
                val thirdWeightedP = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.a_2.p(modChain, 0.0f, margin.value.dp, margin.value.dp, 0.0f, 9).size(expanded.value.dp.dp), Alignments.topEnd)
                val introAction = MyTreeScreens.debounced(onClose)
                // The content lambda is remembered under key 1335206934. It receives flagState1,
                // the same holder that margin and themeSizeVal read.
                val introComposable = ComposableLambdaFactory.remember(1335206934, IntroPopupContent(flagState1, 2), p)
                val introDebounce = DebouncedAction.interval
                a1_2.g(introAction, thirdWeightedP, false, null, introComposable, p, 196616, 28)
                val inputHeight = modChain.fillMaxWidth()
                val paddedInput = androidx.compose.foundation.layout.a_2.l(inputHeight, 24f)
                // This column spaces its children 12 apart with start alignment. Its modifier
                // spans the width and adds 24 through the same helper slot 1 uses.
                val inputArrangement = AlignmentLayoutFactory.measurePolicy(Spacing.spacedBy(12f), Alignments.start, p, 6)
                val pInput = p; val inputDensity = pInput.compositeKeyHash; val inputDensity2 = pInput.currentLocals()
                val inputMod = ModifierFactory.materialize(pInput, paddedInput)
                pInput.startReusableNode()
                // The column node is created with boxFactory, the same factory value the box used.
                if (pInput.inserting) pInput.createNode(boxFactory) else pInput.useNode()
                ComposableHelpersKt.update(androidx.compose.ui.node.j.f, composer, inputArrangement)
                ComposableHelpersKt.update(androidx.compose.ui.node.j.e, composer, inputDensity2)
                if (pInput.inserting || pInput.rememberedValue() != inputDensity) { net.bytebuddy.asm.a_2.w(inputDensity, pInput, inputDensity, boxTag) }
                ComposableHelpersKt.update(androidx.compose.ui.node.j.d, composer, inputMod)
                val innerFillW = modChain.fillMaxWidth()
                // The nested row holds the icon, a spacer and the title.
                val innerArrangement = ColumnLayoutHelper.measurePolicy(Spacing.start, Alignments.centerVertically, pInput, 48)
                val pInner = pInput; val innerDensity = pInner.compositeKeyHash; val innerDensity2 = pInner.currentLocals()
                val innerMod = ModifierFactory.materialize(pInner, innerFillW)
                pInner.startReusableNode()
                if (pInner.inserting) pInner.createNode(boxFactory) else pInner.useNode()
                ComposableHelpersKt.update(androidx.compose.ui.node.j.f, composer, innerArrangement)
                ComposableHelpersKt.update(androidx.compose.ui.node.j.e, composer, innerDensity2)
                if (pInner.inserting || pInner.rememberedValue() != innerDensity) { net.bytebuddy.asm.a_2.w(innerDensity, pInner, innerDensity, boxTag) }
                ComposableHelpersKt.update(androidx.compose.ui.node.j.d, composer, innerMod)
                val iconShapeModifier = modChain.size(24.dp)
                // The icon and the title modifier at 179 carry the same alignment-line element.
                val iconRequiredSize = iconShapeModifier.then(WithAlignmentLineElement(androidx.compose.ui.layout.c_2.a))
                val iconVector = Painters.painter(2131231227, 0, pInner)
                val iconTint = ColorValue.unspecified
                l0_2.a(iconVector, "Icon of Intro popup", iconRequiredSize, iconTint, pInner, 3120, 0)
                // A 4 wide spacer separates the icon from the title.
                ColumnContentFactory.spacer(pInner, modChain.width(4.dp))
                if (!(1.0f > 0.0)) { Requirements.fail("invalid weight; must be greater than zero") }
                // The conditional caps the weight at Float.MAX_VALUE. A weight of 1.0 passes
                // through unchanged.
                val textWeightMod = LayoutWeightElement(if (1.0f > 3.4028235E38f) Float.MAX_VALUE else 1.0f, true)
                // The title's end inset reads themeSizeVal, so it follows the value derived from
                // flagState1 and margin.
                val paddedTextWeight = androidx.compose.foundation.layout.a_2.p(textWeightMod, 0.0f, 0.0f, themeSizeVal.value.dp, 0.0f, 11).then(WithAlignmentLineElement(androidx.compose.ui.layout.c_2.a))
                // This replace group is opened and closed immediately, so only the style read sits
                // inside it. Slot 4 also uses its key, 407924956.
                pInner.startReplaceGroup(407924956)
                val titleFontStyle = TextStyles.heading
                pInner.end(false)
                val titleContent = AddressStrings.string(pInner, 2131887438)
                p2_2.b(titleContent, paddedTextWeight, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleFontStyle, pInner, 0, 3120, 55292)
                pInner.end(true)
                pInner.startReplaceGroup(55186696)
                val bodyFontStyle = TextStyles.body
                pInner.end(false)
                val bodyContent = AddressStrings.string(pInner, 2131887437)
                p2_2.b(bodyContent, null, ComposeUtils.color(pInner, 2131099718), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyFontStyle, pInner, 0, 0, 65530)
                pInner.end(true)
                pInner.end(true)
                Unit
                //</editor-fold>
                }
            // Before the skip test, the change bits are completed. If bits 1 and 2 (mask 6) are
            // clear, the composer checks innerPadding and adds 4 if it changed or 2 if it did not.
            // The body is skipped only when the result masked with 0x13 equals 18 and the composer
            // allows it. Example: changed = 16 with unchanged padding gives 18, a possible skip.
            // Changed padding gives 20, which masks to 16, so the body runs.
            4 -> { val innerPadding = param1 as InnerPadding; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 4: centered column with image, texts and a button">
                if (((if ((changed and 6) == 0) changed or (if ((composer as UiComposerImpl).changed(innerPadding)) 4 else 2) else changed) and 0x13) == 18) {
                    val p = composer as UiComposerImpl; if (p.skipping()) { p.skipToGroupEnd(); return Unit }
                }
                // The outer box fills the available size and passes innerPadding.bottom() into its
                // modifier.
                val boxMod = androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier.fillMaxSize(), 0.0f, 0.0f, 0.0f, innerPadding.bottom(), 7)
                val boxArrangement = BoxLayoutHelper.measurePolicy(Alignments.center, false)
                val cBox = composer as UiComposerImpl; val boxDensity = cBox.compositeKeyHash; val boxDensity2 = cBox.currentLocals()
                val modifier = ModifierFactory.materialize(composer, boxMod)
                val factory = androidx.compose.ui.node.j.b
                cBox.startReusableNode()
                if (cBox.inserting) cBox.createNode(factory) else cBox.useNode()
                ComposableHelpersKt.update(androidx.compose.ui.node.j.f, composer, boxArrangement)
                ComposableHelpersKt.update(androidx.compose.ui.node.j.e, composer, boxDensity2)
                val boxTag = androidx.compose.ui.node.j.g
                if (cBox.inserting || cBox.rememberedValue() != boxDensity) { net.bytebuddy.asm.a_2.w(boxDensity, cBox, boxDensity, boxTag) }
                ComposableHelpersKt.update(androidx.compose.ui.node.j.d, composer, modifier)
                val colModifier = Modifier
                // A column centred on both axes. It is started at 217 while the box is still open,
                // so the column becomes the box's child.
                val rowArrangement = AlignmentLayoutFactory.measurePolicy(Spacing.center, Alignments.centerHorizontally, composer, 48)
                val c2Row = cBox; val rowDensity = c2Row.compositeKeyHash; val rowDensity2 = c2Row.currentLocals()
                val rowMod = ModifierFactory.materialize(composer, colModifier)
                cBox.startReusableNode()
                if (cBox.inserting) cBox.createNode(factory) else cBox.useNode()
                ComposableHelpersKt.update(androidx.compose.ui.node.j.f, composer, rowArrangement)
                ComposableHelpersKt.update(androidx.compose.ui.node.j.e, composer, rowDensity2)
                if (cBox.inserting || cBox.rememberedValue() != rowDensity) { net.bytebuddy.asm.a_2.w(rowDensity, cBox, rowDensity, boxTag) }
                ComposableHelpersKt.update(androidx.compose.ui.node.j.d, composer, rowMod)
                val rowIcon = Painters.painter(2131231090, 0, composer)
                // The painter loaded at 223 is drawn through DecodeSource.image.
                DecodeSource.image(rowIcon, null, null, null, null, 0.0f, null, composer, 48, 124)
                val rowLabel = AddressStrings.string(composer, 2131887017)
                cBox.startReplaceGroup(407924956)
                val italicStyle = TextStyles.heading
                p2_2.b(rowLabel, null, 0L, 0L, null, 0L, null, net.bytebuddy.asm.a_2.i(3, cBox, false), 0L, 0, false, 0, 0, null, italicStyle, composer, 0, 0, 65022)
                val spacerMod = colModifier.fillMaxWidth().height(8.dp)
                // An 8 high spacer separates the two texts. The 32 high spacer at 235 separates
                // the second text from the button.
                ColumnContentFactory.spacer(composer, spacerMod)
                val rowIcon2Label = AddressStrings.string(composer, 2131887016)
                cBox.startReplaceGroup(558782982)
                val boldStyle = TextStyles.caption
                p2_2.b(rowIcon2Label, null, 0L, 0L, null, 0L, null, net.bytebuddy.asm.a_2.i(3, cBox, false), 0L, 0, false, 0, 0, null, boldStyle, composer, 0, 0, 65022)
                ColumnContentFactory.spacer(composer, colModifier.fillMaxWidth().height(32.dp))
                cBox.startReplaceGroup(5004770)
                // The click lambda is rebuilt only when onClose changed or nothing is stored yet.
                // While onClose stays the same, the same lambda instance is passed on every
                // recomposition.
                val captureDebounce = cBox.changed(onClose)
                var closeDebounce: Any? = cBox.rememberedValue()
                if (captureDebounce || closeDebounce === Obj) { closeDebounce = InvokeThenUnitAction(27, onClose); cBox.updateRememberedValue(closeDebounce) }
                // The remembered value is cast to a no-argument function before it is used as the
                // click action.
                val closeDebounceAction = ComposeRuntime.endAndWrap(cBox, false, closeDebounce as () -> Unit)
                val shapeModifier = Shapes.rounded(12)
                val contentPadding = n_2.a
                val closeColors = n_2.a(ComposeUtils.color(composer, 2131099792), 0L, 0L, 0L, composer, 14)
                val closeContent = ComposeLambdas.buttonContent
                a1_2.a(closeDebounceAction, null, false, shapeModifier, closeColors, null, null, null, closeContent, composer, 805306376, 486)
                // The column is closed first and the box second, the reverse of the order they
                // were opened.
                cBox.end(true)
                cBox.end(true)
                Unit
                //</editor-fold>
                }
            // Slot 5 makes the same call as slot 0 with identical arguments and shift, so both
            // slots render the same for the same error.
            5 -> { val error = param1 as Throwable; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 5: error content (same as slot 0)">
                AppHelpers.errorContent(null, false, error, null, 0, 0, 0, false, false, onClose, composer, ((changed shl 6) and 896), 507)
                Unit
                //</editor-fold>
                }
            // Here onClose is wrapped in a DebouncedAction directly, unlike slots 1 and 3, which
            // use MyTreeScreens.debounced.
            6 -> { val topBarScope = param1 as TopAppBarScope; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 6: top app bar icon button">
                if ((changed and 0x11) == 16) { val p = composer as UiComposerImpl; if (p.skipping()) { p.skipToGroupEnd(); return Unit } }
                val backAction = DebouncedAction(onClose)
                val backIcon = NavigationIcons.actionIcon
                a1_2.g(backAction, null, false, null, backIcon, composer, 196616, 30)
                Unit
                //</editor-fold>
                }
            // Slot 7 ignores its scope and change bits and always passes 0 as change bits to
            // animatedContent.
            7 -> { val animScope = param1 as AnimatedScope; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 7: animated landing content">
                LandingComposables3.animatedContent(onClose, composer, 0)
                Unit
                //</editor-fold>
                }
            8 -> { val scopeSlot = param1 as ListItemScope; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Slot 8: full-width list item header, then invokes the callback">
                if ((changed and 0x11) == 16) { val p = composer as UiComposerImpl; if (p.skipping()) { p.skipToGroupEnd(); return Unit } }
                val headerMod = Modifier.fillMaxWidth()
                ComposeScreens.headerItem(6, 0, composer, headerMod)
                // onClose runs during composition, right after the header is emitted. It runs on
                // every pass that is not skipped, not in response to a click.
                onClose.invoke()
                Unit
                //</editor-fold>
                }
            else -> { val snackbarData = param1 as z1_2; val composer = param2 as UiComposer; val changed = (param3 as Number).toInt()
                //<editor-fold desc="Default slot: birthday toast snackbar">
                if (((if ((changed and 6) == 0) changed or (if ((composer as UiComposerImpl).changed(snackbarData)) 4 else 2) else changed) and 0x13) == 18) {
                    // This is the same skip test as slot 4, with snackbarData as the argument the
                    // composer compares.
                    val p = composer as UiComposerImpl; if (p.skipping()) { p.skipToGroupEnd(); return Unit }
                }
                // The value read from snackbarData must be a ToastBirthDaySnackBarVisualsCustom.
                // Any other type throws ClassCastException here.
                val vis = snackbarData.a as ToastBirthDaySnackBarVisualsCustom
                // onClose is passed through to the toast, and 0 is passed as the change bits.
                ToastSnackbars.birthDayToast(vis, onClose, composer, 0)
                Unit
                //</editor-fold>
                }
        }
    }
}
