package app.account.register;

/**
 * Abstract holder of static entries, each pairing a fixed integer with one ContentLambda. All are
 * built once at class load and shared by every caller.
 */
public abstract class RegisterComposableConstants {
    public static final Z.f_2 selectMemberCloseIcon = new Z.f_2(-834971554, ContentLambda.SelectMemberCloseIcon, false);
    public static final Z.f_2 registerInstructions = new Z.f_2(904883571, ContentLambda.RegisterInstructions, false);
    public static final Z.f_2 thaiIdInfoImage = new Z.f_2(-512790533, ContentLambda.ThaiIdInfoImage, false);
    public static final Z.f_2 confirmRegisterErrorImage = new Z.f_2(-927838118, ContentLambda.ConfirmRegisterErrorImage, false);
    public static final Z.f_2 indicatorContent = new Z.f_2(1971123321, ContentLambda.IndicatorContent, false);
    public static final Z.f_2 cashbackPromotionContent = new Z.f_2(-1167864369, ContentLambda.CashbackPromotionContent, false);
}
