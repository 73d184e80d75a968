package app.stationmap.detail;

import Kg.e_2;

import app.ui.PointPayComposables;

import kotlin.Unit;

public final class EmptyContentLambda implements e_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.l_2 composer = (R.l_2) obj;
        int changed = ((Number) obj2).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2) {
            R.p_2 composerImpl = (R.p_2) composer;
            if (composerImpl.y()) {
                composerImpl.O();
            } else {
                // Both draw paths show only the loading indicator preview and read no state.
                PointPayComposables.LoadingIndicatorPreview(composer, 0);
            }
        } else {
            PointPayComposables.LoadingIndicatorPreview(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
