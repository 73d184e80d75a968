package app.session;

public abstract class ComposableLambdas {
    public static final Z.f_2 LAMBDA_ONE;
    public static final Z.f_2 LAMBDA_TWO;

    static {
        // Both holders wrap lambdas that emit nothing.
        LAMBDA_ONE = new Z.f_2(178119778, ComposeSkipLambda.SECOND, false);
        LAMBDA_TWO = new Z.f_2(-1112859384, ComposeSkipLambda.FIRST, false);
    }
}
