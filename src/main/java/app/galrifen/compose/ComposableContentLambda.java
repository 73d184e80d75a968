/*
 * Captures the arguments of one of three composable calls so Compose can run them later through
 * invoke, which supplies the Composer. Each constructor fixes kind and fills the seven Object
 * slots in its own order, and invoke casts the slots back in that same order before calling the
 * target. Kind 0 calls androidx.constraintlayout.compose.a_2.b, kind 1 calls
 * ComposeScreens.DetailRows and kind 2 calls StationScreensKt.ImageLoadCard, each with the
 * Composer and a recomputed changed value.
 */
package app.galrifen.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SheetState;

import app.station.ui.StationScreensKt;
import app.ui2.ComposeScreens;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption;

import kotlin.Unit;
import uistate.AddressSource;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects both the meaning of the slots and the target in invoke. Only the constructors set
     * it, to 0, 1 or 2.
     */
    public final int kind;
    /**
     * The changed bits from the original call, reused on every invoke with the low bit added.
     */
    public final int changed;
    /**
     * Untyped slots shared by all kinds, each holding a different type per kind. Reordering a
     * constructor's assignments without matching invoke would raise ClassCastException or pass
     * values to the wrong parameter.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ComposableContentLambda(AddressSource addressSource, Function2 function2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Function0 function0, Function0 function02, int changed) {
        this.kind = 2;
        this.first = addressSource;
        this.second = function2;
        this.third = composableLambda;
        this.fourth = composableLambda2;
        this.fifth = composableLambda3;
        this.sixth = function0;
        this.seventh = function02;
        this.changed = changed;
    }

    public ComposableContentLambda(Modifier modifier, SupportedLanguage supportedLanguage, String str, String str2, String str3, Integer num, Double value, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = supportedLanguage;
        this.third = str;
        this.fourth = str2;
        this.fifth = str3;
        this.sixth = num;
        this.seventh = value;
        this.changed = changed;
    }

    public ComposableContentLambda(SheetState stateHolder, Function0 function0, SupportedLanguage supportedLanguage, String str, List list, StoreFilterCategoryOption storeFilterCategoryOption, Function1 function1, int changed) {
        this.kind = 0;
        this.first = stateHolder;
        this.second = function0;
        this.third = supportedLanguage;
        this.fourth = str;
        this.fifth = list;
        this.sixth = storeFilterCategoryOption;
        this.seventh = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed and discarded; only the stored changed value
                // feeds the flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the low bit before updateChangedFlags, so a stored changed of 0
                // feeds it 1 and one of 6 feeds it 7. Kinds 1 and 2 do the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.fourth;
                List list = (List) this.fifth;
                StoreFilterCategoryOption storeFilterCategoryOption = (StoreFilterCategoryOption) this.sixth;
                Function1 function1 = (Function1) this.seventh;
                // Arguments go in the same order the kind 0 constructor took them, followed by the
                // Composer and the flags.
                androidx.constraintlayout.compose.a_2.b((SheetState) this.first, (Function0) this.second, (SupportedLanguage) this.third, str, list, storeFilterCategoryOption, function1, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str2 = (String) this.fifth;
                Integer num = (Integer) this.sixth;
                Double value = (Double) this.seventh;
                ComposeScreens.DetailRows((Modifier) this.first, (SupportedLanguage) this.second, (String) this.third, (String) this.fourth, str2, num, value, composer2, changedFlags2);
                return Unit.INSTANCE;
            // Default covers kind 2, the only other value a constructor sets. Its slot order puts
            // the AddressSource first and the two Function0 callbacks last.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 function2 = (Function2) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                ComposableLambda composableLambda2 = (ComposableLambda) this.fourth;
                ComposableLambda composableLambda3 = (ComposableLambda) this.fifth;
                Function0 function02 = (Function0) this.sixth;
                Function0 function03 = (Function0) this.seventh;
                StationScreensKt.ImageLoadCard((AddressSource) this.first, function2, composableLambda, composableLambda2, composableLambda3, function02, function03, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
