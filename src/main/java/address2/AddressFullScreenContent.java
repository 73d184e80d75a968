package address2;

import app.compose2.ComposeScreens;

import com.galrifen.android.core.constant.SupportedLanguage;

import app.address2.UserAddress;

import uistate.AddressSource;
import uistate.OneShotEvent;

import Kg.a_2;
import Kg.c_2;
import Kg.e_2;

import R.b_2;
import androidx.compose.runtime.Composer;

import Z.f_2;

import java.util.List;

import kotlin.Unit;

/**
 * Composable lambda that replays AddressFullScreenContent with every captured argument and the
 * three change masks and defaults given at construction.
 */
public final class AddressFullScreenContent implements e_2 {
    public final boolean isCompact;

    public final String title;

    public final AddressSource source;

    public final SupportedLanguage language;

    public final UserAddress selectedAddress;

    /**
     * Held as Object but assigned only from the constructor's List parameter, so the cast in
     * invoke always holds.
     */
    public final Object items;

    public final String subtitle;

    public final boolean isEditable;

    public final boolean isEnabled;

    public final String actionLabel;

    public final OneShotEvent event;

    public final c_2 onSelect;

    public final a_2 onCancel;

    public final a_2 onSave;

    public final c_2 onEdit;

    public final c_2 onDelete;

    public final a_2 onAdd;

    public final a_2 onDismiss;

    public final f_2 leadingSlot;

    public final f_2 trailingSlot;

    public final e_2 contentSlot;

    public final int changed;

    public final int changed1;

    public final int changed2;

    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Only the first mask gets bit 1 set. The other two masks pass through unchanged, and
        // defaults is forwarded as given.
        final int i = b_2.B(changed | 1);
        final int i2 = b_2.B(changed1);
        final int i3 = b_2.B(changed2);
        // Argument order must match the target's parameter list exactly, because several
        // neighbours share a type and a swap would still compile.
        ComposeScreens.AddressFullScreenContent(isCompact, title, source, language, selectedAddress, (List)items, subtitle, isEditable, isEnabled, actionLabel, event, onSelect, onCancel, onSave, onEdit, onDelete, onAdd, onDismiss, leadingSlot, trailingSlot, contentSlot, composer, i, i2, i3, defaults);
        return Unit.INSTANCE;
    }

    public AddressFullScreenContent(boolean isCompact, String title, AddressSource source, SupportedLanguage language, UserAddress selectedAddress, List items, String subtitle, boolean isEditable, boolean isEnabled, String actionLabel, OneShotEvent event, c_2 onSelect, a_2 onCancel, a_2 onSave, c_2 onEdit, c_2 onDelete, a_2 onAdd, a_2 onDismiss, f_2 leadingSlot, f_2 trailingSlot, e_2 contentSlot, int changed, int changed1, int changed2, int defaults) {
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
