package app.dispatch2;

public abstract class ComposeSingletons {

    public static final Z.f_2 composable;

    static {
        ListFetcher instance = ListFetcher.INSTANCE;
        // Built once when the class loads, so every caller shares this single instance.
        composable = new Z.f_2(-393020142, instance, false);
    }
}
