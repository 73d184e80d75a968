/*
 * Resumes a suspended caller when invoked as a cancellation callback, with the opcode choosing the
 * value: a cancellation ErrorResult for opcode 0 or kotlin.Unit otherwise.
 */
package app.location2;

public final class LocationCancelHandler implements kotlin.jvm.functions.Function1 {
    public final int $opcode;
    public final Xg.k_2 resumer;

    public LocationCancelHandler(Xg.k_2 continuation, int opcode) {
        this.$opcode = opcode;
        this.resumer = continuation;
    }

    /**
     * Opcode 0 resumes with an ErrorResult. Every other opcode resumes with kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object throwable) {
        switch (this.$opcode) {
            case 0: {
                Throwable e = (Throwable) throwable;
                // The exception is built fresh with a fixed message on each call, and Exception
                // keeps Object's identity equals, so ErrorResult.equals treats results from two
                // calls as unequal.
                ErrorResult result = new ErrorResult(new Exception("Location request was cancelled"));
                this.resumer.resumeWith(result);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                this.resumer.resumeWith(unit);
                return unit;
            }
        }
    }
}
