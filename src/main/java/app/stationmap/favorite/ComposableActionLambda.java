/*
 * Captures the arguments of one of four composable calls so the call can be replayed later with a
 * new composer. The kind field picks the target, and payload, firstInt and secondInt change
 * meaning per kind. Kind 0 holds a Function0 for FavoriteAction, kind 1 a Modifier, kind 2 a
 * SnackbarHostState for SheetSection, and kind 3 a String.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SnackbarHostState;

import app.shared.SheetComposables;

import com.google.android.gms.internal.measurement.A1_2;

public final class ComposableActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int firstInt;
    public final Object payload;

    public final int secondInt;

    @Override
    public final Object invoke(Object composer0, Object o1) {
        final Composer composer = (Composer) composer0;
        switch (kind) {
            case 0: {
                // Bit 0 is always set before updateChangedFlags; for example, a stored secondInt
                // of 6 becomes 7.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                FavoriteStationScreens.FavoriteAction(firstInt, (kotlin.jvm.functions.Function0) payload, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 keeps its change flags in firstInt rather than secondInt, so the field
                // roles differ from kinds 0 and 2.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                final Modifier modifier = (Modifier) payload;
                Jf.h_2.f(flags, secondInt, composer, modifier);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                SheetComposables.SheetSection((SnackbarHostState) payload, firstInt, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Kind 3 derives its flags from the constant 1 alone, and both stored ints are
                // forwarded to A1_2.n as they are.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                final int first = firstInt;
                final int second = secondInt;
                A1_2.n((String) payload, first, composer, flags, second);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: arg becomes firstInt, the Function0 becomes the payload, and i2 becomes
     * the flags in secondInt.
     */
    public ComposableActionLambda(int arg, kotlin.jvm.functions.Function0 action, int i2) {
        super();
        this.kind = 0;
        this.firstInt = arg;
        this.payload = action;
        this.secondInt = i2;
    }

    /**
     * Kind 3 constructor: the string becomes the payload, and i2 and i3 fill firstInt and
     * secondInt.
     */
    public ComposableActionLambda(String arg, int i2, int changed, int i3) {
        super();
        this.kind = 3;
        this.payload = arg;
        this.firstInt = i2;
        this.secondInt = i3;
    }

    /**
     * General constructor for a caller-chosen kind. The payload must match that kind's cast in
     * invoke, or invoke throws ClassCastException; any kind above 2 takes the String path.
     */
    public ComposableActionLambda(Object action, int arg, int i2, int kind) {
        super();
        this.kind = kind;
        this.payload = action;
        this.firstInt = arg;
        this.secondInt = i2;
    }
}
