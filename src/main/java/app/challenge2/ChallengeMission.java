/*
 * Value holder for one challenge mission: id, name, score unit, current score, tier list and
 * expiry flag. Its equals, hashCode and toString all cover those six fields.
 */
package app.challenge2;

import java.util.ArrayList;

public final class ChallengeMission {
        /**
         * The constructor stores the caller's list as given, so later changes to that list show up
         * in equals, hashCode and toString.
         */
        public final ArrayList<ChallengeTier> tiers;

        public final String id;

        public final String name;

        public final String scoreUnit;

        public final int currentScore;

        public final boolean isExpiredChallenge;

        public ChallengeMission(String id, String name, String scoreUnit, int currentScore, ArrayList<ChallengeTier> tiers, boolean isExpiredChallenge) {
            this.id = id;
            this.name = name;
            this.scoreUnit = scoreUnit;
            this.currentScore = currentScore;
            this.tiers = tiers;
            this.isExpiredChallenge = isExpiredChallenge;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChallengeMission) {
                    ChallengeMission other = (ChallengeMission)o;
                    // Tiers compare as lists, element by element and in order, so the same tiers
                    // in another order make two missions unequal.
                    if (id.equals(other.id) && name.equals(other.name) && scoreUnit.equals(other.scoreUnit) && currentScore == other.currentScore && tiers.equals(other.tiers) && isExpiredChallenge == other.isExpiredChallenge) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier chain over the fields in constructor order. Booleans hash to 1231
            // for true and 1237 for false, so two missions differing only in expiry differ by 6 in
            // hash.
            int hash = ((id.hashCode() * 31 + name.hashCode()) * 31 + scoreUnit.hashCode()) * 31;
            int withScore = (Integer.hashCode(currentScore) + hash) * 31;
            int withTiers = (tiers.hashCode() + withScore) * 31;
            return Boolean.hashCode(isExpiredChallenge) + withTiers;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ChallengeMission(id=").append(id).append(", name=").append(name)
                    .append(", scoreUnit=").append(scoreUnit).append(", currentScore=").append(currentScore).append(", tiers=").append(tiers)
                    .append(", isExpiredChallenge=").append(isExpiredChallenge).append(")").toString();
        }
}
