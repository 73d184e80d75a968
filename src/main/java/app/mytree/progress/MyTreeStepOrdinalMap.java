/*
 * Same table as MyTreeStepMapping, built on its own: MyTreeStep ordinals map to 1 through 5 for
 * FIRST to FIFTH, and 0 for the rest.
 */
package app.mytree.progress;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

public abstract class MyTreeStepOrdinalMap {

    public static final int[] $SwitchMap$com$galrifen$android$mytree$shared$domain$model$MyTreeStep;

    static {
        // Each store sits in its own try, so one missing constant does not stop the others from
        // being filled.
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
