/*
 * Measure policy that hands the measuring of constraint layout children to a measurer and reports
 * the resulting size to Compose. g measures the children against the incoming constraints, passing
 * a fresh map along. It then returns a layout whose placement step reuses the same measurer, child
 * list and map through LayoutPlaceCallback.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;
import app.ui.util3.EmptyMaps;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConstraintMeasurePolicy implements androidx.compose.ui.layout.K_2 {
    public final MutableState firstState;
    public final androidx.constraintlayout.compose.t_2 measurer;
    public final androidx.constraintlayout.compose.m_2 constraintSet;
    public final MutableState secondState;

    public ConstraintMeasurePolicy(MutableState mutableState, androidx.constraintlayout.compose.t_2 measurer, androidx.constraintlayout.compose.m_2 constraintSet, MutableState mutableState2) {
        this.firstState = mutableState;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
        this.secondState = mutableState2;
    }

    @Override
    public final androidx.compose.ui.layout.L_2 g(androidx.compose.ui.layout.M_2 measureScope, List list, long j) {
        // A new map is created for each measure pass and handed to both the measurer and the
        // placement callback, so placement works with this pass's data only.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Reading the state inside measurement makes Compose track it, so a change to it triggers
        // a new measure pass.
        this.firstState.getValue();
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        long size = this.measurer.e(j, measureScope.getLayoutDirection(), this.constraintSet, list, linkedHashMap);
        this.secondState.getValue();
        // Example: a packed size with width 300 and height 200 unpacks to 300 from the shift and
        // 200 from the mask. No alignment lines are reported.
        return measureScope.z((int) (size >> 32), (int) (size & 4294967295L), EmptyMaps.EMPTY, new LayoutPlaceCallback(this.measurer, list, linkedHashMap, 0));
    }
}
