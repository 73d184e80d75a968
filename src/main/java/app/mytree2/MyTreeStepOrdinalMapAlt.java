/*
 * Keeps its own table from MyTreeStep ordinal to case number, FIRST to 1 through FIFTH to 5, built
 * the same way as MyTreeStepOrdinalMap. Slots for constants it does not name stay 0. A constant
 * missing at run time is skipped through the NoSuchFieldError catch.
 */
package app.mytree2;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

public abstract class MyTreeStepOrdinalMapAlt {
    public static final int[] $SwitchMap$com$galrifen$android$mytree$shared$domain$model$MyTreeStep;

    static {
        int[] arr = new int[MyTreeStep.values().length];
        try {
            arr[MyTreeStep.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[MyTreeStep.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[MyTreeStep.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[MyTreeStep.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[MyTreeStep.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galrifen$android$mytree$shared$domain$model$MyTreeStep = arr;
    }
}
