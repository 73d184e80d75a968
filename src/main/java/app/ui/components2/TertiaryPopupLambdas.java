package app.ui.components2;

public abstract class TertiaryPopupLambdas {

    /**
     * Wraps the shared PopupContentLambdas.dot instance; built once at class load.
     */
    public static final Z.f_2 tertiaryLambda = new Z.f_2(-877492501, PopupContentLambdas.dot, false);
}
