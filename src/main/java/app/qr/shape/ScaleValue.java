/*
 * Supplies one float scale, such as 0.2 from NaturalScale or 0 from ZeroScale.
 */
package app.qr.shape;

public interface ScaleValue {
	float getValue();
}
