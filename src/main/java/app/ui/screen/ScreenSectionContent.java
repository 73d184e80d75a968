/*
 * Wraps a boolean and a one-argument callback as composable content, rendering one of five
 * toggle-style components chosen by kind and passing both values straight through. Kinds 0 to 3
 * pick ToggleCard, AddressToggleButton, ToggleOptionRow and ToggleRow, and any other value picks
 * StatusIconButton. The Composer comes from the first invoke argument. The second argument is
 * unboxed and discarded, and every branch uses updateChangedFlags(1) as the changed mask.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.address.AddressUiUtils;
import app.compose2.ComposeUtilsKt;
import app.station.ui.ComposeHelpers;
import app.ui.screen3.ComposeScreens;
import app.ui.screens2.ComposeParcelUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionContent implements Function2 {
    public final int kind;
    /**
     * Value shown by the selected component. This class never changes it, so showing a different
     * value needs a new instance.
     */
    public final boolean flag;
    /**
     * Handed to the component unchanged. Whatever the component passes it goes straight to the
     * caller's code.
     */
    public final Function1 callback;

    /**
     * Kind comes from the fourth argument. Flag and callback are the first two.
     */
    public ScreenSectionContent(boolean z, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtilsKt.ToggleCard(this.flag, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddressUiUtils.AddressToggleButton(this.flag, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeParcelUtils.ToggleOptionRow(this.flag, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreens.ToggleRow(this.flag, this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers.StatusIconButton(this.flag, this.callback, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
