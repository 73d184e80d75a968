/*
 * Serves as a tab click callback. TabRowLambda creates and remembers one per tab position, so a
 * click writes that position into the shared MutableIntState and then passes the boxed position to
 * onSelect. Both index branches run the same steps.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stores the selected position in the state and reports it to the selection callback.
 */
public final class SelectIndexAction implements Function0 {

    public final int index;
    public final androidx.compose.runtime.MutableIntState state;
    public final int value;
    public final Function1 onSelect;

    public SelectIndexAction(androidx.compose.runtime.MutableIntState state, int value, Function1 onSelect, int index) {
        this.index = index;
        this.state = state;
        this.value = value;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                androidx.compose.runtime.MutableIntState target = state;
                int position = value;
                // The state is written before the callback runs, so onSelect already sees the new
                // value. For example, with value 2 the state becomes 2, and then onSelect receives
                // 2.
                target.setIntValue(position);
                Integer arg = position;
                onSelect.invoke(arg);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableIntState target = state;
                int position = value;
                target.setIntValue(position);
                Integer arg = position;
                onSelect.invoke(arg);
                return Unit.INSTANCE;
            }
        }
    }
}
