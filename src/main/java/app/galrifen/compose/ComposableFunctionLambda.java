/*
 * Captures the arguments of one of three composable calls so Compose can replay them through
 * invoke, which supplies the Composer. Each constructor fixes kind and stores its values in four
 * Object slots, one boolean and one callback. Invoke casts them back to call s1_2.b for kind 0,
 * MissionUiKt.NotificationInvitePanel for kind 1 or ComposeScreens.resultContent for kind 2. The
 * int flags field is used differently by kind: kind 0 passes it through as a separate final
 * argument, while kinds 1 and 2 turn it into the changed value.
 */
package app.galrifen.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.State;
import app.compose.util.MissionUiKt;
import app.ui.screens2.ComposeScreens;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.google.android.gms.internal.measurement.s1_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistate.AddressSource;

public final class ComposableFunctionLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as kotlin.Function so one field can hold a Function0 for kinds 0 and 2 and a Function1
     * for kind 1; invoke casts it per kind.
     */
    public final Function callback;
    public final int flags;

    // The changed value is not kept; invoke always passes fixed changed flags for this kind.
    public ComposableFunctionLambda(e0.m_2 modifier, String str, String str2, String str3, boolean z, Function0 function0, int changed, int flags) {
        this.kind = 0;
        this.first = modifier;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.flag = z;
        this.callback = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 always builds its changed value from the constant 1 and hands flags on
                // unchanged as the last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z = this.flag;
                Function0 function0 = (Function0) this.callback;
                int mask = this.flags;
                s1_2.b((e0.m_2) this.first, (String) this.second, (String) this.third, (String) this.fourth, z, function0, composer, changed, mask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here flags is the caller's changed value. OR-ing 1 sets its low bit, so flags 4
                // becomes 5 before updateChangedFlags.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z2 = this.flag;
                Function1 function1 = (Function1) this.callback;
                MissionUiKt.NotificationInvitePanel((Double) this.first, (State) this.second, (Function1) this.third, (SupportedLanguage) this.fourth, function1, z2, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 function02 = (Function0) this.callback;
                Function0 function03 = (Function0) this.fourth;
                // The Function0 in callback is passed before the one in fourth, matching the kind
                // 2 constructor, which stores its first Function0 in callback.
                ComposeScreens.resultContent((Modifier) this.first, (AddressSource) this.second, this.flag, (Function1) this.third, function02, function03, composer3, changed3);
                return Unit.INSTANCE;
        }
    }

    public ComposableFunctionLambda(Modifier modifier, AddressSource addressSource, boolean z, Function1 function1, Function0 function0, Function0 function02, int flags) {
        this.kind = 2;
        this.first = modifier;
        this.second = addressSource;
        this.flag = z;
        this.third = function1;
        this.callback = function0;
        this.fourth = function02;
        this.flags = flags;
    }

    public ComposableFunctionLambda(Double value, State state, Function1 function1, SupportedLanguage supportedLanguage, Function1 function12, boolean z, int flags) {
        this.kind = 1;
        this.first = value;
        this.second = state;
        this.third = function1;
        this.fourth = supportedLanguage;
        this.callback = function12;
        this.flag = z;
        this.flags = flags;
    }
}
