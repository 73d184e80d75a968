/*
 * An immutable snapshot of four network flags with value semantics. equals compares every flag in
 * turn, and hashCode and toString are built from the same four fields. All fields are final and
 * set once in the constructor, so an instance's hash never changes and it can serve as a map key.
 */
package app.constraints;

import net.bytebuddy.asm.a_2;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof NetworkState)) return false;
        if(this.isConnected != ((NetworkState)obj).isConnected) return false;
        if(this.isValidated != ((NetworkState)obj).isValidated) return false;
        if(this.isMetered != ((NetworkState)obj).isMetered) return false;
        return this.isNotRoaming == ((NetworkState)obj).isNotRoaming;
    }


    @Override
    public final int hashCode() {
        int hash = a_2.d(a_2.d(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
        // The fourth flag is added last, so each of the four fields that equals compares also
        // takes part in the hash.
        return Boolean.hashCode(this.isNotRoaming) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkState(isConnected=");
        builder.append(this.isConnected);
        builder.append(", isValidated=");
        builder.append(this.isValidated);
        builder.append(", isMetered=");
        builder.append(this.isMetered);
        builder.append(", isNotRoaming=");
        return a_2.s(builder, this.isNotRoaming, ')');
    }
}
