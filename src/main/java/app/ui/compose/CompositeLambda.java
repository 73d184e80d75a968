package app.ui.compose;

import Kg.e_2;

import Nf.d_2;

import R.b_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.u1;

import e0.p_2;

import kotlin.Unit;

/**
 * opType selects the composable. The constructor taking p_2 first sets 0, and the constructor
 * taking long first sets 1. argValue is cast to match.
 */
public final class CompositeLambda implements e_2 {
    public final int opType;
    public final long argLong;
    public final Object argValue;

    /**
     * The trailing int is not stored. Argument order alone tells the two constructors apart.
     */
    public CompositeLambda(long argLong, Kg.a_2 argValue, int i) {
        opType = 1;
        this.argLong = argLong;
        this.argValue = argValue;
    }

    public CompositeLambda(p_2 argValue, long argLong, int i) {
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
                intValue = b_2.B(1);
                d_2.f((p_2) argValue, argLong, composer, intValue);
                return Unit.INSTANCE;
            // Reached only for opType 1, so argValue is a Kg.a_2 here.
            default:
                intValue = b_2.B(1);
                u1.d(argLong, (Kg.a_2) argValue, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
