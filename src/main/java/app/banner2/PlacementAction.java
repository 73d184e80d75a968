/*
 * Placement callback for one placeable: type 0 passes it to V_2.e and any other type passes it to
 * V_2.g, both at offset (0, 0) in the scope received.
 */
package app.banner2;

import androidx.compose.ui.layout.V_2;
import androidx.compose.ui.layout.W_2;

public final class PlacementAction implements kotlin.jvm.functions.Function1 {
    public final W_2 placeable;
    public final int type;

    public PlacementAction(W_2 placeable, int i) {
        // Chosen once here; invoke reads it on every call.
        this.type = i;
        this.placeable = placeable;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                V_2 scope = (V_2) obj;
                V_2.e(scope, this.placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            default:
                V_2 otherScope = (V_2) obj;
                V_2.g(otherScope, this.placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
