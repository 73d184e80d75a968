package app.mytree2;

public abstract class CloseIconComposables {

    public static final Z.f_2 CLOSE_ICON_LAMBDA;

    static {
        app.mytree2.CloseIconContent closeIconL = app.mytree2.CloseIconContent.INSTANCE;
        // Single shared wrapper around CloseIconContent.INSTANCE, with a fixed key.
        CLOSE_ICON_LAMBDA = new Z.f_2(-50903758, closeIconL, false);
    }
}
