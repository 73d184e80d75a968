/*
 * Works on two Compose MutableState slots shared with whoever built the callback, choosing the
 * action by mode. Modes 0–3 write Boolean flags and may resume a stored Continuation with a
 * Boolean through AddressUiKt.resumeSafely. Any other mode reads both slots as Dimensions and
 * returns half their difference.
 */
package app.callbacks;

import app.address.AddressUiKt;
import androidx.compose.runtime.MutableState;
import app.density.Dimension;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DialogStateToggle implements Function0 {
    public final int mode;
    public final MutableState first;
    public final MutableState second;

    public DialogStateToggle(MutableState mutableState, MutableState mutableState2, int n) {
        this.mode = n;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sets first to TRUE and second to FALSE. Modes 1–3 each resume a pending
        // Continuation held in one slot and set the other slot to FALSE.
        switch (this.mode) {
            case 0: {
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // The slot is null when no caller is waiting, and the flag is still cleared in
                // that case.
                Continuation continuation = (Continuation) this.first.getValue();
                if (continuation != null) {
                    AddressUiKt.resumeSafely(Boolean.FALSE, continuation);
                }
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.first.setValue(Boolean.FALSE);
                // Mode 2 resumes with TRUE and mode 3 with FALSE; otherwise the two modes are
                // identical.
                Continuation continuation = (Continuation) this.second.getValue();
                if (continuation != null) {
                    AddressUiKt.resumeSafely(Boolean.TRUE, continuation);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                this.first.setValue(Boolean.FALSE);
                Continuation continuation = (Continuation) this.second.getValue();
                if (continuation != null) {
                    AddressUiKt.resumeSafely(Boolean.FALSE, continuation);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Half the difference between the two dimensions.
                float value = (((Dimension) this.first.getValue()).value - ((Dimension) this.second.getValue()).value) / 2;
                // For example, first 24 and second 16 give (24 - 16) / 2 = 4, returned as a new
                // Dimension.
                return new Dimension(value);
            }
        }
    }
}
