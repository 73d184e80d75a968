/*
 * Rounds every corner of each cell by a quarter of pixelSize whatever the neighbours, because
 * topSide is false; pixelSize 8 gives radius 2.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.vector.Neighbors;

public final class RoundCornersShape implements RoundedShape, QrPathShape {
	public final RadiusCornerShape shape = new RadiusCornerShape(0.25F, false);

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.draw($this$draw, pixelSize, neighbors);
	}

	/**
	 * Equality is by type alone, because the compared radius is the fixed 0.25.
	 */
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RoundCornersShape)) {
			return false;
		}
		Float radius = Float.valueOf(0.25F);
		return radius.equals(0.25F);
	}

	public final int hashCode() {
		return (((((((Float.hashCode(0.25F) * 31) + 1) * 31) + 1) * 31) + 1) * 31) + 1;
	}

	public final String toString() {
		return "RoundCorners(radius=0.25, topLeft=true, bottomLeft=true, topRight=true, bottomRight=true)";
	}
}
