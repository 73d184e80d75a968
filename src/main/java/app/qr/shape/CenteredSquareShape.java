/*
 * Draws the inner shape of the shared UniformCornerShape with Neighbors.ALL, so the result is the
 * same whatever neighbours are passed.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.vector.Neighbors;

public final class CenteredSquareShape implements CenteredShape, QrPathShape {
	public static final CenteredSquareShape INSTANCE = new CenteredSquareShape();
	public final UniformCornerShape shape = UniformCornerShape.INSTANCE;

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.shape.draw($this$draw, pixelSize, Neighbors.ALL);
	}
}
