/*
 * Gson type token that keeps RedemptionCategoryAnalyticModel as a runtime generic type.
 */
package app.navigation;

import com.google.gson.reflect.TypeToken;

import redemption.RedemptionCategoryAnalyticModel;

public final class RedemptionStateToken extends TypeToken<RedemptionCategoryAnalyticModel> {
}
