package app.popup.deleteaccount;

public abstract class DeleteAccountErrorLambdas {
    /**
     * Wraps the shared error instance under its own fixed key.
     */
    public static final Z.f_2 errorDialogLambda = new Z.f_2(-974265592, DeleteAccountDialogContent.errorInstance, false);
}
