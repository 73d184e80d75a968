/*
 * Singleton that forwards each draw, neighbours included, to the inner shape of the shared
 * UniformCornerShape.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.vector.Neighbors;

public final class RoundedSquareShape implements RoundedShape, QrPathShape {
	public static final RoundedSquareShape INSTANCE = new RoundedSquareShape();
	public final UniformCornerShape shape = UniformCornerShape.INSTANCE;

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.shape.draw($this$draw, pixelSize, neighbors);
	}
}
