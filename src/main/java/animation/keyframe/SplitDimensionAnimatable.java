/*
 * Combines separate x and y keyframe factories into one AnimatableValue. Keyframes are built from
 * both parts into an m_2, and the value counts as static only when both parts are. A flat keyframe
 * list is never available.
 */
package animation.keyframe;

import java.util.List;

import t4.m_2;

/**
 * An {@link AnimatableValue} made of two separately animated dimensions.
 */
public final class SplitDimensionAnimatable implements AnimatableValue {
    public final PathKeyframeFactory xValue;
    public final PathKeyframeFactory yValue;

    public SplitDimensionAnimatable(PathKeyframeFactory xValue, PathKeyframeFactory yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final t4.e_2 createKeyframes() {
        // Each call builds new keyframes for x and then y; no result is cached.
        return new m_2(xValue.createKeyframes(), yValue.createKeyframes());
    }

    @Override
    public final boolean isStatic() {
        // This short-circuits, so yValue is not asked when xValue is already animated.
        return xValue.isStatic() && yValue.isStatic();
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list for two dimensions, so this throws on every call.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
