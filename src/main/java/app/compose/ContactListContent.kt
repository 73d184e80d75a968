/*
 * Draws the contact screen's list items by kind. Kind 0 places a 16 dp spacer above a card whose
 * body is ContactCardContent kind 0, kind 2 does the same with body kind 1, and any other kind
 * does it with body kind 2. Kind 1 instead emits one chip per contact channel and serves as the
 * flow-row content of ContactCardContent kind 1. Every branch first checks the skip bits and
 * returns Unit.INSTANCE.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.contact.ContactInfoEntity
import cards.Cards
import clicks.ClickHandlers
import functions.Action0
import functions.Action1
import functions.Action3
import lambdas.ComposableLambdas
import layout.Layouts
import modifier.BaseModifier
import kotlin.Unit
import runtime.RememberMarker
import runtime.UiComposer
import runtime.UiComposerImpl

/**
 * List items of the contact screen: kinds 0, 2 and 3 show a spacer and a contact card,
 * kind 1 fills a flow row with one chip per contact channel.
 */
class ContactListContent(
    val kind: Int,
    val contact: ContactInfoEntity,
    val onClick: Action1<Any?, Any?>,
) : Action3<Any?, Any?, Any?, Any?> {

    /**
     * second is the composer and third the changed bits.
     */
    override fun invoke(columnScope: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            val composable = second as UiComposer
            val changed = (third as Number).toInt()
            // The body is skipped only when the bits masked with 0x11 equal 16 and the composer is
            // skipping. For example, third = 18 gives 16 and may skip, while 17 gives 17 and
            // always runs.
            if ((changed and 0x11) == 16 && (composable as UiComposerImpl).isSkipping()) {
                (composable as UiComposerImpl).skipToGroupEnd()
            } else {
                Layouts.spacer(composable,
                    BaseModifier.INSTANCE.fillMaxWidth().height(16.dp))
                Cards.contactCard(ComposableLambdas.remember(1613209717, ContactCardContent(0, contact, onClick), composable),
                    composable, 6)
            }
            Unit.INSTANCE
        }
        1 -> {
            val composable = second as UiComposer
            val changed = (third as Number).toInt()
            if ((changed and 0x11) == 16 && (composable as UiComposerImpl).isSkipping()) {
                (composable as UiComposerImpl).skipToGroupEnd()
            } else {
                val info = contact
                // channels is cast to a list, so a non-list value throws here; an empty list emits
                // no chips.
                val size = (info.channels as List<*>).size
                for (i in 0 until size) {
                    val composer = composable as UiComposerImpl
                    // Each chip's remembered action lives in its own group, so the stored value
                    // read back belongs to this loop index.
                    composer.startGroup(-1746271574)
                    val callback = onClick
                    // The index is part of the change check, so a chip's action is rebuilt when
                    // its position changes, not only when onClick or the contact does.
                    val dirty = composer.changed(callback) or composer.changedInstance(info) or composer.changedInt(i)
                    var action = composer.rememberedValue()
                    if (dirty || action === RememberMarker.EMPTY) {
                        // ChannelClickAction keeps the index, contact and callback, so a tap can
                        // report which channel was chosen.
                        action = ChannelClickAction(i, info, callback)
                        composer.updateRememberedValue(action)
                    }
                    composer.endGroup(false)
                    // The chip receives the guarded action and ChannelChipContent for channel i as
                    // its content.
                    androidx.compose.material3.a1_2.g(ClickHandlers.guard(composer, false, action as Action0<Any?>), null,
                        false, null, ComposableLambdas.remember(-1179613918, ChannelChipContent(info, i, 0), composer),
                        composer, 196616, 30)
                }
            }
            Unit.INSTANCE
        }
        2 -> {
            val composable = second as UiComposer
            val changed = (third as Number).toInt()
            if ((changed and 0x11) == 16 && (composable as UiComposerImpl).isSkipping()) {
                (composable as UiComposerImpl).skipToGroupEnd()
            } else {
                Layouts.spacer(composable,
                    BaseModifier.INSTANCE.fillMaxWidth().height(16.dp))
                // Kind 2 shows the card with the channel row, through ContactCardContent kind 1.
                Cards.contactCard(ComposableLambdas.remember(-1921623340, ContactCardContent(1, contact, onClick), composable),
                    composable, 6)
            }
            Unit.INSTANCE
        }
        else -> {
            val composable = second as UiComposer
            val changed = (third as Number).toInt()
            if ((changed and 0x11) == 16 && (composable as UiComposerImpl).isSkipping()) {
                (composable as UiComposerImpl).skipToGroupEnd()
            } else {
                Layouts.spacer(composable,
                    BaseModifier.INSTANCE.fillMaxWidth().height(16.dp))
                // Any kind other than 0, 1 and 2 shows the phone-number card, through
                // ContactCardContent kind 2.
                Cards.contactCard(ComposableLambdas.remember(853075478, ContactCardContent(2, contact, onClick), composable),
                    composable, 6)
            }
            Unit.INSTANCE
        }
    }
}
