/*
 * Holds the Compose state for a point-exchange screen and starts loading its status as soon as it
 * is built. Seven MutableState fields start with fixed defaults: false for the flags, empty
 * strings and a fixed portal URL prefix. The session store and use case are kept as public fields,
 * and getRedirectUrl is the only accessor.
 */
package app.point2;

import androidx.compose.runtime.SnapshotStateKt;

import app.point.PointPayUseCase;
import app.session.SessionViewModel;
import login.SessionStore;

public final class PointExchangeViewModel extends SessionViewModel {

    public final SessionStore repository;
    public final PointPayUseCase useCase;

    /**
     * Typed as MutableState<String>, unlike the raw-typed flags below, so readers get a String
     * without a cast.
     */
    public final androidx.compose.runtime.MutableState<String> redirectUrl;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isError;
    public final androidx.compose.runtime.MutableState hasPendingPayment;
    public final androidx.compose.runtime.MutableState isOffline;
    public final androidx.compose.runtime.MutableState<String> portalUrl;
    public final androidx.compose.runtime.MutableState<String> accessLink;

    {
        this.redirectUrl = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Boolean falseValue = Boolean.FALSE;
        this.isLoading = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isError = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.hasPendingPayment = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isOffline = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        // Only the prefix is stored here; accessLink is kept in its own state, which starts empty.
        this.portalUrl = SnapshotStateKt.mutableStateOf("https://pts.points.example/PointExchangePortal/PEHome?IsMobile=True&accesslink=", SnapshotStateKt.structuralEqualityPolicy());
        this.accessLink = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The initializer block runs first, so the states exist before PointPayStatusLoader is
     * launched. redirectUrl starts empty.
     */
    public PointExchangeViewModel(SessionStore repository, PointPayUseCase useCase) {
        super();
        this.repository = repository;
        this.useCase = useCase;
        // Called last, after both fields are assigned, so the loader can already read the
        // repository and use case.
        PointPayStatusLoaderKt.launchPointPayStatusLoader(this);
    }

    public final androidx.compose.runtime.MutableState<String> getRedirectUrl() {
        return this.redirectUrl;
    }
}
