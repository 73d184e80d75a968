package app.ui.screen;

public abstract class DimmedWindowHolder {
    /**
     * Wraps the shared dim-window instance, so all uses refer to one object.
     */
    public static final Z.f_2 dimmedWindowContent = new Z.f_2(2104120220, PermissionDialogContent.dimWindowLambda, false);
}
