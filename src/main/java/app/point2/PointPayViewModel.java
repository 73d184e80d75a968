/*
 * Backs the point-pay screen with Compose state and turns its events into cache writes and
 * background loads. The constructor picks the starting tab, runs loadTutorialState, then launches
 * the mobile-visibility loader. After that, onEvent routes toggles, tab switches, QR scans and
 * retries to that loader or to the token requesters. The settings object is cast to
 * PointSettingsImpl to reach its cache, which holds the tutorial-shown and mobile-visibility
 * flags. updateMaskedValue derives maskedCardNumber from fullCardNumber, and setLocation stores a
 * position in the two double states.
 */
package app.point2;

import androidx.compose.runtime.SnapshotStateKt;

import app.analytics2.CacheStoreNumberReadsKt;
import app.location2.LocationResult;
import app.location2.SuccessResult;
import app.cache.CacheModule;
import app.location2.LocationSource;
import app.point.PointPayTokenRepository;
import app.point.PointSettings;
import app.point.PointSettingsImpl;
import app.session.SessionViewModel;
import com.galrifen.android.point.presentation.PointPayTabType;
import login.SessionStore;

public final class PointPayViewModel extends SessionViewModel {

    public final LocationSource authRepository;
    public final SessionStore repository;
    public final PointSettings settings;
    public final PointPayTokenRepository pointStore;

    /**
     * Starts as COLLECT_POINT in the initializer; the constructor overwrites it before
     * loadTutorialState reads it.
     */
    public final androidx.compose.runtime.MutableState selectedTab;
    public final androidx.compose.runtime.MutableState showTutorial;
    public final androidx.compose.runtime.MutableState isRedeemEnabled;
    public final androidx.compose.runtime.MutableState cardNumber;
    public final androidx.compose.runtime.MutableState maskedCardNumber;
    public final androidx.compose.runtime.MutableState isMasked;
    public final androidx.compose.runtime.MutableState phoneNumber;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isError;
    public final androidx.compose.runtime.MutableState isVisible;
    public final androidx.compose.runtime.MutableState isRefreshing;
    public final androidx.compose.runtime.MutableState landingUrl;
    public final androidx.compose.runtime.MutableState fullCardNumber;
    public final androidx.compose.runtime.MutableState message;
    public final androidx.compose.runtime.MutableState offlineMode;

    /**
     * These two hold the latitude and longitude written by setLocation, and both start at 0.0.
     */
    public final androidx.compose.runtime.MutableDoubleState totalPointsState;
    public final androidx.compose.runtime.MutableDoubleState pendingPointsState;

    {
        Boolean falseValue = Boolean.FALSE;
        Boolean trueValue = Boolean.TRUE;

        this.showTutorial = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedTab = SnapshotStateKt.mutableStateOf(PointPayTabType.COLLECT_POINT, SnapshotStateKt.structuralEqualityPolicy());
        this.isRedeemEnabled = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.cardNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.maskedCardNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // isMasked starts true, so updateMaskedValue takes its first branch until something sets
        // this to false.
        this.isMasked = SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
        this.phoneNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.isLoading = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isError = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isRefreshing = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.landingUrl = SnapshotStateKt.mutableStateOf("https://ptp.points.example/PointPay/LandingPage?token=", SnapshotStateKt.structuralEqualityPolicy());
        this.fullCardNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.message = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.offlineMode = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.totalPointsState = androidx.compose.runtime.SnapshotDoubleStateKt.mutableDoubleStateOf(0.0);
        this.pendingPointsState = androidx.compose.runtime.SnapshotDoubleStateKt.mutableDoubleStateOf(0.0);
    }

    public PointPayViewModel(boolean startOnPointPay,
                             SessionStore repository,
                             PointSettings settings,
                             LocationSource authRepository,
                             PointPayTokenRepository pointStore) {
        super();
        this.repository = repository;
        this.settings = settings;
        this.authRepository = authRepository;
        this.pointStore = pointStore;

        // Example: startOnPointPay true selects POINT_PAY, so loadTutorialState below goes on to
        // check the cache; false keeps COLLECT_POINT, and that call returns at once.
        PointPayTabType initialTab = startOnPointPay
                ? PointPayTabType.POINT_PAY
                : PointPayTabType.COLLECT_POINT;
        this.selectedTab.setValue(initialTab);

        loadTutorialState();

        // Launched only after the tab and tutorial state are settled; onEvent launches it again on
        // each visibility toggle.
        PointPayMobileVisibilityLoaderKt.launchPointPayMobileVisibilityLoader(this);
    }

    public final void updateMaskedValue() {
        String masked;
        // The cast unboxes the stored Boolean, so a null in isMasked would throw
        // NullPointerException here.
        if ((Boolean) this.isMasked.getValue()) {
            masked = (String) this.fullCardNumber.getValue();
        } else {
            // hide characters 6..9 of the card number
            String full = (String) this.fullCardNumber.getValue();
            // Example: "1234567890123456" becomes "123456XXXX123456". An 8-character "12345678"
            // ends the range at min(10, 8) = 8 and becomes "123456XXXX", which is longer than the
            // input. Six characters or fewer pass through unchanged.
            masked = full.length() <= 6 ? full : kotlin.text.StringsKt.replaceRange(full, 6, Math.min(10, full.length()), "XXXX").toString();
        }
        this.maskedCardNumber.setValue(masked);
    }

    public final void loadTutorialState() {
        // Only the POINT_PAY tab checks or shows the tutorial; on any other tab nothing here
        // changes, including isLoading and message.
        if ((PointPayTabType) this.selectedTab.getValue() != PointPayTabType.POINT_PAY) {
            return;
        }

        this.isLoading.setValue(Boolean.FALSE);
        this.message.setValue("");

        Boolean shown = CacheStoreNumberReadsKt.getCachedBoolean(
                ((PointSettingsImpl) this.settings).cacheModule,
                "POINT_PAY_TUTORIAL_SHOWN",
                "1"
        );
        // A null read means the flag was never stored, and that counts as not shown.
        boolean alreadyShown = shown != null ? shown.booleanValue() : false;

        // On the first visit the flag is written true before the tutorial is shown, so the next
        // call takes this redeem branch. isRedeemEnabled is not set on that first visit.
        if (alreadyShown) {
            this.isRedeemEnabled.setValue(Boolean.TRUE);
        } else {
            ((CacheModule) ((PointSettingsImpl) this.settings).cacheModule)
                    .putBoolean("POINT_PAY_TUTORIAL_SHOWN", "1", true);
            this.showTutorial.setValue(Boolean.TRUE);
        }
    }

    public final void setVisibleFlag(boolean visible) {
        this.isVisible.setValue(visible);
    }

    /**
     * These getters narrow raw states to typed ones without a check, so a value of the wrong type
     * shows up as a ClassCastException where the caller reads it.
     */
    public final androidx.compose.runtime.MutableState<Boolean> getError() { return this.isError; }
    public final androidx.compose.runtime.MutableState<Boolean> getOfflineMode() { return this.offlineMode; }
    public final androidx.compose.runtime.MutableState<String> getMessage() { return this.message; }
    public final androidx.compose.runtime.MutableState<String> getCardNumber() { return this.cardNumber; }
    public final androidx.compose.runtime.MutableState<Boolean> getIsLoading() { return this.isLoading; }
    public final androidx.compose.runtime.MutableState<String> getPhoneNumber() { return this.phoneNumber; }
    public final androidx.compose.runtime.MutableState<String> getLandingUrl() { return this.landingUrl; }
    public final androidx.compose.runtime.MutableState<Boolean> getIsMasked() { return this.isMasked; }
    public final androidx.compose.runtime.MutableState<String> getFullCardNumber() { return this.fullCardNumber; }
    public final androidx.compose.runtime.MutableDoubleState getTotalPoints() { return this.totalPointsState; }
    public final androidx.compose.runtime.MutableDoubleState getPendingPoints() { return this.pendingPointsState; }
    public final PointPayTokenRepository getPointPayTokenRepositoryImpl() { return this.pointStore; }

    /** A failed pay-token request that was not a network error (the error dialog). */
    public final void setLoading(boolean failed) { this.isRefreshing.setValue(failed); }

    /**
     * The screen's events, as ActionDispatcher's PointPayEvent case handles them: the visibility
     * choice is saved before the number is refreshed; a tab switch re-checks the tutorial; a
     * scanned QR is sent with the device's position for a pay token; retry sends it again.
     */
    public final void onEvent(PointPayEvent event) {
        if (event instanceof ToggleMobileVisibilityEvent) {
            boolean visible = ((ToggleMobileVisibilityEvent) event).isVisible;
            ((CacheModule) ((PointSettingsImpl) this.settings).cacheModule).putBoolean("POINT_PAY_MOBILE_NO_VISIBLE", "1", visible);
            PointPayMobileVisibilityLoaderKt.launchPointPayMobileVisibilityLoader(this);
        } else if (event instanceof OnSelectTab) {
            this.selectedTab.setValue(((OnSelectTab) event).getTabType());
            loadTutorialState();
        } else if (event instanceof OnQrCodeScanSuccess) {
            // The scanned data goes into message, the same state loadTutorialState clears to ""
            // when the POINT_PAY tab is entered.
            this.message.setValue(((OnQrCodeScanSuccess) event).getData());
            // Uses the with-location requester, while a retry launches the plain token requester.
            PointPayTokenRequesterKt.launchPointPayWithLocation(this);
        } else if (event == RetryEvent.INSTANCE) {
            // Compared by identity, so only RetryEvent.INSTANCE matches; another equal RetryEvent
            // falls through. Event types that match no branch are ignored.
            new ReloadAction(this, 0).invoke();
        }
    }

    /** Keeps the device's position (lat, lon) for the pay-token request; none keeps 0.0. */
    public final void setLocation(LocationResult result) {
        // Any other result, such as an ErrorResult, leaves both states at their last values, which
        // stay 0.0 only until the first success.
        if (result instanceof SuccessResult) {
            this.totalPointsState.setDoubleValue(((SuccessResult) result).getLocation().getLatitude());
            this.pendingPointsState.setDoubleValue(((SuccessResult) result).getLocation().getLongitude());
        }
    }
}
