/*
 * Holds the icon and label views of one menu row, fills them from the bound menu model and turns
 * taps on the row into callbacks that carry that model. Taps are throttled through AppUtils.check,
 * which returns -1 for a tap to ignore or a new time to keep as the last accepted one.
 */
package com.garvora.galrifen.page.other.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.IOtherMenuModel;
import com.garvora.galrifen.utils.AppUtils;

public class OtherViewModel extends RecyclerView.ViewHolder implements View.OnClickListener{
    private ImageView mIconView;
    private TextView mLabelView;
    private IOtherMenuModel mOtherMenuModel;
    private OnOtherMenuClickListener mOnOtherMenuClickListener;
    /**
     * Time of the last accepted tap, 0 until the first one, passed to AppUtils.check on each tap.
     */
    private long mLastEventTime;

    public OtherViewModel(View itemView) {
        super(itemView);
        mIconView = itemView.findViewById(R.id.other_menu_element_imageview_icon);
        mLabelView = itemView.findViewById(R.id.other_menu_element_textview_label);
        // The whole row is the click target, not only the icon or label.
        itemView.setOnClickListener(this);
    }

    public void bindItem(IOtherMenuModel menuModel) {
        // Kept so that onClick reports the model bound now, because a holder is reused for other
        // positions as the list scrolls.
        this.mOtherMenuModel = menuModel;
        mIconView.setImageResource(menuModel.icon());
        mLabelView.setText(menuModel.label());
    }

    public void setOnOtherMenuClickListener(OnOtherMenuClickListener onOtherMenuClickListener) {
        this.mOnOtherMenuClickListener = onOtherMenuClickListener;
    }

    /**
     * Synchronized so that reading, checking and updating mLastEventTime happen as one step.
     */
    @Override
    public synchronized void onClick(View v) {
        // -1 means the click came too soon after the previous one and is ignored
        long newEventTime = AppUtils.check(mLastEventTime);
        if (newEventTime == -1) return;
        mLastEventTime = newEventTime;
        if (mOnOtherMenuClickListener != null) {
            mOnOtherMenuClickListener.onOtherMenuClicked(mOtherMenuModel);
        }
    }

    /**
     * Implemented by OtherMenuAdapter, which relays each call to its own listener.
     */
    public interface OnOtherMenuClickListener {
        void onOtherMenuClicked(IOtherMenuModel otherMenuModel);
    }
}
