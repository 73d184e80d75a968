package app.account.register;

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
        this.name = R.b_2.u("");
        this.phone = R.b_2.u("");
        this.idNumber = R.b_2.u("");
        this.password = R.b_2.u("");
        this.acceptedTerms = R.b_2.u(Boolean.FALSE);
        this.acceptedConsent = R.b_2.u(Boolean.FALSE);
        this.address = R.b_2.u(null);
        this.email = R.b_2.u(initialEmail);
        this.errorMessage = R.b_2.u(null);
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
