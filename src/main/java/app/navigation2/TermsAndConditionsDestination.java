/*
 * Destination for the route terms-conditions, set through the route-only constructor and separate
 * from the account/term-and-conditions routes.
 */
package app.navigation2;

public final class TermsAndConditionsDestination extends Destination {
    public static final TermsAndConditionsDestination INSTANCE = new TermsAndConditionsDestination("terms-conditions");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance matches any other of this type, and the hash is a single fixed value.
        if (!(o instanceof TermsAndConditionsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1382630098;
    }

    @Override
    public final String toString() {
        return "TermsAndConditionsDestination";
    }

    public TermsAndConditionsDestination(String route) {
        super(route);
    }
}
