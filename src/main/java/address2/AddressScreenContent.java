package address2;

import app.compose2.ComposeScreens;

import com.galrifen.android.core.constant.SupportedLanguage;

import app.address2.UserAddress;

import e0.p_2;

import Kg.a_2;
import Kg.c_2;
import Kg.e_2;

import R.b_2;
import androidx.compose.runtime.Composer;

import Z.f_2;

import java.util.List;

import kotlin.Unit;

/**
 * Composable lambda that re-invokes AddressFormContent with the captured arguments. The composer
 * is the first argument, and the second argument is read but never used.
 */
public final class AddressScreenContent implements e_2 {
    public final p_2 modifier;

    public final SupportedLanguage language;

    public final UserAddress addressState;

    public final List addresses;

    public final boolean isEditable;

    public final boolean isLoading;

    public final boolean showToolbar;

    public final c_2 onAction;

    public final f_2 toastSlot;

    public final a_2 bottomSlot;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Short.BYTES is 2, so the flag passed on is 2 | 5 = 7.
        final int i = b_2.B(Short.BYTES | 5);
        // onAction comes before showToolbar here, matching the constructor's order rather than the
        // field order.
        ComposeScreens.AddressFormContent(modifier, language, addressState, addresses, isEditable, isLoading, onAction, showToolbar, toastSlot, bottomSlot, composer, i);
        return Unit.INSTANCE;
    }

    public AddressScreenContent(p_2 modifier, SupportedLanguage language, UserAddress addressState, List addresses, boolean isEditable, boolean isLoading, c_2 onAction, boolean showToolbar, f_2 toastSlot, a_2 bottomSlot, int defaults) {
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
