/*
 * Renders one notification row from its view model. The title goes to the text view, and the image
 * loads asynchronously through Glide with a cross-fade. The card background marks read state:
 * white when read, a light primary tint when unread.
 */
package com.garvora.galrifen.page.notification.injection;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.databinding.NotificationElementBinding;
import com.garvora.galrifen.mvpvm.viewmodel.notification.INotificationViewModel;

public class NotificationViewHolder extends BindItemViewHolder<INotificationViewModel> {

    private NotificationElementBinding mBinding;

    /**
     * The binding's root becomes itemView, which onBindItem casts to CardView, so the element
     * layout's root must be a CardView.
     */
    public NotificationViewHolder(NotificationElementBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    protected void onBindItem(INotificationViewModel item) {
        Context context = itemView.getContext();
        TextView titleView = mBinding.titleView;
        GalrifenLazyImageView imageView = mBinding.imageView;
        boolean isRead = item.isRead();

        titleView.setText(item.title());
        // Clears the previous bitmap first, so a recycled row does not show the prior item's image
        // while Glide loads the new one.
        imageView.setImageBitmap(null);
        Glide.with(context)
                .load(item.image())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        ;

        ((CardView)itemView).setCardBackgroundColor(
                isRead ? Color.WHITE : ContextCompat.getColor(context, R.color.galrifen_color_primary_more_light_2)
        );
    }
}
