/*
 * Holds a boolean and a variant code. invoke() returns b2.c_2.x applied to the flag for variants 0
 * to 4, and for any other variant a new Compose mutable state seeded with the flag.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.SnapshotStateKt;

// Lambda returning a value built from the captured flag.
public final class BoolValueLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final boolean flag;

    public BoolValueLambda(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                return b2.c_2.x(flag);
            case 1:
                return b2.c_2.x(flag);
            case 2:
                return b2.c_2.x(flag);
            case 3:
                return b2.c_2.x(flag);
            case 4:
                return b2.c_2.x(flag);
            default:
                // With structural equality, writing a value equal to the current one does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf(flag, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
