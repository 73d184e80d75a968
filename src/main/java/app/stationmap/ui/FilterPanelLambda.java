/*
 * Captures a title, a LifecycleOwnerHolder, three Function1 handlers and four Booleans. On every
 * invoke it renders ComposeParcelUtils.ChoiceDialog with them in constructor order and returns
 * Unit. The Composer comes from the first argument, and the second argument must be a non-null
 * Integer.
 */
package app.stationmap.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lifecycle.LifecycleOwnerHolder;
import app.ui.screens2.ComposeParcelUtils;
import kotlin.Unit;

public final class FilterPanelLambda implements Function2 {
    public final String title;
    public final LifecycleOwnerHolder state;
    public final Function1 onChange;
    public final boolean flagA;
    public final boolean flagB;
    public final Function1 onSelect;
    public final boolean flagC;
    public final boolean flagD;
    public final Function1 onClear;

    /**
     * The trailing int n is not kept, and invoke always derives its flags from the constant 1.
     */
    public FilterPanelLambda(String string2, LifecycleOwnerHolder lifecycleOwnerHolder, Function1 function1, boolean bl, boolean bl2, Function1 function12, boolean bl3, boolean bl4, Function1 function13, int n) {
        this.title = string2;
        this.state = lifecycleOwnerHolder;
        this.onChange = function1;
        this.flagA = bl;
        this.flagB = bl2;
        this.onSelect = function12;
        this.flagC = bl3;
        this.flagD = bl4;
        this.onClear = function13;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean flag = this.flagD;
        Function1 function1 = this.onClear;
        // Several arguments share a type, so a swapped pair of flags or handlers here would still
        // compile; the order must match ChoiceDialog's parameters.
        ComposeParcelUtils.ChoiceDialog(this.title, this.state, this.onChange, this.flagA, this.flagB, this.onSelect, this.flagC, flag, function1, composer, n);
        return Unit.INSTANCE;
    }
}
