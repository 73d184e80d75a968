/*
 * Holds the registration form as Compose snapshot states: name, phone, ID number, password, email,
 * address, two consent flags and an error message. It also keeps the use case, analytics logger
 * and config it is given. Only email is seeded from the caller; every other state starts empty,
 * false or null. The constructor logs SignupInputIdNumberViewedEvent once per instance.
 */
package app.account.register;

import androidx.compose.runtime.SnapshotStateKt;

import account.error.RegisterUseCase;
import app.account.login.LoginErrorDetail;
import app.analytics.AnalyticsLogger;
import app.analytics.signup.SignupInputIdNumberViewedEvent;
import app.language.AppConfig;
import app.session.SessionViewModel;

public final class RegisterViewModel extends SessionViewModel {
    /** The register request and its error mapping (RegisterUseCase). */
    public final RegisterUseCase errorHandler;
    public final AnalyticsLogger analyticsTracker;
    public final AppConfig appConfig;
    public final androidx.compose.runtime.MutableState email;
    /**
     * Starts null, and nothing in this class sets it.
     */
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState name;
    /**
     * Starts null and afterwards holds whatever LoginErrorDetail setAddress stores, so readers
     * must handle null until then.
     */
    public final androidx.compose.runtime.MutableState address;
    public final androidx.compose.runtime.MutableState idNumber;
    public final androidx.compose.runtime.MutableState password;
    /**
     * Both consent flags start as Boolean.FALSE; readers cast to Boolean, so storing a non-Boolean
     * would make them throw.
     */
    public final androidx.compose.runtime.MutableState acceptedTerms;
    public final androidx.compose.runtime.MutableState acceptedConsent;
    public final androidx.compose.runtime.MutableState phone;
    // The states the submit step (RegisterSubmit.kt, from LoginEffect) reads: field errors and loading.
    public final androidx.compose.runtime.MutableState phoneError = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Like phoneError, it starts empty, and the loading flag starts false; all three are set by
     * field initialisers, before the constructor body runs.
     */
    public final androidx.compose.runtime.MutableState idError = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public RegisterViewModel(String initialEmail, RegisterUseCase errorHandler, AnalyticsLogger analyticsTracker, AppConfig appConfig) {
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
        // The only state seeded from the caller; a null initialEmail is stored as is.
        this.email = SnapshotStateKt.mutableStateOf(initialEmail, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Logged after every state has been created, once for each new view model.
        analyticsTracker.logEvent(SignupInputIdNumberViewedEvent.INSTANCE);
    }

    public final String getPhone() {
        // Returns the initial empty string until phone is set; a non-String value would make the
        // cast throw ClassCastException.
        return (String) this.phone.getValue();
    }

    public final String getName() {
        return (String) this.name.getValue();
    }

    public final void setAddress(LoginErrorDetail formState) {
        // Replaces the address state outright, and passing null returns it to its initial value.
        this.address.setValue(formState);
    }
}
