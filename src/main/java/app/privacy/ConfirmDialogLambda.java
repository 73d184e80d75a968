package app.privacy;

public abstract class ConfirmDialogLambda {
   /**
    * Built once at class load, this wraps the kind-1 branch.
    */
   public static final Z.f_2 confirmDialogLambda = new Z.f_2(1568700681, PrivacyDialogComposables.DRAG_HANDLE, false);
}
