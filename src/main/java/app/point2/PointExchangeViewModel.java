package app.point2;

import androidx.compose.runtime.SnapshotStateKt;

import app.session.SessionViewModel;
import login.SessionStore;

public final class PointExchangeViewModel extends SessionViewModel {

    public final SessionStore repository;

    public final R.h0_2 jwt;
    public final R.h0_2 isLoading;
    public final R.h0_2 isError;
    public final R.h0_2 isVisible;
    public final R.h0_2 isDone;
    public final R.h0_2 landingUrl;
    public final R.h0_2 fullCardNumber;

    {
        this.jwt = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Boolean falseValue = Boolean.FALSE;
        this.isLoading = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isError = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isDone = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.landingUrl = SnapshotStateKt.mutableStateOf("https://pts.points.example/PointExchangePortal/PEHome?IsMobile=True&accesslink=", SnapshotStateKt.structuralEqualityPolicy());
        this.fullCardNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The initializer block runs first, so the states exist before PointPayStatusLoader is
     * launched. jwt starts empty.
     */
    public PointExchangeViewModel(SessionStore repository) {
        super();
        this.repository = repository;
        SessionViewModel.launchDefault(this, new PointPayStatusLoader(this, null));
    }
}
