package app.ui5;

import Z.f_2;

public abstract class FooterLambdas {

    public static final f_2 lambda;

    static {
        ContentLambda lambda2 = ContentLambda.outlinedButtonSlot;
        // Created once at class load and shared by every use.
        lambda = new f_2(1282263334, lambda2, false);
    }

}
