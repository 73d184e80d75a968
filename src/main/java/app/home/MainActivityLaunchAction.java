/*
 * A no-argument action that looks up the activity's AuthStore and starts a coroutine in the stored
 * scope. Variant 0 launches PrimaryAuthStoreJob and any other variant launches
 * SecondaryAuthStoreJob. invoke returns Unit at once without waiting, and it keeps no handle to
 * the Job that launch returns.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;

import auth.AuthStore;

import com.galrifen.android.presentation.main.MainActivity;

import kotlin.jvm.functions.Function0;

import vg.e_2;
import kotlin.Unit;

public final class MainActivityLaunchAction implements Function0 {
    public final int variant;
    public final MainActivity activity;
    public final CoroutineScope scope;

    public MainActivityLaunchAction(MainActivity activity, CoroutineScope scope, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        MainActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                // The store is fetched through authStoreDelegate on each invoke rather than
                // captured when the action is built.
                AuthStore authStore = (AuthStore) ((e_2) activity.authStoreDelegate).getValue();
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the job to start right away.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrimaryAuthStoreJob(authStore, null));
                return unit;
            }
            default: {
                AuthStore authStore = (AuthStore) ((e_2) activity.authStoreDelegate).getValue();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondaryAuthStoreJob(authStore, null));
                return unit;
            }
        }
    }
}
