package app.mytree.steps;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;

/**
 * Maps each MyTreeStep ordinal to a case number, FIRST through FIFTH becoming 1 through 5, so a
 * switch branches on fixed numbers whatever order the steps are declared in. Slots for other steps
 * stay 0, and a step missing at run time is skipped through the caught NoSuchFieldError instead of
 * failing class setup.
 */
public abstract class MyTreeStepOrdinals {
    public static final int[] $SwitchMap$com$galrifen$android$mytree$shared$domain$model$MyTreeStep;

    static {
        int[] iArr = new int[MyTreeStep.values().length];
        try {
            iArr[MyTreeStep.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MyTreeStep.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MyTreeStep.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MyTreeStep.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MyTreeStep.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$galrifen$android$mytree$shared$domain$model$MyTreeStep = iArr;
    }
}
