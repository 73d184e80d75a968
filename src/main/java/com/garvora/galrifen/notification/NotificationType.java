/*
 * Links the type strings used in notification payloads to enum constants, in both directions.
 */
package com.garvora.galrifen.notification;

public enum NotificationType {
    OilPrice, BzbPromotion, Transaction, CMSPopUp;

    /**
     * Matching is exact and case-sensitive, and an unknown or null string returns null, so callers
     * must check the result.
     */
    public static NotificationType toType(String type){
        if(OilPrice.type().equals(type)) {
            return OilPrice;
        }else if(BzbPromotion.type().equals(type)) {
            return BzbPromotion;
        }else if(Transaction.type().equals(type)) {
            return Transaction;
        }else if(CMSPopUp.type().equals(type)) {
            return CMSPopUp;
        }

        return null;
    }

    public String type(){
        switch (this){
            case OilPrice: return "oil_price";
            case BzbPromotion: return "bzb_promotion";
            case Transaction: return "transaction";
            case CMSPopUp: return "campaign_popup";
            default: return "";
        }
    }
}
