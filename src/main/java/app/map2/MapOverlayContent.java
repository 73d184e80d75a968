/*
 * Composable content for the map overlay. When the camera is synced and a reset request is
 * present, it reads the current position source, map configuration, pois value and location status
 * from their states and hands them, with a remembered MapStateListener, to UiHelpers.ItemEffect;
 * otherwise it emits nothing. The listener is kept across recompositions until one of its keys
 * changes.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.ui.screens2.UiHelpers;

public final class MapOverlayContent implements kotlin.jvm.functions.Function2 {
    public final androidx.lifecycle.w_2 $lifecycleOwner;
    public final MapHost $state;
    public final kotlin.jvm.functions.Function1 $content;
    public final MutableState $cameraSynced$delegate;
    public final MutableState $resetRequested$delegate;
    public final MutableState $source$delegate;
    public final MutableState $config$delegate;
    public final androidx.compose.runtime.MutableIntState $pois$delegate;
    public final androidx.compose.runtime.MutableIntState $currentLocationStatus$delegate;
    public final MutableState $isRetrying$delegate;
    public final MapViewModel this$0;

    public MapOverlayContent(androidx.lifecycle.w_2 lifecycleOwner, MapViewModel viewModel, MapHost mapHost, kotlin.jvm.functions.Function1 content, MutableState cameraSynced, MutableState resetRequested, MutableState source, MutableState config, androidx.compose.runtime.MutableIntState pois, androidx.compose.runtime.MutableIntState currentLocationStatus, MutableState isRetrying) {
        this.$lifecycleOwner = lifecycleOwner;
        this.this$0 = viewModel;
        this.$state = mapHost;
        this.$content = content;
        this.$cameraSynced$delegate = cameraSynced;
        this.$resetRequested$delegate = resetRequested;
        this.$source$delegate = source;
        this.$config$delegate = config;
        this.$pois$delegate = pois;
        this.$currentLocationStatus$delegate = currentLocationStatus;
        this.$isRetrying$delegate = isRetrying;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // Skips the whole group only when the low two bits of flags equal 2 and the composer
        // reports that skipping is allowed; any other flag value runs the body.
        if ((flags & 3) != 2 || !composerImpl.getSkipping()) {
            // Only whether resetRequested holds a non-null value matters here; the value itself is
            // not used in this block.
            if (((Boolean) this.$cameraSynced$delegate.getValue()).booleanValue() && this.$resetRequested$delegate.getValue() != null) {
                PositionSource positionSource = (PositionSource) this.$source$delegate.getValue();
                MapConfiguration mapConfiguration = (MapConfiguration) this.$config$delegate.getValue();
                int pois = this.$pois$delegate.h();
                int currentLocationStatus = this.$currentLocationStatus$delegate.h();
                // Paired with endReplaceGroup below; the code between them has no early exit, so
                // the group always closes.
                composerImpl.startReplaceGroup(-1224400529);
                // Keys are the lifecycle owner, view model and map host by instance and content by
                // changed; the isRetrying and resetRequested states are not keys, so replacing
                // only those does not rebuild the listener.
                boolean changed = composerImpl.changedInstance(this.$lifecycleOwner) | composerImpl.changedInstance(this.this$0) | composerImpl.changedInstance(this.$state) | composerImpl.changed(this.$content);
                Object remembered = composerImpl.rememberedValue();
                // Empty marks that nothing has been remembered yet, as on first composition, so
                // the listener is built then as well.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new MapStateListener(this.$content, this.$lifecycleOwner, this.this$0, this.$state, this.$isRetrying$delegate, this.$resetRequested$delegate);
                    composerImpl.updateRememberedValue(remembered);
                }
                Kg.i listener = (Kg.i) remembered;
                composerImpl.endReplaceGroup();
                UiHelpers.ItemEffect(positionSource, mapConfiguration, pois, currentLocationStatus, listener, composerImpl, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
