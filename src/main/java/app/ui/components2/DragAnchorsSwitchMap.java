/*
 * Gives each DragAnchors ordinal a case number: END maps to 1, and every other constant stays 0.
 */
package app.ui.components2;

import com.galrifen.android.corecompose.DragAnchors;

/**
 * Ordinal lookup table for switches over DragAnchors.
 */
public abstract class DragAnchorsSwitchMap {
    public static final int[] $SwitchMap$com$galrifen$android$corecompose$DragAnchors;

    static {
        int[] is = new int[DragAnchors.values().length];
        // If END is absent from the runtime enum, the NoSuchFieldError is swallowed and every
        // entry remains 0.
        try {
            is[DragAnchors.END.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$corecompose$DragAnchors = is;
    }
}
