/*
 * Compose content lambda that captures every argument the landing bottom sheet needs. These are
 * the event callback, the map view model, the host, origin and destination locations with their
 * address results, the lifecycle holder, two mutable states, the direction info, a title and
 * several flags. When invoked by the composer, it forwards them unchanged to
 * LandingScreen.landingContent.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import app.location.LocationState;
import app.map2.MapViewModel;
import app.holder.LifecycleOwnerHolder;
import uistate.AddressSource;
import kotlin.Unit;

public final class LandingContentAction implements Function2 {

    public final Function1 onEvent;

    public final MapViewModel mapViewModel;

    public final LandingHost host;

    public final LocationState origin;

    public final LocationState destination;

    public final AddressSource originResult;

    public final boolean originLoaded;

    public final AddressSource destinationResult;

    public final LifecycleOwnerHolder lifecycleOwnerHolder;

    public final boolean mapReady;

    /**
     * Both MutableState objects are passed by reference, so landingContent sees the caller's live
     * state objects, not copies of their values at construction.
     */
    public final MutableState primaryState;

    public final MutableState secondaryState;

    public final boolean expanded;

    public final DirectionInfo directionInfo;

    public final String title;

    public final boolean enabled;

    public LandingContentAction(Function1 function1, MapViewModel mapViewModel, LandingHost landingHost, LocationState locationState, LocationState locationState2, AddressSource addressSource, boolean z2, AddressSource addressSource2, LifecycleOwnerHolder lifecycleOwnerHolder, boolean z3, MutableState mutableState, MutableState mutableState2, boolean z4, DirectionInfo directionInfo, String str, boolean z5, int i) {
        this.onEvent = function1;
        this.mapViewModel = mapViewModel;
        this.host = landingHost;
        this.origin = locationState;
        this.destination = locationState2;
        this.originResult = addressSource;
        this.originLoaded = z2;
        this.destinationResult = addressSource2;
        this.lifecycleOwnerHolder = lifecycleOwnerHolder;
        this.mapReady = z3;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.expanded = z4;
        this.directionInfo = directionInfo;
        this.title = str;
        this.enabled = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the first argument. The second argument is only checked with getClass,
        // which throws NullPointerException if it is null; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from the fixed constant 36929, not from the incoming argument,
        // so every invocation hands landingContent the same flag value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(36929);
        String title = this.title;
        boolean enabled = this.enabled;
        // The boolean flags and the title were fixed at construction, so new values only reach
        // landingContent through a new instance of this lambda.
        LandingScreen.landingContent(this.onEvent, this.mapViewModel, this.host, this.origin, this.destination, this.originResult, this.originLoaded, this.destinationResult, this.lifecycleOwnerHolder, this.mapReady, this.primaryState, this.secondaryState, this.expanded, this.directionInfo, title, enabled, composer, changed);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
