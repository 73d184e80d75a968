/*
 * Immutable item that carries one int image value and compares, hashes and prints by that value
 * alone, so two instances with the same image are interchangeable as keys or list entries.
 */
package app.account.howto;

import app.lambdas.HashUtils;

public final class HowToMainImageEntity implements HowToMainItem {
    public final int image;

    public HowToMainImageEntity(int image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowToMainImageEntity)) {
            return false;
        }
        HowToMainImageEntity howToMainImageEntity = (HowToMainImageEntity) obj;
        return this.image == howToMainImageEntity.image;
    }

    public int hashCode() {
        // Hashes the same field that equals compares, so equal objects always share a hash.
        return Integer.hashCode(this.image);
    }

    public String toString() {
        return HashUtils.appendValue(new StringBuilder("HowToMainImageEntity(image="), this.image, ")");
    }
}
