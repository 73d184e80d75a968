/*
 * Renders one string as both a barcode and a QR code bitmap on a background thread, then hands
 * both to a listener on the UI thread. Sizes come from dimension resources, and a WriterException
 * from either encoder makes the listener receive two nulls.
 */
package com.garvora.galrifen.page.mycode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.R;
import com.garvora.galrifen.utils.BitmapUtils;

public class CodeGenerator extends Thread {
    public interface OnCodeGenerateListener {
        void onCodeGenerated(Bitmap barcode, Bitmap qrCode);
    }

    private Context mContext;
    private String mStringToEncode;
    private OnCodeGenerateListener mOnCodeGenerateListener;

    public CodeGenerator(Context context, String string) {
        mContext = context;
        mStringToEncode = string;
    }

    /**
     * The listener is read only when the posted result runs, so setting it before start guarantees
     * the callback is seen.
     */
    public void setOnCodeGenerateListener(OnCodeGenerateListener onCodeGenerateListener) {
        mOnCodeGenerateListener = onCodeGenerateListener;
    }

    @Override
    public void run() {
        Resources r = mContext.getResources();
        int qrCodeSize = r.getDimensionPixelSize(R.dimen.mycode_qr_code_size);
        // getDimensionPixelOffset truncates to whole pixels, while getDimensionPixelSize above
        // rounds and keeps any nonzero size at least one pixel.
        int barcodeWidth = r.getDimensionPixelOffset(R.dimen.mycode_barcode_width);
        int barcodeHeight = r.getDimensionPixelOffset(R.dimen.mycode_barcode_height);

        try {
            Bitmap barcode = BitmapUtils.generateBarcode(mStringToEncode, barcodeWidth, barcodeHeight);
            Bitmap qrCode = BitmapUtils.generateQRCode(mStringToEncode, qrCodeSize);

            generateCodeSuccess(barcode, qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
            generateCodeSuccess(null, null);
        }
    }

    /**
     * Posting through UIHandler lets the listener update views; with no listener set the result is
     * dropped.
     */
    private void generateCodeSuccess(final Bitmap barcode, final Bitmap qrCode) {
        UIHandler uiHandler = new UIHandler();
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnCodeGenerateListener != null) {
                    mOnCodeGenerateListener.onCodeGenerated(barcode, qrCode);
                }
            }
        });
    }
}
