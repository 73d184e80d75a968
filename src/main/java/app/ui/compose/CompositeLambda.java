package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import Nf.d_2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.u1;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * opType selects the composable. The constructor taking Modifier first sets 0, and the constructor
 * taking long first sets 1. argValue is cast to match.
 */
public final class CompositeLambda implements Function2 {
    public final int opType;
    public final long argLong;
    public final Object argValue;

    /**
     * The trailing int is not stored. Argument order alone tells the two constructors apart.
     */
    public CompositeLambda(long argLong, kotlin.jvm.functions.Function0 argValue, int i) {
        opType = 1;
        this.argLong = argLong;
        this.argValue = argValue;
    }

    public CompositeLambda(Modifier argValue, long argLong, int i) {
        this.opType = 0;
        this.argValue = argValue;
        this.argLong = argLong;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int intValue;
        int ii = opType;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The constructor used decides which composable is rendered.
        switch (ii) {
            case 0:
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                d_2.f((Modifier) argValue, argLong, composer, intValue);
                return Unit.INSTANCE;
            // Reached only for opType 1, so argValue is a kotlin.jvm.functions.Function0 here.
            default:
                intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                u1.d(argLong, (kotlin.jvm.functions.Function0) argValue, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
