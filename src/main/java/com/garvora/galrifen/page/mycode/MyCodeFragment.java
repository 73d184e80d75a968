/*
 * Shows the member's code as text and as a QR code or barcode image, with a button that toggles
 * between the two images. onCreateBodyView reads the code, shows progress and starts a
 * CodeGenerator; onCodeGenerated, arriving on the UI thread, stores both bitmaps, hides progress
 * and shows the QR code. swapCode and showCode keep mMode, the subtitle, the button label and the
 * image in step.
 */
package com.garvora.galrifen.page.mycode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.widgets.ITitle;

public class MyCodeFragment extends TitleProfileBarFragment implements CodeGenerator.OnCodeGenerateListener {
    /**
     * The code is kept in the arguments bundle so it survives recreation.
     */
    public static MyCodeFragment create(String code) {
        MyCodeFragment fragment = new MyCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_CODE = "code";

    private static final int ACTION_SWAP = 0x224;
    private static final int MODE_QR = 0;
    private static final int MODE_BARCODE = 1;

    private String mCode;
    private ImageView mMyCodeImageView;
    private Button mSwapButton;

    private Bitmap mBarCode, mQrCode;
    /**
     * Starts as QR to match the subtitle set in onCreateBodyView.
     */
    private int mMode = MODE_QR;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.my_code_page_layout, container, false);

        mMyCodeImageView = (ImageView) root.findViewById(R.id.mycode_page_layout_imageview_mycode);
        TextView myCodeTextView = (TextView) root.findViewById(R.id.mycode_page_layout_textview_mycode);
        mSwapButton = (Button) root.findViewById(R.id.mycode_page_layout_button_swap);
        registerViewAction(mSwapButton, ACTION_SWAP);

        getSubTitleView().setTitleText(R.string.mycode_string_qr_title);
        showSubTitleView();
        loadBg();

        // The arguments are read only when mCode is still unset, so a recreated view reuses the
        // value this instance already holds.
        if (mCode == null && getArguments() != null) {
            mCode = getArguments().getString(ARG_CODE);
        }
        myCodeTextView.setText(mCode);
        showProgress();

        // Until onCodeGenerated runs both bitmaps are null, so a swap in that window shows an
        // empty image.
        CodeGenerator codeGenerator = new CodeGenerator(getActivity(), mCode);
        codeGenerator.setOnCodeGenerateListener(this);
        codeGenerator.start();

        return root;
    }

    @Override
    protected boolean onHandlerViewAction(int action) {
        switch (action) {
            case ACTION_SWAP:
                swapCode();

                break;
        }

        // After a swap the superclass still decides the returned value, which says whether the
        // action counts as consumed.
        return super.onHandlerViewAction(action);
    }

    private void swapCode() {
        switch (mMode) {
            case MODE_BARCODE:
                showCode(MODE_QR);
                break;
            case MODE_QR:
                showCode(MODE_BARCODE);
                break;
        }
    }

    /**
     * mMode is updated before the switch, so an unknown mode changes the field but leaves the
     * views as they were.
     */
    private void showCode(int mode) {
        ITitle title = getSubTitleView();
        mMode = mode;

        switch (mode) {
            case MODE_BARCODE:
                title.setTitleText(R.string.mycode_string_barcode_title);
                mSwapButton.setText(R.string.mycode_string_swap_to_qrcode);
                showMyCode(mBarCode);
                break;
            case MODE_QR:
                title.setTitleText(R.string.mycode_string_qr_title);
                mSwapButton.setText(R.string.mycode_string_swap_to_barcode);
                showMyCode(mQrCode);
                break;
        }
    }

    private void showMyCode(Bitmap code) {
        mMyCodeImageView.setImageBitmap(code);
    }

    /**
     * When encoding failed both bitmaps are null, so the image view is cleared instead of showing
     * a code.
     */
    @Override
    public void onCodeGenerated(Bitmap barCode, Bitmap qrCode) {
        hideProgress();

        mBarCode = barCode;
        mQrCode = qrCode;
        showCode(MODE_QR);
    }
}
