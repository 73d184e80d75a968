/*
 * A no-argument action that swaps the activity's intent for a new, empty Intent, so later
 * getIntent calls no longer see the action or extras it was started with. Both variant branches do
 * exactly the same thing.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;

import com.galrifen.android.presentation.main.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetIntentAction implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public ResetIntentAction(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                activity.setIntent(new Intent());
                return unit;
            default:
                activity.setIntent(new Intent());
                return unit;
        }
    }
}
