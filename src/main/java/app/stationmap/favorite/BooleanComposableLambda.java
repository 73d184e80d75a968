package app.stationmap.favorite;

public final class BooleanComposableLambda implements Kg.e_2 {
    public final boolean flag;

    /**
     * changed is not stored. invoke() passes a constant-derived value instead, and reads obj2 only
     * to discard it.
     */
    public BooleanComposableLambda(boolean flag, int changed) {
        this.flag = flag;
    }

    @Override // Kg.e_2
    public final Object invoke(Object obj, Object obj2) {
        R.l_2 composer = (R.l_2) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = R.b_2.B(1);
        FavoriteStationScreens.FavoriteStationScreen(this.flag, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
