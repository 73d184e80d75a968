package app.navigation;

import app.redemption3.RedemptionItemDetail;

/**
 * An empty subclass whose only content is fixing the type argument to RedemptionItemDetail.
 */
public final class ItemTypeToken extends com.google.gson.reflect.TypeToken<RedemptionItemDetail> {
}
