/*
 * No-argument action that runs only when the sheet's new state differs from the old one: it
 * launches CampaignContinuation in the given scope, then reports the new state through
 * onStateChange. Equal states do nothing.
 */
package app.manage.area;

import C.D_2;

import kotlinx.coroutines.CoroutineScope;

import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState;

import kotlin.Unit;

public final class StateChangeAction implements Kg.Function0 {

    public final AreaInfoBottomSheetState oldState;
    public final AreaInfoBottomSheetState newState;
    public final CoroutineScope scope;
    public final Kg.Function1 onStateChange;
    public final D_2 navigator;
    public final int flags;

    public StateChangeAction(AreaInfoBottomSheetState areaInfoBottomSheetState, AreaInfoBottomSheetState newState, CoroutineScope coroutineScope, Kg.Function1 function1, D_2 navigator, int i) {
        this.oldState = areaInfoBottomSheetState;
        this.newState = newState;
        this.scope = coroutineScope;
        this.onStateChange = function1;
        this.navigator = navigator;
        this.flags = i;
    }

    @Override
    public final Object invoke() {
        AreaInfoBottomSheetState areaInfoBottomSheetState = this.newState;
        if (this.oldState != areaInfoBottomSheetState) {
            // The launched continuation receives the navigator and flags captured at construction.
            CampaignContinuation campaignContinuation = new CampaignContinuation(this.navigator, this.flags, null);
            // launch returns without waiting, so onStateChange below runs before or alongside the
            // continuation rather than after it finishes.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, campaignContinuation);
            this.onStateChange.invoke(areaInfoBottomSheetState);
        }
        return Unit.INSTANCE;
    }
}
