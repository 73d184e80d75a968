package app.navigation;

import redemption.RedemptionCategoryAnalyticModel;

/**
 * An empty subclass whose only content is fixing the type argument to
 * RedemptionCategoryAnalyticModel.
 */
public final class RedemptionStateToken extends com.google.gson.reflect.TypeToken<RedemptionCategoryAnalyticModel> {
}
