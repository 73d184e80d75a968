package app.popup.deleteaccount;

public abstract class DeleteImageLambdas {
    /**
     * Wraps the shared delete-image instance under its own fixed key.
     */
    public static final Z.f_2 deleteImageLambda = new Z.f_2(2030126371, DeleteAccountDialogContent.deleteImageInstance, false);
}
