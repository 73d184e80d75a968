/*
 * Deferred job factory for RewardViewModel. Invoking it starts a LoadRewardPageCoroutine through
 * the owner's launch with CoroutineStart.LAZY, so the returned job does not run until it is
 * started. The type field picks which page is loaded.
 */
package app.challenge4;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineStart;

public final class LazyJobFactory implements Function0 {
    public final int type;
    public final RewardViewModel owner;
    public final RewardAction source;

    public LazyJobFactory(RewardViewModel rewardViewModel, RewardAction rewardAction, int i) {
        this.type = i;
        this.owner = rewardViewModel;
        this.source = rewardAction;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type 0 loads page 1 for whatever action was given.
            case 0:
                this.owner.getClass();
                return this.owner.launch(CoroutineStart.LAZY, new LoadRewardPageCoroutine(this.owner, this.source, 1, null));
            // Any other type requires the source to be a FetchNextPage, or the cast throws
            // ClassCastException; its nextPage, such as 3, is the page loaded.
            default:
                RewardAction rewardAction = this.source;
                int i = ((FetchNextPage) rewardAction).nextPage;
                RewardViewModel rewardViewModel = this.owner;
                rewardViewModel.getClass();
                return rewardViewModel.launch(CoroutineStart.LAZY, new LoadRewardPageCoroutine(rewardViewModel, rewardAction, i, null));
        }
    }
}
