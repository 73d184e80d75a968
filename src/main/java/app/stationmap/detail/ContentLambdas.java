package app.stationmap.detail;

import Z.f_2;

public abstract class ContentLambdas {

    public static final f_2 contentLambda;

    static {
        // Wraps the shared EmptyContentLambda instance once, at class load.
        EmptyContentLambda lambda = EmptyContentLambda.INSTANCE;
        contentLambda = new f_2(-1994842770, lambda, false);
    }

}
