package app.ui.components2;

public abstract class QuaternaryPopupLambdas {

    /**
     * Wraps the shared PopupContentLambdas.loginImage instance; built once at class load.
     */
    public static final Z.f_2 quaternaryLambda = new Z.f_2(974113096, PopupContentLambdas.loginImage, false);
}
