/*
 * Binds an event sink to a fixed value chosen by opcode, so a UI callback with no arguments can
 * send that value when invoked. The values include point-pay events, address and access-link
 * events, station-map landing events and two plain Booleans. Each branch passes exactly one value
 * to the sink and returns kotlin.Unit.
 */
package app.point2;

import app.accesslink2.AccessLinkCleared;
import app.accesslink2.AccessLinkLoaded;
import app.map.address.AddressCleared;
import app.map.address.AddressLoaded;
import app.myaddress.form.AddressFormDismissed;
import com.galrifen.android.point.presentation.PointPayTabType;
import com.galrifen.android.stationmap.presentation.landing.ClickFavoriteButton;
import com.galrifen.android.stationmap.presentation.landing.LandingBack;
import com.galrifen.android.stationmap.presentation.landing.LandingDismissed;
import com.galrifen.android.stationmap.presentation.landing.LandingLoaded;
import com.galrifen.android.stationmap.presentation.landing.LandingOpened;
import com.galrifen.android.stationmap.presentation.landing.LandingPressed;
import com.galrifen.android.stationmap.presentation.landing.LandingRefresh;
import com.galrifen.android.stationmap.presentation.landing.LandingScrolled;
import com.galrifen.android.stationmap.presentation.landing.LandingSearched;
import com.galrifen.android.stationmap.presentation.landing.LandingShown;
import com.galrifen.android.stationmap.presentation.landing.LandingTapped;

public final class ValueEmitter implements kotlin.jvm.functions.Function0 {
    public final int $opcode;
    public final kotlin.jvm.functions.Function1 emitter;

    /**
     * The emitter's parameter type is not checked here, so it must accept every value its opcode
     * sends; for opcodes 14 and 28 that is a Boolean, not an event.
     */
    public ValueEmitter(kotlin.jvm.functions.Function1 emitter, int opcode) {
        this.$opcode = opcode;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke() {
        switch (this.$opcode) {
            case 0:
                // Most branches send a shared static instance, so repeated calls pass the same
                // object each time.
                this.emitter.invoke(OnRefresh.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.emitter.invoke(OnConfirm.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.emitter.invoke(OnClose.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                // RetryEvent.INSTANCE is the exact object PointPayViewModel.onEvent checks by
                // identity before launching a reload.
                this.emitter.invoke(RetryEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Builds a new OnSelectTab on each call; when it reaches
                // PointPayViewModel.onEvent, the tab switches to POINT_PAY and the tutorial check
                // runs again.
                this.emitter.invoke(new OnSelectTab(PointPayTabType.POINT_PAY));
                return kotlin.Unit.INSTANCE;
            case 5:
                this.emitter.invoke(OnBack.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.emitter.invoke(AddressCleared.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                // Opcodes 7 and 8 send the same AddressLoaded value, and 6 and 9 both send
                // AddressCleared; changing one branch of a pair leaves the other as it is.
                this.emitter.invoke(AddressLoaded.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.emitter.invoke(AddressLoaded.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.emitter.invoke(AddressCleared.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Opcodes 10 and 13 both send AccessLinkCleared, and 11 and 12 both send
                // AccessLinkLoaded.
                this.emitter.invoke(AccessLinkCleared.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.emitter.invoke(AccessLinkLoaded.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.emitter.invoke(AccessLinkLoaded.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.emitter.invoke(AccessLinkCleared.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                // Opcodes 14 and 28 send plain Booleans, false and true respectively.
                this.emitter.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.emitter.invoke(LandingLoaded.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.emitter.invoke(LandingBack.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.emitter.invoke(LandingRefresh.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                // Opcode 26 also sends LandingScrolled, and LandingRefresh is sent by both 17 and
                // 27.
                this.emitter.invoke(LandingScrolled.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.emitter.invoke(LandingOpened.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.emitter.invoke(LandingTapped.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.emitter.invoke(LandingShown.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.emitter.invoke(LandingDismissed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.emitter.invoke(LandingSearched.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 24:
                // Besides opcode 4, this is the only branch that builds a new object per call;
                // every other branch sends a shared instance or a Boolean constant.
                this.emitter.invoke(new ClickFavoriteButton());
                return kotlin.Unit.INSTANCE;
            case 25:
                this.emitter.invoke(LandingPressed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.emitter.invoke(LandingScrolled.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.emitter.invoke(LandingRefresh.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.emitter.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Any opcode outside 0..28, negatives included, sends AddressFormDismissed.
            default:
                this.emitter.invoke(AddressFormDismissed.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
