/*
 * Suspended state of one HomeRepositoryImpl.getHomeData call, with slots for a profile and a home
 * response that this class never writes.
 */
package app.home.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.account.data.model.response.profile.UserProfileResponse;
import com.galrifen.android.home.data.model.response.HomeResponseModel;

public final class HomeProfileContinuation extends ContinuationImpl {
    public UserProfileResponse profile;
    public final HomeRepositoryImpl repository;
    public Object value;
    public HomeResponseModel homeResponse;
    public int label;

    public HomeProfileContinuation(HomeRepositoryImpl homeRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = homeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        // On resume the value is stored and the sign bit of label is set (label 1 becomes 1 |
        // 0x80000000). getHomeData is then entered again with this object.
        return this.repository.getHomeData(this);
    }
}
