/*
 * Fixed scale of 0.2; every instance compares and hashes alike, since only that constant is
 * involved.
 */
package app.qr.shape;

public final class NaturalScale implements ScaleValue {
	@Override
	public final float getValue() {
		return 0.2F;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NaturalScale)) {
			return false;
		}
		Float value = Float.valueOf(0.2F);
		return value.equals(0.2F);
	}

	public final int hashCode() {
		return Float.hashCode(0.2F);
	}

	public final String toString() {
		return "Natural(value=0.2)";
	}
}
