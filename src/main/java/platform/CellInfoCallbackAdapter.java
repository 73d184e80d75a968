/*
 * Adapts the platform's TelephonyManager.CellInfoCallback to a CellInfoListener, passing each
 * delivered cell-info list straight to the listener as the same list object.
 */
package platform;

import android.telephony.TelephonyManager;

import java.util.List;

public final class CellInfoCallbackAdapter extends TelephonyManager.CellInfoCallback {
    public final CellInfoListener listener;

    public CellInfoCallbackAdapter(CellInfoListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onCellInfo(List cellInfos) {
        listener.onCellInfos(cellInfos);
    }
}
