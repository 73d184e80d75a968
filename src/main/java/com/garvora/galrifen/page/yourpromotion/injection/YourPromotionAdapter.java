/*
 * Creates rows for the user's promotion list in the same way as the nearby adapter, but with
 * item_promotion and a YourPromotionViewHolder that shows the used state.
 */
package com.garvora.galrifen.page.yourpromotion.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.yourpromotion.injection.viewholder.YourPromotionViewHolder;

public class YourPromotionAdapter extends BindItemDataAdapter<YourPromotionViewHolder, YourPromotionContract.IYourPromotionViewModel> {

    @Override
    protected YourPromotionViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params.
        View itemView = inflater.inflate(R.layout.item_promotion, parent, false);
        return new YourPromotionViewHolder(itemView);
    }

}
