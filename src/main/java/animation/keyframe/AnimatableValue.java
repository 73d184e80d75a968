package animation.keyframe;

import java.util.List;

/**
 * A keyframed value that can create its animation.
 */
public interface AnimatableValue {
    t4.e_2 createKeyframes();

    /**
     * Implementations may throw UnsupportedOperationException here instead.
     */
    List getKeyframes();

    public boolean isStatic();
}
