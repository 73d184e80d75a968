/*
 * Binds one switch-style setting row in a RecyclerView to a SwitchInputFieldViewModel and reports
 * when the user toggles it. The constructor looks up the label, the on/off captions and the switch
 * once, then registers the holder as the switch's listener. bindItem copies the view model's
 * title, captions and value onto those views. When the user toggles the switch, the holder first
 * writes the new state into the bound view model and then passes that model to the optional
 * OnSettingChangeListener.
 */
package com.garvora.galrifen.page.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.widgets.inputfield.viewmodel.SwitchInputFieldViewModel;

public class SettingViewHolder extends RecyclerView.ViewHolder
        implements CompoundButton.OnCheckedChangeListener {

    private TextView mLabelView;
    private TextView mTextOnView;
    private TextView mTextOffView;
    private SwitchCompat mSwitch;

    private SwitchInputFieldViewModel mSwitchInputFieldViewModel;
    private OnSettingChangeListener mOnSettingChangeListener;

    public SettingViewHolder(View itemView) {
        super(itemView);
        mLabelView = itemView.findViewById(R.id.setting_menu_element_textview_label);
        mTextOnView = itemView.findViewById(R.id.setting_menu_element_textview_texton);
        mTextOffView = itemView.findViewById(R.id.setting_menu_element_textview_textoff);
        mSwitch = itemView.findViewById(R.id.setting_menu_element_switch);
        mSwitch.setOnCheckedChangeListener(this);
    }

    public void bindItem(SwitchInputFieldViewModel switchViewModel) {
        mSwitchInputFieldViewModel = switchViewModel;
        mLabelView.setText(mSwitchInputFieldViewModel.title());
        mTextOnView.setText(mSwitchInputFieldViewModel.textOn());
        mTextOffView.setText(mSwitchInputFieldViewModel.textOff());

        // The listener is detached while the stored value is applied, so rebinding a recycled row
        // does not look like a user toggle. Without this, setChecked would fire onCheckedChanged
        // and notify the listener with the new item's own value.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(mSwitchInputFieldViewModel.value());
        mSwitch.setOnCheckedChangeListener(this);
    }

    public void setOnSettingChangeListener(OnSettingChangeListener listener) {
        mOnSettingChangeListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Requires bindItem to have run first. The model is updated before the listener is called,
        // so the listener reads the new value from sender.
        mSwitchInputFieldViewModel.value(isChecked);
        if(mOnSettingChangeListener != null) {
            mOnSettingChangeListener.onSettingChanged(mSwitchInputFieldViewModel);
        }
    }


    public interface OnSettingChangeListener {
        void onSettingChanged(SwitchInputFieldViewModel sender);
    }
}
