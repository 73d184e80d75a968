/*
 * Re-runs one of three composables as a Compose restart lambda, chosen by mode: 0 calls
 * MenuCard.ClaimCard, 1 calls ComposeHelpers.QrCodeImage, and any other value calls
 * KekDecryptor.renderInfoRow. target and callback are typed Object and cast per mode. The stored
 * values must therefore match the mode they were built for, or invoke throws ClassCastException.
 * The six-argument constructor always sets mode 1, and the seven-argument one takes mode from its
 * caller.
 */
package app.ui.components2;

import app.ui.compose3.MenuCard;
import app.ui.util.ComposeHelpers;
import app.ui3.KekDecryptor;
import androidx.compose.ui.Modifier;
import core.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchLambda2 implements Function2 {
    public final int mode;
    public final Object target;
    public final Object callback;
    public final boolean enabled;
    public final boolean expanded;
    public final int flags;
    public final int count;

    /**
     * In this form, modifier becomes target, value becomes callback, visible becomes enabled and
     * highContrast becomes expanded. index and chunkSize land in flags and count.
     */
    public DispatchLambda2(Modifier modifier, String value, boolean visible, boolean highContrast, int index, int chunkSize) {
        this.mode = 1;
        this.target = modifier;
        this.callback = value;
        this.enabled = visible;
        this.expanded = highContrast;
        this.flags = index;
        this.count = chunkSize;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        int i = this.mode;
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        switch (i) {
            case 0: {
                // Only flags gets the force bit and updateChangedFlags. count is passed raw in
                // every mode.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onClaim = (Function0) this.callback;
                int bitmapSize = this.count;
                // Mode 0 reads target as Modifier and callback as Function0.
                MenuCard.ClaimCard((Modifier) this.target, this.enabled, this.expanded, onClaim, composer2, changedFlags, bitmapSize);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean trimmedString = this.expanded;
                int bitmapSize = this.count;
                // Mode 1 reads target as Modifier and callback as String.
                ComposeHelpers.QrCodeImage((Modifier) this.target, (String) this.callback, this.enabled, trimmedString, composer2, changedFlags, bitmapSize);
                return Unit.INSTANCE;
            }
            default: {
                // The fallback reads target as String and callback as Function1, and passes the
                // flag words first rather than last.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 onAction = (Function1) this.callback;
                KekDecryptor.renderInfoRow(changedFlags, this.count, onAction, composer2, (String) this.target, this.enabled, this.expanded);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter names cross over here: visible is stored in expanded, chunkSize in flags and flags
     * in count.
     */
    public DispatchLambda2(Object target, boolean enabled, boolean visible, Function value, int chunkSize, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.expanded = visible;
        this.callback = value;
        this.flags = chunkSize;
        this.count = flags;
    }

}
