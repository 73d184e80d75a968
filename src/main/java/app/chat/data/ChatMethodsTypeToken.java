/*
 * Subclasses Gson's TypeToken so the full generic response type, list element bound included, is
 * kept despite erasure and can be used for deserialization.
 */
package app.chat.data;

import com.galrifen.android.chat.data.model.response.ChatMethodResponseItem;
import com.galrifen.android.core.data.api.BaseResponseModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ChatMethodsTypeToken extends TypeToken<BaseResponseModel<List<? extends ChatMethodResponseItem>>> {
}
