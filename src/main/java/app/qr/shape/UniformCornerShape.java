/*
 * Shared singleton that wraps a ScaledCornerShape built with 1.0F and 4; the square shapes reach
 * it through its shape field.
 */
package app.qr.shape;

import android.graphics.Path;

import app.lambdas.ScaledCornerShape;
import app.qr.vector.Neighbors;

public final class UniformCornerShape implements QrPathShape {
	public static final UniformCornerShape INSTANCE = new UniformCornerShape();
	public final ScaledCornerShape shape = new ScaledCornerShape(1.0F, 4);

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.draw($this$draw, pixelSize, neighbors);
	}
}
