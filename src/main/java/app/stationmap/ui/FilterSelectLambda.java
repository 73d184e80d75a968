/*
 * On invoke, reads the current option from a FilteringChoiceState and passes it to a Function1
 * callback, returning Unit.
 */
package app.stationmap.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.stationmap.filter.FilteringChoiceState;
import com.galrifen.android.stationmap.domain.model.filter.FilterOption;
import kotlin.Unit;

public final class FilterSelectLambda implements Function0 {
    public final int $r8$classId;
    public final Function1 callback;
    public final FilteringChoiceState holder;

    public FilterSelectLambda(Function1 function1, FilteringChoiceState filteringChoiceState, int n) {
        this.$r8$classId = n;
        this.callback = function1;
        this.holder = filteringChoiceState;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the class id does not change the result. The option
        // is read at call time, so later changes to the holder's option are seen.
        switch (this.$r8$classId) {
            case 0: {
                FilterOption option = this.holder.option;
                this.callback.invoke(option);
                return Unit.INSTANCE;
            }
            default: {
                FilterOption option = this.holder.option;
                this.callback.invoke(option);
                return Unit.INSTANCE;
            }
        }
    }
}
