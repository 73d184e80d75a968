/*
 * Binds interest rows in a recycler list built by BindItemDataAdapter. Each holder looks up its
 * three views once. Each bind writes the model's name, drawable icon and selected() state, so a
 * reused row shows only the new model. The checkbox is made non-clickable, so its state comes only
 * from the model.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.component.BindItemViewHolder;

import java.util.ArrayList;

public class SettingInterestAdapter extends BindItemDataAdapter<SettingInterestAdapter.InterestViewHolder, SettingContract.InterestContract.IInterestViewModel> {

    private ArrayList<SettingContract.InterestContract.IInterestViewModel> items;

    @Override
    protected InterestViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_interest, parent, false);
        return new InterestViewHolder(view);
    }

    public static class InterestViewHolder extends BindItemViewHolder<SettingContract.InterestContract.IInterestViewModel> implements CompoundButton.OnCheckedChangeListener {

        private GalrifenTextView txtName;
        private CheckBox chkCredit;
        private ImageView imvIcon;

        public InterestViewHolder(View itemView) {
            super(itemView);
            // These view ids come from item_interest; the casts throw ClassCastException if the
            // layout uses other widget types.
            txtName = (GalrifenTextView) itemView.findViewById(R.id.item_interest_txt_title);
            imvIcon = (ImageView) itemView.findViewById(R.id.item_interest_imv_image);
            chkCredit = (CheckBox) itemView.findViewById(R.id.item_interest_chk_interest);
        }

        @Override
        protected void onBindItem(SettingContract.InterestContract.IInterestViewModel item) {
            txtName.setText(item.name());
            imvIcon.setImageResource(item.image());
            // The checked state is set on every bind because holders are recycled. Without this, a
            // reused row would keep the previous row's check.
            chkCredit.setChecked(item.selected());
            chkCredit.setClickable(false);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }
    }
}
