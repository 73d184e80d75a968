package app.navigation;

import redemption.RedemptionCategoryAnalyticModel;

/**
 * Same type argument as the other analytic model subclasses, but a distinct class.
 */
public final class RedemptionListToken extends com.google.gson.reflect.TypeToken<RedemptionCategoryAnalyticModel> {
}
