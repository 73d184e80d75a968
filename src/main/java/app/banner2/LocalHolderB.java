package app.banner2;

import R.W0_2;
import app.navigation2.DefaultValueProvider;

public abstract class LocalHolderB {
    /**
     * Created once at class load. It differs from LocalHolderA only in the DefaultValueProvider
     * argument.
     */
    public static final W0_2 value = new W0_2(new DefaultValueProvider(10));
}
