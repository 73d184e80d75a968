/*
 * Keyframe value whose createKeyframes always builds a new f_2 with first argument 1; both
 * constructor arguments go straight to the superclass.
 */
package animation.keyframe;

import java.util.List;

import t4.f_2;

public final class PathKeyframeFactory extends B2.e_2 {

    @Override
    public final f_2 createKeyframes() {
        return new f_2(1, (List) c);
    }

    public PathKeyframeFactory(Object keyframes, int animatedValue) {
        super(keyframes, animatedValue);
    }

}
