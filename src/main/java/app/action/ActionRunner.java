/*
 * Runs one of six branches, chosen by an integer kind, against a payload given at construction, as
 * a Kotlin Function0. Kinds 1 to 4 cast the payload to a route, reward info or filter state and
 * return the RangeChecks result. Kind 0 calls an ActionHandler, and any other kind treats the
 * payload as a Context.
 */
package app.action;

import android.app.Activity;
import android.content.Context;

import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo;
import com.galrifen.android.core.navigator.AccountRoute;
import com.galrifen.android.core.navigator.TransactionDetailRoute;
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState;

import app.checks.RangeChecks;
import app.handler.ActionHandler;
import app.mytree.ui.MyTreeScreens;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The payload must match the cast type of its kind, or invoke throws ClassCastException.
        switch (this.kind) {
            // Kinds 0 and the default return Unit.INSTANCE, not a check result.
            case 0:
                ((ActionHandler) this.payload).handle();
                return Unit.INSTANCE;
            case 1:
                return RangeChecks.check(((TransactionDetailRoute) this.payload).getId());
            case 2:
                return RangeChecks.checkReward((RewardUiInfo) this.payload);
            case 3:
                String page = ((AccountRoute) this.payload).getPage();
                // A null page becomes an empty string, so check gets a non-null value in this
                // branch.
                return RangeChecks.check(page == null ? "" : page);
            case 4:
                return RangeChecks.check((StationFilterState) this.payload);
            default:
                Context context = (Context) this.payload;
                // A Context that is not an Activity, such as an application context, skips opening
                // settings but still returns Unit.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    MyTreeScreens.openAppSettings(activity);
                }
                return Unit.INSTANCE;
        }
    }
}
