package app.account;

import Bg.c_2;

public final class RefreshContinuation extends c_2 {
    public int label;
    public Object result;
    public final UserImagesRepository userImagesRepository;

    public RefreshContinuation(UserImagesRepository userImagesRepository, c_2 continuation) {
        super(continuation);
        this.userImagesRepository = userImagesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption; getUserImages is re-entered with false, the same flag the suspended
        // call must have used.
        this.label |= Integer.MIN_VALUE;
        return this.userImagesRepository.getUserImages(false, this);
    }
}
