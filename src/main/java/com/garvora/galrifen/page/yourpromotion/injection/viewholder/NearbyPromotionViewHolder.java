/*
 * Binds one nearby promotion to its row. The cover image loads from the item's image string, or
 * from a bundled drawable when the string is the BirthDayItem marker. The distance is shown with
 * two decimals followed by a unit string. Tapping the distance area starts Google Maps navigation
 * to the item's coordinates.
 */
package com.garvora.galrifen.page.yourpromotion.injection.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.page.yourpromotion.injection.YourPromotionContract;
import com.garvora.galrifen.utils.CurrencyUtils;

public class NearbyPromotionViewHolder extends BindItemViewHolder<YourPromotionContract.IYourPromotionViewModel> {

    private GalrifenLazyImageView mImvCover;

    private GalrifenTextView mDistanceTv;

    private LinearLayout mDistanceLL;

    private Context mContext;

    public NearbyPromotionViewHolder(View itemView) {
        super(itemView);
        mImvCover = (GalrifenLazyImageView) itemView.findViewById(R.id.imv_cover);
        mDistanceTv = (GalrifenTextView) itemView.findViewById(R.id.distance_tv);
        mDistanceLL = (LinearLayout) itemView.findViewById(R.id.distanceLl);
        mContext = itemView.getContext();
    }

    @Override
    protected void onBindItem(final YourPromotionContract.IYourPromotionViewModel iYourPromotionViewModel) {
        // image() must not be null, because equals is called on it; the exact string BirthDayItem
        // selects R.drawable.birthday_pro instead of loading the string itself.
        Glide.with(mContext)
                .load(iYourPromotionViewModel.image().equals("BirthDayItem") ? R.drawable.birthday_pro : iYourPromotionViewModel.image())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mImvCover);
        // For a distance of 12.5f the text is 12.50, then a space, then the
        // your_promotion_string_km resource.
        mDistanceTv.setText(CurrencyUtils.currencyDecimalFormat(iYourPromotionViewModel.distance()) + " " + mContext.getString(R.string.your_promotion_string_km));
        // The listener is replaced on every bind and reads latLng() only when tapped, so a
        // recycled row navigates to its current item, whose latLng must be non-null.
        mDistanceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + iYourPromotionViewModel.latLng().latitude + "," + iYourPromotionViewModel.latLng().longitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // setPackage limits the intent to the Google Maps app, so the google.navigation
                // URI opens there and not in a chooser.
                mapIntent.setPackage("com.google.android.apps.maps");
                mContext.startActivity(mapIntent);
            }
        });
    }

}
