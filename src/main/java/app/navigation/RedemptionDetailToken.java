package app.navigation;

import redemption.RedemptionCategoryAnalyticModel;

/**
 * Same type argument as the other analytic model subclasses, but a distinct class.
 */
public final class RedemptionDetailToken extends ld.a_2<RedemptionCategoryAnalyticModel> {
}
