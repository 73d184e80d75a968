package app.ui.components2;

public abstract class PrimaryPopupLambdas {

    /**
     * Both holders are built once at class load around shared content instances.
     */
    public static final Z.f_2 primaryLambda = new Z.f_2(818924173, PopupContentLambdas.emptyContent, false);

    public static final Z.f_2 secondaryLambda = new Z.f_2(909778273, PopupContentLambdas.closeIcon, false);
}
