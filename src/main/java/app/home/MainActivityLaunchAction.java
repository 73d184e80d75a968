package app.home;

import Xg.A_2;
import Xg.C_2;

import auth.AuthStore;

import com.galrifen.android.presentation.main.MainActivity;

import Kg.a_2;

import vg.e_2;
import kotlin.Unit;

public final class MainActivityLaunchAction implements a_2 {
    public final int variant;
    public final MainActivity activity;
    public final A_2 scope;

    public MainActivityLaunchAction(MainActivity activity, A_2 scope, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        A_2 scope = this.scope;
        MainActivity activity = this.activity;
        // Variant 0 hands the auth store to PrimaryAuthStoreJob and any other value to
        // SecondaryAuthStoreJob, both on the given scope. The store is read from the activity's
        // delegate on each call, not captured at construction.
        switch (this.variant) {
            case 0: {
                AuthStore authStore = (AuthStore) ((e_2) activity.authStoreDelegate).getValue();
                C_2.z(scope, null, null, new PrimaryAuthStoreJob(authStore, null), 3);
                return unit;
            }
            default: {
                AuthStore authStore = (AuthStore) ((e_2) activity.authStoreDelegate).getValue();
                C_2.z(scope, null, null, new SecondaryAuthStoreJob(authStore, null), 3);
                return unit;
            }
        }
    }
}
