/*
 * Holds every argument of one AddressInputField call so the call can be replayed later as a
 * composable lambda that takes a Composer and an int. The constructor only stores values in final
 * fields. invoke copies them to locals, builds two change masks through
 * RecomposeScopeImplKt.updateChangedFlags, and calls ScreenComposablesKt.AddressInputField with
 * the Composer it was given. defaultFlags is passed on as it stands.
 */
package app.myaddress.form;

import J.b0_2;
import J.c0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.util.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistate.DebouncedAction;

public final class AddressTextFieldContent
        implements Function2 {
    /**
     * Source of the second change mask. In invoke it goes through updateChangedFlags before it
     * reaches AddressInputField.
     */
    public final int changedBits;
    /**
     * Passed to AddressInputField untouched as its last argument. It does not go through the
     * updateChangedFlags step that the other two masks get.
     */
    public final int defaultFlags;
    public final String hint;
    public final int maxLines;
    public final int minLines;
    public final boolean singleLine;
    public final Function1 onValueChange;
    public final b0_2 visualTransformation;
    public final Boolean checked;
    public final c0_2 keyboardOptions;
    public final String label;
    public final Modifier modifier;
    public final String placeholder;
    public final String supportingText;
    public final DebouncedAction interactionSource;
    public final boolean isError;

    /**
     * Stores each argument once and checks none of them, so a null value reaches AddressInputField
     * exactly as given.
     */
    public AddressTextFieldContent(Modifier modifier, java.lang.String label, Function1 onValueChange, java.lang.String placeholder, java.lang.String supportingText, boolean isError, Boolean checked, int maxLines, boolean singleLine, java.lang.String hint, c0_2 keyboardOptions, b0_2 visualTransformation, DebouncedAction interactionSource, int minLines, int $changed, int $default) {
        super();
        this.modifier = modifier;
        this.label = label;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.isError = isError;
        this.checked = checked;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.hint = hint;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.minLines = minLines;
        this.changedBits = $changed;
        this.defaultFlags = $default;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        Modifier modifier = this.modifier;
        java.lang.String label = this.label;
        Function1 onValueChange = this.onValueChange;
        java.lang.String placeholder = this.placeholder;
        java.lang.String supportingText = this.supportingText;
        boolean isError = this.isError;
        Boolean checked = this.checked;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        java.lang.String hint = this.hint;
        c0_2 keyboardOptions = this.keyboardOptions;
        b0_2 visualTransformation = this.visualTransformation;
        DebouncedAction interactionSource = this.interactionSource;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits);
        int $default = this.defaultFlags;
        // Arguments are positional and must match AddressInputField's parameter list: the Composer
        // sits after interactionSource and before the three masks. Swapping two arguments of the
        // same type would compile but send values to the wrong parameters.
        ScreenComposablesKt.AddressInputField(modifier, label, onValueChange, placeholder, supportingText, isError, checked, maxLines, singleLine, hint, keyboardOptions, visualTransformation, interactionSource, composer, changed, changed1, $default);
        return Unit.INSTANCE;
    }
}
