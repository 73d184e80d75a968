/*
 * Immutable event holding a required payload and priority and optional product data. Equality and
 * hashing cover all three fields, so equal events hash the same.
 */
package app.transport.event;

import com.google.android.datatransport.Priority;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        // Null checks at construction let equals and hashCode call methods on payload and priority
        // directly.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportEvent) {
            TransportEvent other = (TransportEvent) o;
            Object otherPayload = other.payload;
            if (payload.equals(otherPayload) && priority.equals(other.priority)) {
                ProductData otherProductData = other.productData;
                ProductData productData = this.productData;
                // A null productData equals only another null, and a non-null one compares with
                // ProductData.equals.
                if (productData == null ? otherProductData == null : productData.equals(otherProductData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 squared, which wraps around in int arithmetic. Then each field in
        // turn is XORed in and the result multiplied by 1000003. A null productData adds 0.
        int hash = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // Code and eventContext always print as null, because this class has no such fields.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=null}";
    }
}
