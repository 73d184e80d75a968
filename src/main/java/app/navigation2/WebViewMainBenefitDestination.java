/*
 * Destination whose INSTANCE holds the route main-benefit with group 19.
 */
package app.navigation2;

public final class WebViewMainBenefitDestination extends Destination {
    public static final WebViewMainBenefitDestination INSTANCE = new WebViewMainBenefitDestination("main-benefit", 19);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances are equal whenever both are of this class, regardless of route, and hashCode
        // returns one constant to agree.
        if (!(o instanceof WebViewMainBenefitDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -135133027;
    }

    @Override
    public final String toString() {
        return "WebViewMainBenefitDestination";
    }

    public WebViewMainBenefitDestination(String route, int group){super(route, group);}
}
