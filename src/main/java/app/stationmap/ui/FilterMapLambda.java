/*
 * Calls one of two station-filter composables with a captured AreaInfoEntity and two Function0
 * callbacks: FilterSummary for class 0 and StationFilterSection for any other class. invoke reads
 * the Composer from its first argument, requires the Integer to be non-null and returns Unit.
 */
package app.stationmap.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.ComposeScreens;
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity;
import kotlin.Unit;

public final class FilterMapLambda implements Function2 {
    public final int $r8$classId;
    public final AreaInfoEntity filter;
    public final Function0 first;
    public final Function0 second;

    /**
     * Only n2 is kept, as the selector that invoke switches on.
     */
    public FilterMapLambda(AreaInfoEntity areaInfoEntity, Function0 function0, Function0 function02, int n, int n2) {
        this.$r8$classId = n2;
        this.filter = areaInfoEntity;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.$r8$classId;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        switch (n) {
            case 0: {
                // The changed flags come from a constant 1, so every re-entry uses the same flags
                // whatever the caller's state was.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = this.first;
                Function0 function02 = this.second;
                ComposeScreens.FilterSummary(this.filter, function0, function02, composer, flags);
                return Unit.INSTANCE;
            }
            // Any id other than 0, negatives included, renders StationFilterSection with the same
            // three arguments.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function03 = this.first;
                Function0 function04 = this.second;
                ComposeScreens.StationFilterSection(this.filter, function03, function04, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
