/*
 * Value type wrapping a nullable product id. Equality is null-safe, so two null ids count as
 * equal.
 */
package app.transport.event;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            ProductData other = (ProductData) o;
            Integer productId = this.productId;
            // A null id equals only another null id. This avoids calling equals on null.
            if (productId == null) {
                return other.productId == null;
            }
            return productId.equals(other.productId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer productId = this.productId;
        // A null id hashes as 0 before the XOR, so two instances with null ids get the same hash,
        // which matches equals.
        return (productId == null ? 0 : productId.hashCode()) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        // A null id prints as "null".
        return "ProductData{productId=" + productId + "}";
    }
}
