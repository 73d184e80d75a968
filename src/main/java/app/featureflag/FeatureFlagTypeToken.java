/*
 * Gson TypeToken that captures FeatureFlagModel as a type for deserialization.
 */
package app.featureflag;

import com.galrifen.android.featureflag.data.model.FeatureFlagModel;

import com.google.gson.reflect.TypeToken;

public final class FeatureFlagTypeToken extends TypeToken<FeatureFlagModel> {
}
