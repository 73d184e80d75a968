/*
 * Destination whose INSTANCE holds the route my-address/edit-sub-address with group 7.
 */
package app.navigation2;

public final class EditSubAddressDestination extends Destination {
    public static final EditSubAddressDestination INSTANCE = new EditSubAddressDestination("my-address/edit-sub-address", 7);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any EditSubAddressDestination equals any other, and the constant hash keeps hash-based
        // collections consistent with that.
        if (!(o instanceof EditSubAddressDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1468094165;
    }

    @Override
    public final String toString() {
        return "EditSubAddressDestination";
    }

    public EditSubAddressDestination(String route, int group){super(route, group);}
}
