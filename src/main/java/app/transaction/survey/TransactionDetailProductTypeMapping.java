/*
 * Table from TransactionDetailProductType ordinals to case numbers: ACCRUAL gives 1 and REDEMPTION
 * gives 2. It is sized to the enum's current constant count, so unlisted constants read 0.
 */
package app.transaction.survey;

import com.galrifen.android.transaction.domain.model.TransactionDetailProductType;

public abstract class TransactionDetailProductTypeMapping
{
    // Maps TransactionDetailProductType ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$galrifen$android$transaction$domain$model$TransactionDetailProductType;

    static {
        int[] is = new int[TransactionDetailProductType.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught here so only its
        // slot stays 0 and the class still loads.
        try {
            is[TransactionDetailProductType.ACCRUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionDetailProductType.REDEMPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$transaction$domain$model$TransactionDetailProductType = is;
    }
}
