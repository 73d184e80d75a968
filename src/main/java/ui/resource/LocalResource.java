/*
 * Value wrapper for a resource id: two instances are equal exactly when their ids match, and the
 * hash code and string form come from the id alone.
 */
package ui.resource;

import app.challenge.ui2.ChallengeUiKt;
import app.lambdas.HashUtils;

public final class LocalResource extends ChallengeUiKt {

    public final int resId;

    public LocalResource(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalResource)) {
            return false;
        }
        return this.resId == ((LocalResource) obj).resId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal ids always give equal hashes.
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return HashUtils.appendSuffix(new StringBuilder("Local(resId="), ")", this.resId);
    }
}
