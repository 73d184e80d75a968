/*
 * Holds six ComposableLambda constants, each wrapping a ContentLambda block under its own fixed
 * key. They are created once when the class is initialised and shared by every caller.
 */
package app.account.register;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RegisterComposableConstants {
    /**
     * The integer is the group key Compose uses for this lambda, and the six constants each use a
     * different one. Changing a key changes the group's identity between compositions. The false
     * argument is the tracked flag, and it is the same for all six constants.
     */
    public static final ComposableLambda selectMemberCloseIcon = ComposableLambdaKt.composableLambdaInstance(-834971554, false, ContentLambda.SelectMemberCloseIcon);
    public static final ComposableLambda registerInstructions = ComposableLambdaKt.composableLambdaInstance(904883571, false, ContentLambda.RegisterInstructions);
    public static final ComposableLambda thaiIdInfoImage = ComposableLambdaKt.composableLambdaInstance(-512790533, false, ContentLambda.ThaiIdInfoImage);
    public static final ComposableLambda confirmRegisterErrorImage = ComposableLambdaKt.composableLambdaInstance(-927838118, false, ContentLambda.ConfirmRegisterErrorImage);
    public static final ComposableLambda indicatorContent = ComposableLambdaKt.composableLambdaInstance(1971123321, false, ContentLambda.IndicatorContent);
    public static final ComposableLambda cashbackPromotionContent = ComposableLambdaKt.composableLambdaInstance(-1167864369, false, ContentLambda.CashbackPromotionContent);
}
