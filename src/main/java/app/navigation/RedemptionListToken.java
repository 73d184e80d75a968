/*
 * Gson type token capturing RedemptionCategoryAnalyticModel, kept at runtime for reflective
 * deserialization.
 */
package app.navigation;

import com.google.gson.reflect.TypeToken;

import redemption.RedemptionCategoryAnalyticModel;

public final class RedemptionListToken extends TypeToken<RedemptionCategoryAnalyticModel> {
}
