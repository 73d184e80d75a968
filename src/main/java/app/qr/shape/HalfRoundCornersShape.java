/*
 * Draws each cell with RadiusCornerShape at radius 0.5 and topSide true, so a corner beside a
 * neighbour stays square and a free corner is fully rounded.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.vector.Neighbors;

public final class HalfRoundCornersShape implements SquareLikeShape, QrPathShape {
	public final RadiusCornerShape shape = new RadiusCornerShape(0.5F, true);

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.draw($this$draw, pixelSize, neighbors);
	}

	/**
	 * Any two instances are equal, because the radius being compared is the fixed 0.5.
	 */
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HalfRoundCornersShape)) {
			return false;
		}
		Float radius = Float.valueOf(0.5F);
		return radius.equals(0.5F);
	}

	public final int hashCode() {
		return Float.hashCode(0.5F);
	}

	public final String toString() {
		return "RoundCorners(radius=0.5)";
	}
}
