package app.banner2;

import R.W0_2;
import app.navigation2.DefaultValueProvider;

public abstract class LocalHolderA {
    /**
     * Created once at class load. It differs from LocalHolderB only in the DefaultValueProvider
     * argument.
     */
    public static final W0_2 value = new W0_2(new DefaultValueProvider(9));
}
