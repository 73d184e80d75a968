/*
 * Immutable pair of width and height with value equality: two instances are equal exactly when
 * both integers match.
 */
package app.card.ui;

import app.lambdas.HashUtils;

public final class ContentSize {
    public final int width;
    public final int height;

    public ContentSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentSize)) {
            return false;
        }
        ContentSize contentSize = (ContentSize) other;
        return this.width == contentSize.width && this.height == contentSize.height;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so width 2 and height 3 give 2 * 31 + 3 = 65.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // Produces text such as ContentSize(width=2, height=3), with HashUtils appending the
        // height and the closing parenthesis.
        return HashUtils.appendIntWithSuffix(new StringBuilder("ContentSize(width=").append(this.width).append(", height="), ")", this.height);
    }
}
