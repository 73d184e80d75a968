package app.emergency;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.emergencycall.data.model.response.EmergencyCallResponseModel;

import java.util.List;

/**
 * Empty subclass, so the full generic response type stays available at run time.
 */
public final class EmergencyCallListType extends fetch.ListFetcher<BaseResponseModel<List<? extends EmergencyCallResponseModel>>> {
}
