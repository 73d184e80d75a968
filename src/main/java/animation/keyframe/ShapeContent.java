/*
 * Plain holder for a transform and eight keyframe-backed properties, each set once by the
 * constructor. Only hidden can change later. The no-argument constructor leaves every property
 * null, so readers must check before use. Its z4.b_2 method a returns null for every input, so
 * this type produces no content object of its own.
 */
package animation.keyframe;

import com.airbnb.lottie.k_2;

import com.caverock.androidsvg.l_2;

public final class ShapeContent implements z4.b_2 {
    public final l_2 transform;
    public final AnimatableValue position;
    public final KeyframeValueFactory scale;
    public final PathKeyframeFactory rotation;
    public final KeyframeValueFactory opacity;
    public final PathKeyframeFactory startOpacity;
    public final PathKeyframeFactory endOpacity;
    public final PathKeyframeFactory inPoint;
    public final PathKeyframeFactory outPoint;

    /**
     * hidden starts false and is the only field that can be reassigned after construction.
     */
    public boolean hidden = false;

    /**
     * Arguments are stored in order: position, scale, rotation, opacity, startOpacity, endOpacity,
     * inPoint, outPoint.
     */
    public ShapeContent(l_2 transform, AnimatableValue keyframeValue, KeyframeValueFactory keyframeValue1, PathKeyframeFactory pathKeyframeFactory, KeyframeValueFactory keyframeValue2, PathKeyframeFactory pathKeyframeFactory1, PathKeyframeFactory pathKeyframeFactory2, PathKeyframeFactory pathKeyframeFactory3, PathKeyframeFactory pathKeyframeFactory4) {
        this.transform = transform;
        this.position = keyframeValue;
        this.scale = keyframeValue1;
        this.rotation = pathKeyframeFactory;
        this.opacity = keyframeValue2;
        this.startOpacity = pathKeyframeFactory1;
        this.endOpacity = pathKeyframeFactory2;
        this.inPoint = pathKeyframeFactory3;
        this.outPoint = pathKeyframeFactory4;
    }

    public ShapeContent() {
        // All nine references are null here, so callers cannot assume any property is present.
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final s4.c_2 a(k_2 lottieDrawable, com.airbnb.lottie.b_2 composition, A4.c_2 layerModel) {
        // The three arguments are ignored, and the result is null every time.
        return null;
    }
}
