/*
 * Base presenter that holds a view and reaches the Android context, resources, dialogs, and login
 * and permission requests through it. It also keeps a list of StopLoadListener objects, including
 * a registered API request. onDestroy runs the subclass cleanup hook, then calls stopLoadAll on
 * each listener and empties the list. The login, Facebook and permission callbacks are empty
 * hooks, and a back press finishes the view.
 */
package com.garvora.galrifen.page.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;

import com.cyneno.android.tool.connection2.StopLoadListener;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.dialog.GalrifenProgressDialog;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class BasePresenter<T extends IBaseView> implements IBasePresenter {

    private T mBaseView;
    private GalrifenApiRequest mGalrifenApiRequest;
    /**
     * Created on first registration and null until then, which stopLoadAll allows for.
     */
    private List<StopLoadListener> mStopLoadListeners;

    public BasePresenter(T baseView) {
        mBaseView = baseView;
    }

    protected Context getContext() {
        return mBaseView.getContext();
    }

    /**
     * Keeps the request and adds it to the stop list, so destroying the presenter stops its
     * loading.
     */
    protected void registerApiRequest(GalrifenApiRequest request) {
        mGalrifenApiRequest = request;
        registerStopListener(mGalrifenApiRequest);
    }

    protected void unregisterApiRequest() {
        if (mGalrifenApiRequest != null) {
            unregisterStopListener(mGalrifenApiRequest);
            mGalrifenApiRequest = null;
        }
    }

    protected void registerStopListener(StopLoadListener stopLoadListener) {
        if(mStopLoadListeners == null) {
            mStopLoadListeners = new ArrayList<>();
        }
        // Duplicates, compared by equals, are skipped so a listener is stopped only once.
        if(!mStopLoadListeners.contains(stopLoadListener)) {
            mStopLoadListeners.add(stopLoadListener);
        }
    }

    protected void unregisterStopListener(StopLoadListener stopLoadListener) {
        if(mStopLoadListeners != null) {
            mStopLoadListeners.remove(stopLoadListener);
        }
    }

    protected void finish() {
        mBaseView.finish();
    }

    /**
     * The login, Facebook and permission callbacks do nothing here; subclasses override the ones
     * they need.
     */
    @Override
    public void onLoginSuccess(int requestCode) {

    }

    @Override
    public void onFBLoginSuccess() {

    }

    @Override
    public void onFBLoginCancel() {

    }

    @Override
    public void onFBLoginFailed(String error) {

    }

    @Override
    public void onRequestPermissionsCompleted() {

    }

    /**
     * Final so subclasses clean up in doOnDestroy; their cleanup runs before any pending loads are
     * stopped.
     */
    @Override
    public final void onDestroy() {
        doOnDestroy();
        stopLoadAll();
    }

    private void stopLoadAll() {
        if(mStopLoadListeners != null && mStopLoadListeners.size() > 0) {
            // The list is drained from the front, and each listener is removed before its
            // stopLoadAll call, so the list ends up empty.
            while (mStopLoadListeners.size() > 0) {
                mStopLoadListeners.remove(0).stopLoadAll();
            }
        }
    }

    protected void doOnDestroy() {

    }

    protected int getColor(int colorId) {
        Resources resources = getContext().getResources();
        // The theme-aware getColor overload exists from API 23 (M); older versions fall back to
        // the overload without a theme.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return resources.getColor(colorId, getContext().getTheme());
        } else {
            return resources.getColor(colorId);
        }
    }

    protected String getString(int strId) {
        return getContext().getString(strId);
    }

    protected T getBaseView() {
        return mBaseView;
    }

    protected void requestLogin(int requestCode) {
        getBaseView().requestLogin(requestCode);
    }

    protected void requestPermissions(String... permissions) {
        getBaseView().requestPermissions(permissions);
    }

    protected GalrifenAlertDialog showAlert(int msgId) {
        return mBaseView.showAlert(getString(msgId));
    }

    protected GalrifenAlertDialog showAlert(String msg) {
        return mBaseView.showAlert(msg);
    }

    protected GalrifenAlertDialog showAlertThenFinish(int msgId) {
        return showAlertThenFinish(getString(msgId));
    }

    /**
     * The view shows the dialog; finishing on dismiss means any way of closing it, not only a
     * button, ends the view.
     */
    protected GalrifenAlertDialog showAlertThenFinish(String msg) {
        GalrifenAlertDialog dlg = mBaseView.showAlert(msg);
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        return dlg;
    }

    protected GalrifenProgressDialog showProgress() {
        return mBaseView.showProgress();
    }

    protected GalrifenProgressDialog showProgress(int msgId) {
        return showProgress(getString(msgId));
    }

    protected GalrifenProgressDialog showProgress(String msg) {
        return mBaseView.showProgress(msg);
    }

    protected GalrifenProgressDialog showProgress(int titleId, int msgId) {
        return showProgress(getString(titleId), getString(msgId));
    }

    protected GalrifenProgressDialog showProgress(String title, String msg) {
        return mBaseView.showProgress(title, msg);
    }

    protected void hideProgress() {
        mBaseView.hideProgress();
    }

    /**
     * Default back handling finishes the view and reports the press as consumed.
     */
    @Override
    public boolean onBackPressed() {
        finish();
        return true;
    }
}
