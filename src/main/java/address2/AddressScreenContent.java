/*
 * Captures the arguments of ComposeScreens.AddressFormContent so the Compose runtime can repeat
 * that call with a fresh composer when the scope restarts.
 */
package address2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeScreens;

import com.galrifen.android.core.constant.SupportedLanguage;

import app.address2.UserAddress;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;

public final class AddressScreenContent implements Function2 {
    public final Modifier modifier;

    public final SupportedLanguage language;

    public final UserAddress addressState;

    public final List addresses;

    public final boolean isEditable;

    public final boolean isLoading;

    public final boolean showToolbar;

    public final Function1 onAction;

    public final ComposableLambda toastSlot;

    public final Function0 bottomSlot;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as a Number and otherwise ignored.
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // The change mask here is a constant, not a captured value: Short.BYTES is 2, so 2 | 5
        // gives 7, which updateChangedFlags normalizes the same way on every restart.
        final int i = RecomposeScopeImplKt.updateChangedFlags(Short.BYTES | 5);
        // Arguments go out in the same order the constructor takes them, onAction before
        // showToolbar, so adding a parameter means keeping both lists aligned.
        ComposeScreens.AddressFormContent(modifier, language, addressState, addresses, isEditable, isLoading, onAction, showToolbar, toastSlot, bottomSlot, composer, i);
        return Unit.INSTANCE;
    }

    public AddressScreenContent(Modifier modifier, SupportedLanguage language, UserAddress addressState, List addresses, boolean isEditable, boolean isLoading, Function1 onAction, boolean showToolbar, ComposableLambda toastSlot, Function0 bottomSlot, int defaults) {
        this.modifier = modifier;
        this.language = language;
        this.addressState = addressState;
        this.addresses = addresses;
        this.isEditable = isEditable;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.showToolbar = showToolbar;
        this.toastSlot = toastSlot;
        this.bottomSlot = bottomSlot;
    }
}
