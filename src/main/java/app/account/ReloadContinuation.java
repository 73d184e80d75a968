package app.account;

import Bg.c_2;

public final class ReloadContinuation extends c_2 {
    public int label;
    public Object result;
    public final UserProfileRepository userProfileRepository;

    public ReloadContinuation(UserProfileRepository userProfileRepository, c_2 continuation) {
        super(continuation);
        this.userProfileRepository = userProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption; getUserProfile is re-entered with false, the same flag the suspended
        // call must have used.
        this.label |= Integer.MIN_VALUE;
        return this.userProfileRepository.getUserProfile(false, this);
    }
}
