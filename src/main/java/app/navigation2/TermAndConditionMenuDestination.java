/*
 * Destination whose INSTANCE carries the route account/term-and-condition-menu in group 18.
 */
package app.navigation2;

public final class TermAndConditionMenuDestination extends Destination {
    /**
     * The spelling differs from the detail routes (term-and-condition-menu, not
     * term-and-conditions), so the menu is not a sub-path of them.
     */
    public static final TermAndConditionMenuDestination INSTANCE = new TermAndConditionMenuDestination("account/term-and-condition-menu", 18);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check alone decides equality.
        if (!(o instanceof TermAndConditionMenuDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1404497214;
    }

    @Override
    public final String toString() {
        return "TermAndConditionMenuDestination";
    }

    public TermAndConditionMenuDestination(String route, int group){super(route, group);}
}
