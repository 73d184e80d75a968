package app.oilprice;

public abstract class CacheConfigHolder {

    /**
     * This is created once when the class loads and is shared by every user.
     */
    public static final Z.f_2 content = new Z.f_2(-656725542, ListFetcher.INSTANCE, false);
}
