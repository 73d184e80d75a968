package app.compose.content2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableConstants {
    public static final ComposableLambda alternateLambda;
    public static final ComposableLambda defaultLambda;
    
    static {
        // Built once at class initialization, so all callers share these two lambda instances.
        defaultLambda = new ComposableLambda(-2903187, ContentLambda.Spacer, false);
        alternateLambda = new ComposableLambda(-1881134772, ContentLambda.Header, false);
    }
}
