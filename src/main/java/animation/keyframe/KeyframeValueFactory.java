/*
 * Keyframe-backed value whose kind field chooses which keyframe animation class createKeyframes
 * builds. The list goes to the superclass together with a constant 7, and each build reads the
 * inherited c as a List.
 */
package animation.keyframe;

import java.util.List;

import t4.f_2;
import t4.h_2;
import t4.l_2;

/**
 * A value that is animated using keyframes.
 */
public final class KeyframeValueFactory extends B2.e_2 {
    public final int kind;

    public KeyframeValueFactory(int kind, List keyframes) {
        super(keyframes, 7);
        this.kind = kind;
    }

    @Override
    public final t4.e_2 createKeyframes() {
        // Kinds 0 to 5 each pick a fixed constructor and first argument; any other value,
        // including negatives, falls to f_2 with 3.
        switch (kind) {
            case 0:
                return new f_2(0, (List) c);
            case 1:
                return new h_2(0, (List) c);
            case 2:
                return new f_2(2, (List) c);
            case 3:
                return new h_2(1, (List) c);
            case 4:
                return new h_2(2, (List) c);
            case 5:
                return new l_2((List) c);
            default:
                return new f_2(3, (List) c);

        }
    }
}
