package app.account.register;

/**
 * Static entries built once at class load and shared by all callers.
 */
public abstract class RegisterButtonComposables {
    public static final Z.f_2 registerCloseIcon = new Z.f_2(2072304939, ContentLambda.RegisterCloseIcon, false);
    public static final Z.f_2 thaiIdInfoImageAlt = new Z.f_2(-1707463551, ContentLambda.ThaiIdInfoImageAlt, false);
}
