/*
 * Destination for the route account/term-and-conditions/bcp with group 18; it differs from the app
 * variant only in route, hash constant and name.
 */
package app.navigation2;

public final class TermAndConditionDetailBcpDestination extends Destination {
    public static final TermAndConditionDetailBcpDestination INSTANCE = new TermAndConditionDetailBcpDestination("account/term-and-conditions/bcp", 18);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type alone, which matches the constant hash.
        if (!(o instanceof TermAndConditionDetailBcpDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 101581117;
    }

    @Override
    public final String toString() {
        return "TermAndConditionDetailBcpDestination";
    }

    public TermAndConditionDetailBcpDestination(String route, int group){super(route, group);}
}
