/*
 * Singleton that forwards each draw, neighbours included, to the inner shape of the shared
 * UniformCornerShape.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.vector.Neighbors;

public final class SquareShape implements SquareLikeShape, QrPathShape {
	public static final SquareShape INSTANCE = new SquareShape();
	public final UniformCornerShape shape = UniformCornerShape.INSTANCE;

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.shape.draw($this$draw, pixelSize, neighbors);
	}
}
