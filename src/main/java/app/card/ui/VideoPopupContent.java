/*
 * Composable restart body that forwards its captured popup data, flags and callbacks to
 * CoordinateMapper.VideoPopup together with a refreshed changed-flag value. The variant comes from
 * the constructor's last parameter, but both branches make the identical call, so every variant
 * renders the same.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.home.popup.HomePopupSpec;
import app.ui3.CoordinateMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class VideoPopupContent implements Function2 {
    public final int variant;
    public final HomePopupSpec $popupData;
    public final boolean $isPlaying;
    public final Function1 $onPlayed;
    public final boolean $showControls;
    public final Function0 $onAction;
    public final Function2 $content;
    public final Function1 $onPositionChanged;

    /**
     * The last parameter becomes the variant; the seven values before the two ints are stored for
     * forwarding.
     */
    public VideoPopupContent(HomePopupSpec homePopupSpec, boolean z, Function1 function1, boolean z2, Function0 function0, Function2 function2, Function1 function12, int i, int i2) {
        this.variant = i2;
        this.$popupData = homePopupSpec;
        this.$isPlaying = z;
        this.$onPlayed = function1;
        this.$showControls = z2;
        this.$onAction = function0;
        this.$content = function2;
        this.$onPositionChanged = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // A fixed flag of 1 is refreshed here because this class keeps no stored flag
                // value of its own.
                int iX = RecomposeScopeImplKt.updateChangedFlags(1);
                // All seven captured values go through in constructor order, followed by the
                // composer and the refreshed flag.
                CoordinateMapper.VideoPopup(this.$popupData, this.$isPlaying, this.$onPlayed, this.$showControls, this.$onAction, this.$content, this.$onPositionChanged, composer, iX);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CoordinateMapper.VideoPopup(this.$popupData, this.$isPlaying, this.$onPlayed, this.$showControls, this.$onAction, this.$content, this.$onPositionChanged, composer2, iX2);
                return Unit.a;
        }
    }
}
