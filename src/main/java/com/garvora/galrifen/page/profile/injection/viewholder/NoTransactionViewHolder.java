/*
 * Holder for the member list row shown when there are no transactions; it binds nothing, and its
 * view model reports the fixed row type 6.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import android.view.View;

import com.garvora.galrifen.page.profile.IMemberViewModel;

public class NoTransactionViewHolder extends BaseMemberViewHolder {

    public NoTransactionViewHolder(View itemView) {
        super(itemView);
    }

    public static class NoTransactionViewModel implements IMemberViewModel {

        @Override
        public int type() {
            return 6;
        }
    }
}
