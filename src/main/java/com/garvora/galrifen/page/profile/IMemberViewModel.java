/*
 * Item contract for a member-screen list: each item reports one of seven type codes, 0 to 6,
 * through type().
 */
package com.garvora.galrifen.page.profile;

public interface IMemberViewModel {
    int TYPE_POINT = 0;
    int TYPE_REDEEM = 1;
    int TYPE_NEAR_REDEEM = 2;
    int TYPE_TRANSACTION_HEADER = 3;
    int TYPE_TRANSACTION = 4;
    int TYPE_TRANSACTION_RETRY = 5;
    int TYPE_NO_TRANSACTION = 6;

    int type();
}
