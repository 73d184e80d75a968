/*
 * Draws a rounded square with a rounded square hole and ignores neighbours; equals, hashCode and
 * toString use only fixed constants, so all instances are alike.
 */
package app.qr.shape;

import android.graphics.Path;
import android.graphics.RectF;

import app.qr.vector.Neighbors;
import app.ui.screens2.UiHelpers;

public final class RingShape implements RingLikeShape {
	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		float corner = UiHelpers.clampFloat(0.25F, 0.0F, 0.5F);
		// The band is a seventh of the cell: pixelSize 70 gives ring 10, inner size 50, outer
		// corner 17.5 and inner corner 12.5.
		float ring = (pixelSize / 7) * 1.0F;
		float strokeSize = pixelSize - (2 * ring);
		// A negative inner size counts as zero, so the inner radius never goes negative.
		float corner2 = corner * (strokeSize < 0.0F ? 0.0F : strokeSize);
		$this$draw.addRoundRect(new RectF(0.0F, 0.0F, pixelSize, pixelSize), new float[]{corner * pixelSize, corner * pixelSize, corner * pixelSize, corner * pixelSize, corner * pixelSize, corner * pixelSize, corner * pixelSize, corner * pixelSize}, Path.Direction.CW);
		Path p = new Path();
		p.addRoundRect(new RectF(ring, ring, pixelSize - ring, pixelSize - ring), new float[]{corner2, corner2, corner2, corner2, corner2, corner2, corner2, corner2}, Path.Direction.CCW);
		// XOR with the inner square, which lies fully inside the outer one, cuts it out and leaves
		// a band ring wide.
		$this$draw.op(p, Path.Op.XOR);
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RingShape)) {
			return false;
		}
		Float corner = Float.valueOf(0.25F);
		return corner.equals(0.25F) && Float.valueOf(1.0F).equals(1.0F);
	}

	public final int hashCode() {
		return (((((Float.hashCode(0.25F) * 31 + Float.hashCode(1.0F)) * 31 + 1) * 31 + 1) * 31 + 1) * 31 + 1) * 31 + Integer.hashCode(7);
	}

	public final String toString() {
		return "RoundCorners(corner=0.25, width=1.0, topLeft=true, bottomLeft=true, topRight=true, bottomRight=true, size=7)";
	}
}
