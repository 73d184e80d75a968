/*
 * Gson type token capturing RedemptionItemDetail for reflective deserialization at runtime.
 */
package app.navigation;

import com.google.gson.reflect.TypeToken;

import app.redemption3.RedemptionItemDetail;

public final class ItemTypeToken extends TypeToken<RedemptionItemDetail> {
}
