/*
 * Destination whose INSTANCE holds the route account/term-and-conditions/app in group 18, a group
 * it shares with the bcp detail and menu destinations.
 */
package app.navigation2;

public final class TermAndConditionDetailAppDestination extends Destination {
    public static final TermAndConditionDetailAppDestination INSTANCE = new TermAndConditionDetailAppDestination("account/term-and-conditions/app", 18);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every instance equals every other of this class, so the route string is never compared,
        // and hashCode is one constant.
        if (!(o instanceof TermAndConditionDetailAppDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1087867947;
    }

    @Override
    public final String toString() {
        return "TermAndConditionDetailAppDestination";
    }

    public TermAndConditionDetailAppDestination(String route, int group){super(route, group);}
}
