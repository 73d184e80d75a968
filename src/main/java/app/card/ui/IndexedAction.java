/*
 * Replays one of two composables that take a modifier and an int, chosen by the constructor. The
 * two-argument constructor sets variant 0, where value is used as changed bits for
 * CoordinateMapper.PlaceContent. The three-argument constructor sets variant 1, where value is
 * passed as a plain argument to ScreenComposablesKt.IconSection.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.analytics2.ScreenComposablesKt;
import app.ui3.CoordinateMapper;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class IndexedAction implements Function2 {
    public final Modifier modifier;
    /**
     * Meaning depends on the variant: changed bits in variant 0, an ordinary argument in variant
     * 1.
     */
    public final int value;
    // Selects which composable is invoked.
    public final int variant;

    public IndexedAction(Modifier modifier, int value) {
        this.variant = 0;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // value | 1 sets the low bit; for example, 4 becomes 5 and 5 stays 5.
                CoordinateMapper.PlaceContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // IconSection takes the value first and the modifier last, after the flags and the
                // Composer.
                ScreenComposablesKt.IconSection(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1; the extra int parameter is what selects this overload over the variant 0
     * constructor.
     */
    public IndexedAction(Modifier modifier, int value, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.value = value;
    }
}
