package app.ui.screen;

import app.session.SessionState;
import com.galrifen.android.core.navigator.ChallengeListRedirectToRewardHistoryRoute;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Produces a new initial value on each invoke, chosen by type. Any type not listed, negatives
 * included, yields the ChallengeListRedirectToRewardHistoryRoute serializer.
 */
public final class DefaultValueSupplier implements Kg.a_2 {

    // Selects which initial value is produced.
    public final int type;

    public DefaultValueSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return R.b_2.u(null);
            case 1:
                return R.b_2.u(Boolean.FALSE);
            case 2:
                return R.b_2.u(Boolean.FALSE);
            case 3:
                return R.b_2.u(Boolean.FALSE);
            case 4:
                return R.b_2.u(Boolean.TRUE);
            case 5:
                return R.b_2.u(Boolean.TRUE);
            case 6:
                return R.b_2.u(Boolean.FALSE);
            case 7:
                return R.b_2.u(Boolean.FALSE);
            case 8:
                // Unlike its neighbours, this returns the plain boxed Integer 2 without wrapping
                // it.
                return 2;
            case 9:
                return R.b_2.u(null);
            case 10:
                return R.b_2.u(Boolean.FALSE);
            case 11:
                // A new map on each call, so two callers never share one instance; the same holds
                // for the list of type 28.
                return new LinkedHashMap();
            case 12:
                return new R.e0_2(0);
            case 13:
                return new R.e0_2(0);
            case 14:
                return R.b_2.u(Boolean.FALSE);
            case 15:
                return R.b_2.u(Boolean.FALSE);
            case 16:
                return R.b_2.u(Boolean.FALSE);
            case 17:
                return R.b_2.u(Boolean.FALSE);
            case 18:
                return R.b_2.u(Boolean.FALSE);
            case 19:
                return new SessionState();
            case 20:
                return R.b_2.u(Boolean.FALSE);
            case 21:
                return R.b_2.u(Boolean.FALSE);
            case 22:
                return R.b_2.u(Boolean.FALSE);
            case 23:
                return R.b_2.u(Boolean.FALSE);
            case 24:
                return R.b_2.u(Boolean.FALSE);
            case 25:
                return R.b_2.u(null);
            case 26:
                return R.b_2.u(Boolean.FALSE);
            case 27:
                // Read at each invoke, so the value is the time of the call, not the time of
                // construction.
                return Long.valueOf(System.currentTimeMillis());
            case 28:
                return new ArrayList();
            default:
                return ChallengeListRedirectToRewardHistoryRoute.createSerializer();
        }
    }
}
