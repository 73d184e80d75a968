/*
 * Factory that returns a fresh initial value selected by type: most types build a Compose mutable
 * state holder with structural equality, and the rest give a plain collection, number, timestamp,
 * SessionState or serializer. The result is typed Object, so the caller must cast it to match the
 * type it chose; a mismatch fails at the caller with ClassCastException.
 */
package app.ui.screen;

import androidx.compose.runtime.SnapshotStateKt;

import app.session.SessionState;
import com.galrifen.android.core.navigator.ChallengeListRedirectToRewardHistoryRoute;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DefaultValueSupplier implements kotlin.jvm.functions.Function0 {

    // Selects which initial value is produced.
    public final int type;

    /**
     * There is no range check: any value outside 0 to 28 reaches the default branch and returns
     * the serializer.
     */
    public DefaultValueSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Types 0, 9 and 25 start empty, with a null value.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // Structural equality means that setting false on a state that already holds false
                // counts as no change for Compose. Types 4 and 5 start true, and every other
                // Boolean state here starts false.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                // Autoboxed to an Integer 2 rather than a state holder, so callers get a plain
                // number.
                return 2;
            case 9:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                // A new empty map on each call, so two results never share entries.
                return new LinkedHashMap();
            case 12:
                // Types 12 and 13 give an int-specialized state that starts at 0.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 13:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 14:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return new SessionState();
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                // Read when invoke runs, not when this supplier was built.
                return Long.valueOf(System.currentTimeMillis());
            case 28:
                // Like type 11, a new empty list is built on each call.
                return new ArrayList();
            default:
                return ChallengeListRedirectToRewardHistoryRoute.createSerializer();
        }
    }
}
