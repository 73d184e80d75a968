/*
 * Creates rows for the nearby-promotion list: each inflates item_promotion_nearby and is bound
 * through a NearbyPromotionViewHolder.
 */
package com.garvora.galrifen.page.yourpromotion.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.yourpromotion.injection.viewholder.NearbyPromotionViewHolder;

public class NearbyPromotionAdapter extends BindItemDataAdapter<NearbyPromotionViewHolder, YourPromotionContract.IYourPromotionViewModel> {

    @Override
    protected NearbyPromotionViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this one layout; attachToRoot is false because
        // the list adds the row itself.
        View itemView = inflater.inflate(R.layout.item_promotion_nearby, parent, false);
        return new NearbyPromotionViewHolder(itemView);
    }

}
