package app.map.address;

import app.session.SessionViewModel;
import login.SessionStore;
import R.h0_2;

public final class WebOrderViewModel extends SessionViewModel {
    public final SessionStore repository;
    public final h0_2 searchText;
    public final h0_2 isLoading;
    public final h0_2 isRefreshing;
    public final h0_2 isError;
    public final h0_2 isDialogVisible;
    public final h0_2 supportUrl;
    public final h0_2 errorMessage;

    public WebOrderViewModel(SessionStore sessionStore) {
        this.repository = sessionStore;
        // Every state holder starts out empty or false, except the support link, which starts with
        // a base value.
        this.searchText = R.b_2.u("");
        Boolean initialFlag = Boolean.FALSE;
        this.isLoading = R.b_2.u(initialFlag);
        this.isRefreshing = R.b_2.u(initialFlag);
        this.isError = R.b_2.u(initialFlag);
        this.isDialogVisible = R.b_2.u(initialFlag);
        this.supportUrl = R.b_2.u("https://weborder.retail.example/supportpage?accessLink=");
        this.errorMessage = R.b_2.u("");
        // Loading starts in the constructor, so every state holder must be assigned before this
        // line.
        SessionViewModel.launchDefault(this, new LoadAddressCoroutine(this, null));
    }
}
