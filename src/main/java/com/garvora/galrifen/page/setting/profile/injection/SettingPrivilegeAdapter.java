/*
 * Creates item_credit rows for a recycler list through BindItemDataAdapter. Each holder looks up
 * its views once. Each bind overwrites the image, label and check, so a reused row shows only the
 * current model.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.component.BindItemViewHolder;

/**
 * Binds privilege rows: the loaded image and the checkbox, whose word is the row's name. resImage()
 * is not read here.
 */
public class SettingPrivilegeAdapter extends BindItemDataAdapter<SettingPrivilegeAdapter.CreditViewHolder, SettingContract.PrivilegeContract.IPrivilegeViewModel> {

    @Override
    protected CreditViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_credit, parent, false);
        return new CreditViewHolder(view);
    }

    public static class CreditViewHolder extends BindItemViewHolder<SettingContract.PrivilegeContract.IPrivilegeViewModel> {

        private GalrifenLazyImageView imvImage;
        private CheckBox chkCredit;

        public CreditViewHolder(View itemView) {
            super(itemView);
            imvImage = (GalrifenLazyImageView) itemView.findViewById(R.id.item_credit_imv_image);
            chkCredit = (CheckBox) itemView.findViewById(R.id.item_credit_chk_credit);
            // Set once per holder, since it never changes between binds. The box reflects the
            // model's selection but cannot be toggled by tapping it.
            chkCredit.setClickable(false);
        }

        @Override
        protected void onBindItem(SettingContract.PrivilegeContract.IPrivilegeViewModel item) {
            // image() is the "bank/" path built by SettingPrivilegePresenter.
            imvImage.loadImage(item.image());
            chkCredit.setText(item.name());
            // Set on every bind, because recycled holders would otherwise keep the previous row's
            // state.
            chkCredit.setChecked(item.selected());
        }
    }
}
