/*
 * Destination for the route challenge-list/reward-history in group 1; it differs from
 * ChallengeRewardHistoryDestination only in route, hash constant and name.
 */
package app.navigation2;

public final class ChallengeListRedirectToRewardHistoryDestination extends Destination {
    /**
     * INSTANCE is built during class initialization, before any caller can read it.
     */
    public static final ChallengeListRedirectToRewardHistoryDestination INSTANCE = new ChallengeListRedirectToRewardHistoryDestination("challenge-list/reward-history", 1);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this type counts as equal, whatever its route.
        if (!(o instanceof ChallengeListRedirectToRewardHistoryDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 971631819;
    }

    @Override
    public final String toString() {
        return "ChallengeListRedirectToRewardHistoryDestination";
    }

    public ChallengeListRedirectToRewardHistoryDestination(String route, int group){super(route, group);}
}
