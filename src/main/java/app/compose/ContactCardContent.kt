/*
 * Draws one contact card body, with the layout chosen by kind; ContactListContent creates it with
 * kinds 0, 1 and 2. Every branch first runs the skip check, then draws the 24 dp icon and opens a
 * column node by hand: startNode, then createNode on first insertion or useNode on later passes,
 * then the measure policy, composition locals, key hash and modifier are written onto that node.
 * The title is drawn in every branch, and what follows depends on kind. Clicks reach onClick
 * through actions kept with rememberedValue and rebuilt only when their inputs change.
 */
package app.compose

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import actions.CallbackAction
import app.contact.ContactInfoEntity
import clicks.ClickHandlers
import fonts.TextWeight
import functions.Action0
import functions.Action1
import functions.Action2
import images.UrlImages
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.Layouts
import modifier.Alignments
import modifier.BaseModifier
import modifier.ModifierMaterializer
import kotlin.Unit
import runtime.NodeUpdater
import runtime.RememberMarker
import runtime.UiComposer
import runtime.UiComposerImpl
import shapes.Shapes
import text.RegexPattern
import app.compose.util.ComposeUtils
import typography.TextStyles
import units.TextUnits

/**
 * Contact card body: icon followed by a column with the title and, depending on [kind],
 * a clickable description (0), a row of channels (1) or a highlighted phone number (2).
 */
class ContactCardContent(
    val kind: Int,
    val contact: ContactInfoEntity,
    val onClick: Action1<Any?, Any?>,
) : Action2<Any?, Any?, Any?> {

    /**
     * first is the composer and second the changed-bits integer. Any kind other than 0 and 1 falls
     * to the phone-number layout, and every branch returns Unit.INSTANCE.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val composable = first as UiComposer
            // The body is skipped only when the low two bits of second equal 2 and the composer
            // reports skipping. For example, second = 6 gives 6 and 3 = 2, so the skip depends on
            // isSkipping, while second = 7 gives 3 and the body always runs.
            if ((((second as Number).toInt()) and 3) == 2 && (composable as UiComposerImpl).isSkipping()) {
                (composable as UiComposerImpl).skipToGroupEnd()
            } else {
                // The bare modifier is reused for the column and for the description's click
                // modifier; only the icon gets the 24 dp size.
                val modifier = BaseModifier.INSTANCE
                val padded = modifier.size(24.dp)
                val info = contact
                // The icon is emitted before startNode, so it sits beside the column node rather
                // than inside it.
                UrlImages.renderUrlImage(padded, info.iconUrl, null, null, null, Shapes.rounded(50), null, 2131231060,
                    null, false, false, composable, 6, 0, 3772)
                // Column children are stacked from the top and aligned to the start edge.
                val policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composable, 0)
                val impl = composable as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composable, modifier)
                val factory = androidx.compose.ui.node.j.b
                // startNode must come before createNode or useNode, and the NodeUpdater.set calls
                // that follow act on whichever node was chosen. The endGroup(true) at the end of
                // this branch is the only group end without its own startGroup, so it closes this
                // node.
                impl.startNode()
                // inserting is true on the first composition of this position, so the node is
                // created from factory; on later passes the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(androidx.compose.ui.node.j.f, composable, policy)
                NodeUpdater.set(androidx.compose.ui.node.j.e, composable, locals)
                val setKeyHash = androidx.compose.ui.node.j.g
                // The key hash is written on insertion, or when the remembered value differs from
                // keyHash. An unchanged node therefore skips this write on recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(androidx.compose.ui.node.j.d, composable, materialized)
                // Each startGroup around a style read is closed with endGroup(false) before the
                // next step, so groups stay balanced inside the column node.
                impl.startGroup(1571037426)
                val textStyle = TextStyles.title
                impl.endGroup(false)
                val color = ComposeUtils.resolveColor(composable, 2131100479)
                // The title call passes null where the description call passes the click modifier,
                // so only the description reacts to taps.
                androidx.compose.material3.p2_2.b(info.title, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composable, 0, 0, 65530)
                impl.startGroup(-1633490746)
                val callback = onClick
                // Using or rather than || makes both change checks run on every pass, so the
                // composer sees the same sequence of calls each time.
                val changed = impl.changed(callback) or impl.changedInstance(info)
                var action = impl.rememberedValue()
                // A new CallbackAction is built when onClick or the contact instance changed, or
                // when the stored value is still RememberMarker.EMPTY on first composition;
                // otherwise the remembered one is reused.
                if (changed || action === RememberMarker.EMPTY) {
                    action = CallbackAction(12, callback, info)
                    impl.updateRememberedValue(action)
                }
                impl.endGroup(false)
                // ClickHandlers.guard wraps the remembered action before it becomes the
                // description's click modifier. The cast to Action0 holds because only a
                // CallbackAction is ever stored in this group.
                val clickable = androidx.compose.foundation.a_2.e(modifier, false, null,
                    ClickHandlers.guard(impl, false, action as Action0<Any?>), 7)
                impl.startGroup(152452720)
                val style = TextStyles.link
                impl.endGroup(false)
                val col = ComposeUtils.resolveColor(composable, 2131099792)
                androidx.compose.material3.p2_2.b(info.description, clickable, col, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composable, 0, 0, 65528)
                // Closes the column node, so the title and description are its children.
                impl.endGroup(true)
            }
            Unit.INSTANCE
        }
        // Uses the same icon, column and title as kind 0, but lays out the contact's channels in a
        // flow row instead of a description.
        1 -> {
            val composable = first as UiComposer
            if ((((second as Number).toInt()) and 3) == 2 && (composable as UiComposerImpl).isSkipping()) {
                (composable as UiComposerImpl).skipToGroupEnd()
            } else {
                val modifier = BaseModifier.INSTANCE
                val padded = modifier.size(24.dp)
                val info = contact
                UrlImages.renderUrlImage(padded, info.iconUrl, null, null, null, Shapes.rounded(50), null, 2131231060,
                    null, false, false, composable, 6, 0, 3772)
                val policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composable, 0)
                val impl = composable as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composable, modifier)
                val factory = androidx.compose.ui.node.j.b
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(androidx.compose.ui.node.j.f, composable, policy)
                NodeUpdater.set(androidx.compose.ui.node.j.e, composable, locals)
                val setKeyHash = androidx.compose.ui.node.j.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(androidx.compose.ui.node.j.d, composable, materialized)
                impl.startGroup(1571037426)
                val style2 = TextStyles.title
                impl.endGroup(false)
                val color1 = ComposeUtils.resolveColor(composable, 2131100479)
                androidx.compose.material3.p2_2.b(info.title, null, color1, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style2, composable, 0, 0, 65530)
                // The flow row's children come from ContactListContent kind 1, which emits one
                // chip per channel, and Arrangements.spaced(19f) sets the gap between them.
                Layouts.flowRow(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13),
                    Arrangements.spaced(19f), null, null, 0, 0,
                    ComposableLambdas.remember(-1341848785, ContactListContent(1, info, onClick), composable),
                    composable, 1572918, 60)
                // Closes the column node; the flow row sits inside the column after the title.
                impl.endGroup(true)
            }
            Unit.INSTANCE
        }
        else -> {
            // Reached by kind 2 and any other kind. Besides the title, it shows the description
            // split around a tappable phone number, followed by the caption.
            val composable = first as UiComposer
            if ((((second as Number).toInt()) and 3) == 2 && (composable as UiComposerImpl).isSkipping()) {
                (composable as UiComposerImpl).skipToGroupEnd()
            } else {
                val modifier = BaseModifier.INSTANCE
                val padded = modifier.size(24.dp)
                val info = contact
                UrlImages.renderUrlImage(padded, info.iconUrl, null, null, null, Shapes.rounded(50), null, 2131231060,
                    null, false, false, composable, 6, 0, 3772)
                val policy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composable, 0)
                val impl = composable as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composable, modifier)
                val factory = androidx.compose.ui.node.j.b
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(androidx.compose.ui.node.j.f, composable, policy)
                NodeUpdater.set(androidx.compose.ui.node.j.e, composable, locals)
                val setKeyHash = androidx.compose.ui.node.j.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(androidx.compose.ui.node.j.d, composable, materialized)
                // The description holds "<before>tel:<number><after>"; split it into the three parts.
                val phonePattern = RegexPattern("(?<=tel:<).*(?=>)")
                // For example, "Call us at tel:<12345> any time" gives prefix "Call us at ", phone
                // "12345" and suffix " any time". A part whose pattern finds no match stays null.
                val description = info.description
                val phoneMatch = RegexPattern.find(phonePattern, description)
                // group() returns only the matched text, and lookarounds are not part of a match,
                // so "tel:<" and ">" are left out of phone.
                val phone: String? = if (phoneMatch != null) phoneMatch.matcher.group() else null
                val prefixMatch = RegexPattern.find(RegexPattern(".*(?=tel:)"), description)
                val prefix: String? = if (prefixMatch != null) prefixMatch.matcher.group() else null
                val suffixMatch = RegexPattern.find(RegexPattern("(?<=>).*"), description)
                val suffix: String? = if (suffixMatch != null) suffixMatch.matcher.group() else null
                // The annotated text is built inside its own group, which closes before the title
                // is drawn, even though the text is shown after the title.
                impl.startGroup(1955939636)
                val builder = androidx.compose.ui.text.e_2()
                val regular = TextWeight.regular
                val prefixSize = TextUnits.sp(18)
                // The prefix and suffix spans use 18 sp regular and the phone span uses 24 sp
                // emphasized in the resolved colour. Each index returned by builder.i is passed to
                // builder.f in a finally block, even when builder.c throws.
                val prefixIndex = builder.i(androidx.compose.ui.text.O(0L, prefixSize, regular, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65529))
                try {
                    builder.c(prefix)
                } finally {
                    builder.f(prefixIndex)
                }
                val phoneColor = ComposeUtils.resolveColor(composable, 2131099792)
                val emphasized = TextWeight.emphasized
                val phoneSize = TextUnits.sp(24)
                val phoneIndex = builder.i(androidx.compose.ui.text.O(phoneColor, phoneSize, emphasized, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, 65528))
                try {
                    builder.c(phone)
                } finally {
                    builder.f(phoneIndex)
                }
                val suffixSize = TextUnits.sp(18)
                val suffixIndex = builder.i(androidx.compose.ui.text.O(0L, suffixSize, regular, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65529))
                try {
                    builder.c(suffix)
                } finally {
                    builder.f(suffixIndex)
                }
                // This is the text shown below the title as the tappable phone line.
                val annotated = builder.j()
                impl.endGroup(false)
                impl.startGroup(1571037426)
                val titleStyle = TextStyles.title
                impl.endGroup(false)
                val titleColor = ComposeUtils.resolveColor(composable, 2131100479)
                androidx.compose.material3.p2_2.b(info.title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composable, 0, 0, 65530)
                impl.startGroup(-1633490746)
                val callback = onClick
                // The check is keyed on the parsed phone rather than the contact instance, so a
                // new PhoneAction is made whenever the extracted number or onClick changes.
                val changed = impl.changed(callback) or impl.changed(phone)
                var action = impl.rememberedValue()
                if (changed || action === RememberMarker.EMPTY) {
                    // phone can be null here when the description has no tel:<...> part.
                    action = PhoneAction(callback, phone, 0)
                    impl.updateRememberedValue(action)
                }
                impl.endGroup(false)
                val clickable = androidx.compose.foundation.a_2.e(modifier, false, null,
                    ClickHandlers.guard(impl, false, action as Action0<Any?>), 7)
                impl.startGroup(152452720)
                val linkStyle = TextStyles.link
                impl.endGroup(false)
                // The split text gets the guarded click modifier and the link style, so the whole
                // line, not just the number, takes the tap.
                androidx.compose.material3.p2_2.c(annotated, clickable, ComposeUtils.resolveColor(composable, 2131100479),
                    0L, 0L, null, 0L, 0, false, 0, 0, null, null, linkStyle, composable, 0, 0, 131064)
                impl.startGroup(1062379268)
                val captionStyle = TextStyles.caption
                impl.endGroup(false)
                val captionColor = ComposeUtils.resolveColor(composable, 2131099718)
                // The caption is drawn last, below the phone line, with its own style and colour.
                androidx.compose.material3.p2_2.b(info.caption, null, captionColor, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composable, 0, 0, 65530)
                // Closes the column node holding the title, phone line and caption.
                impl.endGroup(true)
            }
            Unit.INSTANCE
        }
    }
}
