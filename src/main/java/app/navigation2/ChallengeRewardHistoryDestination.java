/*
 * Destination whose INSTANCE uses the bare route reward-history with group 1, unlike the
 * challenge-list prefixed route of the redirect destination.
 */
package app.navigation2;

public final class ChallengeRewardHistoryDestination extends Destination {
    public static final ChallengeRewardHistoryDestination INSTANCE = new ChallengeRewardHistoryDestination("reward-history", 1);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances of this class are all equal to one another, and the constant hash matches
        // that.
        if (!(o instanceof ChallengeRewardHistoryDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1944631370;
    }

    @Override
    public final String toString() {
        return "ChallengeRewardHistoryDestination";
    }

    public ChallengeRewardHistoryDestination(String route, int group){super(route, group);}
}
