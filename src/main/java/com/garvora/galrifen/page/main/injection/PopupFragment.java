/*
 * Shows a dialog-styled fragment with a close button and an image that Glide loads from a URL. The
 * message and image URL travel in the arguments set by newInstance and are read back in onCreate,
 * so they survive recreation. Image taps go to a listener set through setOnClickListener, and the
 * close button just dismisses. The dialog window has no title and is stretched to full width in
 * onStart.
 */
package com.garvora.galrifen.page.main.injection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.garvora.galrifen.databinding.PopupFragmentBinding;

public class PopupFragment extends DialogFragment implements View.OnClickListener{

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_IMAGE = "image";


    private String mMessage;
    private String mImage;
    /**
     * Held only in this field, not in the arguments, so a recreated instance starts without a
     * listener and image taps then do nothing.
     */
    private View.OnClickListener mListener;

    private PopupFragmentBinding mBinding;

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public static PopupFragment newInstance(String message,String imageUrl ) {
        PopupFragment fragment = new PopupFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_IMAGE,imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMessage = getArguments().getString(ARG_MESSAGE);
            mImage = getArguments().getString(ARG_IMAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding= PopupFragmentBinding.inflate(inflater,container,false);
        mBinding.popupBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // mImage is filled in onCreate, which runs before onCreateView; Glide ties the load to
        // this fragment's lifecycle.
        Glide.with(PopupFragment.this).load(mImage).into(mBinding.popupImvImage);
        mBinding.popupImvImage.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.requestFeature must be called before the dialog's content is set, which is why it
        // happens right after the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;

    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then there is no
        // window to resize.
        if (dialog == null) {
            return;
        }
        int height =getContext().getResources().getDisplayMetrics().heightPixels;
        // Full screen width, with the height following the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        if(mListener!=null){
            mListener.onClick(view);
        }
    }

    /**
     * Adds the fragment with a plain transaction commit; an IllegalStateException from that commit
     * is caught, and the popup is then not added.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e){
        }
    }
}
