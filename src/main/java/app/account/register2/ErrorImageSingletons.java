package app.account.register2;

/**
 * Built once at class load, this wraps the shared variant 3 instance under a fixed integer key.
 */
public abstract class ErrorImageSingletons {
    public static final Z.f_2 errorImageLambda;

    static {
        ScreenComposable errorImage = ScreenComposable.errorImageLambda;
        errorImageLambda = new Z.f_2(-1293974782, errorImage, false);
    }
}
