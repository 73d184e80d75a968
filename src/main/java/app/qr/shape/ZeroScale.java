/*
 * Singleton scale whose value is always 0.
 */
package app.qr.shape;

public final class ZeroScale implements ScaleValue {
	public static final ZeroScale INSTANCE = new ZeroScale();

	@Override
	public final float getValue() {
		return 0.0F;
	}
}
