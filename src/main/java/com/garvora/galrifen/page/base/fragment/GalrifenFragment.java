/*
 * Base for the app's fragment screens. It builds the view once inside a shared base layout, holds
 * a presenter, and routes view actions, back presses and activity results to that presenter.
 * onCreateView creates an AppManager, wraps the subclass body from onCreateBaseView in base_layout
 * and gets the presenter from initPresenter; later calls reuse the same view tree after detaching
 * it from its old parent. Login, register, Facebook login and permission requests start activities
 * under private request codes, and onActivityResult maps their results to hooks that forward to
 * the presenter. Progress dialogs and view-action registration go through the AppManager, whose
 * action callbacks come back through handlerViewAction.
 */
package com.garvora.galrifen.page.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garvora.galrifen.AppManager;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.dialog.GalrifenProgressDialog;
import com.garvora.galrifen.dialog.BaseListDialog;
import com.garvora.galrifen.facebook.FacebookLoginActivity;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.first.FirstPageActivity;
import com.garvora.galrifen.page.login.LoginActivity;
import com.garvora.galrifen.page.requestpermission.RequestPermissionActivity;

import java.util.List;

public abstract class GalrifenFragment extends BaseFragment implements IBaseView {

    /**
     * These codes tell onActivityResult which request a result answers. onBaseActivityResult still
     * sees every result first.
     */
    private static final int REQUEST_PERMISSION = 9234;
    private static final int REQUEST_FB_LOGIN = 9235;
    private static final int REQUEST_LOGIN = 9236;

    private ViewGroup mBaseView;
    private IBasePresenter mBasePresenter;
    private AppManager mAppManager;
    /**
     * The caller's code is kept across the login activity and handed back to onLoginSuccess. Only
     * one value is stored, so a second request before the result overwrites the first.
     */
    private int mRequestLoginCode;
    private WebView mWebView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // The tree is kept after onDestroyView and is only cleared in onDestroy. Returning to this
        // fragment therefore reuses the same views and their state instead of inflating again.
        if (mBaseView == null) {
            mAppManager = new AppManager(getContext());
            mAppManager.setOnHandlerViewActionListener(onHandlerViewActionListener);

            mBaseView = (ViewGroup) inflater.inflate(R.layout.base_layout, container, false);
            View bodyView = onCreateBaseView(inflater, container, savedInstanceState);

            mBaseView.addView(bodyView);
            // An empty click listener makes the base view clickable, so taps are consumed here and
            // do not reach views underneath, such as an earlier fragment added to the same body
            // frame.
            mBaseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            view = mBaseView;

            // The presenter is created only with the first view tree and is kept while that tree
            // is reused.
            mBasePresenter = initPresenter();
        } else {
            // The cached view may still be attached to its old container. Android refuses to add a
            // view that already has a parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) mBaseView.getParent();
            if (parent != null) {
                parent.removeView(mBaseView);
            }
            view = mBaseView;
        }
        return view;
    }

    /*
     * The registered WebView is destroyed together with this fragment in onDestroy
     */
    protected void registerWebView(WebView webView) {
        mWebView = webView;
    }

    protected View findFocusView() {
        if (mBaseView != null) {
            return mBaseView.findFocus();
        }
        return null;
    }

    protected void loadBg() {
        // Needs onCreateView to have run and base_layout to contain this image view.
        GalrifenLazyImageView imageView = (GalrifenLazyImageView) mBaseView
                .findViewById(R.id.base_layout_imageview_bg);
        imageView.setImageBitmap(GalrifenApplication.MAIN_BG);
    }

    private void removeBaseView() {
        if (mBaseView != null) {
            ViewGroup parent = (ViewGroup) mBaseView.getParent();
            if (parent != null) {
                parent.removeView(mBaseView);
            }
            // Nulling the field makes the next onCreateView build a fresh tree and presenter.
            mBaseView = null;
        }
    }

    protected IBasePresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void onDestroyView() {
        if (mBasePresenter != null) {
            mBasePresenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        removeBaseView();
        super.onDestroy();
    }

    protected abstract View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private AppManager.OnHandlerViewActionListener onHandlerViewActionListener = new AppManager.OnHandlerViewActionListener() {
        @Override
        public void onHandlerViewAction(int viewId) {
            handlerViewAction(viewId);
        }
    };

    /**
     * The subclass hook runs first. Only if it returns false does ACTION_BACK fall through to the
     * presenter's back handling. Other ids are then ignored.
     */
    protected void handlerViewAction(int viewId) {
        if (!onHandlerViewAction(viewId)) {
            if (viewId == ACTION_BACK) {
                mBasePresenter.onBackPressed();
            }
        }
    }

    protected boolean onHandlerViewAction(int viewId) {
        return false;
    }

    /**
     * Unlike handlerViewAction, there is no subclass hook here. The presenter's answer decides
     * whether a hosting FragmentManagerFragment treats back as handled.
     */
    public boolean onBackPressed() {
        return mBasePresenter.onBackPressed();
    }

    /**
     * Removes this fragment from its host's stack rather than closing the activity; it does
     * nothing without a host.
     */
    public void finish() {
        popSelf();
    }

    @Override
    public void requestLogin(int requestLoginCode) {
        GGTracker.getInstance().sendScreen("LoginScreen");
        mRequestLoginCode = requestLoginCode;
        // Login and register both use REQUEST_LOGIN, so a finished register flow is reported as a
        // login with the same stored code.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void requestRegister(int requestLoginCode) {
        GGTracker.getInstance().sendScreen("RegisorloginScreen");
        mRequestLoginCode = requestLoginCode;
        startActivityForResult(new Intent(getActivity(), FirstPageActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void requestFBLogin(String... params) {
        // The outcome returns through onActivityResult under REQUEST_FB_LOGIN.
        FacebookLoginActivity.requestLogin(this, REQUEST_FB_LOGIN, params);
    }

    protected void onFBLoginSuccess() {
        mBasePresenter.onFBLoginSuccess();

    }

    protected void onFBLoginCancel() {
        mBasePresenter.onFBLoginCancel();
    }

    protected void onFBLoginFailed(String error) {
        mBasePresenter.onFBLoginFailed(error);
    }

    @Override
    public void requestPermissions(String... permissions) {
        // Permissions are requested through a separate activity. Any result code for
        // REQUEST_PERMISSION leads to onRequestPermissionsCompleted.
        startActivityForResult(RequestPermissionActivity.request(getActivity(), permissions), REQUEST_PERMISSION);
    }

    protected void onRequestPermissionsCompleted() {
        mBasePresenter.onRequestPermissionsCompleted();
    }

    /**
     * Searches only this fragment's base view, and returns null before onCreateView or after
     * onDestroy.
     */
    protected View findViewById(int id) {
        View view = null;
        if (mBaseView != null) {
            view = mBaseView.findViewById(id);
        }
        return view;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so the AppManager and the dialogs get an Activity context. It
        // is null while the fragment is not attached.
        return getActivity();
    }

    protected int getColor(int id) {
        Context context = getContext();
        int color;
        // The two-argument getColor exists from API 23 (M); older versions use the themeless form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = context.getResources().getColor(id, context.getTheme());
        } else {
            color = context.getResources().getColor(id);
        }
        return color;
    }

    protected void showSelector(List<String> selection, DialogInterface.OnClickListener listener) {
        new BaseListDialog.Builder(getContext()).list(selection)
                .setOnClickListener(listener).build().show();

    }

    @Override
    public GalrifenAlertDialog showAlert(String message) {
        GalrifenAlertDialog dialog = new GalrifenAlertDialog.Builder(getContext())
                .alert(message).build();
        dialog.show();
        return dialog;
    }

    @Override
    public GalrifenProgressDialog showProgress() {
        return mAppManager.showProgress();
    }

    @Override
    public GalrifenProgressDialog showProgress(String message) {
        return mAppManager.showProgress(message);
    }

    @Override
    public GalrifenProgressDialog showProgress(String title, String message) {
        return mAppManager.showProgress(title, message);
    }

    @Override
    public void hideProgress() {
        mAppManager.hideProgress();
    }

    protected void registerViewAction(View hostBindingView, int bindingResId, int actionId) {
        mAppManager.registerViewAction(hostBindingView, bindingResId, actionId);
    }

    protected void registerViewAction(View view, int actionId) {
        mAppManager.registerViewAction(view, actionId);
    }

    public void unRegisterViewAction(View hostBindingView, int bindingResId) {
        unRegisterViewAction(hostBindingView.findViewById(bindingResId));
    }

    public void unRegisterViewAction(View view) {
        mAppManager.unRegisterViewAction(view);
    }

    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Subclasses see every result first and return true to skip the default handling below.
        if (onBaseActivityResult(requestCode, resultCode, data)) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PERMISSION:
                onRequestPermissionsCompleted();
                break;
            case REQUEST_FB_LOGIN:
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        onFBLoginCancel();
                        break;
                    case Activity.RESULT_OK:
                        onFBLoginSuccess();
                        break;
                    // RESULT_ERROR carries an error from FacebookLoginActivity. Any other
                    // result code is ignored.
                    case FacebookLoginActivity.RESULT_ERROR:
                        onFBLoginFailed(FacebookLoginActivity.getError(data));
                        break;
                }
                break;
            case REQUEST_LOGIN:
                // Cancelled or failed logins are dropped. Only RESULT_OK reaches the presenter,
                // with the stored code.
                if (resultCode == Activity.RESULT_OK) {
                    onLoginSuccess(mRequestLoginCode);
                }
                break;
            default:
                // Only request codes not listed above reach the framework's handling.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void onLoginSuccess(int requestLoginCode) {
        mBasePresenter.onLoginSuccess(requestLoginCode);
    }
}
