/*
 * Callback that, when invoked, sends a GoToRewardDetailPage built from the history item's reward
 * id into the supplied block and returns Unit. The type 0 branch and the default branch do the
 * same thing, so the type value does not change the outcome.
 */
package app.challenge4;

import app.challenge2.ChallengeRewardHistoryItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PageLauncher implements Function0 {
    public final int type;
    public final ChallengeRewardHistoryItem owner;
    public final Function1 block;

    public PageLauncher(ChallengeRewardHistoryItem challengeRewardHistoryItem, Function1 function1, int i) {
        this.type = i;
        this.owner = challengeRewardHistoryItem;
        this.block = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ChallengeRewardHistoryItem challengeRewardHistoryItem = this.owner;
                // The reward id is read when the callback runs, not when the launcher is built.
                this.block.invoke(new GoToRewardDetailPage(challengeRewardHistoryItem.getRewardId()));
                return Unit.INSTANCE;
            default:
                ChallengeRewardHistoryItem challengeRewardHistoryItem2 = this.owner;
                this.block.invoke(new GoToRewardDetailPage(challengeRewardHistoryItem2.getRewardId()));
                return Unit.INSTANCE;
        }
    }
}
