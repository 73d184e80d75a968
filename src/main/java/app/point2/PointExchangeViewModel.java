package app.point2;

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
        this.jwt = R.b_2.u("");
        Boolean falseValue = Boolean.FALSE;
        this.isLoading = R.b_2.u(falseValue);
        this.isError = R.b_2.u(falseValue);
        this.isVisible = R.b_2.u(falseValue);
        this.isDone = R.b_2.u(falseValue);
        this.landingUrl = R.b_2.u("https://pts.points.example/PointExchangePortal/PEHome?IsMobile=True&accesslink=");
        this.fullCardNumber = R.b_2.u("");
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
