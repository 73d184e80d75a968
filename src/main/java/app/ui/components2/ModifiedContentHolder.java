/*
 * Holds the arguments of an AddressUiUtils.LabeledTextField call and replays it with a Composer.
 * The field state, label, enabled flag, color and both callbacks pass through unchanged.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.address.AddressUiUtils;
import form.FieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentHolder implements Function2 {
    public final Modifier modifier;
    public final FieldState value;
    public final String label;
    public final boolean enabled;
    public final long color;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Values are stored as given, with no validation, so a null label or callback reaches
     * LabeledTextField as is.
     */
    public ModifiedContentHolder(Modifier modifier, FieldState value, String label, boolean enabled, long color,
            Function1 onValueChange, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.color = color;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask gets its lowest bit set before adjustment; for example, 0 becomes 1.
        // defaults is passed without any adjustment.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        AddressUiUtils.LabeledTextField(modifier, value, label, enabled, color, onValueChange, onClick, composer,
                updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
