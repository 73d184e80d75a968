/*
 * Fragment-based dialog that shows a message with a close button and a confirm button whose label
 * can be replaced. Its inputs travel in the fragment arguments: newInstance stores them, onAttach
 * copies them into fields, and onViewCreated binds them to the layout, so the values are ready
 * before the view is filled. When a member card value is present, confirm opens
 * RegisterWebActivity with the card and phone before dismissing; otherwise it only dismisses.
 */
package com.garvora.galrifen.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garvora.galrifen.databinding.GalrifenAlertJingjaiDialogBinding;
import com.garvora.galrifen.page.register.web.RegisterWebActivity;

public class GalrifenAlertJingjaiDialog extends DialogFragment {
    private static final String DIALOG_MESSAGE = "dialog_message";
    private static final String DIALOG_MEMBER_CARD = "dialog_member_card";
    private static final String DIALOG_MEMBER_PHONE = "dialog_member_phone";
    private static final String DIALOG_BUTTON_LABEL = "dialog_button_label";
    private String mDialogMessage;
    private String mDialogMemberCard;
    private String mDialogMemberPhone;
    private String mDialogButtonLabel;
    private GalrifenAlertJingjaiDialogBinding mBinding;

    public static GalrifenAlertJingjaiDialog newInstance(String message) {
        Bundle args = new Bundle();

        args.putString(DIALOG_MESSAGE, message);

        GalrifenAlertJingjaiDialog fragment = new GalrifenAlertJingjaiDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills all four arguments; the one-argument form leaves card, phone and label unset, and
     * onAttach then reads them as empty strings.
     */
    public static GalrifenAlertJingjaiDialog newInstance(String message, String member_card, String member_phone, String buttonLabel) {
        Bundle args = new Bundle();

        args.putString(DIALOG_MESSAGE, message);
        args.putString(DIALOG_MEMBER_CARD, member_card);
        args.putString(DIALOG_MEMBER_PHONE, member_phone);
        args.putString(DIALOG_BUTTON_LABEL, buttonLabel);

        GalrifenAlertJingjaiDialog fragment = new GalrifenAlertJingjaiDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // For keys never stored or stored as null, the empty-string default means the later
            // isEmpty checks get a string.
            mDialogMessage = bundle.getString(DIALOG_MESSAGE, "");
            mDialogMemberCard = bundle.getString(DIALOG_MEMBER_CARD, "");
            mDialogMemberPhone = bundle.getString(DIALOG_MEMBER_PHONE, "");
            mDialogButtonLabel = bundle.getString(DIALOG_BUTTON_LABEL, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = GalrifenAlertJingjaiDialogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty label keeps the button text from the layout.
        if(!mDialogButtonLabel.isEmpty()) {
            mBinding.galrifenAlertJingjaiConfirmBtn.setText(mDialogButtonLabel);
        }

        mBinding.galrifenAlertJingjaiMessage.setText(mDialogMessage);

        mBinding.galrifenAlertJingjaiCloseBtn.setOnClickListener(v -> dismiss());
        mBinding.galrifenAlertJingjaiConfirmBtn.setOnClickListener(v -> {
            // The card value goes out under the extra key member_id and the phone under
            // member_phone; with no card, the confirm button acts like close.
            if(!mDialogMemberCard.isEmpty()) {
                Intent intent = new Intent(getContext(), RegisterWebActivity.class);
                intent.putExtra("member_id", mDialogMemberCard);
                intent.putExtra("member_phone", mDialogMemberPhone);
                startActivity(intent);
            }

            dismiss();
        });
    }
}
