/*
 * Declares a Destination subclass whose shared INSTANCE carries the route
 * member-reward/privilege-redemption/birthday-bonus/transaction-detail and group 15.
 */
package app.navigation2;

public final class BirthdayBonusTransactionDetailDestination extends Destination {
    /**
     * Created once at class initialization, though the public constructor still allows more
     * instances.
     */
    public static final BirthdayBonusTransactionDetailDestination INSTANCE = new BirthdayBonusTransactionDetailDestination("member-reward/privilege-redemption/birthday-bonus/transaction-detail", 15);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the type, so any two instances match even with different
        // routes, and the fixed hash below agrees.
        if (!(o instanceof BirthdayBonusTransactionDetailDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2041736777;
    }

    @Override
    public final String toString() {
        return "BirthdayBonusTransactionDetailDestination";
    }

    public BirthdayBonusTransactionDetailDestination(String route, int group){super(route, group);}
}
