/*
 * Adds one rounded square per cell, with the corner radius taken from radius; when topSide is
 * true, corners where a neighbour touches are left square.
 */
package app.qr.shape;

import android.graphics.Path;
import android.graphics.RectF;

import app.qr.vector.Neighbors;
import app.ui.screens2.UiHelpers;

public final class RadiusCornerShape implements QrPathShape {
	public final boolean topSide;
	public final float radius;

	public RadiusCornerShape(float radius, boolean topSide) {
		this.radius = radius;
		this.topSide = topSide;
	}

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		// The radius fraction is clamped to 0..0.5 of the cell: 0.25 with pixelSize 40 gives r =
		// 10, and 0.8 gives 20.
		float r = UiHelpers.clampFloat(this.radius, 0.0F, 0.5F) * pixelSize;
		RectF rect = new RectF(0.0F, 0.0F, pixelSize, pixelSize);
		boolean top = neighbors.top;
		boolean right = neighbors.right;
		boolean bottom = neighbors.bottom;
		boolean left = neighbors.left;
		// Radii are x,y pairs clockwise from top-left; with topSide true a corner is zeroed if
		// either side meeting there has a neighbour, so a top neighbour squares both top corners.
		$this$draw.addRoundRect(rect, new float[]{this.topSide && (left || top) ? 0.0F : r, (this.topSide && (left || top)) ? 0.0F : r, (this.topSide && (right || top)) ? 0.0F : r, (this.topSide && (right || top)) ? 0.0F : r, (this.topSide && (right || bottom)) ? 0.0F : r, (this.topSide && (right || bottom)) ? 0.0F : r, (this.topSide && (left || bottom)) ? 0.0F : r, (!this.topSide || (!left && !bottom)) ? r : 0.0F}, Path.Direction.CW);
	}
}
