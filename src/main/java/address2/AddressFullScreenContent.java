/*
 * Holds every argument of one call to ComposeScreens.AddressFullScreenContent so the Compose
 * runtime can run that call again with a new composer when the scope restarts. Invoking it ignores
 * the incoming integer and rebuilds the three change masks through updateChangedFlags. It then
 * passes all captured values, the masks and the defaults mask straight through in the order the
 * screen function takes them.
 */
package address2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeScreens;

import com.galrifen.android.core.constant.SupportedLanguage;

import app.address2.UserAddress;

import uistate.AddressSource;
import uistate.OneShotEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;

public final class AddressFullScreenContent implements Function2 {
    public final boolean isCompact;

    public final String title;

    public final AddressSource source;

    public final SupportedLanguage language;

    public final UserAddress selectedAddress;

    /**
     * Typed as Object although the constructor only accepts a List, so the cast back to List at
     * the call always succeeds.
     */
    public final Object items;

    public final String subtitle;

    public final boolean isEditable;

    public final boolean isEnabled;

    public final String actionLabel;

    public final OneShotEvent event;

    public final Function1 onSelect;

    public final Function0 onCancel;

    public final Function0 onSave;

    public final Function1 onEdit;

    public final Function1 onDelete;

    public final Function0 onAdd;

    public final Function0 onDismiss;

    public final ComposableLambda leadingSlot;

    public final ComposableLambda trailingSlot;

    public final Function2 contentSlot;

    /**
     * The three change masks are kept in the order changed, changed1, changed2 and feed the screen
     * function's first, second and third mask parameters.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    /**
     * Passed through untouched; unlike the change masks it does not go through updateChangedFlags.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Only the first mask gets bit 0 set before normalizing; the other two go through as
        // stored. For example, a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags.
        final int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        final int i3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        ComposeScreens.AddressFullScreenContent(isCompact, title, source, language, selectedAddress, (List)items, subtitle, isEditable, isEnabled, actionLabel, event, onSelect, onCancel, onSave, onEdit, onDelete, onAdd, onDismiss, leadingSlot, trailingSlot, contentSlot, composer, i, i2, i3, defaults);
        return Unit.INSTANCE;
    }

    public AddressFullScreenContent(boolean isCompact, String title, AddressSource source, SupportedLanguage language, UserAddress selectedAddress, List items, String subtitle, boolean isEditable, boolean isEnabled, String actionLabel, OneShotEvent event, Function1 onSelect, Function0 onCancel, Function0 onSave, Function1 onEdit, Function1 onDelete, Function0 onAdd, Function0 onDismiss, ComposableLambda leadingSlot, ComposableLambda trailingSlot, Function2 contentSlot, int changed, int changed1, int changed2, int defaults) {
        this.isCompact = isCompact;
        this.title = title;
        this.source = source;
        this.language = language;
        this.selectedAddress = selectedAddress;
        this.items = items;
        this.subtitle = subtitle;
        this.isEditable = isEditable;
        this.isEnabled = isEnabled;
        this.actionLabel = actionLabel;
        this.event = event;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.contentSlot = contentSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
