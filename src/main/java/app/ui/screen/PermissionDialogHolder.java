package app.ui.screen;

public abstract class PermissionDialogHolder {
    /**
     * Wraps the shared permission image instance, so all uses refer to one object.
     */
    public static final Z.f_2 permissionImageContent = new Z.f_2(-1697945730, PermissionDialogContent.permissionImageLambda, false);
}
