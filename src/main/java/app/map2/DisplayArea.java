/*
 * Immutable value holding four int edges, top, left, right and bottom, with value equality. Two
 * instances are equal exactly when all four fields match, and hashCode mixes the same four fields
 * so that equal areas hash alike.
 */
package app.map2;

import app.lambdas.HashUtils;

public final class DisplayArea {
    public final int top;
    public final int left;
    public final int right;
    public final int bottom;

    public DisplayArea(int top, int left, int right, int bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayArea)) {
            return false;
        }
        DisplayArea displayArea = (DisplayArea) other;
        if (this.top != displayArea.top) {
            return false;
        }
        if (this.left != displayArea.left) {
            return false;
        }
        if (this.right != displayArea.right) {
            return false;
        }
        return this.bottom == displayArea.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 to combineHash at each step; top
        // starts as its hash times 31, and bottom is added last without scaling.
        return Integer.hashCode(this.bottom) + HashUtils.combineHash(this.right, HashUtils.combineHash(this.left, Integer.hashCode(this.top) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayArea(top=");
        sb.append(this.top);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // appendSuffix is given bottom and the closing parenthesis to finish the text, as in
        // DisplayArea(top=0, left=0, right=10, bottom=20).
        return HashUtils.appendSuffix(sb, ")", this.bottom);
    }
}
