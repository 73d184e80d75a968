/*
 * Immutable background settings fixed to PixelScale.INSTANCE and DefaultPaintStyle.INSTANCE, with
 * value equality over those two fields; toString always reports a null drawable.
 */
package app.qr.shape;

import app.qr.vector.PixelScale;

public final class QrVectorBackground {
	public final QrPaintStyle color;
	public final PixelScale scale;

	public QrVectorBackground() {
		PixelScale scale = PixelScale.INSTANCE;
		DefaultPaintStyle color = DefaultPaintStyle.INSTANCE;
		this.scale = scale;
		this.color = color;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = true;
		if (this != obj) {
			if (obj instanceof QrVectorBackground) {
				if (!this.scale.equals(((QrVectorBackground) obj).scale)) {
					return false;
				}
				if (!this.color.equals(((QrVectorBackground) obj).color)) {
					return false;
				}
			} else {
				return false;
			}
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// Uses the usual 31-multiplier mix of the same two fields that equals compares, so the two
		// stay consistent.
		return this.color.hashCode() + (this.scale.hashCode() * 31);
	}

	public final String toString() {
		return "QrVectorBackground(drawable=null, scale=" + this.scale + ", color=" + this.color + ")";
	}
}
