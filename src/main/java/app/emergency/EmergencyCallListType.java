/*
 * Captures the full generic type, a BaseResponseModel wrapping a list of
 * EmergencyCallResponseModel, as a Gson TypeToken, so deserialization keeps the element type.
 */
package app.emergency;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.emergencycall.data.model.response.EmergencyCallResponseModel;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class EmergencyCallListType extends TypeToken<BaseResponseModel<List<? extends EmergencyCallResponseModel>>> {
}
