/*
 * Binds emergency view models to rows inflated from item_emergency, each row showing only the
 * model's drawable. The data list and click handling come from the base adapter, and this class
 * supplies the row view and its binding.
 */
package com.garvora.galrifen.page.emergency.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.component.BindItemViewHolder;

public class EmergencyAdapter extends
        BindItemDataAdapter<EmergencyAdapter.ViewHolder, EmergencyContract.IViewModel> {

    @Override
    protected ViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
            int viewType) {
        View view = inflater.inflate(R.layout.item_emergency, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends BindItemViewHolder<EmergencyContract.IViewModel> {

        private ImageView mImvImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every bind.
            mImvImage = (ImageView) itemView.findViewById(R.id.imv_image);
        }

        @Override
        protected void onBindItem(EmergencyContract.IViewModel data) {
            // A resource id of 0 from a missing drawable is passed here unchanged.
            mImvImage.setImageResource(data.resImage());
        }
    }

}//EmergencyAdapter
