/*
 * A composable callback for a checkbox-style consent row in two shapes. Variant 0 calls
 * AccountUiComponents.consentCheckboxRow and variant 1 calls AccountUiComponents.consentSurface,
 * with subtitle and onCheckedChange in swapped positions between the two calls. Both pass
 * changedBits with its low bit set through updateChangedFlags, and both pass otherBits unchanged
 * as the final argument.
 */
package app.account.register;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.AccountUiComponents;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor used fixes variant and the field types. Variant 0 holds a Function0 subtitle and
 * a Function0 extra. Variant 1 holds a String subtitle and a ComposableLambda extra. invoke casts by variant,
 * so a mismatch throws ClassCastException.
 */
public final class RegisterFieldLambda implements Function2 {
    public final int variant;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Object subtitle;
    public final Function extra;
    /**
     * This is the changed mask from the original call; invoke passes changedBits | 1, so for
     * example 8 becomes 9 and 9 stays 9.
     */
    public final int changedBits;
    /**
     * Passed through untouched as the last argument of whichever target runs.
     */
    public final int otherBits;

    /**
     * Builds variant 0, storing the subtitle and extra parameters in that order as the fourth and
     * fifth arguments of consentCheckboxRow.
     */
    public RegisterFieldLambda(boolean checked, boolean enabled, Function1 onCheckedChange, Function0 subtitle, Function0 extra, int changedBits, int otherBits) {
        this.variant = 0;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.subtitle = subtitle;
        this.extra = extra;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // In this branch extra fills consentCheckboxRow's fifth slot and subtitle fills
                // its fourth.
                Function0 onTermsClick = (Function0) extra;
                int i = otherBits;
                AccountUiComponents.consentCheckboxRow(
                    this.checked,
                    this.enabled,
                    this.onCheckedChange,
                    (Function0) this.subtitle,
                    onTermsClick,
                    composer2,
                    changedFlags,
                    i
                );
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ComposableLambda extraContent = (ComposableLambda) extra;
                int i2 = otherBits;
                // consentSurface takes the String before onCheckedChange, the reverse of where
                // variant 0 places subtitle, so the two branches use different argument orders.
                AccountUiComponents.consentSurface(
                    this.checked,
                    this.enabled,
                    (String) this.subtitle,
                    this.onCheckedChange,
                    extraContent,
                    composer3,
                    changedFlags2,
                    i2
                );
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1. Its parameter order, subtitle before onCheckedChange, matches the
     * consentSurface call rather than the other constructor, so positional calls to the two
     * constructors are not interchangeable.
     */
    public RegisterFieldLambda(boolean checked, boolean enabled, String subtitle, Function1 onCheckedChange, ComposableLambda extra, int changedBits, int otherBits) {
        this.variant = 1;
        this.checked = checked;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onCheckedChange = onCheckedChange;
        this.extra = extra;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }
}
