package app.popup.deleteaccount;

public abstract class DeleteAccountSuccessLambdas {
    /**
     * Wraps the shared success instance under its own fixed key.
     */
    public static final Z.f_2 successDialogLambda = new Z.f_2(-87268242, DeleteAccountDialogContent.successInstance, false);
}
