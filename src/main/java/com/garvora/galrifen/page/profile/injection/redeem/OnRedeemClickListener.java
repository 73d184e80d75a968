/*
 * Callback pair for a redeem button tap and a redeem item tap, each given the item position.
 */
package com.garvora.galrifen.page.profile.injection.redeem;

public interface OnRedeemClickListener {
    void onRedeemClick(int position);

    void onRedeemItemClick(int position);
}
