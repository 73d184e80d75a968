/*
 * Maps each MyTreeStep ordinal to a switch index: FIRST through FIFTH give 1 through 5, and any
 * other constant keeps 0.
 */
package app.mytree.progress;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

public abstract class MyTreeStepMapping {

    public static final int[] $SwitchMap$com$galrifen$android$mytree$shared$domain$model$MyTreeStep;

    static {
        // Array length follows the enum's size at run time; if a named constant is absent, its
        // NoSuchFieldError is swallowed and the slot stays 0.
        int[] mapping = new int[MyTreeStep.values().length];
        try {
            mapping[MyTreeStep.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyTreeStep.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyTreeStep.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyTreeStep.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyTreeStep.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$mytree$shared$domain$model$MyTreeStep = mapping;
    }
}
