/*
 * Per-screen helper with two jobs: it shows one progress dialog at a time, and it routes clicks on
 * registered views to one listener as integer action ids. Every registered view shares a single
 * click listener. That listener throttles rapid clicks through AppUtils.check, looks up the
 * clicked view's action id in a table, and forwards the id. When no handler listener is set,
 * accepted clicks are dropped after the lookup.
 */
package com.garvora.galrifen;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.garvora.galrifen.dialog.GalrifenProgressDialog;
import com.garvora.galrifen.utils.AppUtils;

import java.util.Hashtable;

public class AppManager {

    private Context mContext;
    /**
     * Holds the one dialog this manager tracks, or null when none is showing.
     */
    private GalrifenProgressDialog mShopManiaProgressDialog;
    /**
     * View-to-action-id table, created lazily by the first registration.
     */
    private Hashtable<View, Integer> mActionList;
    private OnHandlerViewActionListener mOnHandlerViewActionListener;

    /**
     * Time of the last accepted click, passed back into AppUtils.check to judge the next click.
     */
    private long mLastEventTime;
    /**
     * A single instance is shared by every registered view. onClick is synchronized on it, so two
     * clicks cannot interleave the check and the update of mLastEventTime.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public synchronized void onClick(View view) {

            // Protect Click Event
            long checkTime = AppUtils.check(mLastEventTime);
            // A result of -1 rejects the click and leaves mLastEventTime unchanged. Any other
            // value becomes the new baseline.
            if (checkTime == -1) {
                return;
            }
            mLastEventTime = checkTime;

            int action = mActionList.get(view);
            handlerViewAction(action);
        }
    };

    public interface OnHandlerViewActionListener {
        void onHandlerViewAction(int id);
    }

    public AppManager(Context context) {
        mContext = context;
    }

    public GalrifenProgressDialog showProgress() {
        return showProgress(mContext.getResources().getString(R.string.dialog_string_progress_loading));
    }

    public GalrifenProgressDialog showProgress(String message) {
        return showProgress(mContext.getString(R.string.dialog_string_progress_title), message);
    }

    public GalrifenProgressDialog showProgress(String title, String message) {
        // The earlier dialog is dismissed first, so only the newest one is tracked and
        // hideProgress can still reach it.
        hideProgress();
        GalrifenProgressDialog.Builder builder = new GalrifenProgressDialog.Builder(mContext);
        builder.title(title).message(message);
        mShopManiaProgressDialog = builder.build();
        mShopManiaProgressDialog.show();
        return mShopManiaProgressDialog;
    }

    public void hideProgress() {
        if (mShopManiaProgressDialog != null) {
            mShopManiaProgressDialog.dismiss();
        }
        // The field is reset even when it was already null, so calling hideProgress twice is
        // harmless.
        mShopManiaProgressDialog = null;
    }

    public void setOnHandlerViewActionListener(OnHandlerViewActionListener onHandlerViewActionListener) {
        mOnHandlerViewActionListener = onHandlerViewActionListener;
    }

    public void registerViewAction(Activity activity, int viewId, int actionId) {
        registerViewAction(activity.findViewById(viewId), actionId);
    }

    public void registerViewAction(View parentView, int viewId, int actionId) {
        registerViewAction(parentView.findViewById(viewId), actionId);
    }

    /**
     * A null view, such as a findViewById miss, is ignored. Registering the same view again
     * overwrites its action id.
     */
    public void registerViewAction(View view, int actionId) {
        if (view != null) {
            if (mActionList == null) {
                mActionList = new Hashtable<>();
            }
            mActionList.put(view, actionId);
            view.setOnClickListener(mOnClickListener);
        }
    }

    public void unRegisterViewAction(View parentView, int viewId) {
        unRegisterViewAction(parentView.findViewById(viewId));
    }

    public void unRegisterViewAction(View view) {
        if (view != null && mActionList != null) {
            // Detaching the listener first means the view cannot fire into the shared listener
            // after its table entry is gone.
            view.setOnClickListener(null);
            mActionList.remove(view);
        }
    }

    private void handlerViewAction(int actionId) {
        if (mOnHandlerViewActionListener != null) {
            mOnHandlerViewActionListener.onHandlerViewAction(actionId);
        }
    }
}
