package app.account.register;

/**
 * A single static entry, built at class load and shared by all callers.
 */
public abstract class RegisterPreviewComposables {
    public static final Z.f_2 registerCloseIconAlt = new Z.f_2(-2076569542, ContentLambda.RegisterCloseIconAlt, false);
}
