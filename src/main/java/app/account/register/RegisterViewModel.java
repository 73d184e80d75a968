package app.account.register;

import androidx.compose.runtime.SnapshotStateKt;

import app.account.errors.FormState;
import app.account.errors.RegisterErrorHandler;
import app.analytics.AnalyticsLogger;
import app.analytics.signup.SignupInputIdNumberViewedEvent;
import app.language.AppConfig;
import app.session.SessionViewModel;

public final class RegisterViewModel extends SessionViewModel {
    public final RegisterErrorHandler errorHandler;
    public final AnalyticsLogger analyticsTracker;
    public final AppConfig appConfig;
    public final R.h0_2 email;
    public final R.h0_2 errorMessage;
    public final R.h0_2 name;
    public final R.h0_2 address;
    public final R.h0_2 idNumber;
    public final R.h0_2 password;
    public final R.h0_2 acceptedTerms;
    public final R.h0_2 acceptedConsent;
    public final R.h0_2 phone;

    /**
     * Only email is seeded by the caller. Text fields start empty, both consent flags start false,
     * and address and errorMessage start null. Each construction logs
     * SignupInputIdNumberViewedEvent once.
     */
    public RegisterViewModel(String initialEmail, RegisterErrorHandler errorHandler, AnalyticsLogger analyticsTracker, AppConfig appConfig) {
        this.errorHandler = errorHandler;
        this.analyticsTracker = analyticsTracker;
        this.appConfig = appConfig;
        this.name = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.phone = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.idNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.password = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.acceptedTerms = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.acceptedConsent = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.address = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.email = SnapshotStateKt.mutableStateOf(initialEmail, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        analyticsTracker.logEvent(SignupInputIdNumberViewedEvent.INSTANCE);
    }

    /**
     * A non-String stored in phone throws ClassCastException here, while null passes through.
     * getName follows the same rule.
     */
    public final String getPhone() {
        return (String) this.phone.getValue();
    }

    public final String getName() {
        return (String) this.name.getValue();
    }

    /**
     * Null is accepted and puts address back to its starting value.
     */
    public final void setAddress(FormState formState) {
        this.address.setValue(formState);
    }
}
