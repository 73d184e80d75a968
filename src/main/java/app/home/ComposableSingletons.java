package app.home;

import Z.f_2;

public abstract class ComposableSingletons {
    public static final f_2 lambda;

    static {
        ComposableSingletonContent content = ComposableSingletonContent.INSTANCE;
        // Built once when the class loads, and then shared by every reader of lambda.
        lambda = new f_2(1688224867, content, false);
    }
}
