/*
 * Supplies two shared content functions for Compose, chosen by kind. fillerSlot (kind 0) returns a
 * value built from the composer instead of Unit. iconSlot (kind 1) passes a full-width modifier of
 * height 44 to A.v_2.a unless the group can be skipped.
 */
package app.galrifen.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public final int kind;
    public static final ComposableSlotLambda fillerSlot = new ComposableSlotLambda(0);
    public static final ComposableSlotLambda iconSlot = new ComposableSlotLambda(1);

    public ComposableSlotLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // The start and end calls must stay paired around building the value so the
                // composer's groups balance. The result is built with the argument 32 and returned
                // after the group closes.
                composerImpl.startReplaceGroup(768519433);
                androidx.compose.material3.j instance = androidx.compose.material3.j.a;
                A.J0_2 base = androidx.compose.material3.j.b(composerImpl);
                A.J0_2 result = new A.J0_2(base, 32);
                composerImpl.endReplaceGroup();
                return result;
            default:
                Composer composer2 = (Composer) obj;
                // Skips only when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    // Example: a changed value of 2 with a skipping composer skips; a value of 3,
                    // or 2 while not skipping, reaches this call. The trailing 6 is the changed
                    // value passed on.
                    A.v_2.a(app.compose.util.DpModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 44), composer2, 6);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
